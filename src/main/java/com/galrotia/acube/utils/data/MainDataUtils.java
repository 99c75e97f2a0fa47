/*
 * Builds the text, button label and visibility for the home screen's bottom bonus banner from the
 * status string of a WelcomeBonusBean. The title and content methods switch over partly different
 * status sets, and statuses they do not handle give empty text, while getBottomStateBtn gives 0.
 * Visibility is stored as a time-stamped MainBottomInfoBean under a key that carries the user id
 * when someone is logged in, and a global key is always written too. The singleton also holds a
 * demo-account maximum reward for other code to set and read.
 */
package com.galrotia.acube.utils.data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableString;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.TimeUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.app.App;
import com.galrotia.acube.bean.main.MainBottomInfoBean;
import com.galrotia.acube.bean.my.bonus.WelcomeBonusBean;
import com.galrotia.acube.bean.trade.TradeCaoitalBean;
import com.galrotia.acube.utils.login.AccountManager;
import com.landavo.base.utils.string.SpanTextUtils;

import java.math.BigDecimal;

public class MainDataUtils {

    public static MainDataUtils utils;

    private BigDecimal demoAccountMaxReward;

    /**
     * Creates the shared instance on the first call, locking only while it is still null.
     */
    public static MainDataUtils getInstance(){
        if(utils == null){
            synchronized (MainDataUtils.class){
                if (utils == null){
                    utils = new MainDataUtils();
                }
            }
        }
        return utils;
    }

    public MainDataUtils() {
    }


    /**
     * 获取底部标题
     * @param bean
     * @return
     */
    @SuppressLint("StringFormatInvalid")
    public SpannableString getBottomStateTitle(Context context, WelcomeBonusBean bean){

        // The "Login" amount is a fixed string that is both put into the message and coloured;
        // "First" colours the formatted bonus plus the bonus label, and any other status gets an
        // empty span.
        switch (bean.getStatus()){
            case "Login":
                String loginContent = context.getString(R.string.Introducer_Register_Content, "$100,000");
                return SpanTextUtils.colorizeSubstrings(loginContent, ContextCompat.getColor(context, R.color.main_color), "$100,000");
            case "KYC":
                return new SpannableString(context.getString(R.string.Poster_KYC_Certification));
            case "First":
                String str = Price.moneyHandleStripZero(bean.getFirstDepositMaxCashBonus()) + " "+context.getString(R.string.Ranking_Bonus);
                String firstContent = context.getString(R.string.ACube_Introducer_First_Deposit_Content, str);
                return SpanTextUtils.colorizeSubstrings(firstContent, ContextCompat.getColor(context, R.color.main_color), str);
            case "Charge":
                return new SpannableString(context.getString(R.string.ACube_Introducer_Deposit_Activity_Content));
            default:
                return new SpannableString("");
        }
    }


    /**
     * 获取底部Content
     * @return
     */
    public String getBottomStateContent(Context context, WelcomeBonusBean bean){
        // "Charge" passes the raw bonus value without money formatting, and "Trade" reads the
        // app-wide trade capital, giving an empty string until it has been loaded.
        switch (bean.getStatus()){
            case "Demo":
                return context.getString(R.string.Introducer_Open_Live_Content, Price.moneyHandle(bean.getOpenAccountCashBonus()));
            case "First":
                return context.getString(R.string.Introducer_First_Deposit_Content1, Price.moneyTradeHandle(bean.getFirstDepositMaxCashBonus()));
            case "Charge":
                return context.getString(R.string.Introducer_Activity_Content, bean.getLimitedTimeDepositMaxCashBonus());
            case "Login":
                return context.getString(R.string.Introducer_Login_Content, Price.moneyHandle(bean.getDemoBonus()));
            case "Trade":
                TradeCaoitalBean tradeCapital = App.sTradeCapital;
                if(tradeCapital == null){
                    return "";
                }
                return context.getString(R.string.Introducer_First_Trade_Content, Price.moneyHandle(tradeCapital.getCashBonusBalance().stripTrailingZeros()));
        }
        return "";
    }

    /**
     * The banner shows when no state is saved, or when at least one whole day has passed since it
     * was saved, or when it was not closed; e.g. closed 23 hours ago gives a span of 0 days and
     * hides it, while 25 hours gives 1 and shows it again.
     */
    public boolean isBottomShow(){
        String key = "sp_main_bottom_state";
        if(AccountManager.getInstance().isLogin()){
            key = AccountManager.getInstance().getUser().getId() + "sp_main_bottom_state";
        }
        MainBottomInfoBean bean = DataUtils.getObject(key, MainBottomInfoBean.class);
        if(bean == null){
            return true;
        }
        long  during = TimeUtils.getTimeSpan(System.currentTimeMillis(), bean.getTime(), 1000 * 60 * 60 * 24);
        boolean day = during>= 1;
        boolean isShow = day || !bean.isClose();
        return isShow;
    }

    /**
     * Writes the per-user record only when logged in; it does nothing for guests.
     */
    public void saveLoginShowBottomStatus(boolean isClose){
        if(AccountManager.getInstance().isLogin()){
            String key = AccountManager.getInstance().getUser().getId() + "sp_main_bottom_state";
            MainBottomInfoBean bean = new MainBottomInfoBean(System.currentTimeMillis(), isClose);
            DataUtils.getInstance().saveObjectData(key, bean);
        }
    }

    /**
     * Stores the state under the user key, if logged in, and always under the global key, so the
     * choice still applies after logout.
     */
    public void saveShowBottomStatus(boolean isClose){
        saveLoginShowBottomStatus(isClose);
        String key = "sp_main_bottom_state";
        MainBottomInfoBean bean = new MainBottomInfoBean(System.currentTimeMillis(), isClose);
        DataUtils.getInstance().saveObjectData(key, bean);
    }

    /**
     * 获取底部button
     * @param status
     * @return
     */
    public int getBottomStateBtn(String status){
        switch (status){
            case "First":
            case "Charge":
                return R.string.Capital_Deposit;
            case "KYC":
                return R.string.Home_Authorization;
            case "Login":
                return R.string.Register;
            case "Voucher":
                return R.string.Vouchers_Use;
        }
        return 0;
    }

    /**
     * Null until setDemoAccountMaxReward has been called.
     */
    public BigDecimal getDemoAccountMaxReward() {
        return demoAccountMaxReward;
    }

    public void setDemoAccountMaxReward(BigDecimal demoAccountMaxReward) {
        this.demoAccountMaxReward = demoAccountMaxReward;
    }
}
