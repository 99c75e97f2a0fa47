/*
 * Connects a leverage list view to a LeverageModel. The view's requests are forwarded to the
 * model, and the model reports back through this presenter's showUser, showLeverageList and
 * onLeverageUpdated, which pass the results on to the view. The model is built in a field
 * initializer with this presenter as its callback target, so it exists before the constructor body
 * runs.
 */
package com.galrotia.acube.ui.person.open.presenter;

import android.util.ArrayMap;

import com.galrotia.acube.base.mvp.BasePresenter;
import com.galrotia.acube.bean.trade.TradeLeverageBean;
import com.galrotia.acube.ui.person.open.contract.OpenAccountContract;
import com.galrotia.acube.ui.person.open.model.LeverageModel;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.base.app.BaseDialogFragment;

import java.util.List;

public class LeveragePresenter extends BasePresenter<UserInfoBean, OpenAccountContract.TradeContract.LeverageListView> implements
        OpenAccountContract.TradeContract.AccountModel, OpenAccountContract.TradeContract.LeverageDetailView {

    private OpenAccountContract.TradeContract.TradePresenter accountModel = new LeverageModel(this);

    public LeveragePresenter(OpenAccountContract.TradeContract.LeverageListView view) {
        super(view);
    }

    @Override
    public void requestInfo() {
        accountModel.requestOpenInfo();
    }

    @Override
    public void requestTradeLeverageList() {
        // An empty parameter map is passed, so the list request carries no extra fields.
        accountModel.fetchLeverage(new ArrayMap<>());
    }


    @Override
    public void requestUpdateTradeLeverage(String leverage) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // The account id is read from AccountManager's current user at call time, so a user must
        // be loaded before an update is requested.
        params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        params.put("leverage", leverage);

        accountModel.updateLeverage(params);
    }

    @Override
    public BaseDialogFragment getBaseActivity() {
        return view.getBaseActivity();
    }

    @Override
    public void showUser(UserInfoBean userInfoBean) {
        view.showUserInfo(userInfoBean);

    }

    @Override
    public void showLeverageList(List<TradeLeverageBean> tradeLeverageBeanList) {
        view.showLeverages(tradeLeverageBeanList);
    }

    @Override
    public void onLeverageUpdated() {
        // The view is told only that the request finished; the new leverage value is not passed
        // back.
        view.onRequestDone();
    }
}
