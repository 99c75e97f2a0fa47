/*
 * Shows the news tab strip. On setup it draws tabs at once from the cached news tab list when that
 * list has entries. It then asks the presenter for fresh home types, which come back through
 * showHomeTypes and go through the same tab setup call. A home refresh event or a login change
 * event starts that same reload. createPresenter reads the viewModel field, so the view model has
 * to exist before the presenter is made.
 */
package com.galrotia.acube.ui.home.view.news;

import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMFragment;
import com.galrotia.acube.bean.home.HomeTypeBean;
import com.galrotia.acube.databinding.FragmentNewsInfoBinding;
import com.galrotia.acube.event.HomeRefreshUpdateEvent;
import com.galrotia.acube.event.LoginChangeEvent;
import com.galrotia.acube.ui.home.model.viewmodel.NewsViewModel;
import com.galrotia.acube.ui.home.presenter.NewsInfoPresenter;
import com.galrotia.acube.utils.data.CacheUtils;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import app.mvp.contract.HomeTypeContracts;

public class NewsFragment extends BaseVMFragment<HomeTypeBean, NewsInfoPresenter, NewsViewModel
        , FragmentNewsInfoBinding> implements HomeTypeContracts.HomeTypeGroup.HomeTypeListView<HomeTypeBean> {
    @Override
    protected void initViews() {
        super.initViews();
        List<HomeTypeBean> tabList = CacheUtils.getNewsTabList();
        // Cached tabs are drawn only for a non-empty list, so a first launch with no cache shows
        // tabs only after the network result. The reload below runs in either case.
        if (tabList != null && tabList.size() > 0) {
            presenter.setupNewsTabs(binding, tabList);
        }
        presenter.loadHomeTypes();
    }

    @Override
    public void onLoadError(int error, String msg) {
        super.onLoadError(error, msg);
        // After the base handling, a failed load also shows the network error view.
        showNetError();
    }

    public static NewsFragment newInstance() {
        return new NewsFragment();
    }

    @Override
    protected void afterSetup() {

    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_news_info;
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    protected NewsInfoPresenter createPresenter() {
        return new NewsInfoPresenter(this, viewModel);
    }

    @Override
    protected NewsViewModel createViewModel() {
        return new NewsViewModel();
    }

    /**
     * Delivered on the main thread, so the reload and the tab setup it leads to start from the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeRefreshUpdateEvent(HomeRefreshUpdateEvent homeRefreshUpdateEvent) {
        presenter.loadHomeTypes();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChangeEvent(LoginChangeEvent loginChangeEvent) {
        presenter.loadHomeTypes();
    }

    @Override
    public void retry() {
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    public void showHomeTypes(List<HomeTypeBean> tabList) {
        // The fetched list goes through the same setupNewsTabs call that the cached list used in
        // initViews.
        presenter.setupNewsTabs(binding, tabList);
    }
}
