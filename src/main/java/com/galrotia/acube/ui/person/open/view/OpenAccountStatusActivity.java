/*
 * Hosts a screen that inflates the virtual money info layout and is driven by an
 * OpenAccountPresenter2 built around this activity. The initViews, initData and setupContent hooks
 * do nothing, so all behavior comes from the bound confirm click and the analytics hook.
 */
package com.galrotia.acube.ui.person.open.view;

import android.view.View;

import butterknife.OnClick;

import com.galrotia.acube.R;
import com.galrotia.acube.ui.person.open.contract.BaseAccountActivity;
import com.galrotia.acube.ui.person.open.presenter.OpenAccountPresenter2;
import com.galrotia.acube.utils.data.AnalyticsUtils;
import com.landavo.base.app.BaseActivity;

/**
 * The confirm button only closes the screen ("/account/open" is VirtualMoneyActivity's route).
 */
public class OpenAccountStatusActivity extends BaseAccountActivity {


    @Override
    public void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected OpenAccountPresenter2 createPresenter() {
        // The presenter receives this activity as its view.
        return new OpenAccountPresenter2(this);
    }


    @Override
    public BaseActivity getBaseActivity() {
        // Returns itself so code expecting a BaseActivity gets this screen.
        return this;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_virtual_money_info;
    }

    /**
     * Wired by OpenAccountStatusActivity_ViewBinding through a debouncing click listener.
     */
    @OnClick(R.id.btn_confirm)
    public void onViewClicked(View view) {
       finish();
    }

    @Override
    protected void setupContent() {

    }

    /**
     * Analytics hook for the demo account view; no base class calls it.
     */
    protected void trackDemoAccountView() {
        AnalyticsUtils.getInstance().setOpenDemoAccount();
    }


}
