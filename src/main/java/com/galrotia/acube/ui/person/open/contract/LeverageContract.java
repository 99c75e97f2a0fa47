/*
 * Pairs a presenter and a view for opening an account with a chosen leverage after email
 * verification. The presenter sends, verifies and updates an email code, loads leverages and the
 * account, and opens the account. The view has one callback per outcome.
 */
package com.galrotia.acube.ui.person.open.contract;

import com.galrotia.acube.bean.trade.TradeLeverageBean;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.base.app.BaseActivity;

import java.util.List;

public interface LeverageContract {
    interface LeveragePresenter {

        void requestEmailCode(String email);

        void loadLeverages();

        void openAccount(String accountType, String leverage);

        void updateEmail(String email, String code);

        void verifyEmailCode(String email, String code);

        void loadAccount();
    }

    interface LeverageView {

        void onEmailUpdated();

        void onAccountOpened();

        void onEmailCodeSent();

        BaseActivity getActivity();

        void showLeverages(List<TradeLeverageBean> list);

        void showUserInfo(UserInfoBean userInfoBean);

        /**
         * Receives both the email and the code that were verified.
         */
        void onEmailCodeVerified(String email, String code);
    }
}
