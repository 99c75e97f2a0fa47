/*
 * Shows a paged list of market analysis items filtered by a category picked from a second list of
 * type tabs. The tabs live in the presenter's homeTypes; when that list is empty, a
 * QuotesTabPresenter fetches them through an inner view whose onLoad hands them to
 * presenter.refreshTypes. Clicking a tab stores its category code and reloads from the first page,
 * and loadData sends the page number with that code to the presenter. Main-thread EventBus
 * handlers react to support taps, subscription results, push-switch dialogs, language changes and
 * home refresh or login changes.
 */
package com.galrotia.acube.ui.home.view.analysis;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selvenor.log.NLog;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.home.analysis.MarketAnalysisAdapter;
import com.galrotia.acube.adapter.home.analysis.MarketAnalysisTypeAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.view.BaseRVFragment;
import com.galrotia.acube.bean.dialog.DialogRequestBean;
import com.galrotia.acube.bean.home.MarketAnalysisBean;
import com.galrotia.acube.bean.quotes.QuotesTabBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.set.CommonSwitchBean;
import com.galrotia.acube.event.AnalysisAddSupportEvent;
import com.galrotia.acube.event.AnalysisSubscribeEvent;
import com.galrotia.acube.event.AnalysisSubscribeResultEvent;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.event.DialogContentBackEvent;
import com.galrotia.acube.event.DialogResultConfirmEvent;
import com.galrotia.acube.event.HomeRefreshUpdateEvent;
import com.galrotia.acube.event.LoginStateChangeEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.home.presenter.HomeAnalysisPresenter;
import com.galrotia.acube.ui.person.set.contract.SettingContracts;
import com.galrotia.acube.ui.person.set.contract.SettingViewHelper;
import com.galrotia.acube.ui.person.set.presenter.SettingPresenter;
import com.galrotia.acube.ui.quotes.presenter.QuotesTabPresenter;
import com.galrotia.acube.utils.data.CacheUtils;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.mvp.contract.MvpContracts;
import app.mvp.contract.SwitchViewHelper;
import com.landavo.base.app.event.DismissEvent;
import com.landavo.base.app.event.LanguageEvent;
import com.trello.rxlifecycle4.LifecycleTransformer;
import contract.QuotesContract;
import contract.QuotesStateViewHelper;

/**
 * 市场分析
 */
