/*
 * Shows search results as item_quotest_search rows with a name, a description and an add/remove
 * toggle, and opens the symbol's detail screen when the row is tapped. The toggle flips the bean's
 * select flag and its icon at once. It then hands the self-list update, an analytics call and an
 * argument-less ChangeSelfDataEvent to a pool task. The detail route depends on which activity is
 * on top at tap time, so a LiveActivity on top gets the live variant of the detail screen.
 */
package com.galrotia.acube.adapter.quotes;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.event.ChangeSelfDataEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.home.view.live.LiveActivity;
import com.galrotia.acube.utils.ThreadPoolUtils;
import com.galrotia.acube.utils.data.AnalyticsUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.QuotesDataUtils;
import com.galrotia.acube.utils.login.AccountManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QuotesSearchListAdapter extends BaseQuickAdapter<QuotesListBean, BaseViewHolder> {

    public QuotesSearchListAdapter(List<QuotesListBean> quotesSearchList) {
        super(R.layout.item_quotest_search, quotesSearchList);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuotesListBean bean) {

        // Title and content take priority. The symbol code and description are used only when
        // those are null, e.g. a bean with a null title shows its symbol code.
        helper.setText(R.id.tv_quotes_name, bean.getTitle() == null ? bean.getSymbolCode() : bean.getTitle());
        helper.setText(R.id.tv_quotes_description, bean.getContent() == null ? bean.getDescription() : bean.getContent());

        updateSelectIcon(helper,bean);

        helper.getView(R.id.img_quotes_add)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Logged-out taps open login without changing the flag, and taps that
                        // isFastClick reports are dropped before the flag changes.
                        if (!AccountManager.getInstance().isLogin()) {
                            AppRouter.openLogin();
                            return;
                        }
                        if (DataUtils.getInstance().isFastClick()) {
                            return;
                        }
                        if (bean.isSelect() ) {
                            bean.setSelect(false);
                        } else {
                            bean.setSelect(true);
                        }
                        updateSelectIcon(helper, bean);
                        // Copied into a final so the queued task acts on the selection at tap
                        // time, even if the bean is toggled again before the task runs.
                        final boolean selected = bean.isSelect();
                        ThreadPoolUtils.getSignleThreadPoolInstance().execute(new Runnable() {
                            @Override
                            public void run() {
                                // The task uses the selection captured when it was queued.
                                if (selected) {
                                    QuotesDataUtils.getInstance().addSelfData(bean.getSymbolCode());
                                } else {
                                    QuotesDataUtils.getInstance().removeSelfData(bean.getSymbolCode());
                                }
                                // The analytics call receives the opposite of the new selection:
                                // false right after an add, true after a removal.
                                AnalyticsUtils.getInstance().watchSelect(bean.getSymbolCode(), bean.getDescription(), !selected);
                                // The event is built with the no-argument constructor, so it
                                // carries no position or symbol code.
                                EventBus.getDefault().post(new ChangeSelfDataEvent());
                            }
                        });
                    }
                });

        helper.getView(R.id.cl_item)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The foreground activity is checked when the row is tapped, not when it
                        // is bound. Both routes receive the symbol code and a source name.
                        if (ActivityUtils.getTopActivity() instanceof LiveActivity) {
                            AppRouter.openLiveQuotesDetail(bean.getSymbolCode(),
                                    getClass().getSimpleName());
                        } else {
                            AppRouter.openQuotesDetailBySymbol(bean.getSymbolCode(),
                                    getClass().getSimpleName());
                        }
                    }
                });
    }

    /**
     * Selected beans show the subtract icon and all others the add icon. It is called on bind and
     * after each toggle.
     */
    public void updateSelectIcon(BaseViewHolder helper, QuotesListBean itemBean) {
        helper.setBackgroundResource(R.id.img_quotes_add, itemBean.isSelect() ? R.mipmap.ic_subtract : R.mipmap.ic_quotes_search_add);
    }
}
