/*
 * Groups the charge screens into nested contracts: advert, card, dialog, payment, verify, task,
 * withdraw, options and main charge. Most contracts pair a view interface with a presenter
 * interface and two request interfaces. Of the two request interfaces, one usually takes plain
 * values such as page numbers, channel ids and amounts, and its twin takes an ArrayMap of
 * parameters or the same values. Results travel as beans. A presenter method receives a loaded
 * bean and a view method with the same parameters takes it, usually under names that map onX to
 * getX, displayX or requestX. Type parameters are bound to ChargeBean, except in the options,
 * withdraw-options and main-charge contracts, which use MainBean.
 */
package com.galrotia.acube.ui.charge.contract;

import android.util.ArrayMap;

import com.galrotia.acube.base.mvp.MvpActivityView;
import com.galrotia.acube.base.mvp.MvpDialogView;
import com.galrotia.acube.base.mvp.MvpFragmentView;
import com.galrotia.acube.base.mvp.MvpView;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.charge.AdvertChargeBean;
import com.galrotia.acube.bean.charge.ChargeBean;
import com.galrotia.acube.bean.charge.ChargeInfoBean;
import com.galrotia.acube.bean.charge.FestivalChargeBean;
import com.galrotia.acube.bean.charge.OptionsTypeBean;
import com.galrotia.acube.bean.charge.PaymentOrderInfoBean;
import com.galrotia.acube.bean.charge.RateBean;
import com.galrotia.acube.bean.charge.TutorialBean;
import com.galrotia.acube.bean.charge.UserTagBean;
import com.galrotia.acube.bean.charge.WithdrawAccountTypeBean;
import com.galrotia.acube.bean.charge.card.CardInfoBean;
import com.galrotia.acube.bean.charge.card.CardIssuerBean;
import com.galrotia.acube.bean.charge.withdraw.BankAccountTypeBean;
import com.galrotia.acube.bean.charge.withdraw.BankNameBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawAmountBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawBankBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawDetailBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawFeeBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawInfoBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawPageInfoBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawRiskBean;
import com.galrotia.acube.bean.my.AgentBean;
import com.galrotia.acube.bean.my.CalcTransferInfoBean;
import com.galrotia.acube.utils.login.UserInfoBean;

import java.util.List;

public interface ChargeContract {

    interface AdvertContract {
        /**
         * Each method has a twin on AdvertPresenter with the same parameters:
         * onNoviceRechargeLoaded with requestNoviceRecharge, onErrorCodeReceived with
         * getErrorCode, onUserTagLoaded with getUserTag, onAdvertChargeLoaded with
         * getAdvertChargeInfo, and onFestivalChangeLoaded with getFestivalChangeInfo.
         */
        interface AdvertView<T extends ChargeBean> extends MvpView<T> {
            void onNoviceRechargeLoaded(AdvertChargeBean.NoviceRechargeBean noviceRechargeBean);

            void onErrorCodeReceived(int errorCode);

            void onUserTagLoaded(UserTagBean userTagBean);

            /**
             * changed comes before code, boolean then int. AdvertChargeHelper.notifyAdvertCharge
             * passes isOpenAdvertCharge and mBankTag in those same positions.
             */
            void onAdvertChargeLoaded(boolean changed, int code, AdvertChargeBean advertChargeBean);

            void onFestivalChangeLoaded(boolean isOpenFestivalChange, FestivalChargeBean festivalChargeBean);
        }

        /**
         * RechargeCallback is the model side and RechargeResultCallback the presenter side; each
         * requests the advert charge info, the festival charge info, the novice amount and the tag.
         */
        interface RechargeCallback {
            /**
             * Three booleans in a row: fromBack, fromDialog, showLoading. Swapping any two still
             * compiles, so callers must keep this order. The twin in RechargeResultCallback uses
             * the same order.
             */
            void requestAdvertChargeInfo(boolean fromBack, boolean fromDialog, boolean showLoading);

            void requestFestivalChargeInfo(boolean fromDialog);

            /**
             * This method is the only place where the two recharge callbacks differ. Here the
             * request arrives as a parameter map, while
             * RechargeResultCallback.requestAdvertChargeMoney takes money and surplusExpireTime as
             * two Strings.
             */
            void requestAdvertChargeMoney(ArrayMap<String, String> params);

