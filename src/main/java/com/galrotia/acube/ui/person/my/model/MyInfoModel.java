/*
 * Carries out the UserPresenter requests by calling NetWorkRequest and handing results to the
 * UserView stored at construction. Results that belong to the account are merged into the user
 * held by AccountManager. Each success handler reads the current user, overwrites only the fields
 * it owns and stores the user back with setUser. The waiting indicator and the lifecycle binding
 * both come from the view's BaseActivity. A successful requestUserInfo chains into
 * requestAutoFollow, so the auto-follow flags end up as the second call returns them.
 */
package com.galrotia.acube.ui.person.my.model;

import android.util.ArrayMap;

import com.blankj.utilcode.util.ToastUtils;
import com.galrotia.acube.app.net.AccountDataLoader;
import com.galrotia.acube.bean.my.AgentBean;
import com.galrotia.acube.bean.my.CalcTransferInfoBean;
import com.galrotia.acube.bean.my.KYCInfoBean;
import com.galrotia.acube.bean.open.VipBean;
import com.galrotia.acube.event.ExitConfirmEvent;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.person.my.presenter.MyPresenter;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;

import usercenter.contract.UserCenterContract.Contracts.UserPresenter;
import usercenter.contract.UserCenterContract.Contracts.UserView;

public class MyInfoModel implements UserPresenter {

    /**
     * Typed as UserView even though the constructor is given a MyPresenter; every callback,
     * showWaiting/stopWaiting call and bindToLife lookup goes through it.
     */
    UserView presenter;