public class MarketAnalysisFragment extends
        BaseRVFragment<MarketAnalysisBean, HomeAnalysisPresenter> implements MvpContracts.SettingsContracts.SwitchListView<MarketAnalysisBean>, SettingContracts.SettingContract.SettingActivityView<MarketAnalysisBean> {
    public static final String ANALYSIS_TAG = "ANALYSIS";

    /**
     * Holds the type tabs; assigned by MarketAnalysisFragment_ViewBinding and handed to
     * presenter.setupList.
     */
    @BindView(R.id.recycler_view_type)
    RecyclerView recyclerViewType;

    /**
     * Category used for both the cache lookup in createAdapter and every page request; it changes
     * only when a type tab is clicked.
     */
    private String categoryCode="";

    /**
     * This request code paired with RESULT_CODE_DIALOG is the only activity result
     * onActivityResult acts on.
     */
    public static final int REQUEST_CODE_DIALOG = 100;
    public static final int RESULT_CODE_DIALOG = 101;

    private MarketAnalysisTypeAdapter typeAdapter;

    /**
     * Created by createQuotesTabView and handed to QuotesTabPresenter in initData, so it must be
     * set before initData builds that presenter.
     */
    private QuotesContract.QuotesTabContract.QuotesTabDataView quotesTabView;
    private QuotesTabPresenter quotesTabPresenter;

    private SettingPresenter settingsPresenter;

    private boolean registerEventBus = true;

    public static MarketAnalysisFragment newInstance() {
        return new MarketAnalysisFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_market_analysis;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return registerEventBus;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    protected HomeAnalysisPresenter createPresenter() {
        return new HomeAnalysisPresenter(this);
    }

    /**
     * Seeds the adapter from the cache for the current categoryCode, but only when the list passed
     * in is empty, so cached items are never added on top of loaded ones. For example, an empty
     * list with five cached items starts the adapter with those five, while a list already holding
     * three items ignores the cache. The passed list itself is filled and then handed to the
     * adapter.
     */
    @Override
    protected BaseQuickAdapter createAdapter(List<MarketAnalysisBean> marketAnalysisList) {
        List<MarketAnalysisBean> tempList = CacheUtils.getAnalysisList(categoryCode);
        if(tempList != null && marketAnalysisList.size()==0){
            marketAnalysisList.addAll(tempList);
        }
        return new MarketAnalysisAdapter(marketAnalysisList,getChildFragmentManager());
    }


    @Override
    protected boolean isDescriptionShown() {
        return false;
    }


    @Override
    public boolean isRefreshEnabled() {
        return true;
    }
    /**
     * Status must be non-null. The success dialog appears only for ENABLE, and its first argument
     * is whether the account has an email. Every item whose name equals the given name gets the
     * new status, not only the first, and the whole list is then redrawn.
     */
    @Override
    public void showSubscribeResultBySymbolCode(String name, String status) {
        if(status.equals("ENABLE")){
            DialogUtils.getInstance().showSubscribeSuccessDialog(!StringUtils.isEmpty(AccountManager.getInstance().getUserEmail()), name, getFragmentManager());
        }
        for (MarketAnalysisBean analysisBean:data){
            if(analysisBean.getName().equals(name)){
                analysisBean.setSubscribeStatus(status);
            }
        }
        adapter.notifyDataSetChanged();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void analysisAddSupport(AnalysisAddSupportEvent event) {
        if (event == null) return;
        // Passes the support id, type and flag to the presenter unchanged; nothing in the list
        // changes here.
        presenter.updateSupport(event.getSupportId(), event.getType(), event.isSupportFlag());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dialogDismiss(DismissEvent event){
        if(event == null )return;
        // Reacts only to the dialog with id 10001, the same id posted in onActivityResult and
        // checked in subscribeSuccessDialogConfirm; getDialogId must be non-null.
        if(event.getDialogId().equals(String.valueOf(10001))){
            boolean analysisSwitch = AccountManager.getInstance().getCommonSwitch("NEWS_ANALYSIS_PUSH_MESSAGE");
            // When the analysis push switch is off, a text dialog offers to turn it on;
            // textDialogConfirm acts on a result carrying the same switch key.
            if(!analysisSwitch){
                DialogRequestBean requestBean = new DialogRequestBean("NEWS_ANALYSIS_PUSH_MESSAGE", getString(R.string.Market_Analysize_Push_Close_Tip), getString(R.string.Deal_Warning_Open), getString(R.string.cancel));
                DialogUtils.getInstance().showTextDialog(requestBean,getChildFragmentManager());
            }

        }
    }

    @Override
    protected void initData() {
        super.initData();
        settingsPresenter = new SettingPresenter(this);
        // quotesTabView must already be set here, because the presenter receives the reference as
        // it stands at this moment.
        quotesTabPresenter = new QuotesTabPresenter(this.quotesTabView);
        typeAdapter = new MarketAnalysisTypeAdapter(presenter.homeTypes);
        // With no type tabs loaded, requestQuotesTabAllList is called, the same call made after a
        // language change.
        if(presenter.homeTypes.size() == 0) {
            quotesTabPresenter.requestQuotesTabAllList();
        }
        // setupList runs even while the tabs are still being fetched; the fetched tabs reach the
        // same typeAdapter later through refreshTypes.
        presenter.setupList(recyclerViewType, typeAdapter,this);
    }

    @Override
    protected void initViews() {
        super.initViews();

        createQuotesTabView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match; any other result only reaches the superclass. A match asks the
        // dialog with id 10001 to close.
        if (requestCode == REQUEST_CODE_DIALOG && resultCode == RESULT_CODE_DIALOG) {
            EventBus.getDefault().post(new CloseDialogEvent(10001));
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        try {
            // Only clicks on the type list are handled; clicks on analysis items fall through. Any
            // exception is logged and not rethrown.
            if (baseQuickAdapter == typeAdapter) {
                if(presenter.homeTypes==null || presenter.homeTypes.size()==0)return;
                // Indexes past the last type are ignored, for example a click at 4 when only four
                // types exist (0 to 3).
                if(i > presenter.homeTypes.size() - 1)return;

                // selectType runs before categoryCode is read, and requestPage(true) then reloads
                // from the first page for the new category.
                presenter.selectType(i, typeAdapter);
                categoryCode = presenter.homeTypes.get(i).getCategoryCode();
                requestPage(true);

            }
        } catch (Exception e) {
            NLog.e(e);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLanguageEvent(LanguageEvent event) {
        // The held types are cleared and the tab list is fetched again; the result arrives through
        // the inner view's onLoad.
        presenter.homeTypes.clear();
        quotesTabPresenter.requestQuotesTabAllList();
    }

    @Override
    protected void loadData(int page) {
        // The page number comes from the base list fragment; the current categoryCode is sent with
        // every page.
        presenter.loadCategoryPage(page,categoryCode);
    }

    @Override
    public void onLoad(boolean refresh, List dataList) {
        super.onLoad(refresh, dataList);
        // Redraws the whole list after the base class has handled the loaded page.
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeResult(AnalysisSubscribeResultEvent event){
        if (event == null) return;
        // Only NEWS_ANALYSIS results are applied; an item matches when its name equals the event's
        // symbol code, and every match is updated.
        if(event.getType().equals("NEWS_ANALYSIS")){
            for (MarketAnalysisBean analysisBean:data){
                if(analysisBean.getName().equals(event.getSymbolCode())){
                    analysisBean.setSubscribeStatus(event.getStatus());
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeSuccessDialogConfirm(DialogContentBackEvent event){

        // Handled only while the fragment is resumed, so a fragment that is not in the foreground
        // does not open the email binding screen.
        if(event.getCode()==10001 && isResumed()){
            AppRouter.openBindEmail();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void textDialogConfirm(DialogResultConfirmEvent event){
        if(event==null) return;
        // Only the push-message switch type is handled: it turns that switch on through the
        // settings presenter, then asks the dialog with the same key to close.
        switch (event.getResult().getType()){
            case "NEWS_ANALYSIS_PUSH_MESSAGE":
                settingsPresenter.updateSwitch(true, "NEWS_ANALYSIS_PUSH_MESSAGE");
                EventBus.getDefault().post(new CloseDialogEvent("NEWS_ANALYSIS_PUSH_MESSAGE"));
                break;
        }
    }

    @Override
    public void showSupportResult(boolean supportFlag, String supportId) {
        // Finds the first item whose id equals the parsed supportId, moves its count by one and
        // records the flag; supportId must be numeric or parseInt throws. For example, a count of
        // 7 becomes 8 when supportFlag is true and 6 when it is false. The list is redrawn even if
        // no item matched.
        for (int i = 0; i < data.size(); i++) {
            MarketAnalysisBean bean = data.get(i);
            if(bean.getId() != Integer.parseInt(supportId)) continue;
            int num = bean.getSupport();
            if(supportFlag) {
                num += 1;
            } else {
                num -= 1;
            }
            bean.setSupport(num);
            bean.setSupportFlag(supportFlag);
            break;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 市场分析订阅事件接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void analysisAddSupport(AnalysisSubscribeEvent event){
        if (event == null) return;
        // This overload of analysisAddSupport takes subscription events and forwards only the
        // subscribe_market_type kind to the presenter.
        if(event.getSubscribeType().equals("subscribe_market_type")){
            presenter.subscribeNewsAnalysis(event.getAnalysisId(),event.getStatus());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeRefreshUpdateEvent(HomeRefreshUpdateEvent event) {
        // Both a home refresh and a login change reload from the first page with the current
        // category.
        requestPage(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChangeEvent(LoginStateChangeEvent event) {
        requestPage(true);
    }


    /**
     * The switch and settings view callbacks from here on pass the fragment to static helpers,
     * which do the actual work.
     */
    @Override
    public void retry() {
        MvpViewHelper.retry(this);
    }

    @Override
    public void updateUserInfo() {
        SettingViewHelper.updateUserInfo(this);
    }

    @Override
    public void onUserInfoLoaded(UserInfoBean userInfo) {
        SettingViewHelper.showUserInfo(this,userInfo);
    }

    @Override
    public void onSwitchesLoaded(List switches) {
        SettingViewHelper.showSwitches(this,switches);
    }

    @Override
    public void showSwitchList(List settings) {
        SwitchViewHelper.showSwitchList(this, settings);
    }

    @Override
    public void showSubscribeResult(String status) {
        SwitchViewHelper.showSubscribeResult(this, status);
    }

    @Override
    public void showAnalysisListPage(String pageNo) {
    }

    @Override
    public void showSwitch(CommonSwitchBean commonSwitchs) {
        SwitchViewHelper.showSwitch(this, commonSwitchs);
    }

    @Override
    public void showSubscribeResultBySymbolCode(String symbolCode, String status, String type) {
        SwitchViewHelper.showSubscribeResultBySymbolCode(this, symbolCode, status, type);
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
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    /**
     * Returns the fragment itself, whereas the inner tab view reports the host activity as its
     * instance.
     */
    @Override
    public Object getOInstance() {
        return this;
    }
    private void createQuotesTabView() {
        // The anonymous view mostly delegates to MvpViewHelper and QuotesStateViewHelper; its only
        // links back to this fragment are onLoad and getOInstance.
        this.quotesTabView = new QuotesContract.QuotesTabContract.QuotesTabDataView<QuotesTabBean>() {
            @Override
            public LifecycleTransformer getRxLifecycle() {
                // Here this is the anonymous view, so the helper receives the tab view rather than
                // the fragment.
                return MvpViewHelper.getRxLifecycle(this);
            }

            @Override
            public Context getContext() {
                return MvpViewHelper.getContext(this);
            }

            @Override
            public Object getOInstance() {
                return MarketAnalysisFragment.this.getHostActivity();
            }

            @Override
            public void hideLoading() {
                MvpViewHelper.hideLoading(this);
            }

            @Override
            public Activity getActivity() {
                return MvpViewHelper.getActivity(this);
            }

            @Override
            public void onLoad(boolean refresh, List<QuotesTabBean> results) {
                // Loaded tabs are handed, with typeAdapter, to the fragment's presenter; the
                // refresh flag is not passed on.
                presenter.refreshTypes(results,typeAdapter);
            }


            @Override
            public void onLoadError(int errorType, String result) { }

            @Override
            public void retry() {
                MvpViewHelper.retry(this);
            }

            @Override
            public void showLoading() {
                MvpViewHelper.showLoading(this);
            }

            @Override
            public void stopWaiting() {
                MvpViewHelper.stopWaiting(this);
            }

            @Override
            public void showQuotesTabItems(List<QuotesTabBean> results) {
                QuotesStateViewHelper.renderQuotesTabs(this, results);
            }

            @Override
            public void showQuotesTabListItems(List<QuotesListBean> items) {
                QuotesStateViewHelper.renderQuotesTabRows(this, items);
            }

            @Override
            public void onSelfDataUpdated() {
                QuotesStateViewHelper.renderSelfDataUpdated(this);
            }

        };
    }
}
