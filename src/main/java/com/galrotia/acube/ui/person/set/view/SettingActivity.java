/*
 * Shows the main settings list and routes taps on its rows. The row list is rebuilt on every
 * onResume from either a logged-in or a logged-out data set. onItemClick sends each row's code to
 * the navigation method for the same login state, so one code means different destinations in the
 * two states. The logout button opens a confirmation dialog. The activity listens on EventBus for
 * the dialog's result and for events that close the screen, and carries out the logout cleanup
 * itself. Version checks go through an UpdatePresenter, whose answer comes back in
 * showVersionInfo.
 */
package com.galrotia.acube.ui.person.set.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selvenor.VersionUtil;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.my.set.SettingListAdapter;
import com.galrotia.acube.app.App;
import com.galrotia.acube.bean.my.SettingBean;
import com.galrotia.acube.bean.set.VersionBean;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.event.DialogContentBackEvent;
import com.galrotia.acube.event.ChangePassEvent;
import com.galrotia.acube.event.MainGoPageEvent;
import com.galrotia.acube.event.StateChangeListener;
import com.galrotia.acube.event.StateChangeNotifier;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.dialog.LogoutDialog;
import com.galrotia.acube.ui.person.set.contract.BaseSettingActivity;
import com.galrotia.acube.ui.person.set.presenter.SettingPresenter;
import com.galrotia.acube.ui.person.update.presenter.UpdatePresenter;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.landavo.investment.quotation.event.LoginAccountListEvent;
import com.landavo.investment.quotation.quote.QuoteSocketManager;

import java.util.List;



