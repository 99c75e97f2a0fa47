/*
 * Declares the MVP pair for a demo account: a presenter asking for capital info, an account reset
 * (optionally with leverage) and addAccountTime, and a view typed to TradeCaoitalBean.
 */
package com.galrotia.acube.ui.person.open.contract;

import com.galrotia.acube.base.mvp.BaseOView;
import com.galrotia.acube.bean.trade.TradeCaoitalBean;

public interface DemoAccountContract {
    interface IPresenter {
        void requestCapitalInfo(String accountId);

        void requestResetAccount(String accountId,boolean resetLeverage);

        void addAccountTime(String accountId);
    }

    interface IView extends BaseOView<TradeCaoitalBean> {
    }
}
