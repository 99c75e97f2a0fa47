/*
 * Keeps a per-user record of whether the first-deposit advert should still be shown, keyed by the
 * logged-in user's mobile number, and sends users to recharge screens. It acts as the view half of
 * an MVP pair: it owns an AdvertChargePresenter, calls its request methods, and the presenter
 * answers through the overridden callbacks. isFirstCharge either answers its listener at once from
 * the stored record or keeps it as a one-shot listener that getAdvertChargeInfo answers and
 * clears. The record is a JSON map in SPUtils under "first_charge", mapping a mobile number to
 * "jump_type_charge" or an empty string, and each saveChargeUserData call rewrites the whole map.
 */
package com.galrotia.acube.utils.data;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.selvenor.log.NLog;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.bean.charge.AdvertChargeBean;
import com.galrotia.acube.bean.charge.FestivalChargeBean;
import com.galrotia.acube.bean.charge.UserTagBean;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.charge.contract.AdvertChargeHelper;
import com.galrotia.acube.ui.charge.contract.ChargeContract;
import com.galrotia.acube.ui.charge.presenter.AdvertChargePresenter;
import com.galrotia.acube.utils.login.AccountManager;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdvertChargeUtils implements ChargeContract.AdvertContract.AdvertPresenter {

    /**
     * Created with this instance as its view, so presenter responses land in the callbacks below.
     */
    public AdvertChargePresenter presenter = new AdvertChargePresenter(this);

    /**
     * Shared instance, built lazily by getInstance with a double check under the class lock.
     */
    public static AdvertChargeUtils utils;

    /**
     * Set to true by getErrorCode on code 1201 or 1202; otherwise changed only through the setter.
     */
    private boolean festivalRechargeFinished;

    public static AdvertChargeUtils getInstance() {
        if (utils == null) {
            synchronized (AdvertChargeUtils.class) {
                if (utils == null) {
                    utils = new AdvertChargeUtils();
                }
            }
        }
        return utils;
    }

    @Override
    public void onLoad(boolean more, List data) {
    }

    @Override
    public void getAdvertChargeInfo(boolean refresh, int error, AdvertChargeBean data) {
        // Code 1201 records the user as past the first deposit. Any other code, 200 included,
        // stores an empty string, so the next isFirstCharge asks the presenter again.
        saveChargeUserData(error == 1201 ? "jump_type_charge" : "");
        // A waiting listener is told to show the advert only on code 200, then dropped so that it
        // fires once.
        if (statusInterface != null) {
            statusInterface.getAdvertStatus(error == 200);
            statusInterface = null;
        }

        // Only a refreshing response with code 1201 opens the recharge route.
        if (refresh && error != 200 && error == 1201) {
            ARouter.getInstance().build("/account/recharge").navigation();
        }
    }


    @Override
    public void getFestivalChangeInfo(boolean refresh, FestivalChargeBean data) {
        if (refresh) {
            // Stores an empty string while the first deposit is still pending, which is the
            // reverse of the flag test in getUserTag. The whole bean goes as JSON to the festival
            // recharge screen; a non-refreshing call does nothing.
            saveChargeUserData(data.isFirstDeposit() ? "" : "jump_type_charge");
            AppRouter.openRechargeFestivalParams(JSON.toJSONString(data));
        }
    }

    /**
     * One-shot listener set by isFirstCharge and cleared once it has been answered.
     */
    AdvertStatusInterface statusInterface;

      public String getChargeInfo(String email) {
        try {
            // Returns the stored value, or "" when the key is absent or reading throws, so callers
            // get no null from here.
            Map<String, String> map = getChargeUserInfo();
            if (map.get(email) != null)
                return map.get(email);
            else
                return "";
        } catch (Exception e) {
            NLog.e(Log.getStackTraceString(e));
            return "";
        }
    }

    // Charge state per mobile number, stored as JSON under "first_charge"
    public Map<String, String> getChargeUserInfo() {
        try {
            // An empty stored string leaves this empty map. A parse or cast failure falls to the
            // catch, which also returns an empty map.
            Map<String, String> map = new HashMap<>();
            String savemap = SPUtils.getInstance().getString("first_charge");
            if (!savemap.isEmpty()) {
                map = (Map<String, String>) JSON.parse(savemap);
            }
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("转换数据失败" + e.getMessage());
            return new HashMap<>();
        }
    }


    public void saveChargeUserData(String info) {
        Map<String, String> map = getChargeUserInfo();
        // Reads the whole map, replaces only this user's entry and writes everything back, so
        // entries for other mobile numbers are kept.
        map.put(AccountManager.getInstance().getUser().getMobile(), info);

        String jsonString = JSON.toJSON(map).toString();
        SPUtils.getInstance().put("first_charge", jsonString);
    }

    @Override
    public void getUserTag(UserTagBean data) {
        // A finished first deposit stores "jump_type_charge". Festival data is then fetched with
        // refresh set to true, so getFestivalChangeInfo takes its routing branch.
        saveChargeUserData(data.isFinishFirstDeposit() ? "jump_type_charge" : "");
        presenter.requestFestivalChargeInfo(true);
    }


    /**
     * The listener is stored first so that a later getAdvertChargeInfo can answer it. A value that
     * passes StringUtils.isEmpty goes to the presenter. Otherwise the listener is answered at once: the advert
     * is shown unless the user is past the first deposit.
     */
    public void isFirstCharge(AdvertStatusInterface statusInterface) {
        setStatusInterface(statusInterface);
        String obj = getChargeInfo(AccountManager.getInstance().getUser().getMobile());
        if (StringUtils.isEmpty(obj))
            presenter.requestUserTag();
        else if (statusInterface != null) {
            // Cleared before answering so that a later presenter response cannot call the same
            // listener again.
            this.statusInterface = null;
            statusInterface.getAdvertStatus(!"jump_type_charge".equals(obj)
            );
        }
    }

    public void goCharge() {
        // Repeated taps caught by isFastClick are ignored, and logged-out users are sent to login
        // instead.
        if (UIUtils.isFastClick()) return;
        if (AccountManager.getInstance().isLogin()) {
            presenter.requestFestivalChargeInfo(true);
        } else
            AppRouter.openLogin();
    }


    public boolean isFestivalRechargeFinished() {
        return festivalRechargeFinished;
    }

    public void setFestivalRechargeFinished(boolean festivalRechargeFinished) {
        this.festivalRechargeFinished = festivalRechargeFinished;
    }

    public boolean isFirstCharge() {
        // True when this user has no record or an empty one; only a stored "jump_type_charge"
        // gives false.
        return !"jump_type_charge".equals(getChargeInfo(AccountManager.getInstance().getUser().getMobile()));
    }

    @Override
    public void requestNoviceRecharge(AdvertChargeBean.NoviceRechargeBean noviceRechargeBean) {
        AdvertChargeHelper.notifyNoviceRecharge(this, noviceRechargeBean);
    }

    @Override
    public void getErrorCode(int errorCode) {
        // Either code marks the festival recharge as finished, records the user as past the first
        // deposit and opens the recharge route.
        if (errorCode == 1201 || errorCode == 1202) {
            festivalRechargeFinished = true;
            saveChargeUserData("jump_type_charge");
            ARouter.getInstance().build("/account/recharge").navigation();
        }
    }

    public interface AdvertStatusInterface {
        void getAdvertStatus(boolean showAdvert);
    }

    public void setStatusInterface(AdvertStatusInterface statusInterface) {
        this.statusInterface = statusInterface;
    }

    public void requestAdvertInfo() {
        presenter.refreshLoading(true, false);
    }


    // MvpView 默认实现
    @Override
    public LifecycleTransformer getRxLifecycle() {
        // The MvpView methods below pass this object to MvpViewHelper rather than holding view
        // state here.
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public Context getContext() {
        return MvpViewHelper.getContext(this);
    }

    @Override
    public Activity getActivity() {
        return MvpViewHelper.getActivity(this);
    }

    @Override
    public void showLoading() {
        MvpViewHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        MvpViewHelper.hideLoading(this);
    }

    @Override
    public void stopWaiting() {
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    public void retry() {
        MvpViewHelper.retry(this);
    }

    @Override
    public void onLoadError(int error, String msg) {
    }

    @Override
    public Object getOInstance() {
        // Returns the current top activity from ActivityUtils, not an object held by this class.
        return com.blankj.utilcode.util.ActivityUtils.getTopActivity();
    }
}
