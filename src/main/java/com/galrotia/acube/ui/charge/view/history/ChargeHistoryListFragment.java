/*
 * Shows one paged history list chosen by the integer charge_type argument: 0 lists payment orders
 * and any other value lists withdrawal orders. The base list fragment calls loadData with a page
 * number, which goes to the presenter as a string, and results come back through onLoad. Only a
 * value of exactly 1 reacts to EventBus: a refresh event reloads, a confirmed withdrawCancel
 * dialog asks the presenter to cancel, and each load posts a CloseDialogEvent. Item taps open the
 * recharge or withdrawal audit screen by order number or withdrawal number.
 */
package com.galrotia.acube.ui.charge.view.history;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvenor.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.charge.PaymentHistoryAdapter;
import com.galrotia.acube.base.view.BaseRVFragment;
import com.galrotia.acube.bean.charge.PaymentHistoryBean;
import com.galrotia.acube.event.ChargeHistoryListFragmentRefreshEvent;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.event.DialogResultConfirmEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.charge.contract.ChargeContract;
import com.galrotia.acube.ui.charge.presenter.PaymentHistoryPresenter;
import com.galrotia.acube.utils.data.AnalyticsUtils;
import com.galrotia.acube.utils.data.DialogUtils;
import com.landavo.base.app.BaseFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充值历史列表
 */

public class ChargeHistoryListFragment extends BaseRVFragment<PaymentHistoryBean, PaymentHistoryPresenter> implements ChargeContract.TaskContract.TaskPresenter<PaymentHistoryBean> {
    /**
     * Key under which newInstance stores the list type; every other method reads it back from
     * getArguments, so the fragment must be created through newInstance or given the same
     * argument.
     */
    private static final String CHARGE_TYPE_ARG = "charge_type";

    /**
     * index is the list type: 0 for payment history, anything else for withdrawal history, with 1
     * also enabling the event handling.
     */
    public static ChargeHistoryListFragment newInstance(int index) {
        ChargeHistoryListFragment mFragment = new ChargeHistoryListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(CHARGE_TYPE_ARG, index);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_pending_list;
    }

    @Override
    protected void setRecyclerDescription(RecyclerView rv) {
        super.setRecyclerDescription(rv);
        UIUtils.setRecyclerDes(getContext(), rv);
    }

    @Override
    protected void initData() {
        super.initData();
        AnalyticsUtils.getInstance().setViewCapitalHistory();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChargeHistoryListFragmentRefreshEvent(ChargeHistoryListFragmentRefreshEvent event) {
        // Only the type 1 list reloads; any other instance that receives the same event does
        // nothing.
        if (this.getArguments().getInt(CHARGE_TYPE_ARG) == 1) {
            requestPage(true);
        }
    }

    //确认取消提现
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogConfirm(DialogResultConfirmEvent event) {
        // Every subscribed instance sees every DialogResultConfirmEvent, so both checks matter:
        // only type 1 acts, and only on dialogs of type withdrawCancel, passing the dialog's
        // params to the cancel request.
        if (this.getArguments().getInt(CHARGE_TYPE_ARG) == 1 && DialogUtils.isType(event, "withdrawCancel")) {
            presenter.requestWithdrawCancel(event.getResult().getParams());
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {//传递订单单号
        super.onItemClick(adapter, view, position);
        if (this.getArguments().getInt(CHARGE_TYPE_ARG) == 0) {//充值订单
            // data is the base class's item list; position picks the tapped row's bean and its
            // order number is routed to the recharge audit screen.
            AppRouter.openRechargeAudit(data.get(position).getOrderNo());
        } else {//提现订单
            AppRouter.openWithdrawAudit(data.get(position).getWithdrawNo());
        }
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<PaymentHistoryBean> data) {
        // The list type is passed on to the adapter along with the child fragment manager.
        return new PaymentHistoryAdapter(data, this.getArguments().getInt(CHARGE_TYPE_ARG), getChildFragmentManager());
    }

    @Override
    public void onLoad(boolean isRefresh, List<PaymentHistoryBean> items) {
        super.onLoad(isRefresh, items);
        // Type 1 posts CloseDialogEvent after every load, whether refresh or next page and whether
        // items is empty or not.
        if (this.getArguments().getInt(CHARGE_TYPE_ARG) == 1) {
            EventBus.getDefault().post(new CloseDialogEvent());
        }
    }

    @Override
    protected void loadData(int page) {
        // Type 0 pages through requestPaymentHistory and the other type through
        // requestWithdrawHistory. The page goes as a decimal string, so page 2 is sent as "2".
        if (this.getArguments().getInt(CHARGE_TYPE_ARG) == 0) {
            presenter.requestPaymentHistory(page + "");
        } else {
            presenter.requestWithdrawHistory(page + "");
        }
    }

    @Override
    protected PaymentHistoryPresenter createPresenter() {
        return new PaymentHistoryPresenter(this);
    }

    @Override
    public BaseFragment getBaseActivity() {
        return this;
    }

    @Override
    public void requestTask() {
        // A task request reloads the list as a refresh.
        requestPage(true);
    }

    @Override
    protected int getNoDataTips() {
        // Type 0 gets the recharge-specific empty message; all other types share the generic
        // no-data tip.
        return this.getArguments().getInt(CHARGE_TYPE_ARG) == 0 ? R.string.Recharge_History_EmptyMsg : R.string.Empty_Tip_NoData;
    }

}
