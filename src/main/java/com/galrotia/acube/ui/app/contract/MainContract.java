/*
 * Groups the main screen's MVP roles as nested interfaces: a view and a listener tied to a
 * MainBean subtype through BaseOView, plus a presenter and a model that each declare request
 * methods. The model declares two requests the presenter lacks, agent info and social group bonus
 * status.
 */
package com.galrotia.acube.ui.app.contract;

import com.galrotia.acube.base.mvp.BaseOView;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.set.VersionBean;

public interface MainContract {

    interface MainInterface {
        interface MainView<T extends MainBean> extends BaseOView<T> {
            /**
             * A default with an empty body, so view implementations that have no use for version
             * data need not override it.
             */
            default void getVersionInfo(VersionBean result) {

            }
        }

        ;

        interface MainPresenter {
            void requestAnswerStatus();
            void requestBottomInfo();
            void requestMessageUnread();
            void requestCouponStatus();
            void requestUpdateVersion();
        }

        ;

        interface MainModel {
            void requestAnswerStatus();
            void requestBottomInfo();
            void requestAgentInfo();
            void requestSocialGroupBonusStatus();
            void requestUpdateVersion();
            void requestCouponStatus();

            void requestMessageUnread();
        }

        interface MainListener<T extends MainBean> extends BaseOView<T> {
            /**
             * MainModel calls this with the server's VersionBean after a successful version
             * request, before hiding loading.
             */
            void setVersionInfo(VersionBean versionInfo);
        }
    }
}