            void requestUserTag();
        }

        interface RechargeResultCallback {
            void requestAdvertChargeInfo(boolean fromBack, boolean fromDialog, boolean showLoading);

            void requestFestivalChargeInfo(boolean fromDialog);

            /**
             * money comes before surplusExpireTime, and both are Strings, so a swapped pair
             * compiles without complaint.
             */
            void requestAdvertChargeMoney(String money, String surplusExpireTime);

            void requestUserTag();
        }

        /**
         * Extends MvpView rather than a presenter base type, so an implementation also carries the
         * view contract for T. Despite the get and request prefixes, every method receives a
         * result that has already been loaded.
         */
        interface AdvertPresenter<T extends ChargeBean> extends MvpView<T> {
            void getAdvertChargeInfo(boolean changed, int code, AdvertChargeBean advertChargeBean);

            /**
             * errorCode is a bare int. AdvertChargeHelper.notifyErrorCode names the same value
             * payStatusCode.
             */
            void getErrorCode(int errorCode);

            void getFestivalChangeInfo(boolean isOpenFestivalChange, FestivalChargeBean festivalChargeBean);

            void getUserTag(UserTagBean userTagBean);

            void requestNoviceRecharge(AdvertChargeBean.NoviceRechargeBean noviceRechargeBean);
        }
    }

    interface CardContract {

        /**
         * Pairs with CardPresenter. onCardBound and onCardPaid share their names and parameters,
         * and onCardIssuersLoaded matches displayCardIssuers, both taking a List of
         * CardIssuerBean.
         */
        interface CardView2<T extends ChargeBean> extends MvpActivityView<T> {

            void onCardIssuersLoaded(List<CardIssuerBean> list);

            void onCardPaid(String orderNo);

            void onCardBound();
        }

        /**
         * Packs payment and card data into an ArrayMap. CardBindCallback declares the same five
         * method names with typed arguments instead, and its addCard takes none.
         */
        interface CardRequestCallback {
            void requestIssuerList();

            void payByCreditCard(ArrayMap<String, String> paramMap);

            void addCard(ArrayMap<String, String> paramMap);

            /**
             * removeCard and requestCardList have identical signatures in both card callbacks, so
             * they can be forwarded from one to the other unchanged.
             */
            void removeCard(String cardId);

            void requestCardList();
        }

        interface CardBindCallback {
            void requestIssuerList();

            /**
             * Takes no arguments, unlike CardRequestCallback.addCard, so no card data passes
             * through this call.
             */
            void addCard();

            /**
             * channelId and payAmount are adjacent String parameters. Passing them in the wrong order
             * still compiles, and only the parameter names tell them apart.
             */
            void payByCreditCard(int type, String fastCardId, String channelId, String payAmount, boolean onSavedCard);

            void removeCard(String cardId);

            void requestCardList();
        }

        /**
         * Extends MvpActivityView just as CardView2 does, so both sides share the activity view
         * contract for T.
         */
        interface CardPresenter<T extends ChargeBean> extends MvpActivityView<T> {

            void onCardBound();

            void onCardPaid(String orderNo);

            void displayCardIssuers(List<CardIssuerBean> cardLists);
        }
    }

    /**
     * The charge dialog closes a remittance or USDT order. The model reaches the dialog through
     * the listener's getInstance() and hands the answer back through setFinishStatus.
     */
    interface ChargeDialogInterface {
        /**
         * Extends LoadDataView rather than MvpDialogView, unlike VerifyView in the verify
         * contract.
         */
        interface ChargeDialogView<T extends ChargeBean> extends com.galrotia.acube.base.mvp.LoadDataView<T> {
            /**
             * ChargeDialogView and ChargeDialogListener both declare this accessor with the same
             * return type, so a single dialog fragment can satisfy both.
             */
            com.landavo.base.app.BaseDialogFragment getInstance();

            /**
             * The view side is getFinishStatus and the listener side is setFinishStatus. Both take
             * the same T, so the finished bean can cross between them unchanged.
             */
            void getFinishStatus(T bean);
        }

