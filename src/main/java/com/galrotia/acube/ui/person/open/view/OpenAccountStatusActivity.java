package com.galrotia.acube.ui.person.open.view;

import android.view.View;

import butterknife.OnClick;

import com.galrotia.acube.R;
import com.galrotia.acube.ui.person.open.contract.BaseAccountActivity;
import com.galrotia.acube.ui.person.open.presenter.OpenAccountPresenter;
import com.galrotia.acube.utils.data.AnalyticsUtils;
import com.landavo.base.app.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Reached by the route path; the confirm button only closes the screen.
 */
@Route(path = "/account/open", extras = 1)
public class OpenAccountStatusActivity extends BaseAccountActivity {


    @Override
    public void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected OpenAccountPresenter createPresenter() {
        return new OpenAccountPresenter(this);
    }


    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain btn_confirm, because the generated binding requires that view.
        return R.layout.activity_virtual_money_info;
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked(View view) {
       finish();
    }

    @Override
    protected void setListeners() {

    }

    /**
     * Analytics hook called from the base class when the demo account view is tracked.
     */
    @Override
    protected void trackDemoAccountView() {
        AnalyticsUtils.getInstance().setOppodemoaccount();
    }


}
