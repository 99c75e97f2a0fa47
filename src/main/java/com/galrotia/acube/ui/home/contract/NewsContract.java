/*
 * Declares the news screen's presenter, view, listener and model. The presenter pages a list by
 * type and loads tabs, the model takes the list request as an ArrayMap, and the listener's
 * setNewsTab mirrors the view's default getNewsTab.
 */
package com.galrotia.acube.ui.home.contract;

import android.util.ArrayMap;

import com.galrotia.acube.base.mvp.BaseOView;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.home.HomeTypeBean;

import java.util.List;

public interface NewsContract {
    interface NewsInterface {
        public interface NewsPresenter {
            void requestNewsList(String type, int pageNo);

            void requestNewsTab();
        }

        public interface NewsView<T extends MainBean> extends BaseOView<T> {
            default void getNewsTab(List<HomeTypeBean> result) {
            }
        }

        public interface NewsListener<T extends MainBean> extends BaseOView<T> {
            void setNewsTab(List<HomeTypeBean> result);
        }

        /**
         * requestNewsTab takes nothing on both presenter and model.
         */
        public interface NewsModel {
            void requestNewsList(ArrayMap<String, String> arrayMap);

            void requestNewsTab();
        }
    }
}