        interface ChargeDialogListener<T extends ChargeBean> {
            com.landavo.base.app.BaseDialogFragment getInstance();

            void setFinishStatus(T bean);
        }

        /**
         * Presenter and model declare the same two methods, each taking one String id, so the
         * presenter can forward calls with no conversion.
         */
        interface ChargeDialogPresenter {
            void requestFinishOrder(String strId);

            void requestUSDTFinishOrder(String id);
        }

        interface ChargeDialogModel {
            void requestFinishOrder(String strId);

            void requestUSDTFinishOrder(String id);
        }
    }

    /**
     * Payment and withdraw history pages with withdraw cancel. The model reaches the page through
     * the listener's getInstance() and reports a finished cancel through setWithdrawCancelResult.
     */
    interface PaymentInterface {
        /**
         * The page and its listener both extend LoadDataView and return a BaseFragment from
         * getInstance, so one fragment can implement both.
         */
        interface PaymentView<T extends ChargeBean> extends com.galrotia.acube.base.mvp.LoadDataView<T> {
            com.landavo.base.app.BaseFragment getInstance();

            /**
             * Carries no result data. The call itself is the only signal that a cancel finished.
             */
            void getWithdrawCancelResult();
        }

        interface PaymentListener<T extends ChargeBean> extends com.galrotia.acube.base.mvp.LoadDataView<T> {
            com.landavo.base.app.BaseFragment getInstance();

            void setWithdrawCancelResult();
        }

        /**
         * Takes page numbers as Strings. PaymentModel receives the same history requests as an
         * ArrayMap, while requestWithdrawCancel keeps the String withdrawalsNo on both sides.
         */
        interface PaymentPresenter {
            void requestPaymentHistory(String pageIndex);

            void requestWithdrawHistory(String pageIndex);

            void requestWithdrawCancel(String withdrawalsNo);
        }

        interface PaymentModel {
            void requestPaymentHistory(ArrayMap<String, String> params);

            void requestWithdrawHistory(ArrayMap<String, String> params);

            void requestWithdrawCancel(String withdrawalsNo);
        }
    }

    interface VerifyContract {

        /**
         * Takes ChargeBean rather than the type parameter T, so any ChargeBean subtype can be
         * passed whatever T the view uses.
         */
        interface VerifyView<T extends ChargeBean> extends MvpDialogView<T> {
            void onVerifyResult(ChargeBean chargeBean);
        }

        /**
         * VerifyResultCallback delivers one success string and one error string; VerifyCallback
         * asks the server to close a remittance order or a USDT order.
         */
        interface VerifyResultCallback {
            void onVerifyResultCode(String orderId);

            void onVerifyResultMessage(String error);
        }

        /**
         * Both methods take a single String orderNo, so only the method chosen separates a USDT
         * order from a remittance order.
         */
        interface VerifyCallback {
            void requestUSDTFinishOrder(String orderNo);

            void requestFinishOrder(String orderNo);
        }

        /**
         * Also takes ChargeBean rather than T, matching VerifyView.onVerifyResult.
         */
        interface VerifyPresenter<T extends ChargeBean> extends MvpDialogView<T> {
            void requestVerify(ChargeBean bean);
        }
    }

    /**
     * TaskCallback declares the same three methods and signatures as
     * PaymentInterface.PaymentModel, and TaskResultCallback the same as PaymentPresenter. A single
     * class can therefore implement a matching pair.
     */
    interface TaskContract {

        /**
         * onTaskComplete is the only view callback here, and it carries no data.
         */
        interface TaskView<T extends ChargeBean> extends MvpFragmentView<T> {
            void onTaskComplete();
        }

        interface TaskCallback {
            void requestWithdrawHistory(ArrayMap<String, String> params);

            void requestPaymentHistory(ArrayMap<String, String> params);

            void requestWithdrawCancel(String withdrawalsNo);
        }

        /**
         * Each method takes a single String, so the page numbers and the withdrawal number are
         * distinguished only by which method is called.
         */
        interface TaskResultCallback {
            void requestPaymentHistory(String pageNo);

            void requestWithdrawCancel(String withdrawalsNo);

