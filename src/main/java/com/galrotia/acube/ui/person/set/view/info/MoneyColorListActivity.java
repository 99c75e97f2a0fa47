/*
 * Picks the price colour scheme: red for rising and green for falling, or the reverse. fetchPage
 * builds the options locally with the stored scheme's row pre-marked. A tap marks one row and
 * enables save only when its code differs from the stored one. Save stores the choice, reports it
 * to analytics, posts MoneyColorChangeEvent and closes the page. No update request goes through
 * the presenter here; it only styles the save item.
 */
package com.galrotia.acube.ui.person.set.view.info;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.my.set.MoneyColorListAdapter;
import com.galrotia.acube.base.view.BaseRVActivity;
import com.galrotia.acube.bean.set.RiseFallenBean;
import com.galrotia.acube.event.MoneyColorChangeEvent;
import com.galrotia.acube.ui.person.set.contract.SettingContracts;
import com.galrotia.acube.ui.person.set.contract.InfoUpdateHelper;
import com.galrotia.acube.ui.person.set.presenter.LeverageSettingPresenter;
import com.galrotia.acube.utils.data.AnalyticsUtils;
import com.galrotia.acube.utils.data.MyUtils;
import com.galrotia.acube.utils.data.PriceColorUtil;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseFragment;

import java.math.BigDecimal;
import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择 红色涨、绿色跌 还是 绿色涨、红色跌 的页面
 */
@Route(path = "/app/color")
public class MoneyColorListActivity extends BaseRVActivity<RiseFallenBean, LeverageSettingPresenter>
                            implements SettingContracts.InfoContract.InfoUpdateView<RiseFallenBean>{

    /**
     * Tapped row index. It stays 0 until a row is tapped.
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
    protected BaseQuickAdapter createAdapter(List<RiseFallenBean> dataList) {
        return new MoneyColorListAdapter(dataList);
    }

    @Override
    protected void initData() {
        super.initData();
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

        // Built at once from the scheme PriceColorUtil holds now, with the isEmpty flag false.
        onLoad(false, MyUtils.getInstance().initColorSelectStatus(PriceColorUtil.getInstance()
                .getRiseFallenColor().getCode()));
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        // Uses setMoneySelectStatus for these RiseFallenBean rows; the full redraw then clears the
        // previous mark.
        MyUtils.getInstance().setMoneySelectStatus(dataList, position);
        this.adapter.notifyDataSetChanged();
        selcetStutas = position;

        boolean isSetStatus;
        // 当前选择的颜色状态与用户本地存储的不同
        isSetStatus = dataList.get(position).getCode() != PriceColorUtil.getInstance().getRiseFallenColor().getCode();
        presenter.setSaveMenuItem(itemMenu, isSetStatus ? R.color.black_222 : R.color.black_AAA, isSetStatus);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Everything is done locally and the page closes right away. The analytics id is the
        // selected index plus one, so row 0 sends "1" and row 1 sends "2".
        if (item.getItemId() == R.id.item_region_ok) {
            // 保存涨跌颜色
            PriceColorUtil.getInstance().saveRiseFallenColor(dataList.get(selcetStutas));

            // 记录切换的id到第三方
            AnalyticsUtils.getInstance().setSwitchRiseFallColor(new BigDecimal(selcetStutas).add(new BigDecimal(1)).stripTrailingZeros().toPlainString());

            // Posted after saving, so receivers that redraw prices read the new scheme.
            EventBus.getDefault().post(new MoneyColorChangeEvent());
            finish();
        }
        return true;
    }

    @Override
    public void onUpdateSuccess() {

    }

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
        return null;
    }

    @Override
    protected LeverageSettingPresenter createPresenter() {
        // In this page the presenter is used only by setSaveMenuItem to style the save item.
        return new LeverageSettingPresenter(this);
    }
}
