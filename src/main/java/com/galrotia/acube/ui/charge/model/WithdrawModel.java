/*
 * Runs the withdrawal screen's server calls: each public method sends one request through
 * NetWorkRequest with an anonymous subscriber that passes the decoded result to the
 * WithdrawPresenter and clears the activity's progress indicator. Two indicator styles are used,
 * showLoading/hideLoading and showWaiting/stopWaiting, and each method that opens one closes the
 * same style in its callbacks. Shared state is the presenter field and the user object held by
 * AccountManager, which requestUserInfo and loadAutoFollow both update in place. A successful
 * requestUserInfo then chains into loadAutoFollow, and the withdraw pay and amount errors route
 * through showDepositDialog.
 */
package com.galrotia.acube.ui.charge.model;

import android.util.ArrayMap;

import com.selvenor.log.NLog;
import com.blankj.utilcode.util.ToastUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.charge.AdvertChargeBean;
import com.galrotia.acube.bean.charge.OptionsTypeBean;
import com.galrotia.acube.bean.charge.WithdrawAccountTypeBean;
import com.galrotia.acube.bean.charge.withdraw.BankAccountTypeBean;
import com.galrotia.acube.bean.charge.withdraw.BankNameBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawAmountBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawBankBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawFeeBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawInfoBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawPageInfoBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawRiskBean;
import com.galrotia.acube.bean.login.SendCodeBean;
import com.galrotia.acube.event.WithdrawEditBtnStatus;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetCodeWorkSubscriber;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.net.utils.RxUtils;
import com.galrotia.acube.ui.charge.contract.ChargeContract;
import com.galrotia.acube.ui.charge.presenter.WithdrawPresenter;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class WithdrawModel implements ChargeContract.WithdrawContract.WithdrawCallback  {
    /**
     * Target of every result and of every activity lookup; it is set once in the constructor and
     * never reassigned, so all callbacks reach the same presenter.
     */
    WithdrawPresenter view;

    /**
     * The presenter is stored as given, and every UI call goes through
     * view.getBaseActivity().
     */
    public WithdrawModel(WithdrawPresenter view) {
        this.view = view;
    }

    @Override
    public void requestAccountTypes() {
        //获取开户信息列表
        NetWorkRequest.getWithdrawAccountType(new NetWorkSubscriber<List<WithdrawAccountTypeBean>>() {
            // Both outcomes hide the loading indicator although this method does not show it; on
            // success the list reaches the presenter first.
            @Override
            public void onSuccess(List<WithdrawAccountTypeBean> withdrawAccountTypeBeans) {
                view.onAccountTypesLoaded(withdrawAccountTypeBeans);
                view.getBaseActivity().hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                view.getBaseActivity().hideLoading();
            }
        }, view.getBaseActivity().bindToLifecycle());
    }

    @Override
    public void checkWithdrawInfo() {
        view.getBaseActivity().showWaiting("", true);
        //查询提现申请信息
        NetWorkRequest.checkWithdrawInfo(new NetCodeWorkSubscriber<WithdrawInfoBean>() {
            // Only the overload that carries the response code does any work, so the code reaches
            // displayWithdrawInfoByIndex alongside the bean; the single-argument overload is left
            // empty.
            @Override
            public void onSuccess(int code, WithdrawInfoBean res) {
                view.displayWithdrawInfoByIndex(code, res);
                view.getBaseActivity().stopWaiting();
            }

            @Override
            public void onSuccess(WithdrawInfoBean res) {

            }

            @Override
            public void onError(int code, String msg) {
                view.getBaseActivity().stopWaiting();
            }
        }, view.getBaseActivity().bindToLifecycle());
    }

    @Override
    public void requestUserInfo() {
        view.getBaseActivity().showLoading();
        // An empty map: no entries are added before it is sent with the user-info request.
        ArrayMap<String , String> params = new ArrayMap<>();
        NetWorkRequest.getUserInfo(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfo) {
                // Fields are copied one by one onto the stored user instead of replacing it, so
                // fields not set here, such as the trade-data flag, keep their stored values.
                UserInfoBean user = AccountManager.getInstance().getUser();
                user.setDocumentNo(userInfo.getDocumentNo());
                user.setDocumentType(userInfo.getDocumentType());
                user.setEmail(userInfo.getEmail());
                user.setMobile(userInfo.getMobile());
                user.setNickname(userInfo.getNickname());
                user.setProfilePhoto(userInfo.getProfilePhoto());
                user.setRegionCode(userInfo.getRegionCode());
                user.setRegionDesc(userInfo.getRegionDesc());
                user.setMaster(userInfo.isMaster());
                user.setAutoFollowFlag(userInfo.isAutoFollowFlag());
                user.setName(userInfo.getName());

                // The merged object is written back through setUser before the presenter displays
                // it.
                AccountManager.getInstance().setUser(user);

                view.displayUserInfo(user);

                view.getBaseActivity().hideLoading();
                // Runs only on success and after the indicator is hidden, so a failed user-info
                // request never fetches the follow flags.
                loadAutoFollow();
            }

            @Override
            public void onError(int code, String msg) {
                view.getBaseActivity().hideLoading();
                ToastUtils.showLong(msg);
            }
        }, params, view.getBaseActivity().bindToLife());
    }

    @Override
    public void addWithdrawUserInfo(com.alibaba.fastjson.JSONObject params) {
        view.getBaseActivity().showLoading();
        //新增用户基础资料
        NetWorkRequest.addWithdrawUserInfo(new NetWorkSubscriber<WithdrawInfoBean>() {
            @Override
            public void onSuccess(WithdrawInfoBean withdrawInfoBean) {
                view.getBaseActivity().hideLoading();
                // Success clears both the activity's loading indicator and the presenter's own
                // withdraw loading state.
                view.hideWithdrawLoading();
            }

            @Override
            public void onError(int code, String msg) {
                view.getBaseActivity().hideLoading();
                // Any code other than 630 posts a WithdrawEditBtnStatus event with "error" and
                // true; code 630 only hides the indicator.
                if (code != 630) {
                    EventBus.getDefault().post(new WithdrawEditBtnStatus("error", true));
                }
            }
        }, params, view.getBaseActivity().bindToLifecycle());
    }

    /**
     * Shows a confirm dialog with the server message and the deposit-now and later buttons only
     * for codes 1003 and 1004; any other code does nothing, so callers may pass every error code
     * straight through.
     */
    public void showDepositDialog(int code,String msg){
        if(code == 1003||code == 1004){
            DialogUtils.getInstance().showConfirmContentDialog("",msg,
                    view.getBaseActivity().getString(R.string.First_Deposit_DepositNow),
                    view.getBaseActivity().getString(R.string.First_Deposit_Later),
                    6,view.getBaseActivity().getSupportFragmentManager());
        }
    }

    @Override
    public void queryWithdrawUserInfo() {
        //查询用户基础资料
        NetWorkRequest.queryWithdrawUserInfo(new NetCodeWorkSubscriber<WithdrawInfoBean>() {
            // Only the code-carrying overload acts, handing code and bean to
            // displayWithdrawInfoSaved; the success path touches no indicator.
            @Override
            public void onSuccess(int code, WithdrawInfoBean res) {
                view.displayWithdrawInfoSaved(code, res);
            }

            @Override
            public void onSuccess(WithdrawInfoBean res) {

            }

            @Override
            public void onError(int code, String msg) {
                view.getBaseActivity().hideLoading();
            }
        }, view.getBaseActivity().bindToLifecycle());
    }

    @Override
    public void requestWithdrawOptions() {
        view.getBaseActivity().showLoading();
        NetWorkRequest.getWithdrawOptionsList(new NetWorkSubscriber<List<OptionsTypeBean>>() {
            @Override
            public void onSuccess(List<OptionsTypeBean> optionsTypeBeans) {
                view.displayWithdrawOptions(optionsTypeBeans);
                // The same list goes to displayWithdrawOptions and, through a raw List cast, to
                // onLoad with false.
                view.onLoad(false, (List) optionsTypeBeans);
            }

            @Override
            public void onError(int code, String msg) {
                view.getBaseActivity().hideLoading();
            }
        },view.getBaseActivity().bindToLifecycle());
    }

    @Override
    public void updateWithdrawUserInfo(com.alibaba.fastjson.JSONObject params) {
        view.getBaseActivity().showLoading();
        //修改用户基础资料
        NetWorkRequest.updateWithdrawUserInfo(new NetWorkSubscriber<WithdrawInfoBean>() {
            @Override
            public void onSuccess(WithdrawInfoBean withdrawInfoBean) {
                view.getBaseActivity().hideLoading();
                view.showWithdrawSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                view.getBaseActivity().hideLoading();
                // Same rule as addWithdrawUserInfo: only codes other than 630 post the edit-button
                // event.
                if (code != 630) {
                    EventBus.getDefault().post(new WithdrawEditBtnStatus("error", true));
                }
            }
        }, params , view.getBaseActivity().bindToLifecycle());
    }

    @Override
    public void requestWithdrawCardInfo(boolean showLoading) {
        // Loading is shown only when showLoading is true, but the card info request is sent either
        // way.
        if (showLoading) {
            view.getBaseActivity().showLoading();
        }
        //查询用户银行卡信息
        NetWorkRequest.getWithdrawCardInfo(new NetCodeWorkSubscriber<WithdrawInfoBean>() {
            @Override
            public void onSuccess(int code, WithdrawInfoBean res) {
                // Success forwards the code and bean to displayWithdrawInfoUpdate without hiding
                // the indicator here; only the error path hides it.
                view.displayWithdrawInfoUpdate(code, res);
            }

            @Override
            public void onSuccess(WithdrawInfoBean res) {

            }

            @Override
            public void onError(int code, String msg) {
                view.getBaseActivity().hideLoading();
            }
        }, view.getBaseActivity().bindToLife());
    }

    @Override
    public void requestWithdrawRisk(String accountId) {
        view.getBaseActivity().showLoading();
        //查询是否在风控内
        NetWorkRequest.getWithdrawRisk(new NetWorkSubscriber<WithdrawRiskBean>() {
            @Override
            public void onSuccess(WithdrawRiskBean withdrawRiskBean) {
                view.getBaseActivity().hideLoading();
                view.displayWithdrawRisk(withdrawRiskBean);
            }

            @Override
            public void onError(int code, String msg) {
                view.getBaseActivity().hideLoading();
            }
        }, accountId, view.getBaseActivity().bindToLifecycle());
    }


    @Override
    public void requestBankAccountTypeList() {
        NetWorkRequest.requestBankAccountTypeList(new NetWorkSubscriber<List<BankAccountTypeBean>>() {
            @Override
            public void onSuccess(List<BankAccountTypeBean> bankAccountTypeBeans) {
                view.displayBankAccountTypes(bankAccountTypeBeans);
            }

            // Errors are dropped: no indicator changes and the presenter gets no callback.
            @Override
            public void onError(int code, String msg) {

            }
        }, view.getBaseActivity().bindToLife());
    }

    @Override
    public void requestSendCode(ArrayMap<String, String> params) {
        // This request uses showWaiting and stopWaiting rather than the loading indicator. It
        // passes the view itself in place of a lifecycle binding.
        view.getBaseActivity().showWaiting("", true);
        NetWorkRequest.getSendCode(new NetWorkSubscriber<SendCodeBean>() {
            @Override
            public void onSuccess(SendCodeBean sendCodeBean) {
                //通知成功
                view.showWithdrawLoading();
                // The presenter's withdraw loading is shown only when the code was sent; an error
                // shows the server message as a long toast instead.
                view.getBaseActivity().stopWaiting();
            }

            @Override
            public void onError(int code, String msg) {
                view.getBaseActivity().stopWaiting();
                ToastUtils.showLong(msg);
            }
        }, params, view.getBaseActivity());
    }

    @Override
    public void requestBankList(ArrayMap<String, String> params) {
        //获取银行列表
        NetWorkRequest.getBankList(new NetWorkSubscriber<List<WithdrawBankBean>>() {
            // No indicator is shown here, but both outcomes hide the loading indicator, the
            // success path after the banks reach the presenter.
            @Override
            public void onSuccess(List<WithdrawBankBean> withdrawBankBeans) {
                view.displayWithdrawBanks(withdrawBankBeans);
                view.getBaseActivity().hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                view.getBaseActivity().hideLoading();
            }
        }, params, view.getBaseActivity().bindToLifecycle());
    }

    @Override
    public void addWithdrawCardInfo(ArrayMap<String, String> params) {
        //新增用户银行卡信息
        view.getBaseActivity().showLoading();
        NetWorkRequest.addWithdrawCardInfo(new NetWorkSubscriber<WithdrawInfoBean>() {
            @Override
            public void onSuccess(WithdrawInfoBean withdrawInfoBean) {
                // Add and update both hand the returned bean to displayWithdrawInfo, so the
                // presenter treats the two results alike.
                view.displayWithdrawInfo(withdrawInfoBean);
                view.getBaseActivity().hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                view.getBaseActivity().hideLoading();
            }
        }, params, view.getBaseActivity().bindToLife());
    }

    @Override
    public void requestWithdrawAllInfo(ArrayMap<String, String> params) {
        view.getBaseActivity().showLoading();
        // Three responses arrive together in onApply through RxUtils.ZipThreeInterface: the
        // advert, the page info and the fee.
        NetWorkRequest.getWithdrawAllInfo(new RxUtils.ZipThreeInterface<AdvertChargeBean, WithdrawPageInfoBean, WithdrawFeeBean>() {
            @Override
            public void onApply(AdvertChargeBean advertChargeBean, WithdrawPageInfoBean withdrawPageInfoBean, WithdrawFeeBean withdrawFeeBean) {
                // An exception from any display call is logged by NLog instead of being thrown,
                // and the calls after it are skipped; the order is fee, page, then advert.
                try{
                    view.displayWithdrawFee(withdrawFeeBean);
                    view.displayWithdrawPage(withdrawPageInfoBean);
                    // A present advert is passed with code 200 and a null one with 1201, the same
                    // code the error path uses when it has no advert.
                    view.displayAdvertForWithdraw(advertChargeBean != null ? 200 : 1201, advertChargeBean);
                }catch (Exception e){
                    NLog.e(e);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Of all errors only 1201 tells the presenter there is no advert; every error
                // hides the indicator.
                if (code == 1201) {
                    view.displayAdvertForWithdraw(1201, null);
                }
                view.getBaseActivity().hideLoading();
            }

            @Override
            public void onSuccess(Object o) {
                // The indicator is hidden here, not in onApply.
                view.getBaseActivity().hideLoading();
            }
        }, params, view.getBaseActivity().bindToLife());
    }

    @Override
    public void requestWithdrawPay(ArrayMap<String, String> params) {
        //向用户提现
        view.getBaseActivity().showWaiting("", true);
        NetWorkRequest.withdrawNewPay(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String msg) {
                //响应成功
                view.displayWithdrawSubmitted(msg);
                view.getBaseActivity().stopWaiting();
            }

            @Override
            public void onError(int code, String msg) {
                // Codes 1003 and 1004 open the deposit dialog; every other error posts
                // CloseDialogEvent, and the waiting indicator stops in both cases.
                if(code == 1003||code == 1004){
                    showDepositDialog(code,msg);
                }else{
                    EventBus.getDefault().post(new CloseDialogEvent());
                }
                view.getBaseActivity().stopWaiting();
            }
        }, params, view.getBaseActivity().bindToLifecycle());
    }

    //修改用户银行卡信息
    @Override
    public void updateWithdrawCardInfo(ArrayMap<String, String> params) {
        view.getBaseActivity().showLoading();
        NetWorkRequest.updateWithdrawCardInfo(new NetWorkSubscriber<WithdrawInfoBean>() {
            @Override
            public void onSuccess(WithdrawInfoBean withdrawInfoBean) {
                // Same handling as addWithdrawCardInfo: the bean goes to displayWithdrawInfo, then
                // the indicator is hidden.
                view.displayWithdrawInfo(withdrawInfoBean);
                view.getBaseActivity().hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                view.getBaseActivity().hideLoading();
            }
        }, params, view.getBaseActivity().bindToLife());
    }

    @Override
    public void requestBankNames() {
        NetWorkRequest.getBankNameList(new NetWorkSubscriber<List<BankNameBean>>() {
            // Shows nothing itself, yet hides the loading indicator on both outcomes.
            @Override
            public void onSuccess(List<BankNameBean> bankNameBeans) {
                view.displayBankNames(bankNameBeans);
                view.getBaseActivity().hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                view.getBaseActivity().hideLoading();
            }
        }, view.getBaseActivity().bindToLifecycle());
    }

    //查询页面信息
    @Override
    public void requestWithdrawPage(ArrayMap<String, String> params) {
        view.getBaseActivity().showLoading();
        NetWorkRequest.getWithdrawPageInfo(new NetWorkSubscriber<WithdrawPageInfoBean>() {
            @Override
            public void onSuccess(WithdrawPageInfoBean withdrawPageInfoBean) {
                // Success only passes the page info on; the loading indicator is hidden here only
                // on error.
                view.displayWithdrawPage(withdrawPageInfoBean);
            }

            @Override
            public void onError(int code, String msg) {
                view.getBaseActivity().hideLoading();
            }
        }, params, view.getBaseActivity().bindToLife());
    }

    @Override
    public void requestWithdrawAmount(ArrayMap<String, String> params) {
        view.getBaseActivity().showWaiting("", true);
        NetWorkRequest.getNewOrderAmount(new NetWorkSubscriber<WithdrawAmountBean>() {
            @Override
            public void onSuccess(WithdrawAmountBean withdrawAmountBean) {
                view.displayWithdrawAmount(withdrawAmountBean);
                view.getBaseActivity().stopWaiting();
            }

            @Override
            public void onError(int code, String msg) {
                view.getBaseActivity().stopWaiting();
                // Every error is passed on, but showDepositDialog ignores codes other than 1003
                // and 1004, so for example code 500 only stops the waiting indicator.
                showDepositDialog(code,msg);
            }
        }, params, view.getBaseActivity().bindToLifecycle());
    }

    /**
     * Besides being public, this runs after each successful requestUserInfo; it merges the
     * auto-follow, trade-data and master flags into the stored user and writes it back. No
     * lifecycle argument is passed to this request.
     */
    public void loadAutoFollow() {
        NetWorkRequest.getAutoFollow(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                UserInfoBean user = AccountManager.getInstance().getUser();
                user.setAutoFollowFlag(userInfoBean.isAutoFollowFlag());
                user.setTradeDataFlag(userInfoBean.isTradeDataFlag());
                user.setMaster(userInfoBean.isMaster());

                AccountManager.getInstance().setUser(user);
            }

            @Override
            public void onError(int code, String msg) {
                view.getBaseActivity().hideLoading();
            }
        });
    }
}
