package indicator;

import o4.ResourceIds.IndicatorKeys;

/**
 * Defaults and bounds for each adjustable indicator setting. In every row the default lies between
 * minVal and maxVal. BOLL_P's default of 2 equals its minimum.
 */
public enum IndicatorParam {
    MA_LINE_1(IndicatorType.MA,IndicatorKeys.Indicator_TimPeriod1, 5,2,200),
    MA_LINE_2(IndicatorType.MA,IndicatorKeys.Indicator_TimPeriod2, 10,2,200),
    MA_LINE_3(IndicatorType.MA,IndicatorKeys.Indicator_TimPeriod3, 20,2,200),
    BOLL_N(IndicatorType.BOLL,IndicatorKeys.Indicator_TimPeriod, 20,2,100),
    BOLL_P(IndicatorType.BOLL, IndicatorKeys.BOOL_Deviation,2,2,100),
    MACD_LONG(IndicatorType.MACD,IndicatorKeys.MACD_FastTime,26,5,60),
    MACD_SHORT(IndicatorType.MACD,IndicatorKeys.MACD_SlowTime,12,10,100),
    MACD_N(IndicatorType.MACD,IndicatorKeys.MACD_SignalTime,9,2,60),
    KDJ_N(IndicatorType.KDJ,IndicatorKeys.Indicator_TimPeriod,9,2,100),
    KDJ_LINE_1(IndicatorType.KDJ,IndicatorKeys.KDJ_KCycleTime, 3,2,100),
    KDJ_LINE_2(IndicatorType.KDJ,IndicatorKeys.KDJ_DCycleTime, 3,2,100),
    RSI_LINE_1(IndicatorType.RSI,IndicatorKeys.Indicator_TimPeriod1, 6,2,200),
    RSI_LINE_2(IndicatorType.RSI,IndicatorKeys.Indicator_TimPeriod2, 12,2,40),
    RSI_LINE_3(IndicatorType.RSI,IndicatorKeys.Indicator_TimPeriod3, 24,2,40),
    EMA_LINE_1(IndicatorType.EMA,IndicatorKeys.Indicator_TimPeriod1, 5,1,300),
    EMA_LINE_2(IndicatorType.EMA,IndicatorKeys.Indicator_TimPeriod2, 10,1,300),
    EMA_LINE_3(IndicatorType.EMA,IndicatorKeys.Indicator_TimPeriod3, 20,1,300),
    DMI_LINE(IndicatorType.DMI,IndicatorKeys.MACD_SignalTime,14,1,100),
    DMI_N(IndicatorType.DMI,IndicatorKeys.Stock_Characteristic, 6,1,100),
    WR_LINE_1(IndicatorType.WR,IndicatorKeys.Indicator_TimPeriod1, 10,2,100),
    WR_LINE_2(IndicatorType.WR,IndicatorKeys.Indicator_TimPeriod2, 6,2,100),
    DMA_LONG(IndicatorType.DMA,IndicatorKeys.MACD_FastTime, 50,1,250),
    DMA_SHORT(IndicatorType.DMA,IndicatorKeys.MACD_SlowTime, 10,1,60),
    CCI_N(IndicatorType.CCI,IndicatorKeys.MACD_SignalTime, 14,1,999),
    ATR_N(IndicatorType.ATR,IndicatorKeys.MACD_SignalTime, 14,1,300),
    ;

    private IndicatorType index;
    /**
     * This IndicatorKeys value is not unique. Indicator_TimPeriod1 serves MA, RSI, EMA and WR, and
     * MACD_SignalTime serves four types. Identify a setting by its constant, or by getIndex()
     * together with getName().
     */
    private int name;
    private int defaultVal;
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
