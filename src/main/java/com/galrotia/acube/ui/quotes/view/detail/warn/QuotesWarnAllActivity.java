/*
 * Shows all price alerts grouped by symbol. It adds a manage mode for deleting several at once, a
 * global alert switch and a banner shown when notifications are off. initData sets up a second
 * presenter for the switch, the title, the event bus and the tabs. afterSetup ties three
 * view-model LiveData values to the UI: enabled shows or hides the bottom panel, warnMap updates
 * the delete count and the select-all flag, and loading, used here as "everything selected", sets
 * the select-all icon. GoUpdateWarnInfoEvent stores an alert and requests its quote, and
 * showWarnQuotesDetail then routes to the view or edit screen.
 */
package com.galrotia.acube.ui.quotes.view.detail.warn;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.OnClick;

import com.selvenor.log.NLog;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.app.App;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMActivity;
import com.galrotia.acube.bean.quotes.QuotesAllBean;
import com.galrotia.acube.bean.quotes.QuotesWarnAllBean;
import com.galrotia.acube.bean.quotes.QuotesWarnBean;
import com.galrotia.acube.bean.set.CommonSwitchBean;
import com.galrotia.acube.databinding.ActivityQuotesWarnAllInfoBinding;
import com.galrotia.acube.event.LoginStatusEvent;
import com.galrotia.acube.event.GoUpdateWarnInfoEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.home.presenter.HomeAnalysisPresenter;
import com.galrotia.acube.ui.quotes.model.vm.QuotesViewModel;
import com.galrotia.acube.ui.quotes.presenter.QuotesWarnPresenter;
import com.galrotia.acube.utils.NotificationsUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.PageDataUtils;
import com.galrotia.acube.utils.data.QuotesDataUtils;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;


import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.mvp.contract.MvpContracts;
import app.mvp.contract.SwitchViewHelper;
import contract.QuotesContract;
import contract.QuotesWarnViewHelper;

