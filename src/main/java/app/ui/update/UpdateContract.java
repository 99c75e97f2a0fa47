/*
 * Groups the view-side contracts for update checks: MVP views that receive VersionBean data to
 * show version info or an update prompt, and main and detail screens that expose request hooks for
 * version, unread messages, answer status, coupons and bottom info.
 */
package app.ui.update;

import com.galrotia.acube.base.mvp.MvpView;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.set.VersionBean;

public interface UpdateContract {
    interface Views {
        interface UpdateView<T extends MainBean> extends MvpView<T> {
            void showVersionInfo(VersionBean versionBean);
        }


        /**
         * Only MainView also declares social group bonus and agent info requests.
         */
        interface MainView {
            void requestUpdateVersion();

            void requestMessageUnread();

            void requestAnswerStatus();

            void requestSocialGroupBonusStatus();

            void requestCouponStatus();

            void requestAgentInfo();

            void requestBottomInfo();
        }

        interface DetailView {
            void requestUpdateVersion();

            void requestMessageUnread();

            void requestAnswerStatus();

            void requestCouponStatus();

            void requestBottomInfo();
        }


        interface VersionView<T extends MainBean> extends MvpView<T> {
            void showUpdatePrompt(VersionBean versionBean);
        }

    }
}
