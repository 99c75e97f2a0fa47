/*
 * Wraps one IndicatorType given to the constructor; getData returns it, and nothing here changes
 * it afterwards.
 */
package com.landavo.chart.listener;

import indicator.IndicatorType;

public class ChartDataHolder {
    private IndicatorType data;

    public ChartDataHolder(IndicatorType data){
        this.data = data;
    }

    public IndicatorType getData(){
        return data;
    }
}
