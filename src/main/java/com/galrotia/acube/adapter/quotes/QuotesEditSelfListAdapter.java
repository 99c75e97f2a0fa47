/*
 * Lists symbols as item_quotest_self_edit rows with their code, their description and a toggle
 * that adds the symbol to the self list or removes it. A tap flips the bean's select flag and its
 * icon on the main thread. It then queues, on a pool from ThreadPoolUtils, the store update, an
 * analytics call and a ChangeSelfDataEvent. Because the class implements DraggableModule, the base
 * adapter can attach the module that addDraggableModule builds.
 */
package com.galrotia.acube.adapter.quotes;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.event.ChangeSelfDataEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.utils.ThreadPoolUtils;
import com.galrotia.acube.utils.data.AnalyticsUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.QuotesDataUtils;
import com.galrotia.acube.utils.login.AccountManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QuotesEditSelfListAdapter extends BaseQuickAdapter<QuotesListBean, BaseViewHolder> implements DraggableModule {
    private List<QuotesListBean> list;

    public QuotesEditSelfListAdapter(List<QuotesListBean> quotesEditSelfBeans) {
        super(R.layout.item_quotest_self_edit, quotesEditSelfBeans);
        this.list = quotesEditSelfBeans;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuotesListBean bean) {
        helper.setText(R.id.tv_quotes_name, bean.getSymbolCode());
        helper.setText(R.id.tv_quotes_description, bean.getDescription());

        updateSelectIcon(helper, bean);

        helper.getView(R.id.img_quotes_add)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A logged-out user is sent to login and the flag is left untouched. Taps
                        // that isFastClick reports are dropped before anything changes.
                        if (!AccountManager.getInstance().isLogin()) {
                            AppRouter.openLogin();
                            return;
                        }
                        if (DataUtils.getInstance().isFastClick()) {
                            return;
                        }
                        if (bean.isSelect()) {
                            bean.setSelect(false);
                        } else {
                            bean.setSelect(true);
                        }
                        updateSelectIcon(helper, bean);
                        // The selection and position are copied into finals before queuing, so the
                        // background task uses the state at tap time even if the bean is toggled
                        // again or the row moves before the task runs.
                        final boolean selected = bean.isSelect();
                        final int position = helper.getAdapterPosition();
                        ThreadPoolUtils.getSignleThreadPoolInstance().execute(new Runnable() {
                            @Override
                            public void run() {
                                // The task uses the selection captured when it was queued.
                                if (selected) {
                                    QuotesDataUtils.getInstance().addSelfData(bean.getSymbolCode());
                                } else {
                                    QuotesDataUtils.getInstance().removeSelfData(bean.getSymbolCode());
                                }
                                // The analytics call receives the inverse of the new selection:
                                // false right after an add, true right after a removal.
                                AnalyticsUtils.getInstance().watchSelect(bean.getSymbolCode(), bean.getDescription(), !selected);
                                // The position is read on the main thread when the task is queued.
                                EventBus.getDefault().post(new ChangeSelfDataEvent(position, bean.getSymbolCode(), selected));

                            }
                        });
                    }
                });


    }

    /**
     * Shows the subtract icon for a selected bean and the add icon otherwise. It runs on bind and
     * again after each toggle, so the icon follows the flag at once.
     */
    public void updateSelectIcon(BaseViewHolder helper, QuotesListBean itemBean) {
        helper.setBackgroundResource(R.id.img_quotes_add, itemBean.isSelect() ? R.mipmap.ic_subtract : R.mipmap.ic_quotes_search_add);
    }

    @NonNull
    @Override
    public BaseDraggableModule addDraggableModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseDraggableModule(baseQuickAdapter);
    }
}
