/*
 * Shows trading settings in three lists: switch rows in recyclerView1, link rows in recyclerView2
 * and, for LIVE accounts only, a grid of leverage options in the base class's recyclerView. Two
 * presenters work side by side. The base class's LeverageSettingPresenter loads and updates
 * leverage, while a SettingPresenter built in initViews with an anonymous view loads switch states
 * and sends switch changes. Tapping a leverage option stores its position in select and asks for
 * the change. Only onLeverageUpdated writes the new value to the stored user and moves the
 * selection mark. For non-LIVE accounts the leverage section is hidden and refresh is off.
 */
package com.galrotia.acube.ui.person.set.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.my.set.LeverageAdapter;
import com.galrotia.acube.adapter.my.set.SettingListAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.view.BaseRVActivity;
import com.galrotia.acube.bean.my.SettingBean;
import com.galrotia.acube.bean.set.CommonSwitchBean;
import com.galrotia.acube.bean.trade.TradeLeverageBean;
import com.galrotia.acube.event.StateChangeListener;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.dialog.PositionCloseDialog;
import com.galrotia.acube.ui.person.set.contract.SettingContracts;
import com.galrotia.acube.ui.person.set.contract.SettingViewHelper;
import com.galrotia.acube.ui.person.set.presenter.LeverageSettingPresenter;
import com.galrotia.acube.ui.person.set.presenter.SettingPresenter;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.MyUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseFragment;

import java.util.List;


