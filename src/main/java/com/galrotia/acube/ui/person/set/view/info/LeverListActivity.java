/*
 * Lets the user choose the account's trading leverage from a list the presenter requests. When the
 * list loads, the row for the current leverage is marked and its index kept in lastStutas. Each
 * tap compares the tapped proportion with that row's, and the save item is enabled only when they
 * differ. Saving sends the new proportion to the presenter. onLeverageUpdated then writes it into
 * the cached user and closes the page, while onUpdateFailed shows a dialog for two specific error
 * codes.
 */
package com.galrotia.acube.ui.person.set.view.info;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.my.set.LeverAdapter;
import com.galrotia.acube.base.view.BaseRVActivity;
import com.galrotia.acube.bean.trade.TradeLeverageBean;
import com.galrotia.acube.ui.dialog.PositionCloseDialog;
import com.galrotia.acube.ui.person.set.contract.SettingContracts;
import com.galrotia.acube.ui.person.set.presenter.LeverageSettingPresenter;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.MyUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseFragment;

import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 选择修改杠杆的页面
 */
@Route(path = "/app/lever")
public class LeverListActivity extends BaseRVActivity<TradeLeverageBean, LeverageSettingPresenter>
        implements SettingContracts.InfoContract.InfoUpdateView<TradeLeverageBean> {

    /**
     * Tapped row index. It stays 0 until a row is tapped.
     */
    private int selcetStutas;
    /**
     * Index of the row holding the account's current leverage, set in onLoad.
     */
    private int lastStutas;
    private MenuItem itemMenu;

    /**
     * True only when the tapped proportion differs from the current one; it gates the save
     * request.
     */
    private boolean isSetChange;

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
        super.initData();
        setTitleRes(R.string.Leverage);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_region_set, menu);
        itemMenu = menu.findItem(R.id.item_region_ok);
        presenter.setSaveMenuItem(itemMenu, R.color.black_AAA, false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<TradeLeverageBean> dataList) {
        return new LeverAdapter(dataList);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        MyUtils.getInstance().setSelectStatus(dataList, position);
        this.adapter.notifyDataSetChanged();
        selcetStutas = position;
        // 判断点击的杠杆值是否和当前账户的杠杆值相同
        isSetChange = !(dataList.get(selcetStutas).getProportion() == dataList.get(lastStutas).getProportion());
        presenter.setSaveMenuItem(itemMenu, isSetChange ? R.color.black_222 : R.color.black_AAA, isSetChange);
    }

    @Override
    protected boolean isDividerVisible() {
        return true;
    }

    @Override
    public void onLoad(boolean isEmpty, List<TradeLeverageBean> beans) {
        // The base load runs first so dataList holds the new rows before the default mark is
        // applied; the adapter is then refreshed to show the mark.
        super.onLoad(isEmpty, beans);
        // 设置杠杆的选择默认项
        lastStutas = MyUtils.getInstance().initLeverSelectStatus(dataList);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void fetchPage(int page) {
        presenter.requestTradeLeverageList();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_region_ok) {

            // With no change, the tap sends nothing but still reports the item as handled.
            if (isSetChange) {
                // 发送重新设置杠杆的请求
                presenter.requestUpdateTradeLeverage(dataList.get(selcetStutas).getProportion() + "");

            }

        }
        return true;
    }

    @Override
    public void onUpdateSuccess() {
    }

    @Override
    public void onUpdateFailed(int errorCode, String msg) {
        // Code 633 opens a PositionCloseDialog with the message, tagged with this class's name.
        // Code 634 shows a plain content dialog. Any other code shows nothing.
        if (errorCode == 633) {
            PositionCloseDialog dialog = new PositionCloseDialog();
            dialog.showWithContent(msg, getSupportFragmentManager(), getClass().getName());
        } else if (errorCode == 634) {
            DataUtils.getInstance().showContentDialog(msg, getSupportFragmentManager());
        }
    }

    @Override
    public void onLeverageUpdated() {
        // Takes the cached user, changes only the leverage in its account info and stores the user
        // back, so later reads of AccountManager see the new value.
        UserInfoBean user = AccountManager.getInstance().getUser();
        user.getAccountInfo().setLeverage(dataList.get(selcetStutas).getProportion());
        AccountManager.getInstance().setUser(user);
        finish();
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
}
