/*
 * Lists USDT deposit channels in two sections: available ones in the base class's recycler backed
 * by dataList, and not-available ones in a second recycler. Amount info passed in the launch
 * intent is used to split the options. fetchPage asks the presenter for options; onLoad splits
 * them, fills both lists and resets the selection. Tapping an available row selects it and enables
 * the confirm button, which requests a pay order for that row. requestChargeRefresh receives a
 * ChargeInfoBean and opens the order info page. A close event with code 0 finishes the screen, and
 * a named timer started on resume keeps setting the safety text until onDestroy cancels it.
 */
package com.galrotia.acube.ui.charge.view.usdt;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selvenor.date.RxTimerUtil;
import com.selvenor.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.charge.withdraw.WithdrawOptionsAdapter;
import com.galrotia.acube.bean.charge.ChargeInfoBean;
import com.galrotia.acube.bean.charge.OptionsTypeBean;
import com.galrotia.acube.event.CloseChargeViewEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.charge.contract.BaseRVChargeActivity;
import com.galrotia.acube.ui.charge.presenter.ChargePresenter;
import com.galrotia.acube.utils.data.ChargeUtils;
import com.galrotia.acube.utils.data.DialogUtils;
import com.landavo.base.app.BaseActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 充值方式列表页面
 */
@Route(path = "/app/charge/payment/options/usdt", extras = 1)
public class USDTOptionsListActivity extends BaseRVChargeActivity<OptionsTypeBean> {

