/*
 * Shows quotation messages in a ViewPager built from PageDataUtils quotation tab data. It reuses
 * the bonus screen's layout and tab wiring. No presenter or view model is supplied.
 */
package com.galrotia.acube.ui.person.message.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.section.SPMessageListQuotationAdapter;
import com.galrotia.acube.base.mvp.BasePresenter;
import com.galrotia.acube.base.viewmodel.BaseVMActivity;
import com.galrotia.acube.base.viewmodel.BaseViewModel;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.databinding.ActivityMessageListBonusBinding;
import com.galrotia.acube.utils.data.PageDataUtils;


@Route(path = "/app/message/market", extras = 1)
public class MessageListQuotationActivity extends BaseVMActivity<MainBean, BasePresenter, BaseViewModel, ActivityMessageListBonusBinding> {

    @Override
    protected void initData() {
        setTitleRes(R.string.Market_Warning);
        SPMessageListQuotationAdapter spMessageListQuotationAdapter = new SPMessageListQuotationAdapter(this, PageDataUtils.getInstance().initQuotationMessageTabData(this), getSupportFragmentManager());
        binding.viewPager.setAdapter(spMessageListQuotationAdapter);
        // The tabs are still linked to the pager even though they are hidden below, so pager and
        // tab selection stay in step.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Hides the tab strip, so pages change only by swiping.
        binding.tabLayout.setVisibility(View.GONE);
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
        // Uses the same layout as the bonus record screen, which supplies the viewPager and
        // tabLayout used above.
        return R.layout.activity_message_list_bonus;
    }
}
