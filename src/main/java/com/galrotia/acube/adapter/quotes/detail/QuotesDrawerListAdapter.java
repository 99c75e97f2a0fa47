/*
 * Lists watch-list symbols in a drawer, each row showing the code, the bid and the change since
 * yc, and offering two taps. Tapping the row posts a ChangeQuotesTabEvent carrying the bean.
 * Tapping the icon, once logged in and not too fast, flips the bean's select flag and redraws the
 * icon at once. It then, on a pooled thread, adds or removes the symbol through QuotesDataUtils,
 * records it with AnalyticsUtils and posts ChangeQuotesSubscribEvent. The bean's select flag is
 * the state that both convert and the tap handler read.
 */
package com.galrotia.acube.adapter.quotes.detail;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.event.ChangeQuotesSubscribEvent;
import com.galrotia.acube.event.ChangeQuotesTabEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.utils.ThreadPoolUtils;
import com.galrotia.acube.utils.data.AnalyticsUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.PriceColorUtil;
import com.galrotia.acube.utils.data.QuotesDataUtils;
import com.galrotia.acube.utils.login.AccountManager;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import org.jetbrains.annotations.Nullable;

/**
 * 自选抽屉列表
 */
public class QuotesDrawerListAdapter extends BaseQuickAdapter<QuotesListBean, BaseViewHolder> {

    public QuotesDrawerListAdapter(@Nullable List<QuotesListBean> data) {
        super(R.layout.item_quotes_drawer_info, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, QuotesListBean item) {
        try {
            // The icon follows the select flag: ic_subtract while selected and
            // ic_quotes_search_add otherwise, the same rule as updateSubscribeIcon.
            holder.setImageResource(R.id.iv_quotes_subscribe, item.isSelect() ? R.mipmap.ic_subtract : R.mipmap.ic_quotes_search_add);

            holder.setText(R.id.tv_symbol_code, item.getSymbolCode());

            // Listeners are set again on every bind because holders are recycled. Each lambda
            // captures the bean bound this time, so a tap never acts on an earlier row's bean.
            holder.getView(R.id.item_root_view).setOnClickListener(v -> {
                postItemClick(item, v);
            });
            holder.getView(R.id.iv_quotes_subscribe).setOnClickListener(v -> {
                toggleSubscribe(item, holder, v);
            });

            // Change, colour and price are written only when a bid exists; otherwise change and
            // price are cleared.
            if (item.getBid() != null) {
                holder.setText(R.id.tv_symbol_price, item.getBid().toPlainString());
                // Change ratio against yc, kept to 4 places rounding away from zero, then given to
                // formatPercent. Example: bid 1.2345 and yc 1.2000 give 0.0345 / 1.2 = 0.02875,
                // kept as 0.0288. A zero yc has no ratio, so the change is cleared.
                holder.setText(R.id.tv_symbol_volatility, item.getYc().signum() == 0 ? "" : DataUtils.getInstance().formatPercent(item.getBid().subtract(item.getYc()).divide(item.getYc(), 4, BigDecimal.ROUND_UP)));
                // getBuySellColor receives true only when the bid is above yc. An equal or lower
                // bid gets the false colour, so a zero change is coloured like a fall.
                holder.setTextColor(R.id.tv_symbol_volatility, ContextCompat.getColor(getContext(), PriceColorUtil.getBuySellColor(item.getBid().subtract(item.getYc()).compareTo(BigDecimal.ZERO) > 0)));
            } else {
                holder.setText(R.id.tv_symbol_volatility, "");
                holder.setText(R.id.tv_symbol_price, "");
            }
        } catch (Exception e) {

        }
    }


    private void toggleSubscribe(QuotesListBean item, BaseViewHolder holder, View v) {
        if (!AccountManager.getInstance().isLogin()) {
            AppRouter.openLogin();
            return;
        }
        if (DataUtils.getInstance().isFastClick()) {
            return;
        }
        if (item.isSelect()) {
            //移除
            item.setSelect(false);
        } else {
            //加入
            item.setSelect(true);
        }
        updateSubscribeIcon(holder, item);
        // The new flag is copied into a final local so the background task acts on the state
        // chosen by this tap, not on whatever the bean holds when the task runs.
        final boolean select = item.isSelect();
        ThreadPoolUtils.getSignleThreadPoolInstance().execute(new Runnable() {
            @Override
            public void run() {
                //更新订阅
                if (select) {
                    QuotesDataUtils.getInstance().addSelfData(item.getSymbolCode());
                } else {
                    QuotesDataUtils.getInstance().removeSelfData(item.getSymbolCode());
                }

                // !select passes the state from before this tap, so a removal is reported with
                // true and an addition with false.
                AnalyticsUtils.getInstance().watchSelect(item.getSymbolCode(), item.getDescription(), !select);
                EventBus.getDefault().post(new ChangeQuotesSubscribEvent(item));
            }
        });
    }

    public void updateSubscribeIcon(BaseViewHolder holder, QuotesListBean item) {
        holder.setImageResource(R.id.iv_quotes_subscribe, item.isSelect() ? R.mipmap.ic_subtract : R.mipmap.ic_quotes_search_add);
    }


    private static void postItemClick(QuotesListBean item, View v) {
        EventBus.getDefault().post(new ChangeQuotesTabEvent(item));
    }
}