            void requestWithdrawHistory(String pageNum);
        }

        /**
         * requestTask takes no arguments. ChargeCodeHelper.initTask is the helper that receives a
         * TaskPresenter.
         */
        interface TaskPresenter<T extends ChargeBean> extends MvpFragmentView<T> {
            void requestTask();
        }
    }

    interface WithdrawContract {

        /**
         * Each method has a twin on WithdrawPresenter with the same parameters. The names differ
         * only for onAccountTypesLoaded, matched by displayAccountTypes, and
         * displayWithdrawOptions, matched by getWithdrawOptionList.
         */
        interface WithdrawView<T extends ChargeBean> extends MvpActivityView<T> {
            /**
             * displayWithdrawInfoByIndex, displayWithdrawInfoSaved and displayWithdrawInfoUpdate
             * all take an int code and then a WithdrawInfoBean, while displayWithdrawInfo takes
             * only the bean. WithdrawHelper and WithdrawBankHelper take an int mBankTag before a
             * WithdrawInfoBean in the same shape.
             */
            void displayWithdrawInfoByIndex(int code, WithdrawInfoBean withdrawInfo);

            void displayWithdrawRisk(WithdrawRiskBean withdrawRisk);

            /**
             * displayBankAccountTypes takes BankAccountTypeBean items, while onAccountTypesLoaded
             * takes WithdrawAccountTypeBean items. The two lists have different element types and
             * cannot be swapped.
             */
            void displayBankAccountTypes(List<BankAccountTypeBean> list);

            void displayAdvertForWithdraw(int code, AdvertChargeBean bean);

            /**
             * showWithdrawSuccess carries no data, whereas displayWithdrawSubmitted passes the
             * order number as a String.
             */
            void showWithdrawSuccess();

            void displayWithdrawFee(WithdrawFeeBean withdrawFeeBean);

            void displayWithdrawInfo(WithdrawInfoBean withdrawInfoBean);

            void hideWithdrawLoading();

            void displayWithdrawBanks(List<WithdrawBankBean> list);

            void displayBankNames(List<BankNameBean> list);

            void displayWithdrawInfoSaved(int code, WithdrawInfoBean withdrawInfo);

            void displayUserInfo(UserInfoBean userInfoBean);

            void displayWithdrawOptions(List<OptionsTypeBean> list);

            void displayWithdrawSubmitted(String orderNo);

            void displayWithdrawPage(WithdrawPageInfoBean withdrawPageInfoBean);

            void showWithdrawLoading();

            void displayWithdrawInfoUpdate(int code, WithdrawInfoBean withdrawInfo);

            void onAccountTypesLoaded(List<WithdrawAccountTypeBean> accountTypes);

            void displayWithdrawAmount(WithdrawAmountBean withdrawAmountBean);
        }

        /**
         * The parameter-map side of the withdraw requests. WithdrawSubmitCallback declares most of
         * the same names with plain arguments. Where the submit side takes Strings, as in
         * requestSendCode, requestBankList, requestWithdrawAmount, requestWithdrawPay,
         * requestWithdrawPage and the card-info methods, this side takes an ArrayMap. The
         * JSONObject methods and most no-argument methods match exactly.
         */
        interface WithdrawCallback {
            void requestAccountTypes();

            void checkWithdrawInfo();

            void queryWithdrawUserInfo();

            /**
             * The user info arrives as com.alibaba.fastjson.JSONObject for both adding and
             * updating. Which method is called, not the payload type, selects the request.
             */
            void addWithdrawUserInfo(com.alibaba.fastjson.JSONObject jsonObject);

            void requestUserInfo();

            void requestWithdrawOptions();

            void updateWithdrawUserInfo(com.alibaba.fastjson.JSONObject jsonObject);

            /**
             * The one request with a boolean, showLoading. WithdrawSubmitCallback declares the
             * same signature.
             */
            void requestWithdrawCardInfo(boolean showLoading);

            /**
             * Takes the account id here, while WithdrawSubmitCallback.requestWithdrawRisk takes
             * nothing, so code forwarding between the two sides must supply the id itself.
             */
            void requestWithdrawRisk(String accountId);

            void requestBankAccountTypeList();

