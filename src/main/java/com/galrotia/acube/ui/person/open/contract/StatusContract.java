/*
 * Contracts for the account-status dialog. StatusPresenter, implemented by StatusModel, opens an
 * account, loads open info and submits an expire request. It reports to a StatusView, which
 * supplies loading control, the lifecycle binding and result display.
 */
package com.galrotia.acube.ui.person.open.contract;

import com.galrotia.acube.base.mvp.LoadDataView;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.utils.login.UserInfoBean;

public interface StatusContract {

    interface StatusHolder {

        interface StatusPresenter {
            /**
             * StatusModel treats str as the account type and hands z back to showResult on
             * success.
             */
            void submitOpen(String str, boolean z);

            void loadInfo();

            void submitExpire(String str);
        }

        interface StatusBaseView<T extends MainBean> extends LoadDataView<T> {
            Object getOInstance();
        }

        interface StatusView<T extends MainBean> extends LoadDataView<T> {
            com.trello.rxlifecycle4.LifecycleTransformer bindToLife();

            void showResult(boolean z);

            Object getOInstance();

            void showLoading();

            void stopWaiting();

            void showUser(UserInfoBean userInfoBean);
        }

        /**
         * submitOpenCheck takes the account type and a retry flag; checkAccountOpened answers
         * synchronously.
         */
        interface StatusChecker {
            void submitOpenCheck(String openType, boolean tryAgain);

            boolean checkAccountOpened();
        }
    }


}
