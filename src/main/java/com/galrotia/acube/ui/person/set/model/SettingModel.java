/*
 * Runs the settings screen's network calls and reports results through a listener that its
 * presenter supplies. Each request method passes a NetWorkSubscriber to a NetWorkRequest call.
 * Most also show a loading or waiting indicator first. The callbacks store returned data on the
 * AccountManager singleton's current user or switch state, then tell the listener to refresh and
 * hide the indicator. Most calls also pass listener.bindToLifeData() with the request;
 * requestServiceList and requestQueryMogulStatus do not. A successful requestUserInfo starts
 * requestQueryMogulStatus.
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
import com.galrotia.acube.ui.person.set.contract.SettingContract;
import com.galrotia.acube.ui.person.set.presenter.SettingPresenter;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SettingModel implements SettingContract.SettingInterface.SettingModel {

    /**
     * Callback target set once in the constructor; every request method calls into it, either for
     * indicators, results or bindToLifeData().
     */
    SettingContract.SettingInterface.SettingListener listener;


    public SettingModel(SettingContract.SettingInterface.SettingListener listener) {
        this.listener = listener;

    }

    /**
     * Shows no indicator itself; both outcomes post a CloseDialogEvent so that whatever dialog
     * waits on this send is dismissed, and only success adds a toast. The account id comes from
     * the logged-in user held by AccountManager.
     */
    @Override
    public void requestSendMT5URL() {
        String strid = AccountManager.getInstance().getUser().getAccountInfo().getAccountId();
        NetWorkRequest.sendMT5Url(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String result) {
                EventBus.getDefault().post(new CloseDialogEvent());
                ToastUtils.showLong(R.string.Msg_Successful);
            }

            @Override
            public void onError(int code, String message) {
                EventBus.getDefault().post(new CloseDialogEvent());
            }
        }, strid, listener.bindToLifeData());
    }


    /**
     * The map must hold "type" and "status" keys, because on success exactly those two values are
     * written into AccountManager's switch state, so local state changes only after the server
     * accepts it. Uses showWaiting/stopWaiting rather than showLoading/hideLoading.
     */
    @Override
    public void requestSetAutoFollow(ArrayMap<String, String> map) {
        listener.showWaiting();
        NetWorkRequest.setSwitch(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String result) {
                AccountManager.getInstance().
                        setCommonSwitch(map.get("type"), map.get("status"));
                listener.stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                listener.stopWaiting();
            }
        }, map, listener.bindToLifeData());
    }

    /**
     * getSwitchTwo delivers two switch results together to onApply, which treats the first as the
     * notice switch and the second as the email switch before onSuccess asks the listener to show
     * them.
     */
    @Override
    public void requestGetSwitchResult(String[] types) {
        listener.showLoading();
        NetWorkRequest.getSwitchTwo(new RxUtils.ZipTwoInterface<CommonSwitchBean, CommonSwitchBean>() {
            @Override
            public void onApply(CommonSwitchBean notice, CommonSwitchBean email) {
                // Only a status string equal to "ENABLE" stores true; any other value, such as
                // "DISABLE", stores false.
                AccountManager.getInstance().setPushNotic(notice.getStatus().equals("ENABLE"));
                AccountManager.getInstance().setPushEmail(email.getStatus().equals("ENABLE"));
            }


            @Override
            public void onSuccess(Object o) {
                listener.showPushSwitchStatus();
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
            }
        }, types, listener.bindToLifeData());
    }

    /**
     * The list is handed to the listener before the loading indicator is hidden.
     */
    @Override
    public void requestSwitchList(String types) {
        listener.showLoading();
        NetWorkRequest.getSwitchList(new NetWorkSubscriber<List<CommonSwitchBean>>() {
            @Override
            public void onSuccess(List<CommonSwitchBean> result) {
                listener.setSwitchList(result);
                listener.hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
            }
        }, types, listener.bindToLifeData());
    }

    /**
     * The response body is not read; success only tells the listener that the email request went
     * through.
     */
    @Override
    public void requestEmailMT5Pass(String strAccountId) {

        listener.showLoading();
        NetWorkRequest.getEmailMT5Pass(new NetWorkSubscriber<MainBean>() {
            @Override
            public void onSuccess(MainBean result) {
                listener.setEmailMT5Pass();
                listener.hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
            }
        }, strAccountId, listener.bindToLifeData());
    }

    /**
     * Same flow as requestEmailMT5Pass but through the phone endpoint and
     * listener.setPhoneMT5Pass.
     */
    @Override
    public void requestPhoneMT5Pass(String strAccountId) {

        listener.showLoading();
        NetWorkRequest.getPhoneMT5Pass(new NetWorkSubscriber<MainBean>() {
            @Override
            public void onSuccess(MainBean result) {
                listener.setPhoneMT5Pass();
                listener.hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
            }
        }, strAccountId, listener.bindToLifeData());
    }


    /**
     * The caller's map is sent unchanged; on success the listener refreshes its user display.
     */
    @Override
    public void requestUpdateUserInfo(ArrayMap<String, String> map) {
        listener.showLoading();
        NetWorkRequest.updateUserInfo(new NetWorkSubscriber<MainBean>() {
            @Override
            public void onSuccess(MainBean result) {
                listener.updateUserInfo();
                listener.hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
            }
        }, map, listener.bindToLifeData());
    }

    /**
     * Runs without an indicator or bindToLifeData; the list reaches listener.onLoad with false as
     * its first argument, and errors are ignored.
     */
    @Override
    public void requestServiceList() {
        NetWorkRequest.getServiceList(new NetWorkSubscriber<List<ServiceInfoBean>>() {
            @Override
            public void onSuccess(List<ServiceInfoBean> result) {
                listener.onLoad(false, result);
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }


    /**
     * Sends an empty map. On success it copies eight profile fields from the response into the
     * stored user instead of replacing it. Stored fields outside that set, such as account info
     * and the auto-follow flags, keep their values. It then saves the user and passes it to the
     * listener.
     */
    @Override
    public void requestUserInfo() {
        listener.showLoading();
        ArrayMap<String, String> map = new ArrayMap<>();
        NetWorkRequest.getUserInfo(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                UserInfoBean infoBean = AccountManager.getInstance().getUser();
                infoBean.setDocumentNo(result.getDocumentNo());
                infoBean.setDocumentType(result.getDocumentType());
                infoBean.setEmail(result.getEmail());
                infoBean.setMobile(result.getMobile());
                infoBean.setNickname(result.getNickname());
                infoBean.setProfilePhoto(result.getProfilePhoto());
                infoBean.setRegionCode(result.getRegionCode());
                infoBean.setRegionDesc(result.getRegionDesc());
                AccountManager.getInstance().setUser(infoBean);
                listener.setUserInfo(infoBean);

                //当前登录用户是否是高手,与自动跟单开关
                listener.hideLoading();
                // Starts only after the user was saved, so the flag merge in
                // requestQueryMogulStatus reads the updated user.
                requestQueryMogulStatus();
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
                ToastUtils.showLong(message);
            }
        }, map, listener.bindToLifeData());
    }

    /**
     * Merges the auto-follow, trade-data and master flags from the response into the stored user
     * and saves it; other user fields are left as they were.
     */
    public void requestQueryMogulStatus() {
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
                listener.hideLoading();
            }
        });
    }


    /**
     * On success it hides loading, closes the listener's activity and shows a success toast; on
     * error the server message is shown instead.
     */
    @Override
    public void sendFeedback(ArrayMap<String, String> map) {
        listener.showLoading();
        NetWorkRequest.sendFeedback(new NetWorkSubscriber<MainBean>() {
            @Override
            public void onSuccess(MainBean result) {
                listener.hideLoading();
                listener.getActivity().finish();
                ToastUtils.showLong(listener.getContext().getString(R.string.Msg_Successful));
            }

            @Override
            public void onError(int code, String message) {
                listener.hideLoading();
                ToastUtils.showLong(message);
            }
        }, map, listener.bindToLifeData());
    }
}
