/*
 * Region and trade-leverage settings presenter: the view calls the request methods, each of which
 * is handed to RegionModel. The model reports back through this presenter's set* callbacks, which
 * forward to the matching get* methods on the view. The leverage requests add the logged-in user's
 * accountId taken from AccountManager.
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
import com.galrotia.acube.ui.person.set.contract.SettingContract;
import com.galrotia.acube.ui.person.set.model.RegionModel;
import com.galrotia.acube.utils.login.AccountManager;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseFragment;

/**
 * 区域设置
 */
public class RegionPresenter extends BasePresenter<CheckBoxBean, SettingContract.RegionInterface.RegionView<CheckBoxBean>>
        implements SettingContract.RegionInterface.RegionPresenter, SettingContract.RegionInterface.RegionListener<CheckBoxBean> {
    /**
     * Built with this presenter as its listener, so every result from the model comes back through
     * the set* methods below.
     */
    private SettingContract.RegionInterface.RegionModel model;

    public RegionPresenter(SettingContract.RegionInterface.RegionView view) {
        super(view);
        // Passing this registers the presenter as the model's callback target, and the view is
        // already stored by super(view) when callbacks forward to it.
        model = new RegionModel(this);
    }

    @Override
    public BaseActivity getInstance() {
        return view.getInstance();
    }

    @Override
    public BaseFragment getFInstance() {
        return view.getFInstance();
    }

    @Override
    public void setUpdateRegion() {
        // The callback carries no data, so it only tells the view that the region update finished.
        view.getUpdateRegion();
    }

    @Override
    public void requestUpdateRegion(String region) {
        model.requestUpdateRegion(region);
    }

    @Override
    public void requestRegionList() {
        model.requestRegionList();
    }

    /**
     * 请求当前的倍数
     */
    @Override
    public void requestTradeLeverageList() {
        // AccountManager must have a current user here, because getUser() is dereferenced with no
        // null check.
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        model.requestTradeLeverageList(params);
    }

    @Override
    public void requestUpdateTradeLeverage(String trade) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        // The leverage value is passed as the given string, unchanged, next to the same accountId
        // used for the list request.
        params.put("leverage", trade);
        model.requestUpdateTradeLeverage(params);
    }

    @Override
    public void setLeveargeStatus() {
        view.getLeveargeStatus();
    }

    @Override
    public void setErrorMsg(int code, String msg) {
        // Error code and message reach the view unchanged, so the view decides how to present
        // them.
        view.getErrorMsg(code, msg);
    }


    /**
     * Enables or disables the item and colors its whole Save title, since the span runs from 0 to
     * the string's length. colorId is a color resource resolved against the view's activity.
     */
    public void setMenuItemColor(MenuItem menuItem, int colorId, boolean canCheck) {
        menuItem.setEnabled(canCheck);
        SpannableString spannableString = new SpannableString(view.getInstance().getString(R.string.Btn_Save));
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(view.getInstance(), colorId)), 0, spannableString.length(), 0);
        menuItem.setTitle(spannableString);
    }
}
