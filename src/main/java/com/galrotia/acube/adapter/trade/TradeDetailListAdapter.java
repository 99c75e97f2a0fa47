/*
 * Shows trade detail rows as name and content pairs and highlights stop-out closes. convert sets
 * both texts, then checks the item's close type. A STOP_OUT row shows red content text and a
 * warning icon, and both the icon and the text open the closed-type explanation dialog through the
 * stored fragment manager. Any other row uses the dark text color and hides the icon.
 */
package com.galrotia.acube.adapter.trade;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.trade.TradeDetailItemBean;
import com.galrotia.acube.ui.dialog.TradeExplainDialog;

import java.util.List;

/**
 * 交易详情列表适配器
 */
public class TradeDetailListAdapter extends BaseQuickAdapter<TradeDetailItemBean, BaseViewHolder> {
    private FragmentManager fragmentManager;

    public TradeDetailListAdapter(List<TradeDetailItemBean> data, FragmentManager fragmentManager) {
        super(R.layout.item_trade_detail_info, data);
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected void convert(BaseViewHolder helper, TradeDetailItemBean item) {
        ImageView warning_iv = helper.getView(R.id.iv_warning_hint);
        TextView trade_content_tv = helper.getView(R.id.tv_trade_content);
        helper.setText(R.id.tv_trade_name, item.getName());
        trade_content_tv.setText(item.getContent());
        // The emptiness check runs first, so equals is only called on a non-empty close type.
        if (!StringUtils.isEmpty(item.getCloseType())
                && item.getCloseType().equals("STOP_OUT")) {
            trade_content_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.warn_red_color));
            warning_iv.setVisibility(View.VISIBLE);
            // Method references to this adapter's handlers, which use its fragmentManager field
            // when clicked.
            warning_iv.setOnClickListener(this::onWarningClick);
            trade_content_tv.setOnClickListener(this::onContentClick);

        } else {
            trade_content_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.black_222));
            warning_iv.setVisibility(View.GONE);
            // Clearing the content listener stops a recycled row that earlier showed a stop-out
            // from opening the dialog.
            trade_content_tv.setOnClickListener(null);
        }
    }

    /**
     * Both handlers open explanation dialog TYPE_CLOSED with the adapter's fragment manager.
     */
    private void onWarningClick(View view) {
        TradeExplainDialog.showByType(TradeExplainDialog.TYPE_CLOSED, fragmentManager);
    }

    private void onContentClick(View view) {
        TradeExplainDialog.showByType(TradeExplainDialog.TYPE_CLOSED, fragmentManager);
    }
}
