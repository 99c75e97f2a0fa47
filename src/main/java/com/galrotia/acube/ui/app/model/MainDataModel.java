/*
 * Fetches data for the main screen and turns it into UI signals. Most request methods post a
 * ShowRedUnReadEvent on the default EventBus under a fixed key such as "main_message" or
 * "main_coupon" to drive a red dot, and several call view.hideLoading when done. requestBottomInfo
 * instead writes welcome-bonus fields into AccountManager's user and derives a status string with
 * updateBonusStatus. It then updates the demo reward in MainDataUtils and pushes the bean into the
 * view model's LiveData.
 */
package com.galrotia.acube.ui.app.model;

import com.blankj.utilcode.util.SPUtils;
import com.galrotia.acube.bean.my.AgentBean;
import com.galrotia.acube.bean.my.bonus.WelcomeBonusBean;
import com.galrotia.acube.bean.set.VersionBean;
import com.galrotia.acube.bean.set.coupon.CouponInfoBean;
import com.galrotia.acube.bean.social.SocialGroupInfo;
import com.galrotia.acube.event.ShowRedUnReadEvent;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.app.presenter.MainPresenter;
import com.galrotia.acube.utils.data.MainDataUtils;
import com.galrotia.acube.utils.login.AccountManager;

import app.ui.update.UpdateContract;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * These MainView callbacks each start one network request and pass view.getRxLifecycle().
 * requestBottomInfo() is the exception and passes false instead.
 */
public class MainDataModel implements UpdateContract.Views.MainView {
    //视图
    UpdateContract.Views.UpdateView view;

    /**
     * May be null; requestBottomInfo checks it before publishing the bonus bean.
     */
    MainViewModel viewModel;


