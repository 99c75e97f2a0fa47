/*
 * Drives the card screen's network calls: card issuers and the saved card list, binding and
 * deleting a card, and paying by credit card. Each request reports to the presenter passed in, and
 * reaches the hosting activity through getBaseActivity for the loading overlay, the network-error
 * state and the lifecycle binding handed to every request. The payment and delete calls also post
 * a CloseDialogEvent on the default EventBus in both outcomes, built with 1 after a payment and 0
 * after a delete.
 */
package com.galrotia.acube.ui.charge.model;

import android.util.ArrayMap;

import com.galrotia.acube.bean.charge.card.CardInfoBean;
import com.galrotia.acube.bean.charge.card.CardIssuerBean;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.charge.contract.ChargeContract;
import com.galrotia.acube.ui.charge.presenter.ChargeCardPresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class CardModel implements ChargeContract.CardContract.CardRequestCallback {
    /**
     * Presenter given to the constructor; getBaseActivity is called on it afresh at each use,
     * including inside the callbacks.
     */
    ChargeContract.CardContract.CardView2 view;

    public CardModel(ChargeCardPresenter view) {
        this.view = view;
    }

    @Override
    public void requestIssuerList() {
        view.getBaseActivity().showLoading();
        // On success the issuers are delivered before the overlay is hidden; on error only the
        // overlay is hidden and the view receives no new issuer list.
        NetWorkRequest.getIssuerList(new NetWorkSubscriber<List<CardIssuerBean>>() {
            @Override
            public void onSuccess(List<CardIssuerBean> bean) {
                view.onCardIssuersLoaded(bean);
                view.getBaseActivity().hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                view.getBaseActivity().hideLoading();
            }
        }, view.getBaseActivity().bindToLifecycle());
    }

    @Override
    public void payByCreditCard(ArrayMap<String, String> params) {
        NetWorkRequest.getPaymentCard(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String message) {
                view.getBaseActivity().hideLoading();
                // The close event is posted before onCardPaid, so closing the dialog is requested
                // before the view reacts to the payment.
                EventBus.getDefault().post(new CloseDialogEvent(1));
                // The success message string is forwarded through onCardPaid.
                view.onCardPaid(message);
            }

            @Override
            public void onError(int code, String message) {
                // A failed payment posts the same close event as success but skips onCardPaid, and
                // the error message is not passed on.
                EventBus.getDefault().post(new CloseDialogEvent(1));
                view.getBaseActivity().hideLoading();
            }
        }, params, view.getBaseActivity().bindToLifecycle());
    }

    @Override
    public void addCard(ArrayMap<String, String> params) {
        view.getBaseActivity().showLoading();
        NetWorkRequest.addCardPackageInfo(new NetWorkSubscriber<CardInfoBean>() {
            @Override
            public void onSuccess(CardInfoBean bean) {
                // The returned CardInfoBean is not read; the view is only told that binding
                // finished.
                view.onCardBound();
                view.getBaseActivity().hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                view.getBaseActivity().hideLoading();
            }
        }, params, view.getBaseActivity().bindToLifecycle());
    }

    @Override
    public void removeCard(String id) {
        view.getBaseActivity().showLoading();
        NetWorkRequest.deleteCardInfo(new NetWorkSubscriber<CardInfoBean>() {
            @Override
            public void onSuccess(CardInfoBean bean) {
                // A successful delete reports through onCardBound as well, so the view handles a
                // removal the same way as a new binding.
                view.onCardBound();
                view.getBaseActivity().hideLoading();
                EventBus.getDefault().post(new CloseDialogEvent(0));
            }

            @Override
            public void onError(int code, String message) {
                view.getBaseActivity().hideLoading();
                // The delete dialog gets the close event with argument 0 whether the delete
                // succeeded or failed.
                EventBus.getDefault().post(new CloseDialogEvent(0));
            }
        }, id, view.getBaseActivity().bindToLifecycle());
    }

    @Override
    public void requestCardList() {
        // No overlay is started here; false goes into the has-next slot that the paged lists fill
        // from isHaveNext(), so the card list arrives as one complete page.
        NetWorkRequest.getCardList(new NetWorkSubscriber<List<CardInfoBean>>() {
            @Override
            public void onSuccess(List<CardInfoBean> list) {
                view.onLoad(false, list);
            }

            @Override
            public void onError(int code, String message) {
                // Failure switches the activity to its network-error state instead of only hiding
                // an overlay.
                view.getBaseActivity().showNetError();
            }
        }, view.getBaseActivity().bindToLifecycle());
    }
}
