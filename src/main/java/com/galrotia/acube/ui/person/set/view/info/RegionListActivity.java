/*
 * Region-or-language picker switched by the "language_jump" extra: 1 means region, anything else
 * means language. fetchPage fills the list from the presenter's region request, or from local
 * language data with the current language marked. Taps enable save only when the row differs from
 * the current setting. A region save goes through the presenter, and onUpdateSuccess stores the
 * region and closes the page. A language save is applied locally and the page stays open.
 */
package com.galrotia.acube.ui.person.set.view.info;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

import com.selvenor.json.JsonUtils;
import com.selvenor.language.AppLanguageUtils;
import com.selvenor.language.LanguageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.my.set.RegionOrLangugeAdapter;
import com.galrotia.acube.base.view.BaseRVActivity;
import com.galrotia.acube.ui.person.set.contract.SettingContracts;
import com.galrotia.acube.ui.person.set.contract.InfoUpdateHelper;
import com.galrotia.acube.ui.person.set.presenter.LeverageSettingPresenter;
import com.galrotia.acube.utils.data.AnalyticsUtils;
import com.galrotia.acube.utils.data.LoginUtils;
import com.galrotia.acube.utils.data.MyUtils;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseFragment;

import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/app/set/region/list")
public class RegionListActivity
        extends BaseRVActivity<LanguageBean, LeverageSettingPresenter>
        implements SettingContracts.InfoContract.InfoUpdateView<LanguageBean> {
    /**
     * 当为1时是地区
     */
    private int jumpType;
    /**
     * Index of the last tapped row. It stays 0 until a row is tapped.
     */
    private int selcetStutas;
    /**
     * Kept from onCreateOptionsMenu so that taps can restyle the save item, which starts grey and
     * disabled.
     */
    private MenuItem itemMenu;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_list_info;
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initData() {
        // Read before super.initData, so the mode is set if loading starts from the base class.
        jumpType = getIntent().getIntExtra("language_jump", 0);
        super.initData();

        setTitleRes(jumpType == 1 ? R.string.Setting_Region : R.string.Setting_Language);
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<LanguageBean> dataList) {
        return new RegionOrLangugeAdapter(dataList);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_region_set, menu);
        itemMenu = menu.findItem(R.id.item_region_ok);
        presenter.setSaveMenuItem(itemMenu, R.color.black_AAA, false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected boolean isDividerVisible() {
        return true;
    }

    @Override
    protected void fetchPage(int page) {
        if (jumpType == 1) {
            presenter.requestRegionList();
        } else {
            // The language list is built locally with no network call, with the current language's
            // row pre-marked.
            onLoad(false, MyUtils.getInstance().initSelectStatus(JsonUtils.getLanguageData(context), AppLanguageUtils.getLanguageName(context)));
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        // Moves the mark to the tapped row, then redraws the whole list so the old mark clears.
        MyUtils.getInstance().setSelectStatus(dataList, position);
        this.adapter.notifyDataSetChanged();
        selcetStutas = position;

        boolean isSetStatus;
        // Region rows are compared by code with the stored region; language rows by description
        // with the current language name. Re-tapping the current entry disables save again.
        if (jumpType == 1) {
            isSetStatus = !dataList.get(position).getCode().equals(MyUtils.getInstance().getRegion().getCode());
        } else {
            isSetStatus = !dataList.get(position).getDesc().equals(AppLanguageUtils.getLanguageName(context));
        }

        presenter.setSaveMenuItem(itemMenu, isSetStatus ? R.color.black_222 : R.color.black_AAA, isSetStatus);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_region_ok) {
            // Region mode only sends the request; storing and closing wait for onUpdateSuccess.
            // Language mode applies the change at once.
            if (jumpType == 1) {
                presenter.requestUpdateRegion(dataList.get(selcetStutas).getCode());
            } else {
                changeLanguage(dataList.get(selcetStutas).getCode());
            }
        }
        return true;
    }

    /**
     * 修改region的成功
     */
    @Override
    public void onUpdateSuccess() {
        //region数据保存到本地
        MyUtils.getInstance().saveRegionData(dataList.get(selcetStutas));
        //返回上一级页面
        finish();
    }

    /**
     * 修改失败
     */
    @Override
    public void onUpdateFailed(int errorCode, String msg) {
        // Hands the code and message to InfoUpdateHelper for display.
        InfoUpdateHelper.showUpdateError(this, errorCode, msg);
    }

    @Override
    public void onLeverageUpdated() {

    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public BaseFragment getFragment() {
        return null;
    }

    @Override
    protected LeverageSettingPresenter createPresenter() {
        return new LeverageSettingPresenter(this);
    }


    /**
     * Sets the app language, clears the stored area history and records the switch in analytics.
     * Unlike LanguageListActivity, it neither changes the "locale" network parameter nor posts a
     * LanguageEvent.
     */
    public void changeLanguage(String language) {
        AppLanguageUtils.setLanguage(context, language);

        // 清除记录的 region 数据
        LoginUtils.getInstance().clearAreaHistory(context);

        AnalyticsUtils.getInstance().setSwitchLanguage();
    }
}
