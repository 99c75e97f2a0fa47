/*
 * Shows quotes in a four-column grid built from a string passed to newInstance, not from a
 * request. loadData ignores its type, converts the argument into QuotesListBean items and passes
 * them to onLoad as a non-first load. Refresh and load-more are both off, so the list changes only
 * when loadData runs again. Clicking an item posts a ChangeQuotesTabEvent carrying that item. The
 * QuotesListDataView callbacks pass their data on to QuotesTabViewHelper.
 */
package com.galrotia.acube.ui.quotes.view.detail.other;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvenor.log.NLog;
import com.selvenor.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.quotes.detail.QuotesChangeListAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMRVFragment;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.databinding.FragmentChangeQuotesListBinding;
import com.galrotia.acube.event.ChangeQuotesTabEvent;
import com.galrotia.acube.event.LoginChangeEvent;
import com.galrotia.acube.ui.quotes.model.vm.QuotesViewModel;
import com.galrotia.acube.ui.quotes.presenter.QuotesListPresenter;
import com.galrotia.acube.utils.data.DataUtils;

import java.util.List;

import contract.QuotesContract;
import contract.QuotesTabViewHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.jetbrains.annotations.NotNull;

public class QuotesChangeListFragment extends BaseVMRVFragment<QuotesListBean, QuotesListPresenter,QuotesViewModel, FragmentChangeQuotesListBinding> implements QuotesContract.QuotesListContract.QuotesListDataView<QuotesListBean> {

    /**
     * Bundle key under which newInstance stores the string and loadData reads it back.
     */
    private static String listArgKey="quotes_change_list";

    public static QuotesChangeListFragment newInstance(String s) {
        QuotesChangeListFragment fragment = new QuotesChangeListFragment();
        Bundle args = new Bundle();
        args.putString(listArgKey, s);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void loadData(int type) {
        try {
            // A missing argument falls back to an empty string. Any exception from reading the
            // arguments, converting the data or onLoad is logged and not rethrown.
            List<QuotesListBean> dataList = DataUtils.getInstance().getObjectListBean(getArguments().getString(listArgKey,""), QuotesListBean.class);
            onLoad(false, dataList);
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    @Override
    protected void afterSetup() {

    }

    @Override
    protected QuotesListPresenter createPresenter() {
        return new QuotesListPresenter(this);
    }

    @Override
    protected QuotesViewModel createViewModel() {
        return new QuotesViewModel();
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<QuotesListBean> list) {
        return new QuotesChangeListAdapter(list);
    }

    @Override
    public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    protected void setRecyclerDescription(RecyclerView recyclerView) {
        // Lays the items out in a grid of four columns.
        UIUtils.setGridView(getContext(),recyclerView,4);
    }

    @Override
    protected int getLayoutResId() { return R.layout.fragment_change_quotes_list; }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onLoginChangeEvent(LoginChangeEvent event) {
        // 登入状态变化的时候这里会收到消息
        requestPage(true);
    }

    @Override
    protected boolean isDescriptionShown() {
        return false;
    }

    @Override
    public void retry() {
        // Only stops the waiting indicator; nothing is reloaded.
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    public void showQuotesListItems(List data) {
        QuotesTabViewHelper.renderQuotesTabItems(this,data);
    }

    @Override
    public void showQuotesListGroups(List data) {
        QuotesTabViewHelper.renderQuotesTabListItems(this,data);
    }

    @Override
    public void showQuotesTradeGenList(boolean isFirstLoad, List list) {
        QuotesTabViewHelper.renderQuotesTradeGenList(this,isFirstLoad,list);
    }

    @Override
    public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
        // Runs the base click handling first, then posts an event carrying the bean at the clicked
        // position in the base class's data list.
        super.onItemClick(adapter, view, position);
        EventBus.getDefault().post(new ChangeQuotesTabEvent(  data.get(position)  ));
    }
}
