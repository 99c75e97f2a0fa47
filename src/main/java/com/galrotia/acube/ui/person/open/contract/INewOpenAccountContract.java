package com.galrotia.acube.ui.person.open.contract;

import com.galrotia.acube.bean.trade.TradeLeverageBean;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.base.app.BaseActivity;

import java.util.List;

/**
 * Each IPresenter request has a matching IView *Suc callback. requestIsSendCodeSuc passes applyId
 * and the code back so the view can go on with them.
 */
public interface INewOpenAccountContract {
    interface IPresenter{
        void requestOpenAccount(String strOpenAccountType,String leverage);

        void requestOpenInfo();

        void requestTradeLeverageList();

        void requestSendCode(String applyId);

        void requestIsSendCode(String applyId, String verificationCode);

        void requestUpdateEmail(String applyId,String email);
    }

    interface IView {

        void requestOpenAccountSuc();

        void requestOpenInfoSuc(UserInfoBean infoBean);

        void requestTradeLeverageListSuc(List<TradeLeverageBean> data);

        void requestSendCodeSuc();

        void requestIsSendCodeSuc(String applyId, String verificationCode);

        void requestUpdateEmailSuc();

        /**
         * Gives the presenter the hosting activity.
         */
        BaseActivity getInstance();
    }
}
