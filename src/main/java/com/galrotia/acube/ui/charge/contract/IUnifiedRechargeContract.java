package com.galrotia.acube.ui.charge.contract;

import com.galrotia.acube.base.mvp.BaseOView;
import com.galrotia.acube.bean.charge.ChargeInfoBean;
import com.galrotia.acube.bean.charge.UnifiedChargeInfo;
import com.galrotia.acube.bean.charge.card.CardInfoBean;
import com.galrotia.acube.bean.my.CalcTransferInfoBean;

import java.util.List;

/**
 * Unified recharge page. Charge info, rate and USDT tutorial answers go into the view model;
 * transfer info, the card list, a placed order and an H5 address come back through the show*
 * callbacks.
 */
public interface IUnifiedRechargeContract {
    interface IPresenter {
        void requestChargeInfo();
        void requestCalcTransferInfo();
        void requestRateData(String fromFlag);
        void requestUSDTTutorialData();
        void requestCardList();
        void requestPaymentPlaceOrder(String channelId, String rechargeOrder);
        void requestH5URL(String channelId, String strMoney);
    }
    interface IView extends BaseOView<UnifiedChargeInfo> {
        void showCalcTransferInfo(CalcTransferInfoBean result);
        void showCardList(List<CardInfoBean> result);
        void showPlaceOrder(ChargeInfoBean result);
        void showH5URL(ChargeInfoBean result);
    }
}
