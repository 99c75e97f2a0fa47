/*
 * Contract for capital screens: CapitalResultView declares loading and resetting capital for an
 * account id plus a message callback, and CapitalView is an MvpView typed to TradeCaoitalBean.
 */
package com.galrotia.acube.ui.person.open.contract;

import com.galrotia.acube.base.mvp.MvpView;
import com.galrotia.acube.bean.trade.TradeCaoitalBean;

public interface CapitalContract {

    interface CapitalResultView {

        void loadCapital(String accountId);

        void resetCapital(String accountId, boolean resetVirtual);

        void onMessage(String msg);
    }

    interface CapitalView extends MvpView<TradeCaoitalBean> {
    }
}
