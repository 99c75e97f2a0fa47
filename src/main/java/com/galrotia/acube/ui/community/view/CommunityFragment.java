/*
 * Hosts the community section as a tab pager whose pages and tab strip are built by
 * CommunityViewModel.setupTabs during initViews. Other screens pick a tab by posting a sticky
 * CommunityChangeEvent, which is handled once and then removed. Live-state events go to the view
 * model, which adjusts the tabs of the pager that is already built. The live banner is reloaded
 * whenever the page resumes or is shown again, and the header's message icon opens the message
 * center route.
 */
package com.galrotia.acube.ui.community.view;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.BarUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.app.net.AccountDataLoader;
import com.galrotia.acube.base.mvp.BasePresenter;
import com.galrotia.acube.base.viewmodel.BaseVMFragment;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.databinding.FragmentCommunityBinding;
import com.galrotia.acube.event.CommunityChangeEvent;
import com.galrotia.acube.ui.community.model.CommunityViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import live.LiveStateEvent;
import livestate.RefreshLiveStateEvent;

/**
 * 社区页
 */
public class CommunityFragment extends BaseVMFragment<MainBean, BasePresenter, CommunityViewModel, FragmentCommunityBinding> {

    /**
     * Values of CommunityChangeEvent.getType(); changeTabFragment maps each one to a pager
     * position.
     */
    public static final String LIVING_TAB = "living";
    public static final String ANALYSIS_TAB = "analysis";
    public static final String NEWS_TAB = "news";

    public static CommunityFragment newInstance() {
        CommunityFragment fragment = new CommunityFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void afterSetup() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_community;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected CommunityViewModel createViewModel() {
        return new CommunityViewModel();
    }

    /**
     * Because the event is sticky, one posted before this fragment registered is still delivered
     * once it registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void changeTabFragment(CommunityChangeEvent communityChangeEvent) {
        if (communityChangeEvent == null) {
            return;
        }
        // Fixed positions: living → 1, analysis → 3, news → 4. They assume the page order built by
        // setupTabs, and unknown keys leave the page unchanged.
        switch (communityChangeEvent.getType()) {
            case LIVING_TAB:
                binding.viewPager.setCurrentItem(1);
                break;
            case ANALYSIS_TAB:
                binding.viewPager.setCurrentItem(3);
                break;
            case NEWS_TAB:
                binding.viewPager.setCurrentItem(4);
                break;
        }
        // Removing the sticky event after use stops it from switching the tab again the next time
        // a subscriber registers for it.
        EventBus.getDefault().removeStickyEvent(communityChangeEvent);

    }

    @Override
    protected void initViews() {
        super.initViews();
        UIUtils.setTextBold(binding.tvTitle);
        // Pushes the tab strip down by the status bar height so it is not drawn under the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.tabLayout);


        // Builds the pages that the fixed positions in changeTabFragment and onPageSelected refer
        // to.
        viewModel.setupTabs(binding.viewPager, binding.tabLayout, getChildFragmentManager());

        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Position 1 is the living page, so the decorative background shows only there;
                // resource 0 clears it on every other page.
                if (position == 1) {
                    binding.imgRight.setBackgroundResource(R.mipmap.community_bg);
                } else {
                    binding.imgRight.setBackgroundResource(0);
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment switched with hide/show gets onHiddenChanged rather than onResume, so the
        // banner is also reloaded here when the page becomes visible.
        if (!hidden) {
            AccountDataLoader.getInstance().loadLiveBanner();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AccountDataLoader.getInstance().loadLiveBanner();
    }

    /**
     * Both live-state events carry a status and are handled the same way, with the view model
     * updating the existing pager and tabs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveStateEvent(LiveStateEvent event) {
        viewModel.updateLiveStatus(binding.viewPager, binding.tabLayout, event.getLiveStatus());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshLiveStateEvent(RefreshLiveStateEvent event) {
        viewModel.updateLiveStatus(binding.viewPager, binding.tabLayout, event.getLiveStatus());
    }

    @OnClick(R.id.img_community_message)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_community_message) {
            ARouter.getInstance().build("/message/center").navigation();
        }
    }
}
