/*
 * Supplies item_market_fluctuation_message as the row layout for a list of CashBonusMessageBean
 * items; convert sets no view, so each row shows what the layout itself defines.
 */
package com.galrotia.acube.adapter.my.messsage;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.my.message.CashBonusMessageBean;

import java.util.List;

/**
 * 市场波动列表
 */
public class MarketFluctuationMessageAdapter extends BaseQuickAdapter<CashBonusMessageBean, BaseViewHolder> {
    @Override
    protected void convert(@NonNull BaseViewHolder helper, CashBonusMessageBean bean) {

    }

    public MarketFluctuationMessageAdapter(List<CashBonusMessageBean> list) {
        super(R.layout.item_market_fluctuation_message, list);

    }
}