    /**
     * 是否存在待加入的群
     */
    private boolean hasWaitingGroup(List<SocialGroupInfo> data) {
        // A null or empty list means no waiting group; otherwise the scan returns true at the
        // first status equal to "WAIT_JOIN".
        if (data == null || data.size() == 0) return false;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getStatus().equals("WAIT_JOIN")) {
                return true;
            }
        }
        return false;
    }

    /**
     * The presenter is stored as the UpdateView, so every callback's hideLoading and
     * getRxLifecycle go to it.
     */
    public MainDataModel(MainPresenter presenter, MainViewModel viewModel) {
        this.view = presenter;
        this.viewModel = viewModel;
    }


    /**
     * Sets the first unmet step, checked in a fixed order: login, first deposit, KYC, then any
     * limited-time deposit bonus left. For a logged-in user who has deposited and passed KYC, a
     * remaining bonus of 5.00 gives "Charge". A bonus of 0.00 gives an empty status, because
     * compareTo ignores scale.
     */
    public void updateBonusStatus(WelcomeBonusBean welcomeBonusBean) {
        if (!AccountManager.getInstance().isLogin()) {//未登录
            welcomeBonusBean.setStatus("Login");
        } else if (!welcomeBonusBean.isFinishFirstDeposit()) {//未首充
            welcomeBonusBean.setStatus("First");
        } else if (!welcomeBonusBean.isKyc()) {//未kyc
            welcomeBonusBean.setStatus("KYC");
        } else if (welcomeBonusBean.getLimitedTimeDepositLeftCashBonus().compareTo(BigDecimal.ZERO) > 0) {//限时
            welcomeBonusBean.setStatus("Charge");
        } else {
            welcomeBonusBean.setStatus("");
        }
    }

    @Override
    public void requestUpdateVersion() {
        NetWorkRequest.updateVersion(new NetWorkSubscriber<VersionBean>() {
            @Override
            public void onSuccess(VersionBean model) {
                view.showVersionInfo(model);
                view.hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
            }
        }, view.getRxLifecycle());
    }

    @Override
    public void requestMessageUnread() {
        NetWorkRequest.getMessageUnread(new NetWorkSubscriber<Boolean>() {
            @Override
            public void onSuccess(Boolean model) {
                EventBus.getDefault().post(new ShowRedUnReadEvent("main_message", model));
                view.hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
            }
        }, view.getRxLifecycle());
    }

    @Override
    public void requestAnswerStatus() {
        NetWorkRequest.getAnswerStatus(new NetWorkSubscriber<Boolean>() {
            @Override
            public void onSuccess(Boolean model) {
                // Posts the answered flag as the "main_answer" red-dot event.
                EventBus.getDefault().post(new ShowRedUnReadEvent("main_answer", model));
                view.hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
            }
        }, view.getRxLifecycle());
    }

    @Override
    public void requestSocialGroupBonusStatus() {
        NetWorkRequest.getSocialGroupList(new NetWorkSubscriber<List<SocialGroupInfo>>() {
            @Override
            public void onSuccess(List<SocialGroupInfo> data) {
                // A group waiting to be joined lights the "main_my_community" red dot.
                EventBus.getDefault().post(new ShowRedUnReadEvent("main_my_community", hasWaitingGroup(data)));
            }

            // Errors are ignored, leaving the community red dot as it was.
            @Override
            public void onError(int code, String msg) {

            }
        }, view.getRxLifecycle());
    }

    @Override
    public void requestCouponStatus() {
        NetWorkRequest.getCouponStatus(new NetWorkSubscriber<CouponInfoBean>() {
            @Override
            public void onSuccess(CouponInfoBean couponInfoBean) {
                // Unlike the error branch, success here does not call hideLoading; the red dot
                // follows whether the coupon can be received.
                EventBus.getDefault().post(new ShowRedUnReadEvent("main_coupon", couponInfoBean.isCanReceive()));
            }

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
            }
        }, view.getRxLifecycle());
    }

    @Override
    public void requestAgentInfo() {
        NetWorkRequest.getAgentInfo(new NetWorkSubscriber<AgentBean>() {

            @Override
            public void onSuccess(AgentBean agentBean) {
                // The red dot is posted only while this user's flag reads false. The key appends
                // the user id, so id 42 reads "sp_agent_ino_had_enter42". A null bean posts
                // nothing.
                if (agentBean != null && !SPUtils.getInstance().getBoolean("sp_agent_ino_had_enter" + AccountManager.getInstance().getUser().getId(), false)) {
                    EventBus.getDefault().post(new ShowRedUnReadEvent("main_agent", true));
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

        }, view.getRxLifecycle());
    }

    /**
     * Neither branch touches the loading indicator, and an error leaves previously stored bonus
     * data untouched.
     */
    @Override
    public void requestBottomInfo() {
        //获取欢迎礼信息
        NetWorkRequest.getWelcomeBonusInfo(new NetWorkSubscriber<WelcomeBonusBean>() {
            @Override
            public void onSuccess(WelcomeBonusBean welcomeBonusBean) {
                //记录欢迎礼信息到单例
                AccountManager.getInstance().setWelcomeBonusBean(welcomeBonusBean);
                //记录实体账户欢迎礼信息
                AccountManager.getInstance().getUser().setLiveOpenPosition(welcomeBonusBean.isLiveOpenPosition());
                AccountManager.getInstance().getUser().setFinishFirstDeposit(welcomeBonusBean.isFinishFirstDeposit());
                AccountManager.getInstance().getUser().setOpenAccountCashBonus(welcomeBonusBean.getOpenAccountCashBonus());
                AccountManager.getInstance().getUser().setTotalBonus(welcomeBonusBean.getTotalWelcomeBonus());
                AccountManager.getInstance().getUser().setFirstDepositMaxCashBonus(welcomeBonusBean.getFirstDepositMaxCashBonus());
                //处理欢迎礼状态
                updateBonusStatus(welcomeBonusBean);
                //更新体验账户领取资金
                MainDataUtils.getInstance().setDemoAccountMaxReward(welcomeBonusBean.getDemoBonus());
                //更新欢迎礼数据
                if (viewModel != null) {
                    // Runs after updateBonusStatus, so observers receive the bean with its status
                    // set. setValue must be called on the main thread.
                    viewModel.welcomeBonusLiveData.setValue(welcomeBonusBean);
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        }, false);
    }

}
