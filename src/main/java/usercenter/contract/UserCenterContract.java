package usercenter.contract;

import com.galrotia.acube.base.mvp.MvpFragmentView;
import com.galrotia.acube.bean.banner.BannerInfoBean;
import com.galrotia.acube.bean.my.AgentBean;
import com.galrotia.acube.bean.my.CalcTransferInfoBean;
import com.galrotia.acube.bean.my.KYCInfoBean;
import com.galrotia.acube.bean.open.VipBean;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.base.app.BaseFragment;

import java.util.List;

/**
 * Contract of the account page: the page (HomeView), its presenter (ProfilePresenter), and the
 * model that runs the user-center requests (UserPresenter) and reports to the presenter (UserView).
 */
public interface UserCenterContract {

    interface Contracts {

        /** The account page. */
        interface HomeView extends MvpFragmentView<UserInfoBean> {
            void showBanners(List<BannerInfoBean> list);

            void showAgentInfo(boolean isGoPage, AgentBean agentBean);

            void showUserInfoUpdate(UserInfoBean result);

            void showOpenInfoUpdate(UserInfoBean result);

            void showKycInfoUpdate(KYCInfoBean kycInfoBean);

            void showVipInfoUpdate(VipBean vipBean);

            void showCalcTransferInfoUpdate(CalcTransferInfoBean calcTransferInfoBean);

            void onAccountOpened();
        }

        /** What the page asks of its presenter. */
        interface ProfilePresenter {
            void requestOpenInfo();

            void requestUserInfo();

            void requestVipStatus();

            void requestMT5Id();

            void requestOpenAccount(String accountType);

            void requestAgentInfo(boolean isGoPage);

            void requestCalcTransferInfo();

            void requestKYCStateInfo();
        }

        /** The requests the model runs. */
        interface UserPresenter {
            void requestOpenInfo();

            void requestUserInfo();

            void requestVipStatus();

            void requestMT5Id(String accountId);

            void requestOpenAccount(String accountType);

            void requestAgentInfo(boolean isGoPage);

            void requestCalcTransferInfo();

            void requestKYCStateInfo();
        }

        /** Where the model reports its results; getBaseActivity gives the waiting dialog and lifecycle. */
        interface UserView {
            BaseFragment getBaseActivity();

            void showUserInfo(UserInfoBean user);

            void showOpenInfo(UserInfoBean user);

            void showVipInfo(VipBean vipBean);

            void onAccountOpened();

            void showAgentState(boolean isGoPage, AgentBean agentBean);

            void showCalcTransferInfo(CalcTransferInfoBean infoBean);

            void showKycInfo(KYCInfoBean kycInfoBean);
        }
    }
}