//报价预警主页
@Route(path = "/app/quotes/detail/warn/all")
public class QuotesWarnAllActivity
        extends BaseVMActivity<QuotesWarnBean, QuotesWarnPresenter, QuotesViewModel, ActivityQuotesWarnAllInfoBinding>
        implements QuotesContract.QuotesWarnContract.QuotesWarnDataView<QuotesWarnBean>,
        MvpContracts.SettingsContracts.SwitchListView<QuotesWarnBean> {

    /**
     * Kept apart from presenter; onSubsrcibeClicked sends the global alert switch state through
     * it.
     */
    HomeAnalysisPresenter presenter12;//开关预警的部分

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // Registering with the event bus here lets onGoUpdateWarnInfoEvent receive alert taps from
        // the list.
        super.initData();
        /**
         * 状态开关
         */
        presenter12 = new HomeAnalysisPresenter(this);
        //设置标题
        setTitleRes(R.string.Deal_Warning);
        //注册事件
        ensureEventBus(true);
        //设置页签
        presenter.setupTabs(binding, PageDataUtils.getInstance().initWarbTabData(this));
    }

    /**
     * The observers are bound to this activity's lifecycle, so they stop once it is destroyed.
     */
    @Override
    protected void afterSetup() {
        //全部面板显示事件
        viewModel.getEnabled().observe(this, this::setAllInfoVisible);
        //选择删除列表统计
        viewModel.getWarnMap().observe(this, this::refreshSelection);
        //全选ICON
        viewModel.getLoading().observe(this, this::updateSelectAllIcon);
    }

    @OnClick(R.id.tv_warn_open)
    public void onOpenClicked(View view) {
        //如果开启后返回
        if (!NotificationUtils.areNotificationsEnabled()) {
            // Opens the system settings only when notifications are off. On return, onResume reads
            // the state again and hides the banner if they are now on.
            NotificationsUtils.setNotification(context);//打开设置界面
        }
    }

    @OnClick(R.id.img_close)
    public void onCloseClicked(View view) {
        // Hides the banner only until the next onResume, which sets its visibility again from the
        // notification state.
        binding.warnTopInfoLayout.setVisibility(View.GONE);
    }

    /**
     * 全选
     */
    @OnClick(R.id.cl_warn_all_info)
    public void onAllClicked(View view) {
        //计算状态
        boolean loading = viewModel.getLoading().getValue() != null && viewModel.loading.getValue();
        // A null loading value counts as false, so the first tap selects everything.
        viewModel.visible.setValue(!loading);
        //全选
        if (!loading) {
            // Example: groups A with three alerts and B with one give a map with two keys.
            // refreshSelection compares 2 keys to 2 groups and sets loading true, and the label
            // shows "(2)", which counts symbols rather than alerts.
            Map<String, List<QuotesWarnBean>> data = new HashMap<>();
            for (QuotesWarnAllBean groupValue : viewModel.getWarnAllList().getValue()) {
                data.put(groupValue.getSymbolCode(), groupValue.getData());
            }
            viewModel.getWarnMap().setValue(data);
        } else {
            // The map is cleared in place, and LiveData does not notify on in-place changes, so
            // notifyWarnMap is needed to reach refreshSelection.
            viewModel.getWarnMap().getValue().clear();
            viewModel.notifyWarnMap();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //获取菜单
        getMenuInflater().inflate(R.menu.menu_warn_all_set, menu);
        //设置按钮的标题
        presenter.setMenuItemTitle(menu.findItem(R.id.item_warn_manage), R.string.Deal_Warning_All_Manage, R.color.black_04, true);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * 删除
     */
    @OnClick(R.id.cl_warn_delete_info)
    public void onDeleteClicked(View view) {
        // QuotesDataUtils joins the ids of every selected alert, and "more" marks this as a
        // multi-delete.
        String ids = QuotesDataUtils.getInstance().getDeleteIds(viewModel.getWarnMap().getValue());
        presenter.requestDeleteWarning(ids, "more");
    }

    private void refreshSelection(Map data) {
        // Runs only in manage mode; otherwise a selection change leaves the label and the loading
        // flag as they are.
        if (viewModel.getEnabled().getValue()) {
            // Example: three selected keys give the delete text followed by "(3)", and an empty
            // map gives the bare text.
            binding.warnDeleteText.setText(String.format(getString(R.string.Btn_Delete) + "%s", data.size() > 0
                    ? "(" + data.size() + ")" : ""));
            int size = data.size();//选择列表
            // Equal sizes mean every symbol group is selected, and that turns the select-all icon
            // on.
            boolean loading = size == viewModel.getWarnAllList().getValue().size();//全部列表
            viewModel.loading.setValue(loading);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoUpdateWarnInfoEvent(GoUpdateWarnInfoEvent event) {
        // The alert is stored first so showWarnQuotesDetail can serialize it once the quote data
        // comes back.
        viewModel.warnBean.setValue(event.getData());
        // The event's type is passed through and comes back as detailType in showWarnQuotesDetail.
        presenter.requestQuotesAllData(event.getType(), event.getData().getSymbolCode());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusEvent(LoginStatusEvent event) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            if (item.getItemId() == R.id.item_warn_manage) {
                //状态转换
                viewModel.getEnabled().setValue(!viewModel.getEnabled().getValue());
                //同步选项框的显示类型
                presenter.setMenuItemTitle(item, viewModel.getEnabled().getValue() ? R.string.Deal_Complete : R.string.Deal_Warning_All_Manage, R.color.black_04, true);
                // Entering manage mode clears any earlier selection and notifies, so the delete
                // count starts at zero.
                if (viewModel.getEnabled().getValue()) {
                    viewModel.getWarnMap().getValue().clear();
                    viewModel.notifyWarnMap();
                }
            }
        } catch (Exception e) {
            NLog.e(e);
        }
        // Always returns true, so a selected item is never passed on to the superclass.
        return true;
    }

    @Override
    protected void onResume() {
        // Re-reads the global alert flag and the notification permission each time the screen
        // returns, which undoes a manual close of the banner.
        super.onResume();
        /**
         * 开关
         */
        //设置显示
        binding.warnSwitch.setChecked(App.marketAlarmEnabled);
        //通知状态提示
        binding.warnTopInfoLayout.setVisibility(NotificationUtils.areNotificationsEnabled() ? View.GONE : View.VISIBLE);
    }

    /**
     * 全部显示
     */
    private void setAllInfoVisible(Boolean visible) {
        // Skips null so the panel keeps its current visibility until enabled is set.
        if (visible != null) {
            binding.bottomInfoLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void updateSelectAllIcon(Boolean loading) {
        if (loading != null) {
            binding.warnAllSelectImage.setImageResource(loading ? R.mipmap.ic_warn_all_select : R.mipmap.ic_warn_state_normal);
        }
    }

    @OnClick(R.id.swich_warn)
    public void onSubsrcibeClicked(View view) {
        //上报开关状态
        presenter12.updateAlarmStatus("MARKET_ALARM", binding.warnSwitch.isChecked() ? "ENABLE" : "DISABLE");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_quotes_warn_all_info;
    }

    @Override
    protected QuotesWarnPresenter createPresenter() {
        return new QuotesWarnPresenter(this, viewModel);
    }

    @Override
    protected QuotesViewModel createViewModel() {
        return new QuotesViewModel();
    }

    @Override
    public void showSupportResult(boolean supportFlag, String supportId) {
        SwitchViewHelper.showSupportResult(this, supportFlag, supportId);
    }

    @Override
    public void showWarnQuotesDetail(String detailType, QuotesAllBean quotesAllBean) {
        // The snapshot is stored before the type check, so even an empty type updates it.
        viewModel.quotesSnapshot.setValue(quotesAllBean);
        if (StringUtils.isEmpty(detailType)) {
            return;
        }
        // 查看
        if (detailType.equals("look")) {
            // "look" opens the viewing screen with only the quote. Any other non-empty type opens
            // the edit screen in mode 2 with the stored alert and the quote.
            AppRouter.openQuotesWarning(DataUtils.getToJson(quotesAllBean));
        } else {
            // 修改
            AppRouter.openQuotesWarningUpdate(2,
                    DataUtils.getToJson(viewModel.warnBean.getValue()),
                    DataUtils.getToJson(viewModel.quotesSnapshot.getValue()));
        }
    }

    @Override
    public void showSubscribeResult(String state) {
        // Any state other than "ENABLE" counts as disabled, and the shared App flag is read again
        // in onResume.
        App.marketAlarmEnabled = state.equals("ENABLE");
        binding.warnSwitch.setChecked(App.marketAlarmEnabled);
    }

    @Override
    public void showWarnItem(QuotesWarnBean quotesWarnBean) {
        QuotesWarnViewHelper.renderWarnItem(this, quotesWarnBean);
    }

    @Override
    public void showSwitch(CommonSwitchBean bean) {
        // The switch-list view methods from here on are passed to SwitchViewHelper with this
        // activity.
        SwitchViewHelper.showSwitch(this, bean);
    }

    @Override
    public void showSubscribeResultBySymbolCode(String symbolCode, String status, String type) {
        SwitchViewHelper.showSubscribeResultBySymbolCode(this, symbolCode, status, type);
    }

    @Override
    public void showSubscribeResultBySymbolCode(String symbolCode, String status) {
        SwitchViewHelper.showSubscribeResultBySymbolCode(this, symbolCode, status);
    }

    @Override
    public void showAnalysisListPage(String pageNo) {
        SwitchViewHelper.showAnalysisListPage(this, pageNo);
    }

    @Override
    public void showSwitchList(List lstSwitchs) {
        SwitchViewHelper.showSwitchList(this, lstSwitchs);
    }

    @Override
    public void retry() {
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    public Activity getActivity() {
        return MvpViewHelper.getActivity(this);
    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public Context getContext() {
        return MvpViewHelper.getContext(this);
    }

    @Override
    public Object getOInstance() {
        return this;
    }
}