            void requestSendCode(ArrayMap<String, String> args);

            void addWithdrawCardInfo(ArrayMap<String, String> args);

            void requestBankList(ArrayMap<String, String> args);

            void requestWithdrawAmount(ArrayMap<String, String> args);

            /**
             * Has no counterpart in WithdrawSubmitCallback.
             */
            void requestWithdrawAllInfo(ArrayMap<String, String> args);

            void requestWithdrawPage(ArrayMap<String, String> args);

            void requestBankNames();

            void updateWithdrawCardInfo(ArrayMap<String, String> args);

            void requestWithdrawPay(ArrayMap<String, String> arrayMap);
        }

        interface WithdrawSubmitCallback {
            void requestAccountTypes();

            /**
             * Takes only channelId, whereas WithdrawCallback.requestWithdrawPage takes a parameter
             * map.
             */
            void requestWithdrawPage(String channelId);

            void checkWithdrawInfo();

            /**
             * Seven positional Strings. addWithdrawCardInfo takes the same list in the same
             * order, so the add and edit forms pass the same arguments, and swapped positions
             * compile silently.
             */
            void updateWithdrawCardInfo(String bankId, String bankAccountNumber, String verifyCode, String bankAccountType, String bankBranch, String bankRoutingNumber, String nameInKatakana);

            void addWithdrawCardInfo(String bankId, String bankAccountNumber, String verifyCode, String bankAccountType, String bankBranch, String bankRoutingNumber, String nameInKatakana);

            void requestUserInfo();

            void addWithdrawUserInfo(com.alibaba.fastjson.JSONObject jsonObject);

            void requestWithdrawRisk();

            /**
             * amount comes before channelId, here and in requestWithdrawPay. Both are Strings, so
             * a swap compiles.
             */
            void requestWithdrawAmount(String amount, String channelId);

            void requestWithdrawOptions();

            /**
             * channel precedes operationType, but requestSendCode puts operationType first. The
             * shared operationType value therefore sits in a different position in the two calls.
             */
            void requestBankList(String channel, String operationType);

            void updateWithdrawUserInfo(com.alibaba.fastjson.JSONObject jsonObject);

            void requestWithdrawCardInfo(boolean showLoading);

            void requestBankAccountTypeList();

            void requestWithdrawPay(String amount, String channelId);

            void queryWithdrawUserInfo();

            /**
             * operationType comes before phoneNum, and both are strings, so the order must be kept by hand.
             */
            void requestSendCode(String operationType, String phoneNum);

            void requestBankNames();
        }

        /**
         * Extends MvpActivityView like WithdrawView, so the presenter contract also carries the
         * activity view contract for T.
         */
        interface WithdrawPresenter<T extends ChargeBean> extends MvpActivityView<T> {
            void displayWithdrawInfo(WithdrawInfoBean withdrawInfo);

            void displayWithdrawBanks(List<WithdrawBankBean> banks);

            void displayAccountTypes(List<WithdrawAccountTypeBean> accountTypes);

            void displayWithdrawFee(WithdrawFeeBean withdrawFee);

            void hideWithdrawLoading();

            void displayWithdrawPage(WithdrawPageInfoBean withdrawPageInfo);

            void displayWithdrawInfoSaved(int code, WithdrawInfoBean withdrawInfo);

            void displayWithdrawSubmitted(String orderNo);

            void displayBankAccountTypes(List<BankAccountTypeBean> bankAccountType);

            void showWithdrawSuccess();

            void displayBankNames(List<BankNameBean> bankNames);

            /**
             * Named with get, but it receives the loaded option list. WithdrawView shows that list
             * through displayWithdrawOptions.
             */
            void getWithdrawOptionList(List<OptionsTypeBean> withdrawOptionList);

            void displayUserInfo(UserInfoBean userInfo);

            void displayWithdrawRisk(WithdrawRiskBean withdrawRisk);

            void showWithdrawLoading();

            void displayWithdrawInfoByIndex(int code, WithdrawInfoBean withdrawInfo);

            void displayWithdrawInfoUpdate(int code, WithdrawInfoBean withdrawInfo);

            void displayWithdrawAmount(WithdrawAmountBean amount);

