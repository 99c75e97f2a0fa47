package app.trade.mvp;

import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.trade.TradeStatisticsBean;

/**
 * 交易统计的帮助类,方法为空实现
 */
public final class TradeStatisticsHelper<T extends MainBean> {

    /**
     * @param view TradeCapitalView
     * @param data TradeStatisticsBean的数据
     */
    public static void bindStatistics(
            TradeContract.TradeStatisticsContract.TradeCapitalView view, TradeStatisticsBean data) {
    }
}
