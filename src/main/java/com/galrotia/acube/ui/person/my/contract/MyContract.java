/*
 * Declares the contract for the personal page in four interfaces. MyModel issues requests,
 * MyPresenter mirrors it for the view side, MyListener receives model results through set methods,
 * and MyView receives them through get methods. MyPresenter.requestMT5Id takes no account id, so
 * the presenter must supply the id that MyModel.requestMT5Id needs. MyListener and MyView both
 * extend BaseFView<UserInfoBean>. getBannerListInfo has no matching listener method.
 */
package com.galrotia.acube.ui.person.my.contract;

import com.galrotia.acube.base.mvp.BaseFView;
import com.galrotia.acube.bean.banner.BannerInfoBean;
import com.galrotia.acube.bean.my.AgentBean;
import com.galrotia.acube.bean.my.CalcTransferInfoBean;
import com.galrotia.acube.bean.my.KYCInfoBean;
import com.galrotia.acube.bean.open.VipBean;
import com.galrotia.acube.utils.login.UserInfoBean;

import java.util.List;

public interface MyContract {

    interface MyInterface {
        interface MyModel {
            void requestOpenAccount(String strOpenAccountType);

            void requestMT5Id(String strAccountId);

            void requestUserInfo();

            void requestOpenInfo();

            void requestVipStatus();

            /**
             * isGoPage is handed back unchanged in setAgentInfo, so the receiver can tell which
             * call a result belongs to.
             */
            void requestAgentInfo(boolean isGoPage);

            void requestKYCStateInfo();

            void requestCalcTransferInfo();
        }

        interface MyPresenter {
            void requestOpenAccount(String strOpenAccountType);

            void requestMT5Id();

            void requestUserInfo();

            void requestOpenInfo();

            void requestVipStatus();

            void requestAgentInfo(boolean isGoPage);

            void requestKYCStateInfo();

            void requestCalcTransferInfo();
        }

        interface MyListener extends BaseFView<UserInfoBean> {
            /**
             * Carries no data; it only signals that the account-opening request succeeded.
             */
            void setVirtualMoney();

            void setUserInfo(UserInfoBean result);

            void setOpenInfo(UserInfoBean result);

            void setVipStatus(VipBean result);

            void setAgentInfo(boolean isGoPage, AgentBean result);

            void setKYCInfo(KYCInfoBean result);

            void setCalcTransferInfo(CalcTransferInfoBean result);
        }

        interface MyView extends BaseFView<UserInfoBean> {
            void getVirtualMoney();

            void getUserInfo(UserInfoBean result);

            void getOpenInfo(UserInfoBean result);

            void getVipStatus(VipBean result);

            void getAgentInfo(boolean isGoPage, AgentBean result);

            void getKYCInfo(KYCInfoBean result);

            void getCalcTransferInfo(CalcTransferInfoBean result);

            void getBannerListInfo(List<BannerInfoBean> list);
        }
    }

}