import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/setting")
public class SettingActivity extends BaseSettingActivity<SettingBean> implements StateChangeListener,
        OnItemClickListener, app.ui.update.UpdateContract.Views.UpdateView<SettingBean> {

    @BindView(R.id.cl_login_out)
    ConstraintLayout clLoginOut;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Separate from the base class's SettingPresenter. It handles only update checks and reports
     * back to showVersionInfo.
     */
    private UpdatePresenter updatePresenter;
    /**
     * Assigned in onResume rather than initViews, so it follows login changes made while this
     * screen was in the background. onItemClick indexes it by adapter position, so it must match
     * what the adapter holds.
     */
    private List<SettingBean> settingList;
    SettingListAdapter settingListAdapter;

    private void showLogoutDialog() {
        LogoutDialog dialog = new LogoutDialog();
        // The class name is used as the fragment tag.
        dialog.show(getSupportFragmentManager(), getClass().getName());
    }


    @Override
    protected int getLayoutResId() { return R.layout.activity_setting; }

    @Override
    protected void initViews() {
        // Created empty here and filled in onResume.
        settingListAdapter = new SettingListAdapter(this);
        UIUtils.setRecyclerDes(this, recyclerView, false);
        recyclerView.setAdapter(settingListAdapter);
        settingListAdapter.setOnItemClickListener(this);
        updatePresenter = new UpdatePresenter(this);
    }

    @Override
    protected void initData() { ensureEventBus(true); }

    @Override
    protected void setupContent() {
        // Evaluated once at setup, unlike the list, so the logout area reflects the login state at
        // that moment.
        clLoginOut.setVisibility(AccountManager.getInstance().isLogin() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStateChanged(boolean status, int code) {
        // State changes go to the shared notifier instead of this activity's presenter.
        StateChangeNotifier.notifyStateChanged(this, status, code);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangePassEvent(ChangePassEvent payload) {
        try {
            SettingActivity.this.finish();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("崩溃了"+e.toString());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogContentBackEvent(DialogContentBackEvent event) {
        try {
            // Only a dialog result with code 9 starts the logout; any other code is ignored here.
            if (event.getCode() == 9) {
                // After logout, the static trade capital, cached value and startup flag are reset,
                // and quote subscriptions and the group id are cleared. Two events are posted, one
                // to close dialogs and one carrying false for the login account list, and then the
                // screen closes.
                AccountManager.getInstance().logout();
                App.sTradeCapital = null;
                QuoteSocketManager.getInstance().unsubscribeAll(0);
                QuoteSocketManager.getInstance().setGroupId("");
                EventBus.getDefault().post(new CloseDialogEvent());
                App.sCachedValue = "";
                EventBus.getDefault().post(new LoginAccountListEvent(false));
                App.sStartupDone = false;
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("崩溃了"+e.toString());
        }

    }


    /**
     * Codes in the logged-out list: 0 opens language, 1 checks for updates, 2 opens about, 3 opens
     * colour. Any other code does nothing.
     */
    public void navigateFromLoggedOut(int id) {
        switch (id) {
            case 0:
                AppRouter.openLanguage(2);
                break;
            case 1:
                updatePresenter.checkUpdate();
                break;
            case 2:
                ARouter.getInstance().build("/app/about").navigation();
                break;
            case 3:
                ARouter.getInstance().build("/app/color").navigation();
                break;
        }
    }

    /**
     * Codes in the logged-in list. The same actions sit at different codes than in
     * navigateFromLoggedOut (language is 4 here and 0 there), and codes not listed, such as 2, 3,
     * 9 or 10, do nothing.
     */
    public void navigateFromLoggedIn(int id) {
        switch (id) {
            case 0:
                ARouter.getInstance().build("/userinfo/home").navigation();
                break;
            case 1:
                AppRouter.openSetPassword(0);
                break;
            case 13:
                ARouter.getInstance().build("/notification/manager").navigation();
                break;
            case 11:
                ARouter.getInstance().build("/app/trade/setting").navigation();
                break;
            case 4:
                AppRouter.openLanguage(2);
                break;
            case 7:
                updatePresenter.checkUpdate();
                break;
            case 5:
                ARouter.getInstance().build("/app/color").navigation();
                break;
            case 12:
                ARouter.getInstance().build("/quotation/setting").navigation();
                break;
            case 6:
                ARouter.getInstance().build("/app/mt5").navigation();
                break;
            case 8:
                ARouter.getInstance().build("/app/about").navigation();
                break;
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                            @NonNull View view, int position) {
        // Login state is read at tap time. It has to agree with the state used at the last
        // onResume, or the code is routed through the wrong table.
        if (AccountManager.getInstance().isLogin()) {
            navigateFromLoggedIn(settingList.get(position).getCode());
        } else {
            navigateFromLoggedOut(settingList.get(position).getCode());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainGoPageEvent(MainGoPageEvent event) {
        try {
            // Only code 101 closes this screen.
            if (event.getCode() == 101) {
                SettingActivity.this.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("崩溃了"+e.toString());
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        if (AccountManager.getInstance().isLogin()) {
            settingList = DataUtils.getInstance().initSettingData(this);
        } else {
            settingList = DataUtils.getInstance().initSettingNoLoginData(this);
        }
        settingListAdapter.setList(settingList);
    }

    @Override
    public void showVersionInfo(VersionBean version) {
        // compare checks the app against the minimum version and compare2 against the current
        // release, and both are stored on the bean. If either equals -1 the update presenter takes
        // over; for example compare 0 and compare2 -1 goes to the presenter, while compare 1 and
        // compare2 0 shows the already-latest toast.
        int compare = VersionUtil.compareAppClientVersion(AppUtils.getAppVersionName(), version.getMinVersion());
        int compare2 = VersionUtil.compareAppClientVersion(AppUtils.getAppVersionName(), version.getCurrentVersion());
        version.setUpdate(compare2);
        version.setForce(compare);
        if (compare == -1 || compare2 == -1) {
            updatePresenter.onVersionReceived(this, version);
        } else {
            ToastUtils.showLong(R.string.Setting_Version_Already_Latest);
        }
    }

    @Override
    protected SettingPresenter createPresenter() { return new SettingPresenter(this); }

    @Override
    public Object getOInstance() { return this; }

    @Override
    public void onEnabledChanged(boolean status) {
        // Enabled changes are forwarded to the shared notifier.
        StateChangeNotifier.notifyEnabled(this, status);
    }

    /**
     * The visibility toggle is reused to request the auto-follow setting; no view changes here.
     */
    @Override
    public void onVisibleChanged(boolean status) { presenter.requestSetAutoFollow(status); }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }



    @OnClick(R.id.btn_login_out)
    public void onViewClicked(View view) { showLogoutDialog(); }
}