@Route(path = "/app/trade/setting")
public class TradeSettingActivity extends BaseRVActivity<TradeLeverageBean, LeverageSettingPresenter> implements
        SettingContracts.InfoContract.InfoUpdateView<TradeLeverageBean>, StateChangeListener,
        OnItemClickListener {

    @BindView(R.id.recycler_view1)
    RecyclerView recyclerView1;
    @BindView(R.id.recycler_view2)
    RecyclerView recyclerView2;
    @BindView(R.id.tv_set_content)
    TextView tvSetContent;
    SettingListAdapter settingAdapter1;
    SettingListAdapter settingAdapter2;
    private List<SettingBean> settingList1;
    private List<SettingBean> settingList2;
    private SettingPresenter settingPresenter;
    /**
     * Position in dataList of the leverage option being applied or currently marked. It is set on
     * a tap and recomputed after each load.
     */
    private int select;

    @Override
    protected int getLayoutResId() { return R.layout.activity_trade_setting; }

    private void initSettings() {
        // Only the layout is set here. recyclerView1 gets its rows from
        // settingPresenter.setupRecycler once switch states arrive.
        UIUtils.setRecyclerDes(this, recyclerView1, false);
        settingList1 = DataUtils.getInstance().initTradeSettingData1(this);
        settingAdapter2 = new SettingListAdapter(this);
        UIUtils.setRecyclerDes(this, recyclerView2, false);
        recyclerView2.setAdapter(settingAdapter2);
        settingAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                                    @NonNull View view, int position) {
                // Rows in the second list are routed by their code, not by position.
                onSettingClicked(settingList2.get(position).getCode());
            }
        });

        settingList2 = DataUtils.getInstance().initTradeSettingData2(this);
        settingAdapter2.setList(settingList2);
    }

    @Override
    protected void initViews() {
        // The anonymous view lets SettingPresenter report back without this activity implementing
        // that contract. Only onSwitchesLoaded changes the screen, and the load callbacks do
        // nothing.
        this.settingPresenter = new SettingPresenter(new SettingContracts.SettingContract.
                SettingActivityView<SettingBean>() {
            @Override
            public void updateUserInfo() {
                SettingViewHelper.updateUserInfo(this);
            }

            @Override
            public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
                return MvpViewHelper.getRxLifecycle(this);
            }

            @Override
            public void onUserInfoLoaded(UserInfoBean user) {
                SettingViewHelper.showUserInfo(this, user);
            }

            @Override
            public void showPushSwitchStatus() {
                SettingViewHelper.showPushSwitchStatus(this);
            }

            @Override
            public void onEditSaved() {
                SettingViewHelper.hideProgress(this);
            }

            @Override
            public void getPhoneMT5Pass() {
                SettingViewHelper.getPhoneMT5Pass(this);
            }

            @Override
            public void getEmailMT5Pass() {
                SettingViewHelper.getEmailMT5Pass(this);
            }

            @Override
            public Context getContext() { return MvpViewHelper.getContext(this); }

            @Override
            public Object getOInstance() { return this; }

            @Override
            public void hideLoading() {
                MvpViewHelper.hideLoading(this);
            }

            @Override public void stopWaiting() { MvpViewHelper.stopWaiting(this); }

            @Override
            public void retry() { MvpViewHelper.retry(this); }

            @Override
            public void showLoading() { MvpViewHelper.showLoading(this); }

            @Override
            public void onLoad(boolean refresh, List<SettingBean> dataList) { }

            @Override
            public void onLoadError(int type, String message) { }

            @Override
            public void onSwitchesLoaded(List<CommonSwitchBean> list) {
                AccountManager.getInstance().updateCommonSwitchList(list);
                // Server states are written into settingList1 before the rows are built. The
                // activity is passed as listener, so toggles return through onStateChanged.
                settingPresenter.applySwitchStatus(list, settingList1);
                settingPresenter.setupRecycler(recyclerView1, settingList1, TradeSettingActivity.this);
            }

            @Override
            public Activity getActivity() { return MvpViewHelper.getActivity(this); }
        });
        setTitleRes(R.string.Setting_Trade);
        initSettings();
        // Must follow initSettings, which fills settingList1 from which the request is built.
        settingPresenter.requestSwitchList(DataUtils.getInstance().settingList2SwitchArr(settingList1));
        // Expects a logged-in user, since getUser() is used directly. Only the exact status "LIVE"
        // shows the leverage grid; any other status hides its title and list.
        if (AccountManager.getInstance().getUser().getAccountTypeStatus().equals("LIVE")) {
            // Four columns with 10 dp spacing.
            UIUtils.setGridView(this, recyclerView, 4, SizeUtils.dp2px(10.0F), false);
            presenter.requestTradeLeverageList();
        } else {
            tvSetContent.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                            @NonNull View view, int position) {
        select = position;
        // Sends the option's proportion as a string. select keeps the position so
        // onLeverageUpdated applies that same option after success.
        presenter.requestUpdateTradeLeverage("" + dataList.get(position).getProportion());
    }

    @Override
    public void onUpdateSuccess() { }

    @Override
    public void onUpdateFailed(int type, String message) {
        // Type 633 shows the message in a position-close dialog and 634 in a plain content dialog;
        // other failure types show nothing.
        if (type == 633) {
            PositionCloseDialog dialog = new PositionCloseDialog();
            dialog.showWithContent(message, getSupportFragmentManager(), getClass().getName());
        } else if (type == 634) {
            DataUtils.getInstance().showContentDialog(message, getSupportFragmentManager());
        }
    }

    @Override
    public void onLoad(boolean refresh, List<TradeLeverageBean> dataList) {
        super.onLoad(refresh, dataList);
        // Recomputes select from the freshly loaded list, replacing any earlier tapped position
        // with the list's own selection.
        select = MyUtils.getInstance().initLeverSelectStatus(this.dataList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLeverageUpdated() {
        UserInfoBean user = AccountManager.getInstance().getUser();
        // Writes the proportion at select into the cached account info and saves the user back,
        // then moves the selection mark to that option.
        user.getAccountInfo().setLeverage(dataList.get(select).getProportion());
        AccountManager.getInstance().setUser(user);
        MyUtils.getInstance().updateLeverSelectStatus(select, dataList);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<TradeLeverageBean> dataList) {
        return new LeverageAdapter(dataList);
    }

    @Override
    protected boolean isLoadMoreEnabled() { return false; }

    @Override
    protected LeverageSettingPresenter createPresenter() {
        return new LeverageSettingPresenter(this);
    }

    @Override
    protected boolean isRefreshEnabled() {
        // Matches the check in initViews, so pull-to-refresh exists only when the leverage grid is
        // shown.
        return AccountManager.getInstance().getUser().getAccountTypeStatus().
                equals("LIVE");
    }

    @Override
    public void onStateChanged(boolean status, int code) {
        // Switch rows report a code, which is resolved against settingList1.
        settingPresenter.updateSwitch(status, settingPresenter.findSwitchTypeName(settingList1, code));
    }

    public void onSettingClicked(int id) {
        // Only code 10 leads anywhere, opening the guide view with argument 2; other codes are
        // ignored.
        if (id == 10) { AppRouter.openGuideView(2); }
    }

    /**
     * The page number is ignored and the whole list is requested each time, which fits load-more
     * being off.
     */
    @Override
    protected void fetchPage(int page) { presenter.requestTradeLeverageList(); }

    @Override
    public BaseActivity getBaseActivity() { return this; }

    @Override
    public void onEnabledChanged(boolean status) {
        // Enabled changes always update the TRADE_DATA switch, whichever row raised them.
        settingPresenter.updateSwitch(status, "TRADE_DATA");
    }

    /**
     * This view belongs to an activity, so no fragment is returned.
     */
    @Override
    public BaseFragment getFragment() { return null; }

    /**
     * Visibility changes are reused to request the auto-follow setting.
     */
    @Override
    public void onVisibleChanged(boolean status) { settingPresenter.requestSetAutoFollow(status); }
}
