/*
 * Shows the user's watch list in a single-page RecyclerView whose rows can be reordered by
 * dragging a handle, then saves the new order. initData parses a string extra into tab beans and
 * adds a tab for the first category; fetchPage asks the list presenter for the "WatchList" quotes,
 * and onLoad marks every returned item selected and keeps them in quotesList. Drag callbacks move
 * beans within quotesList, and ChangeSelfDataEvent sets an item's selection there. Pressing the
 * confirm view sends the order from quotesList through the tab presenter, and when it reports
 * success the activity posts SelfListUpdatedEvent and closes.
 */
package com.galrotia.acube.ui.quotes.view.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.log.NLog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.quotes.QuotesEditSelfListAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.view.BaseRVActivity;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.quotes.QuotesTabBean;
import com.galrotia.acube.event.ChangeSelfDataEvent;
import com.galrotia.acube.event.SelfListUpdatedEvent;
import com.galrotia.acube.ui.quotes.presenter.QuotesListPresenter;
import com.galrotia.acube.ui.quotes.presenter.QuotesTabPresenter;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.QuotesDataUtils;

import java.util.ArrayList;
import java.util.List;

import contract.QuotesContract;
import contract.QuotesStateViewHelper;
import contract.QuotesTabViewHelper;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reached through this route path; it expects a "key_quotation_self_data" string extra that
 * DataUtils parses into QuotesTabBean objects.
 */
