/*
 * Describes every user-adjustable setting of each indicator: its owning IndicatorType, an Android
 * string resource id for its label, and a default with lower and upper bounds. A type can own one
 * to three constants, such as three for MA and one for CCI, so a type's settings are gathered by
 * filtering values() on getIndex. Every default here is at least its min and at most its max. For
 * example, BOLL_P's default of 2 sits exactly on its minimum. No clamping happens in this enum
 * itself.
 */
package indicator;

import com.galrotia.acube.R;

public enum IndicatorParam {
    /**
     * The MA, RSI, EMA and WR lines share the same Indicator_TimPeriod1/2/3 resources. Editing one
     * of those strings relabels all four indicators.
     */
    MA_LINE_1(IndicatorType.MA,R.string.Indicator_TimPeriod1, 5,2,200),
    MA_LINE_2(IndicatorType.MA,R.string.Indicator_TimPeriod2, 10,2,200),
    MA_LINE_3(IndicatorType.MA,R.string.Indicator_TimPeriod3, 20,2,200),
    BOLL_N(IndicatorType.BOLL,R.string.Indicator_TimPeriod, 20,2,100),
    /**
     * The default and minimum are both 2, so the deviation cannot be set lower than its default.
     */
    BOLL_P(IndicatorType.BOLL, R.string.BOOL_Deviation,2,2,100),
    MACD_LONG(IndicatorType.MACD,R.string.MACD_FastTime,26,5,60),
    MACD_SHORT(IndicatorType.MACD,R.string.MACD_SlowTime,12,10,100),
    MACD_N(IndicatorType.MACD,R.string.MACD_SignalTime,9,2,60),
    KDJ_N(IndicatorType.KDJ,R.string.Indicator_TimPeriod,9,2,100),
    KDJ_LINE_1(IndicatorType.KDJ,R.string.KDJ_KCycleTime, 3,2,100),
    KDJ_LINE_2(IndicatorType.KDJ,R.string.KDJ_DCycleTime, 3,2,100),
    RSI_LINE_1(IndicatorType.RSI,R.string.Indicator_TimPeriod1, 6,2,200),
    /**
     * The second and third RSI periods are capped at 40, while the first allows up to 200.
     */
    RSI_LINE_2(IndicatorType.RSI,R.string.Indicator_TimPeriod2, 12,2,40),
    RSI_LINE_3(IndicatorType.RSI,R.string.Indicator_TimPeriod3, 24,2,40),
    EMA_LINE_1(IndicatorType.EMA,R.string.Indicator_TimPeriod1, 5,1,300),
    EMA_LINE_2(IndicatorType.EMA,R.string.Indicator_TimPeriod2, 10,1,300),
    EMA_LINE_3(IndicatorType.EMA,R.string.Indicator_TimPeriod3, 20,1,300),
    /**
     * MACD_SignalTime is reused as the label for DMI_LINE, CCI_N and ATR_N as well as MACD_N.
     */
    DMI_LINE(IndicatorType.DMI,R.string.MACD_SignalTime,14,1,100),
    DMI_N(IndicatorType.DMI,R.string.Stock_Characteristic, 6,1,100),
    WR_LINE_1(IndicatorType.WR,R.string.Indicator_TimPeriod1, 10,2,100),
    WR_LINE_2(IndicatorType.WR,R.string.Indicator_TimPeriod2, 6,2,100),
    DMA_LONG(IndicatorType.DMA,R.string.MACD_FastTime, 50,1,250),
    DMA_SHORT(IndicatorType.DMA,R.string.MACD_SlowTime, 10,1,60),
    CCI_N(IndicatorType.CCI,R.string.MACD_SignalTime, 14,1,999),
    ATR_N(IndicatorType.ATR,R.string.MACD_SignalTime, 14,1,300),
    ;

    private IndicatorType index;
    /**
     * Holds an R.string resource id rather than text, so the label must be resolved through
     * Android resources before display.
     */
    private int name;
    private int defaultVal;
    /**
     * Holds the bounds of the range a setting may take. This enum does not check a value against
     * them.
     */
    private int minVal;
    private int maxVal;

    IndicatorParam(IndicatorType index,int name, int defaultVal,int minVal,int maxVal) {
        this.index = index;
        this.name = name;
        this.defaultVal = defaultVal;
        this.minVal = minVal;
        this.maxVal = maxVal;
    }

    public int getDefaultVal() {
        return defaultVal;
    }

    public IndicatorType getIndex() {
        return index;
    }

    public int getMaxVal() {
        return maxVal;
    }

    public int getMinVal() {
        return minVal;
    }

    public int getName() {
        return name;
    }
}
