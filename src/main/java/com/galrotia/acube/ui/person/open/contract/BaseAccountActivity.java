/*
 * Base activity for account-opening screens: it creates an OpenAccountPresenter2 with itself as
 * the AdultAgeView and returns itself from getBaseActivity(). It returns 0 as the layout id and
 * its initViews, setupContent and initData bodies are empty.
 */
package com.galrotia.acube.ui.person.open.contract;

import com.selvenor.language.LanguageBean;
import com.galrotia.acube.base.view.MyBaseActivity;
import com.galrotia.acube.bean.config.AdultAgeBean;
import com.galrotia.acube.ui.person.open.presenter.OpenAccountPresenter2;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.base.app.BaseActivity;

import java.util.List;

public class BaseAccountActivity extends MyBaseActivity<UserInfoBean, OpenAccountPresenter2> implements OpenAccountContract.AccountContract.AdultAgeView<UserInfoBean> {


    @Override
    protected int getLayoutResId() {
        return 0;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void setupContent() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected OpenAccountPresenter2 createPresenter() {
        // The presenter receives this activity, giving it access to showAdultAge, onAccountAudited
        // and showAreaList below.
        return new OpenAccountPresenter2(this);
    }

    /**
     * Adult-age results, audit results and area lists are dropped here unless a subclass overrides these
     * methods.
     */
    @Override
    public void showAdultAge(AdultAgeBean adultAgeBean) {

    }

    @Override
    public void onAccountAudited() {

    }

    /**
     * Returns the activity itself, so callers get this instance's loading and lifecycle methods.
     */
    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public void showAreaList(List<LanguageBean> areaList) {

    }
}
