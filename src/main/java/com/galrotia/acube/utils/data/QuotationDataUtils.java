/*
 * Names the K-line granularities, converts them to period lengths in milliseconds, and builds or
 * updates candles in a K-line list from PriceChangeEvent prices. getAddKLineData opens a new
 * candle at the end of the list, and getUpdateKLineData rewrites that last candle as further
 * prices arrive. A caller therefore adds first and updates afterwards on the same list.
 */
package com.galrotia.acube.utils.data;

import com.selvenor.date.DateFormatUtils;
import com.landavo.chart.bean.KLineBean;
import com.landavo.investment.quotation.event.PriceChangeEvent;

import java.math.BigDecimal;
import java.util.List;

public class QuotationDataUtils {

    /**
     * Lazily created shared instance set by getInstance; the methods keep no state of their own.
     */
    public static QuotationDataUtils utils;

    public static QuotationDataUtils getInstance() {
        if (utils == null) {
            synchronized (QuotationDataUtils.class) {
                if (utils == null) {
                    utils = new QuotationDataUtils();
                }
            }
        }
        return utils;
    }

    /**
     * 1分钟
     */
    public static final String MINUTE1 = "MINUTE1";

    /**
     * 5分钟
     */
    public static final String MINUTE5 = "MINUTE5";
    /**
     * 15分钟
     */
    public static final String MINUTE15 = "MINUTE15";
    /**
     * 30分钟
     */
    public static final String MINUTE30 = "MINUTE30";
    /**
     * 60分钟
     */
    public static final String MINUTE60 = "MINUTE60";
    /**
     * 120分钟
     */
    public static final String MINUTE120 = "MINUTE120";
    /**
     * 240分钟
     */
    public static final String MINUTE240 = "MINUTE240";
    /**
     * 天
     */
    public static final String DAY = "DAY";
    /**
     * 月
     */
    public static final String MONTH = "MONTH";
    /**
     * 周
     */
    public static final String WEEK = "WEEK";




    /**
     * Returns the candle period in milliseconds for a granularity constant. An unmatched name
     * keeps the 60000 default (one minute), and a null name throws NullPointerException from the
     * String switch.
     */
    public long getLongTime(String granularity) {

        long timer = 60000;
        switch (granularity) {
            case MINUTE1:
                timer = 60000;
                break;
            case MINUTE5:
                timer = 300000;
                break;
            case MINUTE15:
                timer = 900000;
                break;
            case MINUTE30:
                timer = 1800000;
                break;
            case MINUTE60:
                timer = 3600000;
                break;
            case MINUTE120:
                timer = 7200000;
                break;
            case MINUTE240:
                timer = 14400000;
                break;
            case DAY:
                timer = 86400000;
                break;
            case WEEK:
                timer = 604800000;
                break;
            // 2592000000 exceeds Integer.MAX_VALUE (2147483647), so it needs the L suffix; the
            // week value 604800000 still fits an int.
            case MONTH:
                /*按30天计算*/
                timer = 2592000000L;
                break;
        }
        return timer;
    }


    /**
     * Appends a new candle at the event's time. Its open, close, high and low all start at the
     * event's B value, ready for getUpdateKLineData to widen.
     */
    public void getAddKLineData(PriceChangeEvent event, List<KLineBean> kLineBeanList) {

        KLineBean bean = new KLineBean(DateFormatUtils.getTimeStamp(event.getData().getT()),
                event.getData().getT(), event.getData().getB().floatValue(), event.getData().getB().floatValue(),
                event.getData().getB().floatValue(), event.getData().getB().floatValue());

        kLineBeanList.add(bean);
    }

    /**
     * Replaces the last candle in place: time and open are kept, close becomes the new B value,
     * and high and low widen only if B passes them. For example, a candle with high 1.2 and low
     * 1.0 that receives 1.25 becomes high 1.25, low 1.0, close 1.25. The list must not be empty,
     * or get(size - 1) throws.
     */
    public void getUpdateKLineData(PriceChangeEvent event, List<KLineBean> kLineBeanList) {

        KLineBean lastBean = kLineBeanList.get(kLineBeanList.size() - 1);
        BigDecimal high = event.getData().getB().compareTo(new BigDecimal(lastBean.high)) > 0 ? event.getData().getB() : new BigDecimal(lastBean.high);
        BigDecimal low = event.getData().getB().compareTo(new BigDecimal(lastBean.low)) < 0 ? event.getData().getB() : new BigDecimal(lastBean.low);

        KLineBean bean = new KLineBean(DateFormatUtils.getTimeStamp(lastBean.time),
                lastBean.time, lastBean.open, event.getData().getB().floatValue(),
                high.floatValue(), low.floatValue());

        kLineBeanList.set(kLineBeanList.size() - 1, bean);

    }


}