@Route(extras = 1, path = "/app/quotes/self/edit")
public class SelfListActivity extends BaseRVActivity<QuotesListBean, QuotesListPresenter>
        implements QuotesContract.QuotesTabContract.QuotesTabDataView<QuotesListBean>, QuotesContract.QuotesListContract.QuotesListDataView<QuotesListBean> {

    @BindView(R.id.tabs)
    TabLayout             tabs;
    /**
     * Second presenter, used here just to save the new order; the inherited presenter loads the
     * list.
     */
    private QuotesTabPresenter tabPresenter;
    /**
     * Order the user sees and saves: replaced on each load, rearranged on drag end, and read by
     * index by the confirm click and by ChangeSelfDataEvent.
     */
    List<QuotesListBean> quotesList;
    private boolean isFirstResume = true;

    @Override
    protected QuotesListPresenter createPresenter() {
        return new QuotesListPresenter(this);
    }

    /**
     * Index captured when a drag starts; onItemDragEnd uses it as the position to move from.
     */
    private int dragStartPosition;
    OnItemDragListener itemDragListener = new OnItemDragListener() {
        @Override
        public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            dragStartPosition = pos;
            NLog.e("开始" + dragStartPosition);
            NLog.e(QuotesDataUtils.getInstance().getSelfNewPositionData(dataList) + "");
            // Tints the dragged row from white to light grey; onItemDragEnd runs the reverse.
            presenter.animateBackground((BaseViewHolder) viewHolder, Color.WHITE, Color.rgb(245, 245, 245));
        }

        @Override
        public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
        }

        @Override
        public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
            NLog.e("结束" + pos);

            try {
                // Mirrors the move in quotesList: for example [A, B, C] dragged from 0 to 2
                // becomes [B, C] after the remove and [B, C, A] after the insert.
                QuotesListBean dragBean = quotesList.get(dragStartPosition);
                quotesList.remove(dragStartPosition);
                quotesList.add(pos, dragBean);

                NLog.e(QuotesDataUtils.getInstance().getSelfNewPositionData(quotesList) + "");

                presenter.animateBackground((BaseViewHolder) viewHolder, Color.rgb(245, 245, 245), Color.WHITE);
            } catch (Exception e) {
                // An out-of-range index, such as when quotesList is still empty, is reported to
                // Crashlytics instead of crashing, and the row is not tinted back to white.
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        }
    };

    @Override
    protected BaseQuickAdapter createAdapter(List<QuotesListBean> list) {

        try {
            BaseQuickAdapter<QuotesListBean, BaseViewHolder> adapter = new QuotesEditSelfListAdapter(list);
            // Dragging starts only from the iv_quotes_drag handle, because long-press dragging is
            // turned off below.
            adapter.getDraggableModule().setOnItemDragListener(itemDragListener);
            adapter.getDraggableModule().getItemTouchHelperCallback().setSwipeMoveFlags(48);
            adapter.getDraggableModule().setDragEnabled(true);
            adapter.getDraggableModule().setToggleViewId(R.id.iv_quotes_drag);
            adapter.getDraggableModule().setDragOnLongPressEnabled(false);
            return adapter;
        } catch (Exception e) {
            // If the drag setup throws, a fresh adapter without this setup or the drag listener is
            // returned so the list still shows.
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            return new QuotesEditSelfListAdapter(list);
        }
    }

    @Override
    protected int getCurrentCount() {
        // Supplies the row layout resource to the base class.
        return R.layout.item_quotest_self_edit_holder;
    }

    @Override
    protected void initData() {
        super.initData();
        registerEventBusIf(true);
        tabPresenter = new QuotesTabPresenter(this);
        quotesList = new ArrayList<>();
        // Lets the recycled-view pool keep up to 12 holders of view type 0.
        this.recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 12);
        DataUtils dataUtils = DataUtils.getInstance();
        Intent intent = getIntent();
        String quotationSelfData = intent.getStringExtra("key_quotation_self_data");
        List<QuotesTabBean> allQuotesListBeans = dataUtils.getObjectListBean(quotationSelfData, QuotesTabBean.class);
        // A null or empty parse leaves the TabLayout with no tabs.
        if (allQuotesListBeans != null && allQuotesListBeans.size() > 0) {
            // The bound of 1 means just the first category becomes a tab, tagged with index 0.
            for (int i = 0; i < 1; i++) {
                final TabLayout.Tab currentTab = tabs.newTab();
                currentTab.setTag(i);
                final QuotesTabBean tab = allQuotesListBeans.get(i);
                currentTab.setText(tab.getCategoryName());
                tabs.addTab(currentTab);
            }
            this.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeSelfDataEvent(ChangeSelfDataEvent event) {
        NLog.e("更新自选" + event.toString());
        // Indexes quotesList by the event's position, so a list covering that index must already
        // be loaded, or this throws on the main thread.
        quotesList.get(event.getPosi()).setSelect(event.isSelect());
    }
    @Override
    public void onLoad(boolean refresh, List<QuotesListBean> newDataList) {
        // Each loaded item starts selected before the base class shows it.
        for (int i = 0; i < newDataList.size(); i++) {
            newDataList.get(i).setSelect(true);
        }
        super.onLoad(refresh, newDataList);
        try {
            // From here quotesList refers to the same list object passed to super.onLoad.
            quotesList = newDataList;
        } catch (Exception e) {
            NLog.e(e);
            FirebaseCrashlytics.getInstance().recordException(e);
            quotesList = newDataList;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skip the first resume; reload on later ones.
        if (isFirstResume) {
            isFirstResume = false;
            return;
        }
        requestData(true);
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    @Override
    protected void fetchPage(int pageNo) {
        // pageNo is ignored: paging and refresh are disabled, so each request fetches the whole
        // "WatchList".
        presenter.requestQuotesList("WatchList");
    }

    @OnClick(R.id.tv_edit_ok)
    public void onClicked(View v) {
        // Sends the order built from quotesList; the screen closes later, when the presenter calls
        // onSelfDataUpdated.
        tabPresenter.requestChangeSelfData(QuotesDataUtils.getInstance().getSelfNewPositionData(quotesList), true);
    }

    @OnClick(R.id.img_trans_click)
    public void onTransClicked(View view) {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_quotation_edit_self_list;
    }

    @Override
    public void retry() {
        MvpViewHelper.retry(this);
    }

    @Override
    public void showQuotesTabItems(List tabLists) {
        QuotesStateViewHelper.renderQuotesTabs(this, tabLists);
    }

    @Override
    public void onSelfDataUpdated() {
        // Subscribers learn the saved list changed before this screen closes.
        EventBus.getDefault().post(new SelfListUpdatedEvent());
        finish();
    }

    @Override
    public Context getContext() {
        return MvpViewHelper.getContext(this);
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public Activity getActivity() {
        return MvpViewHelper.getActivity(this);
    }

    @Override
    public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public void showQuotesTabListItems(List listItems) {
        QuotesStateViewHelper.renderQuotesTabRows(this, listItems);
    }

    @Override
    public void showQuotesTradeGenList(boolean isTopPost, List listItems) {
        QuotesTabViewHelper.renderQuotesTradeGenList(this, isTopPost, listItems);
    }

    @Override
    public void showQuotesListItems(List listItems) {
        QuotesTabViewHelper.renderQuotesTabItems(this, listItems);
    }

    @Override
    public void showQuotesListGroups(List listGroups) {
        QuotesTabViewHelper.renderQuotesTabListItems(this, listGroups);
    }


}
