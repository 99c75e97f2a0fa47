/*
 * Shows rapid-move alerts. Each AIListItemBean row gets its symbol, volatility value, creation
 * date and time, and a rise or fall label. The label and all the tints follow the sign of the
 * volatility percent. The bell icon reflects the subscribe flag; tapping it either posts an
 * AnalysisSubscribeEvent that requests the opposite state or opens login.
 */
package com.galrotia.acube.adapter.quotes.ai;

import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.quotes.AIListItemBean;
import com.galrotia.acube.event.AnalysisSubscribeEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.utils.data.PriceColorUtil;
import com.galrotia.acube.utils.login.AccountManager;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FluctuationAdapter extends BaseQuickAdapter<AIListItemBean, BaseViewHolder> {
    public FluctuationAdapter(@Nullable List<AIListItemBean> data) {
        super(R.layout.item_market_fluctuation, data);
    }

    /**
     * setBackgroundTintList requires API 21.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void convert(@NonNull BaseViewHolder holder, AIListItemBean item) {
        // Only a strictly positive percent counts as a rise. Zero and negative values both take
        // the fall colours and the fall label; for example, 0.00 compares equal to ZERO and shows
        // Symbol_Rapid_Fall.
        holder.getView(R.id.iv_fluctuation_status_bg).setBackgroundTintList(ContextCompat.getColorStateList(getContext(), PriceColorUtil.getBuySellLightBackgroundColor(item.getVolatilityPercentValue().compareTo(BigDecimal.ZERO) > 0)));
        holder.getView(R.id.iv_fluctuation_status).setBackgroundTintList(ContextCompat.getColorStateList(getContext(), PriceColorUtil.getBuySellColor(item.getVolatilityPercentValue().compareTo(BigDecimal.ZERO) > 0)));
        holder.setTextColor(R.id.tv_fluctuation_value, ContextCompat.getColor(getContext(), PriceColorUtil.getBuySellColor(item.getVolatilityPercentValue().compareTo(BigDecimal.ZERO) > 0)));
        // The same createTime millis is split by two patterns into a month-day field and a
        // time-of-day field.
        holder.setText(R.id.tv_fluctuation_update_date, TimeUtils.millis2String(item.getCreateTime(), "MM-dd"));
        holder.setText(R.id.tv_fluctuation_update_time, TimeUtils.millis2String(item.getCreateTime(), "HH:mm:ss"));
        holder.setText(R.id.tv_fluctuation_name, item.getSymbol());
        holder.setText(R.id.tv_fluctuation_status, getContext().getString(item.getVolatilityPercentValue().compareTo(BigDecimal.ZERO) > 0 ? R.string.Symbol_Rapid_Rise : R.string.Symbol_Rapid_Fall));
        holder.setTextColor(R.id.tv_fluctuation_status, ContextCompat.getColor(getContext(), PriceColorUtil.getBuySellColor(item.getVolatilityPercentValue().compareTo(BigDecimal.ZERO) > 0)));
        holder.setText(R.id.tv_fluctuation_value, item.getVolatilityValue());
        // The icon only reflects the flag at bind time. The click below does not change it, so it
        // updates when the row is rebound with new data.
        holder.setImageResource(R.id.iv_subscribe, item.isSubscribeStatus() ? R.mipmap.ic_reminded : R.mipmap.ic_remind);

        // The listener is set again on each bind, so after recycling the captured item is the
        // row's current one.
        holder.getView(R.id.iv_subscribe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AccountManager.getInstance().isLogin()) {
                    // The action is the opposite of the current flag: subscribed rows send DISABLE
                    // and the others send ENABLE. The third argument tags the source of the
                    // request.
                    EventBus.getDefault().post(new AnalysisSubscribeEvent(item.getSymbol(), item.isSubscribeStatus() ? "DISABLE" : "ENABLE", "subscribe_quotes_detail_fluctuation_type"));
                } else {
                    AppRouter.openLogin();
                }
            }
        });
    }


}
