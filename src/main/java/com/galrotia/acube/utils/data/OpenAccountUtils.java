/*
 * Acts as a headless view for OpenAccountDialogPresenter, so code without a screen of its own can
 * start account-opening checks and demo-expiry checks. The presenter is created with this object
 * as its view in the constructor, and getOInstance hands back whatever activity is on top at the
 * moment it is called. The load callbacks are empty, so results that arrive through them are
 * ignored here.
 */
package com.galrotia.acube.utils.data;

import com.blankj.utilcode.util.ActivityUtils;
import com.galrotia.acube.ui.person.open.contract.StatusContract;
import com.galrotia.acube.ui.person.open.presenter.OpenAccountDialogPresenter;
import com.galrotia.acube.utils.login.AccountManager;

import java.util.List;

public class OpenAccountUtils implements StatusContract.StatusHolder.StatusBaseView {

    private OpenAccountDialogPresenter openPresenter;
    public static OpenAccountUtils utils;

    /**
     * Creates the shared instance on the first call, which also builds the presenter.
     */
    public static OpenAccountUtils getInstance(){
        if(utils == null){
            synchronized (OpenAccountUtils.class){
                if(utils == null){
                    utils = new OpenAccountUtils();
                }
            }
        }
        return utils;
    }

    public OpenAccountUtils() {
        initPresenter();
    }

    /**
     * 初始化Presenter
     */
    public void initPresenter(){
        openPresenter = new OpenAccountDialogPresenter(this);

    }

    /**
     * True only when a user is logged in and their account type is 3 or 5.
     */
    public boolean validLievAccount(){
        boolean isOpen = false;
        if(AccountManager.getInstance().isLogin()){
            if(AccountManager.getInstance().getUser().getAccountType() == 3 ||
                    AccountManager.getInstance().getUser().getAccountType() == 5 ){
                isOpen = true;
            }
        }
        return isOpen;
    }

    /**
     * 未完成首次入金时跳转充值
     */
    public boolean requestOpenInfo(){
        // Reads the user without checking login, so a user object must exist when this is called.
        if(!AccountManager.getInstance().getUser().isFinishFirstDeposit()){
            AdvertChargeUtils.getInstance().goCharge();
            return false;
        }
        return true;
    }

    /**
     * 请求开通模拟账户
     */
    public void requestDemoOpen(){
        // Same request as requestDemoOpenOrder except that the second argument is false here.
        openPresenter.submitOpenCheck("DEMO", false);
    }

    /**
     * 按路由给出的账户类型请求开户
     */
    public void requestOpen(String accountType){
        openPresenter.submitOpenCheck(accountType, false);
    }

    public void requestDemoOpenOrder(){
        openPresenter.submitOpenCheck("DEMO", true);
    }

    /**
     * 校验demo账户是否过期
     */
    public void validDemoAccountExpired(){
        openPresenter.checkDemoExpired();
    }


    @Override
    public void onLoad(boolean cleanAll, List datas) {

    }

    @Override
    public void onLoadError(int errorType, String msg) {

    }

    /**
     * Returns the current top activity, so the presenter gets whichever screen is in front, not a
     * fixed one.
     */
    @Override
    public Object getOInstance() {
        return ActivityUtils.getTopActivity();
    }
}
