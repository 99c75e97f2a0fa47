/*
 * Groups the interfaces for opening an account. The model issues open and open-info requests, and
 * the presenter exposes a smaller set of them. The view adds getOInstance to LoadDataView. The
 * listener is what a model reports back to, through setVirtualMoney and setOpenInfo, the waiting
 * indicator and the lifecycle binding.
 */
package com.galrotia.acube.ui.person.open.contract;

import com.galrotia.acube.base.mvp.BaseView;
import com.galrotia.acube.base.mvp.LoadDataView;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.trello.rxlifecycle4.LifecycleTransformer;

/**
 * @describe 开通虚拟币MVP契约类
 */
public interface OpenContract {

    interface OpenInterface {
        interface OpenModel {
            void requestOpenAccount(String strOpenAccountType);

            /**
             * The isOrderPage flag is carried through to setVirtualMoney on success, as OpenModel
             * does.
             */
            void requestOpenAccount(String strOpenAccountType, boolean isOrderPage);

            void requestOpenInfo();

        }

        interface OpenPresenter {
            void requestOpenAccount(String strOpenAccountType, boolean isOrderPage);

            boolean requestOpenInfo();
        }

        interface OpenView<T extends MainBean> extends LoadDataView<T> {
            Object getOInstance();
        }

        interface OpenListener<T extends MainBean> extends BaseView<T> {

            void setVirtualMoney(boolean isOrderPage);

            void setOpenInfo(UserInfoBean infoBean);

            void showWaiting();

            void stopWaiting();

            Object getOInstance();

            /**
             * Models pass this transformer to each network request, so the request is tied to the
             * listener's lifecycle.
             */
            LifecycleTransformer bindToLife();
        }
    }
}
