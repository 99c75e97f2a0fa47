/*
 * Hosts the trade history screen, reached through the /account/history route, as tabs over a view
 * pager. Building the tabs and pages is left to ChargePresenter.setupChargeHistoryTabs, which
 * receives the bound views and the history_withdraw flag from the intent.
 */
package com.galrotia.acube.ui.charge.view.history;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selvenor.viewpager.MyViewPager;
import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.charge.RateBean;
import com.galrotia.acube.ui.charge.contract.BaseChargeActivity;
import com.galrotia.acube.ui.charge.presenter.ChargePresenter;
import com.landavo.base.app.BaseActivity;

/**
 * 交易历史
 */

@Route(path = "/account/history", extras = 1)
public class PaymentHistoryActivity extends BaseChargeActivity<RateBean> {
    /**
     * Boolean intent extra read in initData; when it is absent the tab setup receives false.
     */
    public static final String EXTRA_HISTORY_WITHDRAW = "history_withdraw";

    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.view_pager)
    MyViewPager viewPager;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_payment_history_info;
    }

    @Override
    protected void initViews() {}

    @Override
    protected void initData() {
        setTitleRes(R.string.Trade_Phistory);
        // Runs after the views are bound, since it passes the bound viewPager and tabs fields to
        // the presenter.
        presenter.setupChargeHistoryTabs(viewPager, tabs, getIntent().getBooleanExtra(EXTRA_HISTORY_WITHDRAW, false));
    }

    @Override
    protected void setupContent() {}

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected ChargePresenter createPresenter() {
        return new ChargePresenter(this);
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }
}
