/*
 * Version update contract: the view or presenter starts requestUpdateVersion, the model fetches
 * it, and the model's result comes back through UpdateListener.setVersionInfo.
 */
package com.galrotia.acube.ui.person.update.contract;

import com.galrotia.acube.base.mvp.BaseOView;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.set.VersionBean;

public interface UpdateContract {

    interface UpdateInterface {
        interface UpdateModel {
            /**
             * 请求更新版本
             */
            void requestUpdateVersion();
        }

        interface UpdatePresenter {
            /**
             * 请求更新版本
             */
            void requestUpdateVersion();
        }

        interface UpdateView<T extends MainBean> extends BaseOView<T> {
            /**
             * 获取版本信息
             */
            void getVersionInfo(VersionBean data);
        }

        /**
         * Extends BaseOView so that the model can also drive the waiting indicator and lifecycle
         * binding through the same listener.
         */
        interface UpdateListener<T extends MainBean> extends BaseOView<T> {
            /**
             * 更新请求
             * 返回版本信息
             */
            void setVersionInfo(VersionBean data);
        }
    }

}
