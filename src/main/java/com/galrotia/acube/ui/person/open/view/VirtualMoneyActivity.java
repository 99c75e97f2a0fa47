/*
 * Shows a virtual-money bottom sheet. onCreate plays a slide-up entry, initData sizes the window
 * and records an analytics event, and finish slides the sheet back down. The close, open and trade
 * buttons finish the sheet, start a charge, or leave for trading. The injected orderPage flag
 * decides whether the trade button only closes the sheet or first opens the quotation tab.
 */
package com.galrotia.acube.ui.person.open.view;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import butterknife.OnClick;

import com.galrotia.acube.R;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.person.open.contract.BaseAccountActivity;
import com.galrotia.acube.ui.person.open.presenter.OpenAccountPresenter2;
import com.galrotia.acube.utils.data.AdvertChargeUtils;
import com.galrotia.acube.utils.data.AnalyticsUtils;
import com.landavo.base.app.BaseActivity;
import com.alibaba.android.arouter.facade.annotation.Route;


@Route(path = "/account/open", extras = 1)
public class VirtualMoneyActivity extends BaseAccountActivity {
    @Autowired
    boolean orderPage;

    @Override
    protected OpenAccountPresenter2 createPresenter() {
        return new OpenAccountPresenter2(this);
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void setupContent() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_virtual_money_info;
    }

    @Override
    protected void initData() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // WRAP_CONTENT height with bottom gravity makes the window only as tall as its content,
        // unlike the full-screen expiry sheet.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setAttributes(params);
        AnalyticsUtils.getInstance().setOpenDemoAccount();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_from_silent, R.anim.slide_out_to_bottom);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_in_from_silent);
    }

    @OnClick(R.id.close_iv)
    public void onViewClicked(View view) {
        finish();
    }

    @OnClick(R.id.open_btn)
    public void onOpenLayoutClicked(View view) {
        AdvertChargeUtils.getInstance().goCharge();
    }

    @OnClick(R.id.go_trade_tv)
    public void onGoTradeClicked(View view) {
        // When opened from the order page, the sheet just closes back to it. From anywhere else,
        // it switches to the quotation tab before closing.
        if (orderPage) {
            finish();
        } else {
            AppRouter.openQuotationTab();
            finish();
        }
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public void onAccountAudited() {

    }
}
