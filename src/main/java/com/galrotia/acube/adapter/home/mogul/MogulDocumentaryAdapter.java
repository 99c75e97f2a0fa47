/*
 * Fills each trade row by handing the bean to an ItemMogulDocumentaryView, together with the
 * adapter-wide listener, follow-button flag and type string. The two-argument constructor shows
 * the follow button and leaves type null, while the four-argument one lets the caller choose both.
 */
package com.galrotia.acube.adapter.home.mogul;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.view.home.ItemMogulDocumentaryView;
import com.galrotia.acube.bean.home.MogulTradeInfoBean;
import com.galrotia.acube.event.TradeInfoListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MogulDocumentaryAdapter extends BaseQuickAdapter<MogulTradeInfoBean, BaseViewHolder> {
    private TradeInfoListener listener;
    private boolean followBtnVisible;
    private String type;

    public MogulDocumentaryAdapter(List<MogulTradeInfoBean> data, TradeInfoListener listener) {
        super(R.layout.item_mogul_documentary_info, data);
        this.listener = listener;
        this.followBtnVisible = true;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MogulTradeInfoBean bean) {
        ItemMogulDocumentaryView view = helper.getView(R.id.item_price);
        // The adapter-wide flag is written into each bean before bind is called, so the items in
        // the list are changed by binding.
        bean.setFollowBtnVisibility(followBtnVisible);
        view.bind(bean);
        // Listener and type are set again on every bind, so a recycled view always holds this
        // adapter's values.
        view.setBackListener(listener);
        view.setType(type);
    }

    public MogulDocumentaryAdapter(List<MogulTradeInfoBean> data, TradeInfoListener listener, boolean followBtnVisible, String type) {
        super(R.layout.item_mogul_documentary_info, data);
        this.listener = listener;
        this.followBtnVisible = followBtnVisible;
        this.type = type;
    }
}
