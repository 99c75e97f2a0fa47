/*
 * Lists closed trades as item_home_profit_view rows. Each HomeProfitBean supplies the nickname and
 * photo, the open and close prices, the rounded and colored profit, a trade summary and a close
 * time relative to now. The follow button passes its item to the TradeInfoListener given at
 * construction, through onProfitUpdate.
 */
package com.galrotia.acube.adapter.home.home;

import android.view.View;

import com.selvenor.glide.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.home.HomeProfitBean;
import com.galrotia.acube.event.TradeInfoListener;
import com.galrotia.acube.utils.data.DateUtils;
import com.galrotia.acube.utils.data.Price;

import java.math.BigDecimal;
import java.util.List;

public class HomeProfitdapter extends BaseQuickAdapter<HomeProfitBean, BaseViewHolder> {

    private TradeInfoListener profitClickListener;

    public HomeProfitdapter(List<HomeProfitBean> data, TradeInfoListener profitClickListener) {
        super(R.layout.item_home_profit_view, data);
        this.profitClickListener = profitClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeProfitBean item) {
        helper.setText(R.id.tv_profit_name, item.getNickname());
        helper.setText(R.id.tv_profit_open_hint, getContext().getString(R.string.Deal_Success_OpenPrice) + ": ");
        helper.setText(R.id.tv_profit_close_hint, getContext().getString(R.string.Position_ClosePrice) + ": ");
        // toPlainString avoids exponent notation, so 0.0000001 shows as written instead of 1E-7.
        // Both prices must not be null.
        helper.setText(R.id.tv_profit_open_price, item.getOpenPrice().toPlainString());
        helper.setText(R.id.tv_profit_close_price, item.getClosePrice().toPlainString());
        // Rounded half-up to two places before formatting. For example, -3.005 becomes -3.01,
        // since HALF_UP rounds a trailing 5 away from zero.
        helper.setText(R.id.tv_profit_price, Price.profitHandle(item.getProfit().setScale(2, BigDecimal.ROUND_HALF_UP)));
        item.getProfitChangeColor(helper.getView(R.id.tv_profit_price));
        helper.setText(R.id.tv_profit_item_num,
                getContext().getString(item.getOrientation()) + " " + item.getSymbol() + " " + item.getVolume() + " " + getContext().getString(R.string.Transcation_Message_Lots));
        GlideUtils.getInstance().imageRoundData(item.getProfilePhoto(), helper.getView(R.id.img_profit_user));
        // The relative time is worked out at bind time and stays fixed until the row is bound
        // again.
        helper.setText(R.id.tv_profit_time, DateUtils.getCurrentTimeDistance(getContext(), item.getCloseTime()));
        helper.getView(R.id.tv_profit_follow).setOnClickListener(v -> {
            onFollowClick(item, v);
        });
    }

    private void onFollowClick(HomeProfitBean item, View v) {
        // A null listener makes the follow button do nothing.
        if (profitClickListener != null) {
            profitClickListener.onProfitUpdate(item);
        }
    }
}
