/*
 * Shows a paged list of intraday analysis entries for one symbol and keeps it in step with
 * EventBus events. loadData hands the page number and symbolCode to HomeAnalysisPresenter, and
 * pages come back through onLoad into the base class's data and adapter. Support and subscribe
 * requests arrive as events and go to the presenter. The answers change the matching beans in
 * data, followed by a full adapter refresh. A second presenter, SettingPresenter, is made in
 * initData for the push-message switch: after dialog 10001 is dismissed while that switch is off,
 * a dialog offers to turn it on, and confirming that dialog turns the switch on.
 */
package com.galrotia.acube.ui.quotes.view.detail.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.home.analysis.MarketAnalysisAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.view.BaseRVFragment;
import com.galrotia.acube.bean.dialog.DialogRequestBean;
import com.galrotia.acube.bean.home.MarketAnalysisBean;
import com.galrotia.acube.bean.set.CommonSwitchBean;
import com.galrotia.acube.event.AnalysisAddSupportEvent;
import com.galrotia.acube.event.AnalysisSubscribeEvent;
import com.galrotia.acube.event.AnalysisSubscribeResultEvent;
import com.galrotia.acube.event.ChangeQuotesTabEvent;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.event.DialogContentBackEvent;
import com.galrotia.acube.event.DialogResultConfirmEvent;
import com.galrotia.acube.event.LoginStateChangeEvent;
import com.galrotia.acube.event.QuoteDetailRefreshEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.home.presenter.HomeAnalysisPresenter;
import com.galrotia.acube.ui.person.set.contract.SettingContracts;
import com.galrotia.acube.ui.person.set.contract.SettingViewHelper;
import com.galrotia.acube.ui.person.set.presenter.SettingPresenter;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.base.app.event.DismissEvent;

import app.mvp.contract.MvpContracts;
import app.mvp.contract.SwitchViewHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>盘中分析</p>
 */
public class QuotesDetailMarketAnalysisFragment extends BaseRVFragment<MarketAnalysisBean, HomeAnalysisPresenter> implements MvpContracts.SettingsContracts.SwitchListView<MarketAnalysisBean>, SettingContracts.SettingContract.SettingActivityView<MarketAnalysisBean> {

    /**
     * 盘中分析
     */
    public static final String ANALYSIS_TYPE = "ANALYSIS";

    /**
     * Bound through QuotesDetailMarketAnalysisFragment_ViewBinding; initData hides both this list
     * and lineView, so only the analysis list is visible.
     */
    @BindView(R.id.recycler_view_type)
    RecyclerView recyclerViewType;
    @BindView(R.id.view_line)
    View lineView;

    /**
     * Set by the constructor and replaced by ChangeQuotesTabEvent; after the no-argument
     * constructor, initViews takes it from the "symbolCode" argument. loadData sends whatever
     * value it holds.
     */
    private String symbolCode;
    /**
     * Made in initData; only textDialogConfirm uses it, to turn on the NEWS_ANALYSIS_PUSH_MESSAGE
     * switch.
     */
    private SettingPresenter presenter11;
    private String tabType = "";

    /**
     * symbolCode is also stored in the arguments, which the system keeps when it recreates the
     * fragment through the no-argument constructor.
     */
    public QuotesDetailMarketAnalysisFragment(String symbolCode) {
        this.symbolCode = symbolCode;
        Bundle bundle = new Bundle();
        bundle.putString("symbolCode", symbolCode);
        setArguments(bundle);
    }

    public static QuotesDetailMarketAnalysisFragment newInstance(String symbolCode) {
        return new QuotesDetailMarketAnalysisFragment(symbolCode);
    }

    @Override
    protected HomeAnalysisPresenter createPresenter() {
        // The presenter gets this fragment as its view; loadData, analysisAddSupport and the
        // subscribe-event handler call it.
        return new HomeAnalysisPresenter(this);
    }


    @Override
    protected int getSkeletonLayoutId() {
        return R.layout.item_market_analysis_holder;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_market_analysis;
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Needed for every @Subscribe method below to receive events.
        return true;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // A fragment recreated by the system has only its arguments; a symbol set by a tab change
        // is kept when the view alone is rebuilt.
        if (symbolCode == null) {
            symbolCode = getArguments().getString("symbolCode");
        }

    }

    @Override
    protected void initData() {
        super.initData();
        recyclerViewType.setVisibility(View.GONE);
        lineView.setVisibility(View.GONE);
        presenter11 = new SettingPresenter(this);
    }

