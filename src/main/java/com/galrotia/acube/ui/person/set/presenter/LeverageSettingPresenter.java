/*
 * Builds requests for leverage and region settings and hands them to a RegionLeverageModel that is
 * given this presenter at construction, so one object both sends the requests and receives their
 * outcomes. Leverage requests carry the current account id. Outcomes go to the view, with region
 * success, leverage success and errors each mapped to a different view method. It also styles the
 * screen's save menu item.
 */
package com.galrotia.acube.ui.person.set.presenter;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.ArrayMap;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;

import com.selvenor.language.CheckBoxBean;
import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.BasePresenter;
import com.galrotia.acube.ui.person.set.contract.SettingContracts;
import com.galrotia.acube.ui.person.set.model.RegionLeverageModel;
import com.galrotia.acube.utils.login.AccountManager;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseFragment;

/**
 * Presenter between the leverage view and RegionLeverageModel. It is also the model's callback, so
 * model results come back through the InfoView methods below.
 */
public class LeverageSettingPresenter extends BasePresenter<CheckBoxBean, SettingContracts.InfoContract.InfoUpdateView<? extends CheckBoxBean>>
    implements SettingContracts.InfoContract.InfoCallback, SettingContracts.InfoContract.InfoView<CheckBoxBean> {

    /**
     * Assigned once in the constructor; every request on this screen goes through this model.
     */
    private SettingContracts.InfoContract.InfoModel model;

    public LeverageSettingPresenter(SettingContracts.InfoContract.InfoUpdateView<? extends CheckBoxBean> view) {
        super(view);
        model = new RegionLeverageModel(this);
    }

    @Override
    public void requestTradeLeverageList() {
        ArrayMap<String, String> params = new ArrayMap<>();
        // The account id is read at call time, so the request targets whichever user
        // AccountManager holds then; if getUser() returns null, this line throws.
        params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        model.requestTradeLeverageList(params);
    }

    @Override
    public void setUpdateRegion() {
        view.onUpdateSuccess();
    }

    @Override
    public void setErrorMsg(int code, String msg) {
        view.onUpdateFailed(code, msg);
    }

    @Override
    public BaseActivity getBaseActivity() {
        return view.getBaseActivity();
    }

    @Override
    public BaseFragment getFragment() {
        return view.getFragment();
    }

    @Override
    public void requestRegionList() {
        model.requestRegionList();
    }

    @Override
    public void requestUpdateRegion(String regionCode) {
        model.requestUpdateRegion(regionCode);
    }

    @Override
    public void requestUpdateTradeLeverage(String leverage) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        // The leverage string is passed through as given, alongside the same account id that the
        // list request uses.
        params.put("leverage", leverage);
        model.requestUpdateTradeLeverage(params);
    }

    public void setSaveMenuItem(MenuItem menuItem, int color, boolean enable) {
        menuItem.setEnabled(enable);
        SpannableString saveString = new SpannableString(view.getBaseActivity().getString(R.string.Btn_Save));
        // The span covers the whole title, from index 0 to its length; color is a color resource
        // id resolved through ContextCompat, not a color value.
        saveString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(view.getBaseActivity(), color)), 0, saveString.length(), 0);
        menuItem.setTitle(saveString);
    }

    @Override
    public void onInfoSaved() {
        view.onLeverageUpdated();
    }
}
