/*
 * Lists the available withdrawal options and lets the user pick one. Each fetch asks the presenter
 * for options, and the loaded data is passed through ChargeUtils before it reaches the list.
 * Tapping a row marks it, stores its index and enables the button; the button then routes on with
 * that option as JSON and the list size. The screen closes on a close-withdraw event with code
 * 666, and other presenter callbacks are handed to WithdrawHelper.
 */
package com.galrotia.acube.ui.charge.view.withdraw.option;

import android.content.Intent;
import android.os.Build;
import android.view.Menu;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.selvenor.log.NLog;
import com.selvenor.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.charge.withdraw.WithdrawOptionsAdapter;
import com.galrotia.acube.app.net.AccountDataLoader;
import com.galrotia.acube.base.view.BaseRVActivity;
import com.galrotia.acube.bean.charge.AdvertChargeBean;
import com.galrotia.acube.bean.charge.OptionsTypeBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawAmountBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawFeeBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawInfoBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawPageInfoBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawRiskBean;
import com.galrotia.acube.event.CloseWithdrawViewEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.charge.contract.ChargeContract;
import com.galrotia.acube.ui.charge.contract.WithdrawHelper;
import com.galrotia.acube.ui.charge.presenter.WithdrawPresenter;
import com.galrotia.acube.utils.data.ChargeUtils;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.base.app.BaseActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/account/withdrawal/option", extras = 1)
public class WithdrawOptionsListActivity extends BaseRVActivity<OptionsTypeBean, WithdrawPresenter> implements ChargeContract.WithdrawContract.WithdrawPresenter<OptionsTypeBean> {


    /**
     * onItemClick enables this button and tints it once a row is chosen.
     */
    @BindView(R.id.btn_option_type)
    Button btnOptionType;

