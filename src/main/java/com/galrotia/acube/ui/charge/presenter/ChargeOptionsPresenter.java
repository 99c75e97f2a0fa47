/*
 * Adapts the main charge view callbacks to MainChargeHelper and prepares the top-up amount grid.
 * Each reset, finished or on...Loaded callback passes itself and the received data to one
 * MainChargeHelper.notify... method, so this presenter keeps no copy of those results. The amount
 * grid is built on amountList, and the has... and isCustomAmountDisabled checks let the caller
 * decide, per pay-method index, whether preset amounts exist. requestCalcTransferInfo is the only
 * network request here, and it returns its result through view.requestTransferInfo.
 */
package com.galrotia.acube.ui.charge.presenter;

import androidx.recyclerview.widget.RecyclerView;

import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galrotia.acube.adapter.charge.ChargeAmountAdapter;
import com.galrotia.acube.base.mvp.BasePresenter;
import com.galrotia.acube.bean.charge.AdvertChargeBean;
import com.galrotia.acube.bean.charge.ChargeBean;
import com.galrotia.acube.bean.charge.ChargeInfoBean;
import com.galrotia.acube.bean.charge.FestivalChargeBean;
import com.galrotia.acube.bean.charge.OptionsTypeBean;
import com.galrotia.acube.bean.charge.PaymentOrderInfoBean;
import com.galrotia.acube.bean.charge.RateBean;
import com.galrotia.acube.bean.charge.TutorialBean;
import com.galrotia.acube.bean.charge.card.CardInfoBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawDetailBean;
import com.galrotia.acube.bean.my.AgentBean;
import com.galrotia.acube.bean.my.CalcTransferInfoBean;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.charge.contract.ChargeContract;
import com.galrotia.acube.ui.charge.contract.MainChargeHelper;
import com.landavo.base.app.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ChargeOptionsPresenter extends BasePresenter<ChargeBean, ChargeContract.MainChargeContract.MainChargePresenter<ChargeBean>>
        implements ChargeContract.MainChargeContract.MainChargeView<ChargeBean> {
    /**
     * Null until setupAmountList runs; each call replaces it with a new adapter.
     */
    public ChargeAmountAdapter amountAdapter;
    /**
     * setupAmountList clears this list and passes the same object to the new ChargeAmountAdapter,
     * so callers fill the grid through this field.
     */
    public List<AdvertChargeBean.NoviceRechargeBean> amountList = new ArrayList<>();

    public ChargeOptionsPresenter(ChargeContract.MainChargeContract.MainChargePresenter presenter) {
        super(presenter);
    }

    /**
     * Lays the list out as a 3-column grid with 10 dp spacing. The list is cleared before the
     * adapter is built, so a repeated call starts from an empty grid.
     */
    public void setupAmountList(RecyclerView amountListView, String currencySymbol, OnItemClickListener listener) {
        amountList.clear();
        amountAdapter = new ChargeAmountAdapter(amountList, currencySymbol);
        amountListView.setAdapter(amountAdapter);
        amountAdapter.setOnItemClickListener(listener);
        UIUtils.setGridView(getBaseActivity(), amountListView, 3, SizeUtils.dp2px(10.0F), false);
    }

    /**
     * True only when advertCharge is non-null and the pay method at index i has a non-null amount
     * list; i must be a valid index of getPayMethod().
     */
    public boolean hasAdvertAmount(AdvertChargeBean advertCharge, int i) {
        return advertCharge != null && advertCharge.getPayMethod().get(i).getAmountList() != null ? true : false;
    }

    public boolean hasFestivalAmount(FestivalChargeBean festivalCharge, int i) {
        return festivalCharge != null && festivalCharge.getPayMethod().get(i).getAmountList() != null ? true : false;
    }

    /**
     * Unlike the two checks above, this one guards a null pay-method list and an out-of-range i,
     * returning false for them. It is true only when that entry's amount list exists and
     * getCustomAmountDisable() is true.
     */
    public boolean isCustomAmountDisabled(FestivalChargeBean festivalCharge, int i) {
        return festivalCharge != null && festivalCharge.getPayMethod() != null && i < festivalCharge.getPayMethod().size() && festivalCharge.getPayMethod().get(i).getAmountList() != null && festivalCharge.getPayMethod().get(i).getAmountList().getCustomAmountDisable();
    }

    public void requestCalcTransferInfo() {
        // The subscriber is tied to the activity lifecycle through bindToLife. An error only shows
        // its message as a long toast and makes no view call.
        NetWorkRequest.requestCalcTransferInfo(new NetWorkSubscriber<CalcTransferInfoBean>() {
            @Override
            public void onSuccess(CalcTransferInfoBean value) {
                view.requestTransferInfo(value);
            }

            @Override
            public void onError(int code, String error) {
                ToastUtils.showLong(error);
            }
        }, getBaseActivity().bindToLife());
    }

    @Override
    public void onMainChargeReset() {
        // A reset is passed on as notifyMainReset, while onMainChargeFinished below goes to
        // notifyMainComplete.
        MainChargeHelper.notifyMainReset(this);
    }


    @Override
    public void onCardInfoListLoaded(List<CardInfoBean> infos) {
        MainChargeHelper.notifyCardInfoList(this, infos);
    }

    @Override
    public void onMainOptionsLoaded(List<OptionsTypeBean> payMethod) {
        MainChargeHelper.notifyOptions(this, payMethod);
    }


    /**
     * The three charge-info callbacks are paired crosswise: loaded goes to notifyChargeInfoUpdate,
     * updated to notifyChargeInfoRefresh, refreshed to notifyChargeInfo. Keep these pairings when
     * editing.
     */
    @Override
    public void onChargeInfoLoaded(ChargeInfoBean chargeInfo) {
        MainChargeHelper.notifyChargeInfoUpdate(this, chargeInfo);
    }


    @Override
    public void onTutorialLoaded(TutorialBean tutorial) {
        MainChargeHelper.notifyTutorial(this, tutorial);
    }


    @Override
    public void onRateLoaded(RateBean rateInfo) {
        MainChargeHelper.notifyRate(this, rateInfo);
    }


    @Override
    public void onMainChargeFinished() {
        MainChargeHelper.notifyMainComplete(this);
    }

    @Override
    public void onChargeInfoUpdated(ChargeInfoBean chargeInfo) {
        MainChargeHelper.notifyChargeInfoRefresh(this, chargeInfo);
    }

    @Override
    public void onChargeInfoRefreshed(ChargeInfoBean chargeInfo) {
        MainChargeHelper.notifyChargeInfo(this, chargeInfo);
    }

    @Override
    public void onPaymentOrderLoaded(PaymentOrderInfoBean orderInfo) {
        MainChargeHelper.notifyPaymentOrder(this, orderInfo);
    }

    @Override
    public void onWithdrawDetailLoaded(WithdrawDetailBean detail) {
        MainChargeHelper.notifyWithdrawDetail(this, detail);
    }

    /**
     * The activity comes from the view, and both setupAmountList and requestCalcTransferInfo rely
     * on it.
     */
    @Override
    public BaseActivity getBaseActivity() {
        return view.getBaseActivity();
    }


    @Override
    public void onAgentLoaded(AgentBean agent) {
        MainChargeHelper.notifyAgent(this, agent);
    }


}
