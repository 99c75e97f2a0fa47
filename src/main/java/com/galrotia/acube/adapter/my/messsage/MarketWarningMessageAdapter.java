/*
 * Binds price alert messages to item_market_warning_message rows: ask, bid and trigger price under
 * localized labels, the time, and a check link. The link opens the quote detail screen for the
 * message's symbol through AppRouter.
 */
package com.galrotia.acube.adapter.my.messsage;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.my.message.CashBonusMessageBean;
import com.galrotia.acube.route.AppRouter;

import java.util.List;

/**
 * 行情预警列表
 */
public class MarketWarningMessageAdapter extends BaseQuickAdapter<CashBonusMessageBean, BaseViewHolder> {
    @Override
    protected void convert(@NonNull BaseViewHolder helper, CashBonusMessageBean bean) {
        // Each price gets a localized label and is written with toPlainString, so ask, bid and
        // price must all be non-null.
        helper.setText(R.id.tv_price_buy, getContext().getString(R.string.Market_Ask) + ": " + bean.getAsk().toPlainString());
        helper.setText(R.id.tv_price_sell, getContext().getString(R.string.Market_Bid) + ": " + bean.getBid().toPlainString());
        helper.setText(R.id.tv_contact_price, getContext().getString(R.string.Message_Trigger_Price) + ": " + bean.getPrice().toPlainString());

        helper.setText(R.id.tv_time, TimeUtils.millis2String(bean.getTime(), "HH:mm:ss,dd MMM "));

        helper.setText(R.id.tv_check, getContext().getString(R.string.Living_Markets) + ">");
        helper.getView(R.id.tv_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The outer-class this is needed because a bare this here is the click listener;
                // the adapter's simple class name goes in as the second argument.
                AppRouter.openQuotesDetailBySymbol(bean.getSymbol(), MarketWarningMessageAdapter.this.getClass().getSimpleName());
            }
        });

    }

    public MarketWarningMessageAdapter(List<CashBonusMessageBean> list) {
        super(R.layout.item_market_warning_message, list);

    }
}