    /**
     * Index of the tapped row. It defaults to 0, so the first option is sent if the button is
     * pressed before any row is tapped.
     */
    private int selectedPosition;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_options_list_info;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Account config is loaded when the views are set up, before the option list is fetched.
        AccountDataLoader.getInstance().loadConfigWithoutEvent();
    }

    @Override
    protected void initData() {
        super.initData();
        setTitleRes(R.string.Deposit_Options);
        registerEventBusIf(true);
    }

    @Override
    protected void fetchPage(int pageNo) {
        // pageNo is ignored; every fetch requests the whole option list.
        presenter.requestWithdrawOptions();
    }

    @Override
    protected WithdrawPresenter createPresenter() {
        return new WithdrawPresenter((ChargeContract.WithdrawContract.WithdrawPresenter) this);
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<OptionsTypeBean> dataList) {
        return new WithdrawOptionsAdapter(dataList, 3);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseChargeViewEvent(CloseWithdrawViewEvent event) {
        // Only code 666 closes this screen; the card info screen reacts to 2.
        if (event.getCode() == 666) {
            finish();
        }
    }

    @OnClick(R.id.btn_option_type)
    public void onConfirmClicked(View view) {
        try {
            // A fast-click check on top of the binding's debounce stops repeat navigation.
            if (UIUtils.isFastClick()) {
                return;
            }
            // With no options loaded there is nothing to send, so the click does nothing.
            if (dataList == null || dataList.size() <= 0) {
                return;
            }
            // The chosen option goes as a JSON string along with the list size.
            AppRouter.openWithdrawOptionNew(JSON.toJSON(dataList.get(selectedPosition)).toString(), dataList.size());
        } catch (Exception e) {
            // Exceptions are logged and also reported to Crashlytics instead of crashing the
            // screen.
            NLog.e(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_deposit_withdraw_detail, menu);
        View actionView = menu.findItem(R.id.item_deposit_withdraw_detail).getActionView();
        actionView.setOnClickListener(WithdrawOptionsListActivity::openWithdrawHistory);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        // Selection flags are set on the data list, and the full notify redraws every row so the
        // previous choice is shown as cleared.
        ChargeUtils.getInstance().setSelectStatus(dataList, position);
        this.adapter.notifyDataSetChanged();
        selectedPosition = position;
        btnOptionType.setEnabled(true);
        // setBackgroundTintList needs API 21, hence the RequiresApi annotation on this method.
        btnOptionType.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.color_12));
    }


    private static void openWithdrawHistory(View view) {
        ARouter.getInstance().build("/account/history").withBoolean("history_withdraw", true).navigation();
    }

    @Override
    public void onLoad(boolean isRefresh, List<OptionsTypeBean> data) {
        // Data is reshaped by getWithdrawOptionData before the base class stores it, and the
        // adapter is then redrawn in full.
        super.onLoad(isRefresh, ChargeUtils.getInstance().getWithdrawOptionData(data));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getWithdrawOptionList(List responseBean) {
        WithdrawHelper.fetchWithdrawOptionList(this, responseBean);
    }

    @Override
    public void displayWithdrawInfo(WithdrawInfoBean withdrawInfoBean) {
        WithdrawHelper.submitWithdrawInfo(this, withdrawInfoBean);
    }

    @Override
    public void displayWithdrawInfoByIndex(int position, WithdrawInfoBean withdrawInfoBean) {
        WithdrawHelper.fetchWithdrawInfo(this, position, withdrawInfoBean);
    }

    @Override
    public void displayWithdrawInfoSaved(int position, WithdrawInfoBean withdrawInfoBean) {
        WithdrawHelper.saveWithdrawInfo(this, position, withdrawInfoBean);
    }

    @Override
    public void displayWithdrawInfoUpdate(int position, WithdrawInfoBean withdrawInfoBean) {
        WithdrawHelper.checkWithdrawInfo(this, position, withdrawInfoBean);
    }

    @Override
    public void displayBankAccountTypes(List data) {
        WithdrawHelper.fetchBankList(this, data);
    }

    @Override
    public void displayAccountTypes(List data) {
        WithdrawHelper.fetchAccountTypeList(this, data);
    }

    @Override
    public void displayWithdrawBanks(List data) {
        WithdrawHelper.fetchWithdrawOptions(this, data);
    }

    @Override
    public void displayBankNames(List data) {
        WithdrawHelper.fetchBankNames(this, data);
    }

    @Override
    public void displayUserInfo(UserInfoBean userInfo) {
        WithdrawHelper.fetchUserInfo(this, userInfo);
    }

    @Override
    public void displayWithdrawRisk(WithdrawRiskBean withdrawRiskBean) {
        WithdrawHelper.fetchWithdrawRisk(this, withdrawRiskBean);
    }

    @Override
    public void displayWithdrawAmount(WithdrawAmountBean withdrawAmountBean) {
        WithdrawHelper.fetchWithdrawAmount(this, withdrawAmountBean);
    }

    @Override
    public void displayAdvertForWithdraw(int adapterPos, AdvertChargeBean bean) {
        WithdrawHelper.fetchAdvertCharge(this, adapterPos, bean);
    }

    @Override
    public void displayWithdrawFee(WithdrawFeeBean withdrawFeeBean) {
        WithdrawHelper.fetchWithdrawFee(this, withdrawFeeBean);
    }

    @Override
    public void showWithdrawLoading() {
        WithdrawHelper.initWithdraw(this);
    }

    @Override
    public void hideWithdrawLoading() {
        WithdrawHelper.resetWithdraw(this);
    }

    @Override
    public void showWithdrawSuccess() {
        WithdrawHelper.submitWithdraw(this);
    }

    @Override
    public void displayWithdrawPage(WithdrawPageInfoBean withdrawPageInfoBean) {
        WithdrawHelper.fetchWithdrawPage(this, withdrawPageInfoBean);
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public void displayWithdrawSubmitted(String msg) {
        WithdrawHelper.fetchWithdrawSubmitted(this, msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only calls super; results have no effect on this screen.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getNoDataTipsRes() {
        // Text shown when the option list is empty.
        return R.string.Empty_Tip_NoData;
    }

    @Override
    protected int getNoDataHintBg() {
        // Image shown with the empty-list text.
        return R.mipmap.ic_no_message_new;
    }
}
