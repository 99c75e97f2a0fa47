/*
 * Shows bonus records as tabs over a ViewPager. The tab pages come from the cash-bonus tab data in
 * PageDataUtils. No presenter or view model is supplied, and the paging adapter provides all
 * content.
 */
package com.galrotia.acube.ui.person.message.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.section.SPMessageListAdapter;
import com.galrotia.acube.base.mvp.BasePresenter;
import com.galrotia.acube.base.viewmodel.BaseVMActivity;
import com.galrotia.acube.base.viewmodel.BaseViewModel;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.databinding.ActivityMessageListBonusBinding;
import com.galrotia.acube.utils.data.PageDataUtils;


@Route(path = "/app/message/bonus", extras = 1)
public class MessageListBonusActivity extends BaseVMActivity<MainBean, BasePresenter, BaseViewModel, ActivityMessageListBonusBinding> {

    @Override
    protected void initData() {
        setTitleRes(R.string.Message_Bonus_Record);
        SPMessageListAdapter spMessageListAdapter = new SPMessageListAdapter(this, PageDataUtils.getInstance().initCashBonusMessageTabData(this), getSupportFragmentManager());
        // The adapter is set on the pager before the tabs are linked, so the tabs can take their
        // titles from it.
        binding.viewPager.setAdapter(spMessageListAdapter);
        // Links tabs and pager so that choosing a tab changes the page and swiping changes the
        // selected tab.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // MODE_FIXED lays all tabs across the width with no horizontal scrolling.
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_message_list_bonus;
    }
}