    public MyInfoModel(MyPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 查询等级
     */
    @Override
    public void requestVipStatus() {
        NetWorkRequest.getVipInfo(new NetWorkSubscriber<VipBean>() {
            @Override
            public void onSuccess(VipBean vipBean) {
                // Only the vip field changes; the rest of the stored user is written back
                // untouched.
                UserInfoBean user = AccountManager.getInstance().getUser();
                user.setVip(vipBean.getVip());
                AccountManager.getInstance().setUser(user);
                presenter.showVipInfo(vipBean);
                // The indicator is stopped after the view has been given the result, and also on
                // error.
                presenter.getBaseActivity().stopWaiting();
            }

            @Override
            public void onError(int code, String error) {
                presenter.getBaseActivity().stopWaiting();
            }
        }, presenter.getBaseActivity().bindToLife());
    }

    @Override
    public void requestMT5Id(String accountId) {
        NetWorkRequest.getTradeAccountInfo(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                //保存数据
                UserInfoBean infoBean = AccountManager.getInstance().getUser();
                // Only mtId is copied; on error the stored user and the view are left as they
                // were.
                infoBean.setMtId(userInfoBean.getMtId());
                AccountManager.getInstance().setUser(infoBean);
            }

            @Override
            public void onError(int code, String error) {
            }
        }, accountId, presenter.getBaseActivity().bindToLife());
    }

    @Override
    public void requestOpenInfo() {
        // The waiting indicator opened here is closed in both outcomes.
        presenter.getBaseActivity().showWaiting("", true);
        NetWorkRequest.getOpenAccountInfo(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                UserInfoBean infoBean = AccountManager.getInstance().getUser();
                // The document fields go into the open-document fields. These are kept apart from
                // documentNo and documentType, which requestUserInfo() sets.
                infoBean.setOpenDocumentNo(userInfoBean.getDocumentNo());
                infoBean.setOpenDocumentType(userInfoBean.getDocumentType());
                // The name is also written by requestUserInfo, so whichever of the two responses
                // arrives last decides the stored name.
                infoBean.setName(userInfoBean.getName());
                AccountManager.getInstance().setUser(infoBean);
                presenter.showOpenInfo(userInfoBean);
                presenter.getBaseActivity().stopWaiting();
            }

            @Override
            public void onError(int code, String error) {
                presenter.getBaseActivity().stopWaiting();
            }
        }, presenter.getBaseActivity().bindToLife());
    }

    @Override
    public void requestUserInfo() {
        // An empty parameter map is sent with the request.
        ArrayMap<String, String> map = new ArrayMap<>();

        NetWorkRequest.getUserInfo(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                // Eleven fields are copied from the response; any other field of the stored user,
                // such as mtId or vip, keeps its value.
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
                // The view gets the merged stored user, not the raw response.
                presenter.showUserInfo(infoBean);
                presenter.getBaseActivity().hideLoading();
                // Started only after the user is saved, so its autoFollowFlag and master values
                // replace the ones copied above.
                requestAutoFollow();
            }

            @Override
            public void onError(int code, String error) {
                presenter.getBaseActivity().hideLoading();
                // Failure hides the loading state and shows the error text as a long toast; the
                // stored user is unchanged.
                ToastUtils.showLong(error);
            }
        }, map, presenter.getBaseActivity().bindToLife());
    }

    @Override
    public void requestOpenAccount(String accountType) {
        presenter.getBaseActivity().showWaiting("", true);
        NetWorkRequest.getOpenAccount(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                // The response body is not read. Success reloads the account list, passing a new
                // ExitConfirmEvent to the loader, before the view is told the account is open.
                AccountDataLoader.getInstance().loadAccountList(new ExitConfirmEvent());
                presenter.onAccountOpened();
                presenter.getBaseActivity().stopWaiting();
            }

            @Override
            public void onError(int code, String error) {
                presenter.getBaseActivity().stopWaiting();
            }
        }, accountType, presenter.getBaseActivity().bindToLife());
    }

    /**
     * 查询我的代理大客户
     */
    @Override
    public void requestAgentInfo(boolean showLoading) {
        // showLoading decides whether the indicator is shown and cleared, and is also passed to
        // showAgentState; with false the request runs without any indicator.
        if (showLoading) {
            presenter.getBaseActivity().showWaiting("", true);
        }
        NetWorkRequest.getAgentInfo(new NetWorkSubscriber<AgentBean>() {
            @Override
            public void onSuccess(AgentBean agentBean) {
                presenter.showAgentState(showLoading, agentBean);
                if (showLoading) {
                    presenter.getBaseActivity().stopWaiting();
                }
            }

            @Override
            public void onError(int code, String error) {
                if (showLoading) {
                    presenter.getBaseActivity().stopWaiting();
                }
            }
        }, presenter.getBaseActivity().bindToLife());
    }

    @Override
    public void requestCalcTransferInfo() {
        // No waiting indicator is used; errors surface only as a long toast.
        NetWorkRequest.requestCalcTransferInfo(new NetWorkSubscriber<CalcTransferInfoBean>() {
            @Override
            public void onSuccess(CalcTransferInfoBean bean) {
                presenter.showCalcTransferInfo(bean);
            }

            @Override
            public void onError(int code, String error) {
                ToastUtils.showLong(error);
            }
        }, presenter.getBaseActivity().bindToLife());
    }

    /**
     * Public but not an override; requestUserInfo calls it after each successful user-info load.
     */
    public void requestAutoFollow() {
        NetWorkRequest.getAutoFollow(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                // Three flags are merged: autoFollowFlag, tradeDataFlag and master.
                UserInfoBean infoBean = AccountManager.getInstance().getUser();
                infoBean.setAutoFollowFlag(userInfoBean.isAutoFollowFlag());
                infoBean.setTradeDataFlag(userInfoBean.isTradeDataFlag());
                infoBean.setMaster(userInfoBean.isMaster());
                AccountManager.getInstance().setUser(infoBean);
            }

            @Override
            public void onError(int code, String error) {
                // On failure only hideLoading is called, and the user flags stay as requestUserInfo() set
                // them.
                presenter.getBaseActivity().hideLoading();
            }
        });
    }

    @Override
    public void requestKYCStateInfo() {
        // The KYC result goes straight to the view without touching the stored user; errors show
        // as a long toast.
        NetWorkRequest.requestKYCStateInfo(new NetWorkSubscriber<KYCInfoBean>() {
            @Override
            public void onSuccess(KYCInfoBean kycInfoBean) {
                presenter.showKycInfo(kycInfoBean);
            }

            @Override
            public void onError(int code, String error) {
                ToastUtils.showLong(error);
            }
        });
    }
}
