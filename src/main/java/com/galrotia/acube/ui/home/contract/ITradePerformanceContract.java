/*
 * Presenter and view contract for a master trader's trading record. Three of the loads take the
 * trader's user id and type, one takes nothing, and each matches by subject a show method on the
 * view.
 */
package com.galrotia.acube.ui.home.contract;

import com.galrotia.acube.base.mvp.BaseOView;
import com.galrotia.acube.bean.home.MogulPortfolioBean;
import com.galrotia.acube.bean.home.MogulTradeInfoBean;
import com.galrotia.acube.bean.home.MogulTradeRateBean;
import com.galrotia.acube.bean.my.invitation.InviterBean;

import java.util.List;

public interface ITradePerformanceContract {
    interface IPresenter{
        void loadMogulTradeInfo(String masterUserId, String masterType);
        void loadMogulTradeRate(String masterUserId, String masterType);
        void loadMogulPortfolio(String masterUserId, String masterType);
        void loadInviterInfo();
    }
    /**
     * The view is typed on MogulTradeInfoBean, the same bean that showMogulTradeInfo receives.
     */
    interface IView extends BaseOView<MogulTradeInfoBean> {
        void showMogulTradeInfo(MogulTradeInfoBean result);
        void showMogulTradeRate(List<MogulTradeRateBean> result);
        void showMogulPortfolio(MogulPortfolioBean result);
        void showInviterInfo(InviterBean result);
    }
}