            void displayAdvertForWithdraw(int code, AdvertChargeBean bean);
        }
    }

    interface OptionsContract {

        /**
         * Bound to MainBean rather than ChargeBean. onOptionsLoaded pairs with
         * OptionsPresenter.displayOptions and onOptionsUpdated with displayOptionsUpdate, and all
         * four take a List of OptionsTypeBean.
         */
        interface OptionsView<T extends MainBean> extends MvpView<T> {
            void onOptionsLoaded(List<OptionsTypeBean> optionsTypeBeanList);

            void onOptionsUpdated(List<OptionsTypeBean> optionsTypeBeanList);
        }

        /**
         * OptionsCallback is the model side and OptionsResultCallback the presenter side; both
         * request the withdraw channels and the payment channels.
         */
        interface OptionsCallback {

            void requestWithdrawOptions();

            /**
             * showAnimation is the only argument. OptionsResultCallback declares the identical
             * method, so calls forward unchanged.
             */
            void requestOptions(boolean showAnimation);

        }

        interface OptionsResultCallback {

            void requestWithdrawOptions();

            void requestOptions(boolean showAnimation);

        }

        interface OptionsPresenter<T extends MainBean> extends MvpView<T> {

            void displayOptions(List<OptionsTypeBean> bean);

            void displayOptionsUpdate(List<OptionsTypeBean> items);
        }
    }

    interface WithdrawOptionsContract {

        /**
         * Bound to MainBean. onWithdrawOptionsLoaded pairs with
         * WithdrawOptionsPresenter.getWithdrawOptionList, and both take a List of OptionsTypeBean.
         */
        interface WithdrawOptionsView<T extends MainBean> extends MvpView<T> {

            void onWithdrawOptionsLoaded(List<OptionsTypeBean> list);
        }

        interface WithdrawOptionsCallback {

            /**
             * checked is the only argument, and WithdrawOptionsResultCallback declares the
             * identical method.
             */
            void requestWithdrawOptions(boolean checked);

        }

        interface WithdrawOptionsResultCallback {

            void requestWithdrawOptions(boolean checked);

        }

        interface WithdrawOptionsPresenter<T extends MainBean> extends MvpView<T> {
            void getWithdrawOptionList(List<OptionsTypeBean> optionsTypeBeanList);
        }
    }

    interface MainChargeContract {

        /**
         * Each method has a twin on MainChargePresenter taking the same data, with on names mapped
         * to request names, for example onRateLoaded to requestRate and onMainChargeFinished to
         * requestMainCharge. MainChargeHelper mirrors this view one method at a time.
         */
        interface MainChargeView<T extends MainBean> extends MvpActivityView<T> {
            void onMainOptionsLoaded(List<OptionsTypeBean> list);

            /**
             * onMainChargeFinished and onMainChargeReset carry no data.
             */
            void onMainChargeFinished();

            /**
             * onChargeInfoLoaded, onChargeInfoRefreshed and onChargeInfoUpdated all take a
             * ChargeInfoBean, so only the method called tells the three apart.
             */
            void onChargeInfoLoaded(ChargeInfoBean chargeInfoBean);

            void onAgentLoaded(AgentBean agentBean);

            void onChargeInfoRefreshed(ChargeInfoBean chargeInfoBean);

            void onPaymentOrderLoaded(PaymentOrderInfoBean paymentOrderInfoBean);

            void onCardInfoListLoaded(List<CardInfoBean> list);

            void onRateLoaded(RateBean rateBean);

            void onMainChargeReset();

            void onWithdrawDetailLoaded(WithdrawDetailBean withdrawDetailBean);

            void onChargeInfoUpdated(ChargeInfoBean chargeInfoBean);

            void onTutorialLoaded(TutorialBean tutorialBean);
        }

        /**
         * Every request that takes ArrayMap<String, String> leaves it to the method name, not the
         * map, to select the request.
         */
        interface MainChargeCallback {
            /**
             * loadRate, loadUSDTOptions, loadOptions, the three detail loaders and the no-argument
             * loaders match MainChargeEventCallback exactly. The remaining methods take an
             * ArrayMap here.
             */
            void loadRate(String channelId);