    @BindView(R.id.btn_option_type)
    Button btnOptionType;
    @BindView(R.id.recycler_view2)
    RecyclerView recyclerView2;
    @BindView(R.id.tv_available)
    TextView tvAvailable;
    @BindView(R.id.tv_not_available)
    TextView tvNotAvailable;
    @BindView(R.id.tv_safe_environment)
    TextView tvSafeEnvironment;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_usdt_options_list_info;
    }

    /**
     * USDT需要的页面数据
     */
    private String usdtAmountInfo;
    /**
     * Filled from intent extras in initData. withdrawAmountInfo is sent with the options request,
     * and usdtAmountInfo both splits the results and goes with the pay order request.
     */
    private String withdrawAmountInfo;
    private String usdtCashBonus;
    //选中位置
    private int selectedPosition;

    @Override
    protected void initData() {
        super.initData();
        setTitleRes(R.string.Deposit_Options);
        // Registers this screen with EventBus so onCloseChargeViewEvent receives close events on
        // the main thread.
        registerEventBusIf(true);
        withdrawAmountInfo = getIntent().getStringExtra("key_withdraw_amount_info");
        usdtAmountInfo = getIntent().getStringExtra("key_usdt_amount_info");
        usdtCashBonus = getIntent().getStringExtra("key_usdt_cash_bonus");
        // The not-available list and its adapter are created once here, before any load, because
        // onLoad clears and refills this same list instance and then notifies this adapter.
        notAvailableOptions = new ArrayList<>();
        optionsAdapter = new WithdrawOptionsAdapter(notAvailableOptions, 2);
        recyclerView2.setAdapter(optionsAdapter);
        UIUtils.setRecyclerDes(context, recyclerView2, false);

    }

    @Override
    protected void fetchPage(int page) {
        // The page number is not used; every fetch reloads the whole option list.
        presenter.loadUSDTOptions(withdrawAmountInfo);
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<OptionsTypeBean> data) {
        return new WithdrawOptionsAdapter(data, 1);
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    protected ChargePresenter createPresenter() {
        return new ChargePresenter(this);
    }

    @Override
    public void requestChargeRefresh(ChargeInfoBean chargeInfoBean) {
        chargeInfoBean.setRemittanceStatus("WAIT");//主动USDT默认状态是WAIT
        // Only a non-empty bonus string from the intent replaces the bean's cash bonus.
        if (!TextUtils.isEmpty(usdtCashBonus))
            chargeInfoBean.setCashBonus(new BigDecimal(usdtCashBonus));
        AppRouter.openChargeOrderInfo(2, chargeInfoBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseChargeViewEvent(CloseChargeViewEvent event) {
        // Only code 0 closes this screen; other codes are ignored here.
        if (event.getCode() == 0) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer started in onResume; it is looked up by name, so both calls must use the
        // same name.
        RxTimerUtil.cancel("Withdraw");
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        //选中的item
        ChargeUtils.getInstance().setSelectStatus(dataList, position);
        // The whole available list is redrawn so the previously selected row loses its mark as the
        // tapped row gains it.
        this.adapter.notifyDataSetChanged();
        //选中状态
        selectedPosition = position;
        btnOptionType.setEnabled(true);
        // Enabling and tinting here is what makes confirm usable, and onLoad disables it again;
        // setBackgroundTintList needs API 21, which is why the method carries RequiresApi.
        btnOptionType.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.color_12));
    }

    /**
     * Assigned in initData, not at declaration.
     */
    WithdrawOptionsAdapter optionsAdapter;
    List<OptionsTypeBean> notAvailableOptions;

    @Override
    public void onLoad(boolean isRefresh, List<OptionsTypeBean> optionsTypeBeanList) {
        // Both sections come from the same raw result filtered against usdtAmountInfo; either may
        // be null, which is handled like an empty list.
        List<OptionsTypeBean> availableList = ChargeUtils.getInstance().getUSDTOptionList(usdtAmountInfo, optionsTypeBeanList);//获取可用
        List<OptionsTypeBean> notAvailableList = ChargeUtils.getInstance().getUSDTOptionNotList(usdtAmountInfo, optionsTypeBeanList);//获取不可用列表
        // Each section's header and recycler are shown or hidden together, depending on whether
        // that section has items.
        tvAvailable.setVisibility((availableList != null && availableList.size() > 0) ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility((availableList != null && availableList.size() > 0) ? View.VISIBLE : View.GONE);

        tvNotAvailable.setVisibility((notAvailableList != null && notAvailableList.size() > 0) ? View.VISIBLE : View.GONE);
        recyclerView2.setVisibility((notAvailableList != null && notAvailableList.size() > 0) ? View.VISIBLE : View.GONE);


        refreshLayout.finishRefresh();
        dataList.clear();
        notAvailableOptions.clear();
        // The selection is reset and confirm disabled because the old position no longer refers to
        // the refilled list.
        selectedPosition = -1;
        btnOptionType.setEnabled(false);
        if (availableList != null) {
            dataList.addAll(availableList);
        }

        if (notAvailableList != null) {
            notAvailableOptions.addAll(notAvailableList);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (optionsAdapter != null) {
            optionsAdapter.notifyDataSetChanged();
        }
        //加载完成
        refreshLayout.finishLoadMore();
        // The no-data view appears only when both sections are empty; for example, 0 available and
        // 3 not-available options still hide loading and show the second section.
        if (dataList.isEmpty() && notAvailableOptions.isEmpty()) {
            showNoData();
        } else {
            //隐藏所有
            hideLoading();
        }

    }


    @OnClick({R.id.tv_record})
    public void onClicked(View view) {
        AppRouter.openChargeRecordList(2);
    }

    @OnClick(R.id.btn_option_type)
    public void onConfirmClicked(View view) {
        // Relies on selectedPosition still indexing dataList; it is set in onItemClick and
        // onLoad clears it and disables this button when it replaces the list.
        OptionsTypeBean item = dataList.get(selectedPosition);
        // Sends the chosen option's id together with usdtAmountInfo.
        presenter.loadUSDTPayOrder(item.getId(), usdtAmountInfo);
    }


    /**
     * 入款安全提示
     */
    @OnClick(R.id.rl_safe_environment)
    public void showSafeDialog() {
        DialogUtils.getInstance().showDepositSecurityDialog(getString(R.string.Trading_Safety_Alert_Deposit_Title), getSupportFragmentManager());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each tick sets the same safety text again; the timer runs across pauses until onDestroy
        // cancels it by name.
        RxTimerUtil.interval("Withdraw", 2L, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                tvSafeEnvironment.setText(getString(R.string.Safe_Trading_Environment));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
