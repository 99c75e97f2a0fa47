/*
 * Settings list for picking either a region or an app language, chosen by the "language_jump"
 * extra: 1 means region, anything else means language. fetchPage fills the list from the
 * presenter's region request, or from local language data with the current language pre-marked. A
 * tap marks one row and enables the save item only when that row differs from the current setting.
 * In region mode, saving asks the presenter to update the region, and onUpdateSuccess stores it
 * and closes the page. In language mode, the language is applied locally and app-wide reloads run
 * after a delay.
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
import com.galrotia.acube.app.net.AccountDataLoader;
import com.galrotia.acube.base.view.BaseRVActivity;
import com.galrotia.acube.net.utils.NetUtils;
import com.galrotia.acube.ui.person.set.contract.SettingContracts;
import com.galrotia.acube.ui.person.set.contract.InfoUpdateHelper;
import com.galrotia.acube.ui.person.set.presenter.LeverageSettingPresenter;
import com.galrotia.acube.utils.data.AnalyticsUtils;
import com.galrotia.acube.utils.data.LoginUtils;
import com.galrotia.acube.utils.data.MyUtils;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseFragment;
import com.landavo.base.app.event.LanguageEvent;

import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/app/language")
public class LanguageListActivity
        extends BaseRVActivity<LanguageBean, LeverageSettingPresenter>
        implements SettingContracts.InfoContract.InfoUpdateView<LanguageBean> {
    /**
     * 当为1时是地区
     */
    private int jumpType;
    /**
     * Index of the last tapped row, read on save and in onUpdateSuccess. It stays 0 until a row is
     * tapped.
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
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_region_set, menu);
        itemMenu = menu.findItem(R.id.item_region_ok);
        presenter.setSaveMenuItem(itemMenu, R.color.black_AAA, false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Moves the selection mark in dataList to the tapped row, then redraws the whole list so
        // the old mark clears.
        super.onItemClick(adapter, view, position);
        MyUtils.getInstance().setSelectStatus(dataList, position);
        this.adapter.notifyDataSetChanged();
        selcetStutas = position;

        boolean isSetStatus;
        // Region rows are compared by code with the stored region; language rows by description
        // with the current language name. Tapping the row that matches the current setting greys
        // out and disables save again.
        if (jumpType == 1) {
            isSetStatus = !dataList.get(position).getCode().equals(MyUtils.getInstance().getRegion().getCode());
        } else {
            isSetStatus = !dataList.get(position).getDesc().equals(AppLanguageUtils.getLanguageName(context));
        }

        presenter.setSaveMenuItem(itemMenu, isSetStatus ? R.color.black_222 : R.color.black_AAA, isSetStatus);
    }

    @Override
    protected void initData() {
        // Read before super.initData, so the mode is already set if loading starts from the base
        // class.
        jumpType = getIntent().getIntExtra("language_jump", 0);
        super.initData();

        setTitleRes(jumpType == 1 ? R.string.Setting_Region : R.string.Setting_Language);
    }

    @Override
    protected void fetchPage(int page) {
        if (jumpType == 1) {
            presenter.requestRegionList();
        } else {
            // Language mode loads at once with no network call; the current language's row arrives
            // pre-marked and the isEmpty flag is false.
            onLoad(false, MyUtils.getInstance().initSelectStatus(JsonUtils.getLanguageData(context), AppLanguageUtils.getLanguageName(context)));
        }
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<LanguageBean> dataList) {
        return new RegionOrLangugeAdapter(dataList);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_region_ok) {
            // Region mode sends the region; it is saved locally and the page closed in onUpdateSuccess.
            if (jumpType == 1) {
                presenter.requestUpdateRegion(dataList.get(selcetStutas).getCode());
                return true;
            }
            // Language mode does not finish the page here.
            changeLanguage(dataList.get(selcetStutas).getCode());
            // After 500 ms, posts a LanguageEvent and reloads the account menus and config, so
            // these run after changeLanguage has set the new language.
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 传递 语言 event
                    EventBus.getDefault().post(new LanguageEvent());
                    AccountDataLoader.getInstance().loadMyMenu();
                    AccountDataLoader.getInstance().loadHomeMenu();
                    AccountDataLoader.getInstance().loadConfigWithoutEvent();
                }
            }, 500);
        }
        return true;
    }

    @Override
    protected boolean isDividerVisible() {
        return true;
    }

    /**
     * 修改region的成功
     */
    @Override
    public void onUpdateSuccess() {
        // Stores the row at selcetStutas, so that index must still point at the region sent in
        // requestUpdateRegion.
        MyUtils.getInstance().saveRegionData(dataList.get(selcetStutas));
        //返回上一级页面
        finish();
    }

    /**
     * 修改失败
     */
    @Override
    public void onUpdateFailed(int errorCode, String msg) {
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
        // No hosting fragment; this view is the activity returned by getBaseActivity.
        return null;
    }

    @Override
    protected LeverageSettingPresenter createPresenter() {
        return new LeverageSettingPresenter(this);
    }

    /**
     * Sets the app language and clears the stored area history. It then sets the "locale" network
     * parameter from AppLanguageUtils.getLanguage(true) so later requests carry the new language,
     * and records the switch in analytics.
     */
    public void changeLanguage(String language) {
        AppLanguageUtils.setLanguage(context, language);

        // 清除记录的 region 数据
        LoginUtils.getInstance().clearAreaHistory(context);
        NetUtils.changeParams("locale", AppLanguageUtils.getLanguage(true));
        AnalyticsUtils.getInstance().setSwitchLanguage();
    }
}
