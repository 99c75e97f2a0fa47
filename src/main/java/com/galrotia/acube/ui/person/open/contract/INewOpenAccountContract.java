package com.galrotia.acube.ui.person.open.contract;

import com.galrotia.acube.bean.trade.TradeLeverageBean;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.base.app.BaseActivity;

import java.util.List;

/**
 * Each IPresenter request has a matching IView *Suc callback. requestIsSendCodeSuc passes the email
 * and the code back so the view can go on with them.
 */
public interface INewOpenAccountContract {
    interface IPresenter{
        void requestOpenAccount(String strOpenAccountType,String leverage);

        void requestOpenInfo();

        void requestTradeLeverageList();

        void requestSendCode(String email);

        void requestIsSendCode(String email, String code);

        void requestUpdateEmail(String email,String code);
    }

    interface IView {

        void requestOpenAccountSuc();

        void requestOpenInfoSuc(UserInfoBean infoBean);

        void requestTradeLeverageListSuc(List<TradeLeverageBean> data);

        void requestSendCodeSuc();

        void requestIsSendCodeSuc(String email, String code);

        void requestUpdateEmailSuc();

        /**
         * Gives the presenter the hosting activity.
         */
        BaseActivity getInstance();
    }
}
