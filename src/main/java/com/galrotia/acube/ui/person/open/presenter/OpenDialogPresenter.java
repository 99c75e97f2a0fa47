/*
 * Presenter for an account dialog that forwards each request to an OpenDialogModel and relays the
 * model's results back to the dialog view. Data moves from a view request, through this presenter
 * into the model, back to one of the set… listener methods, and finally to the matching get…
 * method on the view.
 */
package com.galrotia.acube.ui.person.open.presenter;

import android.util.ArrayMap;

import com.galrotia.acube.base.mvp.BasePresenter;
import com.galrotia.acube.bean.trade.TradeLeverageBean;
import com.galrotia.acube.ui.person.open.contract.OpenAccountContract;
import com.galrotia.acube.ui.person.open.model.OpenDialogModel;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.base.app.BaseDialogFragment;

import java.util.List;

public class OpenDialogPresenter extends BasePresenter<UserInfoBean, OpenAccountContract.OpenDialogInterface.OpenDialogView> implements OpenAccountContract.OpenDialogInterface.OpenDialogPresenter, OpenAccountContract.OpenDialogInterface.OpenDialogListener {
    /**
     * Built in the constructor with this presenter as its listener, so model results return
     * through setOpenInfo, setLeveargeList and setLeveargeStatus.
     */
    private OpenAccountContract.OpenDialogInterface.OpenDialogModel model;

    public OpenDialogPresenter(OpenAccountContract.OpenDialogInterface.OpenDialogView baseView) {
        super(baseView);
        model = new OpenDialogModel(this);
    }

    @Override
    public BaseDialogFragment getInstance() {
        // Returns the dialog fragment held by the view.
        return view.getInstance();
    }

    @Override
    public void requestOpenInfo() {
        model.requestOpenInfo();
    }

    @Override
    public void requestTradeLeverageList() {
        ArrayMap<String, String> arrayMap = new ArrayMap<>();
        // The leverage list is requested with an empty parameter map.
        model.requestTradeLeverageList(arrayMap);
    }

    @Override
    public void requestUpdateTradeLeverage(String leverage) {
        ArrayMap<String, String> arrayMap = new ArrayMap<>();
        // The account id is read from the cached user at call time, so the update targets
        // whichever account is current when the call is made.
        arrayMap.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        arrayMap.put("leverage", leverage);
        model.requestUpdateTradeLeverage(arrayMap);
    }

    /**
     * 获取已开通的账户信息
     */
    @Override
    public void setOpenInfo(UserInfoBean info) {
        view.getOpenInfo(info);
    }

    @Override
    public void setLeveargeList(List<TradeLeverageBean> result) {
        view.getLeveargeList(result);
    }

    @Override
    public void setLeveargeStatus() {
        // Carries no payload; it only tells the view the leverage update finished.
        view.getLeveargeStatus();
    }

}