            /**
             * Boolean first, then String, as in loadWithdrawDetail and loadOrderDetail. The
             * boolean says whether to show the loading indicator.
             */
            void loadUSDTOrderDetail(boolean showLoading, String orderNo);

            void loadWithdrawDetail(boolean showLoading, String orderId);

            /**
             * placePaymentOrder, loadH5Url and loadUSDTPayOrder each take a map here, but a
             * channelId plus one more String on the event side.
             */
            void placePaymentOrder(ArrayMap<String, String> result);

            /**
             * loadRecordList and loadUSDTHistory take a map here, but only a page-number String in
             * MainChargeEventCallback.
             */
            void loadRecordList(ArrayMap<String, String> result);

            /**
             * updateOrderInfo and updateUSDTUserInfo take a map here, but only a remittanceNo
             * String on the event side.
             */
            void updateOrderInfo(ArrayMap<String, String> result);

            void updateUSDTUserInfo(ArrayMap<String, String> result);

            void loadUSDTTutorial();

            void loadUSDTHistory(ArrayMap<String, String> result);

            void loadOrderDetail(boolean showLoading, String orderId);

            void loadUSDTPayOrder(ArrayMap<String, String> result);

            void loadH5Url(ArrayMap<String, String> result);

            void loadOptions(boolean showLoading);

            /**
             * cancelWithdraw has no counterpart in MainChargeEventCallback.
             */
            void cancelWithdraw(String orderId);

            void loadAgentInfo();

            void loadUSDTOptions(String chargeType);

            void loadCardList();
        }

        /**
         * loadH5Url, loadUSDTPayOrder and placePaymentOrder share (String channelId, String ...),
         * so only the method chosen separates them.
         */
        interface MainChargeEventCallback {
            void updateUSDTUserInfo(String remittanceNo);

            /**
             * money is the second String here, the position where loadUSDTPayOrder and
             * placePaymentOrder take rechargeOrder.
             */
            void loadH5Url(String channelId, String money);

            void loadUSDTPayOrder(String channelId, String rechargeOrder);

            void updateOrderInfo(String remittanceNo);

            /**
             * showLoading decides whether the loading indicator is shown before the request.
             */
            void loadUSDTOrderDetail(boolean showLoading, String orderNo);

            void loadRate(String channelId);

            void loadWithdrawDetail(boolean showLoading, String orderNo);

            void loadUSDTTutorial();

            void loadOrderDetail(boolean showLoading, String orderId);

            void placePaymentOrder(String channelId, String rechargeOrder);

            /**
             * pageNo is a String, the same type loadRecordList takes.
             */
            void loadUSDTHistory(String pageNo);

            void loadOptions(boolean showLoading);

            void loadRecordList(String pageNo);

            void loadAgentInfo();

            void loadUSDTOptions(String chargeType);

            void loadCardList();
        }

        /**
         * Besides twins of MainChargeView's methods, requestTransferInfo takes a
         * CalcTransferInfoBean that no MainChargeView method accepts.
         * TransferContract.TransferView.onTransferInfoLoaded takes that type instead.
         */
        interface MainChargePresenter<T extends MainBean> extends MvpActivityView<T> {
            void requestAgent(AgentBean agentBean);

            void requestOptions(List<OptionsTypeBean> list);

            void requestChargeInfo(ChargeInfoBean chargeInfoBean);

            void requestTransferInfo(CalcTransferInfoBean calcTransferInfoBean);

            void requestChargeRefresh(ChargeInfoBean chargeInfoBean);

            void requestCardInfoList(List<CardInfoBean> cardInfoBeanList);

            void requestWithdrawDetail(WithdrawDetailBean withdrawDetailBean);

            void requestRate(RateBean rateBean);

            void requestChargeUpdate(ChargeInfoBean chargeInfoBean);

            /**
             * requestMainCharge and requestMainReset take nothing, just like onMainChargeFinished
             * and onMainChargeReset.
             */
            void requestMainCharge();

            void requestTutorial(TutorialBean tutorialBean);

            void requestMainReset();

            void requestPaymentOrder(PaymentOrderInfoBean paymentOrderInfoBean);
        }
    }
}
