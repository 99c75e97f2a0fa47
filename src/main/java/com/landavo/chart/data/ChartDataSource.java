/*
 * Contract that each indicator builder fulfils: produce the complete combined chart data.
 */
package com.landavo.chart.data;

import com.github.mikephil.charting.data.CombinedData;

/**
 * 对象组合图表数据集合接口
 */
public interface ChartDataSource {
    CombinedData build();
}
