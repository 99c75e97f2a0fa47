/*
 * Groups the interfaces for the bonus screen. The view calls BonusPresenter, which builds request
 * parameters and calls BonusModel. The model reports results back through BonusListener, and the
 * presenter passes them on to a BonusView for display.
 */
package com.galrotia.acube.ui.person.bonus.contract;

import android.util.ArrayMap;

import com.galrotia.acube.base.mvp.BaseOView;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.my.bonus.BonusBean;
import com.galrotia.acube.bean.my.bonus.MyFriendInfoBean;
import com.galrotia.acube.bean.my.bonus.RecommendTaskBean;

import java.util.List;

public interface BonusContract {

    interface BonusInterface {

        /**
         * Page numbers arrive as an int for the friend list but as a String for both record lists.
         * The presenter turns each into a parameter map for the model.
         */
        interface BonusPresenter {
            void requestFriendList(int pageNum);
            void requestBonusInfo(boolean isShow);
            void requestBonusExchange();
            void requestBonusExchangeRecord(String pageNum);
            void requestBonusRecord(String pageNum);
            void requestRecommendTask();
        }

        interface BonusModel {
            void requestFriendList(ArrayMap<String, String> map);
            void requestBonusInfo(boolean isShow);
            void requestBonusExchange();
            void requestBonusExchangeRecord(ArrayMap<String, String> map);
            void requestBonusRecord(ArrayMap<String, String> map);
            void requestRecommendTask();
        }

        /**
         * Every callback has an empty default body, so a view overrides only the results it
         * actually shows.
         */
        interface BonusView<T extends MainBean> extends BaseOView<T> {
            default void getMyFriendInfo(MyFriendInfoBean result) {}
            default void getBonusInfo(BonusBean result) {}
            default void getRecommendTask(List<RecommendTaskBean> recommendTaskBeans) {}
        }

        /**
         * The presenter implements this. The model calls these setters when a request succeeds,
         * and each one is forwarded to the matching BonusView method.
         */
        interface BonusListener<T extends MainBean> extends BaseOView<T> {
            void setBonusInfo(BonusBean result);

            void setMyFriendInfo(MyFriendInfoBean result);

            void setRecommendTask(List<RecommendTaskBean> recommendTaskBeans);
        }
    }
}
