/*
 * Renders one row per past master period: its date range, final rank, and for closes, lots, profit
 * rate and profit/loss an achieved value beside a remaining one. A remaining value that is zero or
 * below is replaced by the complete string. profitPeriod, fixed at construction, picks weekly or
 * monthly wording for the profit rate.
 */
package com.galrotia.acube.adapter.home.mogul;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.home.MogulOrderBean;

import java.math.BigDecimal;
import java.util.List;

public class MogulMyOrderHistorydapter extends BaseQuickAdapter<MogulOrderBean, BaseViewHolder> {


    /**
     * 0 selects the weekly profit-rate text; any other value selects the monthly one.
     */
    private int profitPeriod ;
    public MogulMyOrderHistorydapter(List<MogulOrderBean> data ,int profitPeriod) {
        super(R.layout.item_mogul_my_order_history_view, data);
        this.profitPeriod =profitPeriod ;
    }

    @Override
    protected void convert(BaseViewHolder helper, MogulOrderBean item) {
        // Both ends are formatted as day and short month with no year, e.g. "03 Jan - 09 Jan".
        helper.setText(R.id.tv_ranking_time,
                TimeUtils.millis2String(item.getStartTime(), "dd MMM") + " - " +
                        TimeUtils.millis2String(item.getEndTime(), "dd MMM"));
        helper.setText(R.id.tv_ranking_num, getContext().getString(R.string.Genius_Final_Rank) + "No." + item.getFinalRanking());
        helper.setText(R.id.tv_already_close_num, getContext().getString(R.string.Genius_Close_Number_Text, item.getCloseCount()));
        // A remaining count above zero goes into the remaining text; zero or below shows the
        // complete string instead. Lots, profit rate and profit/loss follow the same rule below.
        helper.setText(R.id.tv_surplus_close_num, item.getSurplusCloseCount().compareTo(BigDecimal.ZERO) > 0 ? getContext().getString(R.string.Genius_Close_Number_Remain_Text, item.getSurplusCloseCount()) : getContext().getString(R.string.Deposit_H5_Complete));
        helper.setText(R.id.tv_complete_lot_num, getContext().getString(R.string.Genius_Lots_Number_Text, item.getVolume()));
        helper.setText(R.id.tv_surplus_lot_num, item.getSurplusVolume().compareTo(BigDecimal.ZERO) > 0 ? getContext().getString(R.string.Genius_Lots_Number_Remain_Text, item.getSurplusVolume()) : getContext().getString(R.string.Deposit_H5_Complete));
        // stripTrailingZeros drops padding, so 12.50 shows as "12.5%" and 10.00 as "10%";
        // toPlainString keeps 10 from printing as 1E+1.
        String profitRate = item.getProfitRate().stripTrailingZeros().toPlainString() + "%";
        helper.setText(R.id.tv_profit_month, getContext().getString(profitPeriod==0?R.string.Genius_Profit_Rate_Week_Text:R.string.Genius_Profit_Rate_Month_Text, profitRate));
        // Unlike profitRate, the remaining rate is treated as a fraction: it is multiplied by 100
        // and rounded half-up to a whole number, so 0.125 gives 12.5 and then "13%".
        String profitRateSurplus = item.getSurplusProfitRate().multiply(BigDecimal.valueOf(100)).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString() + "%";
        helper.setText(R.id.tv_surplus_profit_month, item.getSurplusProfitRate().compareTo(BigDecimal.ZERO) > 0 ? getContext().getString(R.string.Genius_Profit_Rate_Remain_Text, profitRateSurplus) : getContext().getString(R.string.Deposit_H5_Complete));
        helper.setText(R.id.tv_profit_week_count, getContext().getString(R.string.Genius_Profit_Rate_Week_Text, item.getProfitLoss()));
        helper.setText(R.id.tv_surplus_profit_week_count, item.getSurplusProfitLoss().compareTo(BigDecimal.ZERO) > 0 ? getContext().getString(R.string.Genius_Profit_Rate_Remain_Text, item.getSurplusProfitLoss()) : getContext().getString(R.string.Deposit_H5_Complete));
    }
}
