/*
 * Declares a transfer request interface and view. TransferCallback asks for charge info, rates,
 * cards, transfer calculation, USDT tutorial data, an H5 URL or a placed order, and TransferView
 * receives charge info, refreshed charge info, transfer info and cards.
 */
package com.galrotia.acube.ui.charge.contract;

import com.galrotia.acube.base.mvp.MvpView;
import com.galrotia.acube.bean.charge.ChargeInfoBean;
import com.galrotia.acube.bean.charge.UnifiedChargeInfo;
import com.galrotia.acube.bean.charge.card.CardInfoBean;
import com.galrotia.acube.bean.my.CalcTransferInfoBean;

import java.util.List;

public interface TransferContract {
    interface TransferCallback {
        /**
         * requestH5URL and requestPaymentPlaceOrder share (String, String), so only the method name
         * separates them.
         */
        void requestH5URL(String channelId, String money);

        void requestPaymentPlaceOrder(String channelId, String money);

        void requestChargeInfo();

        void requestUSDTTutorialData();

        void requestCardList();

        void requestCalcTransferInfo();

        void requestRateData(String channelId);
    }

    /**
     * Fixed to UnifiedChargeInfo rather than a type parameter. onTransferChargeInfo and
     * onTransferChargeRefresh both take a ChargeInfoBean, so the method alone marks a refresh.
     */
    interface TransferView extends MvpView<UnifiedChargeInfo> {
        void onTransferChargeInfo(ChargeInfoBean chargeInfo);

        void onTransferChargeRefresh(ChargeInfoBean refreshInfo);

        void onTransferInfoLoaded(CalcTransferInfoBean result);

        void onTransferCardsLoaded(List<CardInfoBean> cardInfoBeanList);
    }
}
