/*
 * Computes K, D and J lines. Each bar's close is placed within the highest high and lowest low of
 * the last kPeriod bars to give RSV. K smooths RSV with weight 1/smoothK, D smooths K with weight
 * 1/smoothD, and J is 3K minus 2D. K and D both start at 50 and carry across bars, so each value
 * depends on all earlier bars. compute() replaces the lists.
 */
package com.landavo.chart.entity;

import com.github.mikephil.charting.data.Entry;
import com.landavo.chart.bean.KLineBean;

import java.util.ArrayList;
import java.util.List;

public class StochasticIndicator extends KLineIndicator {
    private int kPeriod;
    private int smoothK;
    private int smoothD;

    private List<Entry> kValues;
    private List<Entry> dValues;
    private List<Entry> jValues;

    public StochasticIndicator(List<KLineBean> klines, int kPeriod, int smoothK, int smoothD) {
        super(klines);
        this.kPeriod = kPeriod;
        this.smoothK = smoothK;
        this.smoothD = smoothD;
    }

    @Override
    public StochasticIndicator compute() {

        kValues = new ArrayList<>();
        dValues = new ArrayList<>();
        jValues = new ArrayList<>();

        float tpmH, tpmL; // kValuePeriod 周期内最高与最低价格
        float k = 50, d = 50, rsv; // 分别为K D 和RSV值

        if (klines != null && klines.size() > 0) {
            for (int index = 0; index < klines.size(); index++) {

                // 获取index的每日数据
                KLineBean lineBean = klines.get(index);
                // 确定start
                int s = index - kPeriod + 1;
                // Windows at the head of the list are shorter and start at bar 0.
                s = s < 0 ? 0 : s;
                // 初始化参数
                tpmH = Float.MIN_VALUE;
                tpmL = Float.MAX_VALUE;
                // 求取滑动窗口kValuePeriod内的最大与最小值
                for (int i = s; i <= index; i++) {
                    tpmH = Math.max(tpmH, klines.get(i).high);
                    tpmL = Math.min(tpmL, klines.get(i).low);
                }
                // 求 RSV值
                if (tpmH == tpmL) {
                    // A flat window has no range to divide by, so RSV is set to the midpoint 50.
                    rsv = 50;
                } else {
                    rsv = (lineBean.close - tpmL) * 100 / (tpmH - tpmL);
                }
                // 根据公式，示意求 K 和 D 与J 每日的值。
                k = (rsv + (smoothK - 1) * k) / smoothK;
                // Example: high 12, low 8 and close 11 give RSV 75; with smoothK and smoothD 3
                // from 50, K = (75+100)/3 ≈ 58.33, D ≈ 52.78 and J ≈ 69.44.
                d = ((smoothD - 1) * d + k) / smoothD;

                kValues.add(new Entry(k,index));
                dValues.add(new Entry(d,index));
                jValues.add(new Entry(3 * k - 2 * d,index));
            }
        }
        return this;
    }

    public List<Entry> getDValues() {
        return dValues;
    }

    public List<Entry> getJValues() {
        return jValues;
    }

    public List<Entry> getKValues() {
        return kValues;
    }
}
