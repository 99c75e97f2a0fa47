/*
 * Runs the main screen's network requests, one NetWorkRequest call per method, each handled by a
 * NetWorkSubscriber callback. Results leave by three routes: the listener for version info and
 * hiding loading, ShowRedUnReadEvent posts on EventBus keyed "main_coupon", "main_message" or
 * "main_agent", and the AccountManager and MainDataUtils singletons plus the view model's
 * welcomeBonusLiveData. The listener also supplies the lifecycle binding given to every request
 * except the welcome bonus one. The request methods keep no state between calls and need no fixed
 * calling order.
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
import com.galrotia.acube.ui.app.contract.MainContract;
import com.galrotia.acube.utils.data.MainDataUtils;
import com.galrotia.acube.utils.login.AccountManager;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainModel implements MainContract.MainInterface.MainModel {
    /**
     * Raw type, set from the constructor.
     */
    MainContract.MainInterface.MainListener listener;
    /**
     * May be null; only requestBottomInfo reads it, and it checks for null before publishing.
     */
    MainViewModel viewModel;

    public MainModel(MainContract.MainInterface.MainListener listener, MainViewModel viewModel) {
        this.listener = listener;
        this.viewModel = viewModel;
    }

    @Override
    public void requestUpdateVersion() {
        // On success the listener gets the version first and loading is hidden after; on error
        // only loading is hidden, so setVersionInfo is never called on failure.
        NetWorkRequest.updateVersion(new NetWorkSubscriber<VersionBean>() {
            @Override
            public void onSuccess(VersionBean result) {
                listener.setVersionInfo(result);
                listener.hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
            }
        }, listener.bindToLifeData());
    }

    @Override
    public void requestCouponStatus() {
        NetWorkRequest.getCouponStatus(new NetWorkSubscriber<CouponInfoBean>() {
            @Override
            public void onSuccess(CouponInfoBean result) {
                // The coupon red dot follows the server's isCanReceive flag; this success path
                // does not hide loading.
                EventBus.getDefault().post(new ShowRedUnReadEvent("main_coupon", result.isCanReceive()));
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
            }
        }, listener.bindToLifeData());
    }

    @Override
    public void requestAnswerStatus() {
        NetWorkRequest.getAnswerStatus(new NetWorkSubscriber<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {

            }

            @Override
            public void onError(int code, String message) {
                // The success callback above does nothing with the returned flag, so only this
                // error path has an effect.
                listener.hideLoading();
            }
        }, listener.bindToLifeData());
    }

    @Override
    public void requestMessageUnread() {
        NetWorkRequest.getMessageUnread(new NetWorkSubscriber<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // The server's unread flag is posted under "main_message" before loading is
                // hidden, so subscribers see the event first.
                EventBus.getDefault().post(new ShowRedUnReadEvent("main_message", result));
                listener.hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
            }
        }, listener.bindToLifeData());
    }

    @Override
    public void requestBottomInfo() {
        NetWorkRequest.getWelcomeBonusInfo(new NetWorkSubscriber<WelcomeBonusBean>() {
            @Override
            public void onSuccess(WelcomeBonusBean result) {
                // The whole bean is stored on AccountManager, then five of its fields are copied
                // onto the current user object.
                AccountManager.getInstance().setWelcomeBonusBean(result);
                AccountManager.getInstance().getUser().setLiveOpenPosition(result.isLiveOpenPosition());
                AccountManager.getInstance().getUser().setFinishFirstDeposit(result.isFinishFirstDeposit());
                AccountManager.getInstance().getUser().setOpenAccountCashBonus(result.getOpenAccountCashBonus());
                AccountManager.getInstance().getUser().setTotalBonus(result.getTotalWelcomeBonus());
                AccountManager.getInstance().getUser().setFirstDepositMaxCashBonus(result.getFirstDepositMaxCashBonus());
                // Status must be set before welcomeBonusLiveData is published, so observers never see the
                // server's own status.
                updateBottomState(result);
                MainDataUtils.getInstance().setDemoAccountMaxReward(result.getDemoBonus());
                // When the model was built without a view model, publishing is skipped, but the
                // account and MainDataUtils updates above still take effect.
                if (viewModel != null) {
                    viewModel.welcomeBonusLiveData.setValue(result);
                }
            }

            @Override
            public void onError(int code, String message) {

            }
        }, false);
    }

    @Override
    public void requestAgentInfo() {
        NetWorkRequest.getAgentInfo(new NetWorkSubscriber<AgentBean>() {
            @Override
            public void onSuccess(AgentBean result) {
                // A null body posts nothing; otherwise the agent red dot is posted only while the
                // stored flag for this user, keyed by the prefix plus the user id and defaulting
                // to false, is still false.
                if (result != null) {
                    boolean hadEnter = SPUtils.getInstance().getBoolean("sp_agent_ino_had_enter" + AccountManager.getInstance().getUser().getId(), false);
                    if (!hadEnter) {
                        EventBus.getDefault().post(new ShowRedUnReadEvent("main_agent", true));
                    }
                }
            }

            @Override
            public void onError(int code, String message) {

            }
        }, listener.bindToLifeData());
    }

    /**
     * Writes into the bean's status the first unmet step, checked in the order login, first
     * deposit, KYC, then a positive time-limited bonus, overwriting whatever status the server
     * sent. Example: logged in, first deposit done and KYC done, with 5 left gives "Charge", while
     * 0 left gives an empty string.
     */
    public void updateBottomState(WelcomeBonusBean result) {
        if (!AccountManager.getInstance().isLogin()) {
            result.setStatus("Login");
        } else if (!result.isFinishFirstDeposit()) {
            result.setStatus("First");
        } else if (!result.isKyc()) {
            result.setStatus("KYC");
        } else {
            // compareTo ignores scale, so a left bonus of 0.00 also counts as zero and yields the
            // empty status.
            result.setStatus(result.getLimitedTimeDepositLeftCashBonus().compareTo(BigDecimal.ZERO) > 0 ? "Charge" : "");
        }

    }

    @Override
    public void requestSocialGroupBonusStatus() {
        NetWorkRequest.getSocialGroupList(new NetWorkSubscriber<List<SocialGroupInfo>>() {
            @Override
            public void onSuccess(List<SocialGroupInfo> result) {
            }

            @Override
            public void onError(int code, String message) {
            }
        }, listener.bindToLifeData());
    }

    /**
     * Returns true at the first entry whose status equals "WAIT_JOIN", and false for a null or
     * empty list. Example: for a list whose second entry is "WAIT_JOIN", the loop returns true at
     * index 1.
     */
    private boolean getStatus(List<SocialGroupInfo> result) {
        if (result == null || result.size() == 0) {
            return false;
        }
        for (int i = 0; i < result.size(); i++) {
            if (result.get(i).getStatus().equals("WAIT_JOIN")) {
                return true;
            }
        }
        return false;
    }
}
