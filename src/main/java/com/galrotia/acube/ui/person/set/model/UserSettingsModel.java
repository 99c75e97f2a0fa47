/*
 * Model for the user settings screens. Each method makes one NetWorkRequest call tied to the
 * view's Rx lifecycle and reports through the SettingView, usually showing loading first and
 * hiding it in both callbacks. Several results are also written into the AccountManager singleton:
 * the two push switches, a common switch after it is saved, and fields of the cached user from
 * getUserInfo and getAutoFollow. requestUserInfo chains into refreshAutoFollow once the profile is
 * stored, so the cached user is updated in two steps. The MT5 link, service list and auto-follow
 * requests show no loading indicator, and the MT5 link reports through EventBus rather than the
 * view.
 */
package com.galrotia.acube.ui.person.set.model;

import android.util.ArrayMap;

import com.blankj.utilcode.util.ToastUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.my.ServiceInfoBean;
import com.galrotia.acube.bean.set.CommonSwitchBean;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.net.utils.RxUtils;
import com.galrotia.acube.ui.person.set.contract.SettingContracts.SettingContract.FeedbackModel;
import com.galrotia.acube.ui.person.set.contract.SettingContracts.SettingContract.SettingView;
import com.galrotia.acube.ui.person.set.presenter.SettingPresenter;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class UserSettingsModel implements FeedbackModel {
    /**
     * Assigned once in the constructor. It is the presenter, and it receives all results.
     */
    SettingView view;

    public UserSettingsModel(SettingPresenter presenter) {
        this.view = presenter;
    }

    @Override
    public void requestPhoneMT5Pass(String accountId) {
        view.showLoading();
        // Sends the account id to getPhoneMT5Pass. The view is told setPhoneMT5Pass before loading is
        // hidden.
        NetWorkRequest.getPhoneMT5Pass(new NetWorkSubscriber<MainBean>() {
            @Override
            public void onSuccess(MainBean mainBean) {
                view.setPhoneMT5Pass();
                view.hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
            }
        }, accountId, view.getRxLifecycle());
    }

    @Override
    public void requestEmailMT5Pass(String accountId) {
        // Same flow as requestPhoneMT5Pass, but for the email channel, and it reports
        // setEmailMT5Pass.
        view.showLoading();
        NetWorkRequest.getEmailMT5Pass(new NetWorkSubscriber<MainBean>() {
            @Override
            public void onSuccess(MainBean mainBean) {
                view.setEmailMT5Pass();
                view.hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
            }
        }, accountId, view.getRxLifecycle());
    }

    @Override
    public void requestGetSwitchResult(String[] array) {
        view.showLoading();
        // The two results from getSwitchTwo arrive together in onApply. t1 feeds the
        // push-notification flag and t2 feeds the push-email flag.
        NetWorkRequest.getSwitchTwo(new RxUtils.ZipTwoInterface<CommonSwitchBean, CommonSwitchBean>() {
            @Override
            public void onApply(CommonSwitchBean t1, CommonSwitchBean t2) {
                // A switch counts as on only when its status is exactly "ENABLE". Any other string
                // stores false, and a null status would throw here.
                AccountManager.getInstance().setPushNotic(t1.getStatus().equals("ENABLE"));
                AccountManager.getInstance().setPushEmail(t2.getStatus().equals("ENABLE"));
            }

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
            }

            @Override
            public void onSuccess(Object t) {
                view.hideLoading();
                view.showPushSwitchStatus();
            }
        }, array, view.getRxLifecycle());
    }

    @Override
    public void submitProfile(ArrayMap<String, String> map) {
        view.showLoading();
        NetWorkRequest.updateUserInfo(new NetWorkSubscriber<MainBean>() {
            @Override
            public void onSuccess(MainBean mainBean) {
                view.onProfileSubmitted();
                view.hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
            }
        }, map, view.getRxLifecycle());
    }

    @Override
    public void requestUserInfo() {
        view.showLoading();
        // An empty map, so getUserInfo is sent with no parameters.
        ArrayMap<String, String> map = new ArrayMap<>();
        NetWorkRequest.getUserInfo(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                // Only the profile fields below are copied onto the cached user. Other cached
                // fields, such as account info and the auto-follow flags, keep their values, and
                // the merged object is stored back with setUser.
                UserInfoBean userInfo = AccountManager.getInstance().getUser();
                userInfo.setDocumentNo(userInfoBean.getDocumentNo());
                userInfo.setDocumentType(userInfoBean.getDocumentType());
                userInfo.setEmail(userInfoBean.getEmail());
                userInfo.setMobile(userInfoBean.getMobile());
                userInfo.setNickname(userInfoBean.getNickname());
                userInfo.setProfilePhoto(userInfoBean.getProfilePhoto());
                userInfo.setRegionCode(userInfoBean.getRegionCode());
                userInfo.setRegionDesc(userInfoBean.getRegionDesc());
                AccountManager.getInstance().setUser(userInfo);
                view.setUserInfo(userInfo);
                view.hideLoading();
                // This then fills in the auto-follow, trade-data and master flags on the same
                // cached user. It runs after hideLoading, so no indicator is shown while it is
                // pending.
                refreshAutoFollow();
            }

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
                ToastUtils.showLong(msg);
            }
        }, map, view.getRxLifecycle());
    }

    @Override
    public void sendFeedback(ArrayMap<String, String> map) {
        view.showLoading();
        NetWorkRequest.sendFeedback(new NetWorkSubscriber<MainBean>() {
            @Override
            public void onSuccess(MainBean mainBean) {
                view.hideLoading();
                // On success the screen is closed first, and then a success toast is shown using
                // the view's context.
                view.getActivity().finish();
                ToastUtils.showLong(view.getContext().getString(R.string.Msg_Successful));
            }

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
                ToastUtils.showLong(msg);
            }
        }, map, view.getRxLifecycle());
    }

    @Override
    public void requestSwitchList(String content) {
        view.showLoading();
        NetWorkRequest.getSwitchList(new NetWorkSubscriber<List<CommonSwitchBean>>() {
            @Override
            public void onSuccess(List<CommonSwitchBean> commonSwitchBeans) {
                view.showSwitches(commonSwitchBeans);
                view.hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
            }
        },content, view.getRxLifecycle());
    }

    @Override
    public void requestSendMT5URL() {
        // The account id is read from the cached user's account info, which must be present before
        // this call.
        String mt5Account = AccountManager.getInstance().getUser()
                .getAccountInfo().getAccountId();
        NetWorkRequest.sendMT5Url(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String s) {
                // Both outcomes post a CloseDialogEvent so that subscribers can close their
                // dialog. Only success adds a toast.
                EventBus.getDefault().post(new CloseDialogEvent());
                ToastUtils.showLong(R.string.Msg_Successful);
            }

            @Override
            public void onError(int code, String msg) {
                EventBus.getDefault().post(new CloseDialogEvent());
            }
        }, mt5Account, view.getRxLifecycle());
    }

    @Override
    public void saveSettings(ArrayMap<String, String> map) {
        // retry() is paired with stopWaiting() in both callbacks.
        view.retry();
        NetWorkRequest.setSwitch(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String s) {
                // The switch is stored locally only after the server accepts it, keyed by the
                // map's "type" and "status" entries. The callback captures map, so its contents
                // must stay unchanged while the request is in flight.
                AccountManager.getInstance().setCommonSwitch(map.get("type"), map.get("status"));
                view.stopWaiting();
            }

            @Override
            public void onError(int code, String msg) {
                view.stopWaiting();
            }
        }, map, view.getRxLifecycle());
    }

    @Override
    public void requestServiceList() {
        // No loading indicator and no lifecycle binding are used here. The list goes to
        // view.onLoad(false, ...).
        NetWorkRequest.getServiceList(new NetWorkSubscriber<List<ServiceInfoBean>>() {
            @Override
            public void onSuccess(List<ServiceInfoBean> infoBeans) {
                view.onLoad(false, infoBeans);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * Fetches the auto-follow state and merges three flags into the cached user. It is public and
     * is also called at the end of requestUserInfo. It passes no lifecycle binding.
     */
    public void refreshAutoFollow() {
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
                view.hideLoading();
            }
        });
    }
}
