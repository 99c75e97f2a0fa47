/*
 * Shows a refreshable list of deposit options loaded through ChargePresenter, lets the user pick
 * one, and opens the next charge screen with that option serialized to JSON. onLoad filters each
 * result with ChargeUtils, resets the selection to 0 and disables the confirm button. onItemClick
 * records the position, updates the selection state and re-enables the button, so after each load
 * the button stays disabled until a row is tapped. The screen also listens on EventBus for a close
 * request and posts OptionsListClosedEvent to other subscribers.
 */
package com.galrotia.acube.ui.charge.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Intent;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.selvenor.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.charge.ChargeOptionsAdapter;
import com.galrotia.acube.bean.charge.OptionsTypeBean;
import com.galrotia.acube.event.CloseChargeViewEvent;
import com.galrotia.acube.event.OptionsListClosedEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.charge.contract.BaseRVChargeActivity;
import com.galrotia.acube.ui.charge.presenter.ChargePresenter;
import com.galrotia.acube.utils.data.ChargeUtils;
import com.landavo.base.app.BaseActivity;

import java.util.List;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/account/recharge", extras = 1)
public class OptionsListActivity extends BaseRVChargeActivity<OptionsTypeBean> {

    @BindView(R.id.btn_option_type)
    Button btnOptionType;
    /**
     * Read by onConfirmClicked; set by onItemClick and reset to 0 by onLoad.
     */
    private int selectedPosition;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_options_list_info;
    }

    @Override
    protected void initData() {
        super.initData();
        setTitleRes(R.string.Deposit_Options);
        // Registering with the event bus is what lets onCloseChargeViewEvent below receive events.
        registerEventBusIf(true);
    }

    @Override
    public void onRefresh(RefreshLayout params) {
        // OptionsListClosedEvent is also posted from onDestroy, so subscribers hear it on every
        // refresh and again on close.
        EventBus.getDefault().post(new OptionsListClosedEvent());
        super.onRefresh(params);
    }

    @Override
    protected void initViews() {
        super.initViews();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseChargeViewEvent(CloseChargeViewEvent event) {
        // Only a close event carrying code 666 finishes this screen; an event with any other code
        // is ignored.
        if (event.getCode() == 666) {
            finish();
        }
    }

    @OnClick(R.id.btn_option_type)
    public void onConfirmClicked(View view) {
        // Repeat clicks that UIUtils.isFastClick() reports are dropped, on top of the debounce in
        // the view binding.
        if (UIUtils.isFastClick()) {
            return;
        }
        // selectedPosition is reset and this button disabled on each load, so it still indexes
        // dataList; the chosen option is passed on as a JSON string.
        AppRouter.openChargeOptions(JSON.toJSON(dataList.get(selectedPosition)).toString());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_deposit_withdraw_detail, menu);
        MenuItem item = menu.findItem(R.id.item_deposit_withdraw_detail);
        // Clicks on a menu item's action view do not reach onOptionsItemSelected, so the listener
        // is set on the action view directly.
        item.getActionView().setOnClickListener(view -> {
            openDepositHistory(view);
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<OptionsTypeBean> dataList) {
        return new ChargeOptionsAdapter(dataList, 0);
    }

    @Override
    protected int getNoDataTipsRes() {
        return R.string.Empty_Tip_NoData;
    }

    @Override
    protected int getNoDataHintBg() {
        return R.mipmap.ic_no_message_new;
    }

    public com.landavo.base.app.BaseActivity getActivity() {
        return this;
    }

    @Override
    protected void fetchPage(int page) {
        presenter.loadOptionsWithLoading();
    }

    @Override
    protected ChargePresenter createPresenter() {
        return new ChargePresenter(this);
    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().post(new OptionsListClosedEvent());
        super.onDestroy();
    }

    /**
     * The API 21 requirement comes from setBackgroundTintList below.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        super.onItemClick(baseQuickAdapter, view, position);
        // ChargeUtils updates the selection state across the whole dataList, so every row is
        // redrawn rather than only the tapped one.
        ChargeUtils.getInstance().setSelectStatus(dataList, position);
        adapter.notifyDataSetChanged();
        selectedPosition = position;
        // Enabling and tinting the button pairs with onLoad, which disables it whenever new data
        // arrives.
        btnOptionType.setEnabled(true);
        btnOptionType.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.color_12));
    }

    /**
     * The clicked view is not used; the history route opens the same way for any caller.
     */
    private static void openDepositHistory(View view) {
        ARouter.getInstance().build("/account/history").navigation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onLoad(boolean isRefresh, List<OptionsTypeBean> newData) {
        // The base class receives the filtered list, so positions from later taps index the
        // filtered rows, not the raw response.
        List<OptionsTypeBean> resultData = ChargeUtils.getInstance().clearWrongData(newData);
        // The reset runs before super.onLoad shows the new rows, whether or not this is a refresh.
        selectedPosition = 0;
        btnOptionType.setEnabled(false);
        super.onLoad(isRefresh, resultData);
    }

    @OnClick(R.id.service_tv)
    public void onServiceClicked(View view) {
        ARouter.getInstance().build("/app/service").withBoolean("isRecharge", true).navigation();
    }

}
