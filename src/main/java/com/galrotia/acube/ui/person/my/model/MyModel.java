/*
 * Runs the personal page's network requests and reports results to a listener. The listener's
 * getInstance gives the screen used for waiting dialogs, loading state and bindToLife. Most
 * success handlers read the user from AccountManager, change some fields and save it back, so
 * fields set by other requests are kept. requestUserInfo starts requestQueryMogulStatus only after
 * it succeeds.
 */
package com.galrotia.acube.ui.person.my.model;

import android.util.ArrayMap;

import com.blankj.utilcode.util.ToastUtils;
import com.galrotia.acube.app.net.AppNetUtils;
import com.galrotia.acube.bean.my.AgentBean;
import com.galrotia.acube.bean.my.CalcTransferInfoBean;
import com.galrotia.acube.bean.my.KYCInfoBean;
import com.galrotia.acube.bean.open.VipBean;
import com.galrotia.acube.event.AccountListEvent;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.person.my.contract.MyContract;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;

public class MyModel implements MyContract.MyInterface.MyModel {

    MyContract.MyInterface.MyListener listener;

    public MyModel(MyContract.MyInterface.MyListener listener) {
        this.listener = listener;
    }

    @Override
    public void requestOpenAccount(String strOpenAccountType) {
        // Each waiting dialog shown here is stopped in both onSuccess and onError, so a failed
        // request does not leave it open.
        listener.getInstance().showWaiting("", true);
        NetWorkRequest.getOpenAccount(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean openInfo) {
                // On success the common account list is refreshed with a new AccountListEvent
                // before the listener is told through setVirtualMoney.
                AppNetUtils.getInstance().requestCommonAccountList(new AccountListEvent());
                listener.setVirtualMoney();
                listener.getInstance().stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                listener.getInstance().stopWaiting();
            }
        }, strOpenAccountType, listener.getInstance().bindToLife());
    }

    @Override
    public void requestMT5Id(String strAccountId) {
        // Success only copies mtId into the cached user. The listener is not told, and errors are
        // ignored.
        NetWorkRequest.getTradeAccountInfo(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                // Requires a user already cached in AccountManager. The bean is changed and then
                // saved back with setUser.
                UserInfoBean bean = AccountManager.getInstance().getUser();
                bean.setMtId(result.getMtId());
                AccountManager.getInstance().setUser(bean);
            }

            @Override
            public void onError(int code, String message) {
            }
        }, strAccountId, listener.getInstance().bindToLife());
    }

    @Override
    public void requestUserInfo() {
        // The map stays empty, so the request carries no extra parameters.
        ArrayMap<String, String> map = new ArrayMap<>();
        NetWorkRequest.getUserInfo(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                // Copies only the listed profile fields onto the cached user. Fields such as mtId,
                // vip and the open-document values stay as earlier requests left them. The
                // listener gets this merged bean, not the raw response.
                UserInfoBean infoBean = AccountManager.getInstance().getUser();
                infoBean.setDocumentNo(userInfoBean.getDocumentNo());
                infoBean.setDocumentType(userInfoBean.getDocumentType());
                infoBean.setEmail(userInfoBean.getEmail());
                infoBean.setMobile(userInfoBean.getMobile());
                infoBean.setNickname(userInfoBean.getNickname());
                infoBean.setProfilePhoto(userInfoBean.getProfilePhoto());
                infoBean.setRegionCode(userInfoBean.getRegionCode());
                infoBean.setRegionDesc(userInfoBean.getRegionDesc());
                infoBean.setMaster(userInfoBean.isMaster());
                infoBean.setAutoFollowFlag(userInfoBean.isAutoFollowFlag());
                infoBean.setName(userInfoBean.getName());
                AccountManager.getInstance().setUser(infoBean);
                listener.setUserInfo(infoBean);
                listener.getInstance().hideLoading();
                // Starts only after the profile is saved. Its autoFollowFlag and master values
                // reach the cache later and replace the ones just copied.
                requestQueryMogulStatus();
            }

            @Override
            public void onError(int code, String message) {
                listener.getInstance().hideLoading();
                ToastUtils.showLong(message);
            }
        }, map, listener.getInstance().bindToLife());
    }

    public void requestQueryMogulStatus() {
        // Success only updates three flags in the cached user, and the listener is not called. On
        // error, loading is hidden.
        NetWorkRequest.getAutoFollow(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                UserInfoBean userInfoBean = AccountManager.getInstance().getUser();
                userInfoBean.setAutoFollowFlag(result.isAutoFollowFlag());
                userInfoBean.setTradeDataFlag(result.isTradeDataFlag());
                userInfoBean.setMaster(result.isMaster());
                AccountManager.getInstance().setUser(userInfoBean);
            }

            @Override
            public void onError(int code, String message) {
                listener.getInstance().hideLoading();
            }
        });
    }

    @Override
    public void requestOpenInfo() {
        listener.getInstance().showWaiting("", true);
        NetWorkRequest.getOpenAccountInfo(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                UserInfoBean bean = AccountManager.getInstance().getUser();
                // The document fields go into separate openDocumentNo and openDocumentType fields,
                // so the profile's document fields stay as they were. The name is overwritten.
                bean.setOpenDocumentNo(result.getDocumentNo());
                bean.setOpenDocumentType(result.getDocumentType());
                bean.setName(result.getName());
                AccountManager.getInstance().setUser(bean);
                // The listener gets the raw response, not the merged cached user.
                listener.setOpenInfo(result);
                listener.getInstance().stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                listener.getInstance().stopWaiting();
            }
        }, listener.getInstance().bindToLife());
    }

    @Override
    public void requestVipStatus() {
        NetWorkRequest.getVipInfo(new NetWorkSubscriber<VipBean>() {
            @Override
            public void onSuccess(VipBean result) {
                UserInfoBean bean = AccountManager.getInstance().getUser();
                // Only vip is merged into the cache. The listener then gets the whole VipBean.
                bean.setVip(result.getVip());
                AccountManager.getInstance().setUser(bean);
                listener.setVipStatus(result);
                listener.getInstance().stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                listener.getInstance().stopWaiting();
            }
        }, listener.getInstance().bindToLife());
    }

    @Override
    public void requestAgentInfo(final boolean isGoPage) {
        // isGoPage controls the waiting dialog here and in both callbacks. For example,
        // requestAgentInfo(false) shows no dialog, but it still delivers the result through
        // setAgentInfo.
        if (isGoPage) {
            listener.getInstance().showWaiting("", true);
        }
        NetWorkRequest.getAgentInfo(new NetWorkSubscriber<AgentBean>() {
            @Override
            public void onSuccess(AgentBean result) {
                listener.setAgentInfo(isGoPage, result);
                if (isGoPage) {
                    listener.getInstance().stopWaiting();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (isGoPage) {
                    listener.getInstance().stopWaiting();
                }
            }
        }, listener.getInstance().bindToLife());
    }

    @Override
    public void requestKYCStateInfo() {
        // The KYC result is passed straight to the listener without caching. On failure the server
        // message is shown in a long toast.
        NetWorkRequest.requestKYCStateInfo(new NetWorkSubscriber<KYCInfoBean>() {
            @Override
            public void onSuccess(KYCInfoBean result) {
                listener.setKYCInfo(result);
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.showLong(message);
            }
        });
    }

    @Override
    public void requestCalcTransferInfo() {
        // Like KYC, the result goes straight to setCalcTransferInfo, and on error the message is
        // shown in a long toast.
        NetWorkRequest.requestCalcTransferInfo(new NetWorkSubscriber<CalcTransferInfoBean>() {
            @Override
            public void onSuccess(CalcTransferInfoBean result) {
                listener.setCalcTransferInfo(result);
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.showLong(message);
            }
        }, listener.getInstance().bindToLife());
    }
}