    @Override
    public boolean isRefreshEnabled() {
        // Pull-to-refresh is off; reloads come from shouldRefreshOnResume and from the refresh,
        // tab-change and login events.
        return false;
    }

    public QuotesDetailMarketAnalysisFragment() {
    }


    @Override
    protected BaseQuickAdapter createAdapter(List<MarketAnalysisBean> data) {
        // The adapter gets this fragment's child fragment manager rather than the activity's.
        return new MarketAnalysisAdapter(data, getChildFragmentManager());
    }


    @Override
    protected void loadData(int page) {
        // Sends the symbolCode held at this moment, so after a ChangeQuotesTabEvent the following
        // pages belong to the new symbol.
        presenter.requestAnalysisPage(page, symbolCode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuoteDetailRefreshEvent(QuoteDetailRefreshEvent event) {
        // Reloads through the base class's requestPage(true), the same call made on tab and login
        // changes.
        requestPage(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void oChangeQuotesTabEvent(ChangeQuotesTabEvent event) {


        if (event == null) {
            return;
        }
        // If getData() returns null, the NullPointerException is caught and logged before
        // symbolCode is assigned, so the old symbol stays and no reload happens.
        try {

            symbolCode = event.getData().getSymbolCode();
            requestPage(true);

        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("崩溃了" + e.toString());
        }
    }

    @Override
    public void retry() {
        // Only stops the waiting indicator; no request is repeated.
        MvpViewHelper.stopWaiting(this);

    }

    @Override
    public boolean shouldRefreshOnResume() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChangeEvent(LoginStateChangeEvent event) {
        requestPage(true);
    }


    /**
     * The settings and switch callbacks from here to onSwitchesLoaded only forward this fragment,
     * with their arguments, to SettingViewHelper or SwitchViewHelper.
     */
    @Override
    public void onEditSaved() {
        SettingViewHelper.hideProgress(this);
    }

    @Override
    public void getEmailMT5Pass() {
        SettingViewHelper.getEmailMT5Pass(this);
    }

    @Override
    public void getPhoneMT5Pass() {
        SettingViewHelper.getPhoneMT5Pass(this);
    }

    @Override
    public void showPushSwitchStatus() {
        SettingViewHelper.showPushSwitchStatus(this);
    }

    @Override
    public void onUserInfoLoaded(UserInfoBean userInfo) {
        SettingViewHelper.showUserInfo(this, userInfo);
    }

    @Override
    public void showSwitch(CommonSwitchBean switchBean) {
        SwitchViewHelper.showSwitch(this, switchBean);

    }

    @Override
    public void showSwitchList(List switchBean) {

        SwitchViewHelper.showSwitchList(this, switchBean);

    }

    @Override
    public void showSubscribeResultBySymbolCode(String symbolCode, String status, String type) {



        SwitchViewHelper.showSubscribeResultBySymbolCode(this, symbolCode, status, type);
    }

    @Override
    public void showSubscribeResult(String status) {
        SwitchViewHelper.showSubscribeResult(this, status);
    }

    @Override
    public void onSwitchesLoaded(List<CommonSwitchBean> switches) {
        SettingViewHelper.showSwitches(this, switches);
    }

    @Override
    public void showSubscribeResultBySymbolCode(String symbolCode, String status) {
        // Only an "ENABLE" status shows the success dialog, which is told whether the account has
        // an email on file; every status is then posted as a NEWS_ANALYSIS result, which
        // subscribeResult in this fragment also receives.
        if (status.equals("ENABLE")) {
            DialogUtils.getInstance().showSubscribeSuccessDialog(!StringUtils.isEmpty(AccountManager.getInstance().getUserEmail()), symbolCode, getFragmentManager());
        }
        EventBus.getDefault().post(new AnalysisSubscribeResultEvent(symbolCode, status, "NEWS_ANALYSIS"));
    }

    @Override
    public void showAnalysisListPage(String pageNo) {
        if (!StringUtils.isEmpty(pageNo)) {
            if (pageNo.equals("1")) {

            } else {

            }

        }
    }

    @Override
    public void updateUserInfo() {
        SettingViewHelper.updateUserInfo(this);
    }

    @Override
    public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeResult(AnalysisSubscribeResultEvent analysisSubscribeResultEvent) {


        if (analysisSubscribeResultEvent == null) {
            return;
        }

        // Rows are matched by name against the event's symbol code, and every match takes the new
        // status, not just the first; other event types leave the list alone.
        if (analysisSubscribeResultEvent.getType().equals("NEWS_ANALYSIS")) {
            for (MarketAnalysisBean data : data) {
                if (data.getName().equals(analysisSubscribeResultEvent.getSymbolCode())) {
                    data.setSubscribeStatus(analysisSubscribeResultEvent.getStatus());
                }
            }
            adapter.notifyDataSetChanged();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void analysisAddSupport(AnalysisAddSupportEvent analysisAddSupport) {


        if (analysisAddSupport == null) {
            return;
        }

        // Only sends the request; counts and flags change in showSupportResult once it answers.
        presenter.updateSupport(analysisAddSupport.getSupportId(), analysisAddSupport.getType(), analysisAddSupport.isSupportFlag());


    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void analysisAddSupport(AnalysisSubscribeEvent analysisSubscribeEvent) {
        if (analysisSubscribeEvent == null) {
            return;
        }
        // Only the "subscribe_market_type" kind is sent to the presenter; other kinds are ignored
        // here.
        if (analysisSubscribeEvent.getSubscribeType().equals("subscribe_market_type")) {// 盘中分析

            presenter.subscribeNewsAnalysis(
                    analysisSubscribeEvent.getAnalysisId(), analysisSubscribeEvent.getStatus()
            );
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void textDialogConfirm(DialogResultConfirmEvent resultEvent) {
        if (resultEvent == null) {
            return;
        }
        // Only the push-message key is handled: the switch is turned on and a CloseDialogEvent
        // with the same key is posted. Other result types do nothing.
        switch (resultEvent.getResult().getType()) {
            case "NEWS_ANALYSIS_PUSH_MESSAGE":
                presenter11.updateSwitch(true, "NEWS_ANALYSIS_PUSH_MESSAGE");

                EventBus.getDefault().post(new CloseDialogEvent("NEWS_ANALYSIS_PUSH_MESSAGE"));
                break;

        }
    }

    @Override
    public void onLoad(boolean success, List<MarketAnalysisBean> list) {


        // When success is false, the last item of the incoming list gets bottom padding before the
        // base class takes the list; for a list of 3 that is index 2. An empty or null list is
        // left as is.
        if (!success) {
            if (list != null && list.size() > 0) {
                list.get(list.size() - 1).setPaddingBottom(true);
            }
        }

        super.onLoad(success, list);

        // A full refresh runs after the base class has taken the list.
        adapter.notifyDataSetChanged();


    }

    @Override
    public void showSupportResult(boolean supportFlag, String analysisId) {
        // The first bean whose id equals the parsed analysisId moves its support by one and takes
        // the new flag; with support 5 and supportFlag true it becomes 6, with false it becomes 4.
        // Beans after the match are not checked.
        for (MarketAnalysisBean bean : this.data) {
            if (bean.getId() == Integer.parseInt(analysisId)) {
                int support = bean.getSupport();
                if (supportFlag) {
                    support++;
                } else {
                    support--;
                }
                bean.setSupport(support);
                bean.setSupportFlag(supportFlag);
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dialogDismiss(DismissEvent dialogDismissEvent) {
        if (dialogDismissEvent == null) {
            return;
        }


        // The dialog id is compared as the string "10001". If the NEWS_ANALYSIS_PUSH_MESSAGE
        // switch is off, a text dialog keyed by that switch is shown, and textDialogConfirm
        // handles its confirmation.
        if (dialogDismissEvent.getDialogId().equals(String.valueOf(10001))) {

            if (!AccountManager.getInstance().getCommonSwitch("NEWS_ANALYSIS_PUSH_MESSAGE")) {

                DialogRequestBean dialogRequestBean = new DialogRequestBean("NEWS_ANALYSIS_PUSH_MESSAGE",
                        getString(R.string.Market_Analysize_Push_Close_Tip),
                        getString(R.string.Deal_Warning_Open), getString(R.string.cancel));

                DialogUtils.getInstance().showTextDialog(dialogRequestBean, getChildFragmentManager());

            }


        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeSuccessDialogConfirm(DialogContentBackEvent analysisSubscribeEvent) {

        // Code 10001 opens the bind-email screen; other codes are ignored.
        if (analysisSubscribeEvent.getCode() == 10001) {
            // 绑定邮箱
            AppRouter.openBindEmail();

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 100 together with result code 101 posts a CloseDialogEvent for 10001.
        if (requestCode == 100 && resultCode == 101) {
            EventBus.getDefault().post(
                    new CloseDialogEvent(10001));
        }
    }
}
