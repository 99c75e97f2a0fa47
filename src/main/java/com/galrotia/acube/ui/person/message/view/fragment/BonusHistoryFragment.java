/*
 * Shows bonus history as tabs in a view pager. The layout's top bar is hidden, top padding is
 * added, and BonusPresenter sets up the tabs on the binding's viewPager and tabLayout. Presenter
 * callbacks for a bonus click, a loaded list and loaded friend info are each forwarded to
 * BonusViewHelper together with this fragment. No view model backs the screen and no event bus is
 * registered. The Rx lifecycle binding comes from MvpViewHelper.
 */
package com.galrotia.acube.ui.person.message.view.fragment;

import android.view.View;

import bonus.BonusPresenter;
import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMFragment;
import com.galrotia.acube.base.viewmodel.BaseViewModel;
import com.galrotia.acube.bean.my.bonus.BonusBean;
import com.galrotia.acube.bean.my.bonus.MyFriendInfoBean;
import com.galrotia.acube.databinding.FragmentTabsViewpagerBinding;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.util.List;

import contract.bonus.core.BonusView;
import contract.BonusViewHelper;

public class BonusHistoryFragment extends BaseVMFragment<BonusBean, BonusPresenter, BaseViewModel, FragmentTabsViewpagerBinding>
        implements BonusView<BonusBean> {

    @Override
    protected void initViews() {
        super.initViews();
        // Only the top edge gets padding, the dp_10 dimension converted to pixels; the other three
        // edges are set to 0.
        binding.container.setPadding(0, getResources().getDimensionPixelSize(R.dimen.dp_10), 0, 0);
        binding.topBar.setVisibility(View.GONE);

        // Runs after super.initViews(), so the binding is in place when its pager and tab strip
        // are handed to the presenter.
        presenter.setupBonusTabs(binding.viewPager, binding.tabLayout, false);
    }

    public static BonusHistoryFragment newInstance() {
        return new BonusHistoryFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_tabs_viewpager;
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public void onBonusClick(BonusBean dataBean) {
        BonusViewHelper.onBonusClick(this, dataBean);
    }

    @Override
    public void onListLoaded(List<BonusBean> list) {
        BonusViewHelper.onListLoaded(this, list);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected BonusPresenter createPresenter() {
        return new BonusPresenter(this);
    }

    @Override
    public void onFriendInfoLoaded(MyFriendInfoBean bean) {
        BonusViewHelper.onFriendInfoLoaded(this, bean);
    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    /**
     * Retrying only stops the waiting indicator, through MvpViewHelper.
     */
    @Override
    public void retry() {
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }
}
