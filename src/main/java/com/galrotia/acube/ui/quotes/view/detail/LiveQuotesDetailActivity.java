/*
 * Shows the live quote detail for one symbol as a full-width sheet anchored to the bottom of the
 * screen and sized to 75% of its height. initData takes the symbol from the injected fields or the
 * intent and builds a QuotesListBean. It then adds the detail fragment and calls onInitialized,
 * which asks QuotesDetailPresenter2 for the quote info and the full quote data. Results come back
 * through showQuotesAllWithFlag and showQuotesAllItem, which publish them into QuotesViewModel
 * LiveData. Most other view callbacks pass straight to static helper classes. The watchlist
 * toggle, the back button, an upper-screen tap and EventBus events close or update the page.
 */
package com.galrotia.acube.ui.quotes.view.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMActivity;
import com.galrotia.acube.bean.home.DateInfoBean;
import com.galrotia.acube.bean.home.MogulInfoBean;
import com.galrotia.acube.bean.home.MogulOrderBean;
import com.galrotia.acube.bean.home.MogulProfitRankingInfoBean;
import com.galrotia.acube.bean.home.MogulTradeInfoBean;
import com.galrotia.acube.bean.home.ProfitRankingBean;
import com.galrotia.acube.bean.quotes.PriceRiseFallBean;
import com.galrotia.acube.bean.quotes.QuotesAllBean;
import com.galrotia.acube.bean.quotes.QuotesDetailBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.quotes.QuotesOpenBean;
import com.galrotia.acube.bean.quotes.SymbolDetailBean;
import com.galrotia.acube.bean.set.CommonSwitchBean;
import com.galrotia.acube.bean.trade.VoucherTradeOrderPreInfoBean;
import com.galrotia.acube.databinding.ActivityQuotesLiveDetailBinding;
import com.galrotia.acube.event.MainGoPageEvent;
import com.galrotia.acube.event.QuotesTabLoadingEvent;
import com.galrotia.acube.event.SymbolDetailEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.person.set.contract.SettingContracts;
import com.galrotia.acube.ui.person.set.contract.SettingViewHelper;
import com.galrotia.acube.ui.quotes.model.vm.QuotesViewModel;
import com.galrotia.acube.ui.quotes.presenter.QuotesDetailPresenter2;
import com.galrotia.acube.ui.quotes.presenter.QuotesTabPresenter;
import com.galrotia.acube.ui.quotes.view.detail.fragment.LiveQuoteDetailNewFragment;
import com.galrotia.acube.ui.quotes.view.detail.fragment.QuoteDetailNewFragment;
import com.galrotia.acube.utils.ThreadPoolUtils;
import com.galrotia.acube.utils.data.AnalyticsUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.QuotesDataUtils;
import com.galrotia.acube.utils.login.UserInfoBean;

import event.CloseAllPagesEvent;
import app.mvp.contract.MogulViewHelper;
import app.mvp.contract.MvpContracts;
import app.mvp.contract.SwitchViewHelper;
import app.trade.mvp.TradeContract;
import app.trade.mvp.TradeDetailHelper;
import com.trello.rxlifecycle4.LifecycleTransformer;

import contract.QuotesContract;
import contract.QuotesDetailViewHelper;
import contract.QuotesStateViewHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/quotation/live/detail")
public class LiveQuotesDetailActivity extends BaseVMActivity<QuotesDetailBean, QuotesDetailPresenter2,QuotesViewModel, ActivityQuotesLiveDetailBinding> implements
        TradeContract.TradeDetailContract.TradeDetailDataView<QuotesDetailBean>,
        QuotesContract.QuotesDetailContract.QuotesDetailDataView,
        MvpContracts.MogulContracts.MogulListView<QuotesDetailBean>,
        QuotesContract.QuotesTabContract.QuotesTabDataView<QuotesDetailBean>,
        MvpContracts.SettingsContracts.SwitchListView<QuotesDetailBean>,
        SettingContracts.SettingContract.SettingActivityView<QuotesDetailBean> {
    /**
     * Read from the "quotes_bid_color" and "quotes_ask_color" extras in initData, and handed to
     * the fragment unchanged. When an extra is absent, the value is the resource id
     * R.color.black_AAA.
     */
    private int bidColor, askColor;
    /**
     * From the "quotes_show_dialog" extra, false when absent, and passed on to the fragment.
     */
    private boolean showDialog;
    @Autowired(name = "symbolCode")
    String symbolCode;
    @Autowired(name = "quotes_orientation")
    String quotesOrientation;
    /**
     * Holds whichever fragment showDetailFragment found by tag or created.
     */
    private Fragment detailFragment;
    /**
     * Set in initData from the "quotest_data" extra, or built from symbolCode when that extra is
     * absent. Its symbol code is the key for every request, for the watchlist toggle and for the
     * symbol-detail navigation.
     */
    private QuotesListBean quotesBean;
    /**
     * Created in initViews with this activity as its view. toggleSelfData uses it from a pool
     * thread to send the updated watchlist.
     */
    private QuotesTabPresenter quotesTabPresenter;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_quotes_live_detail;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is resized after super.onCreate, so the page is full width and sits at the
        // bottom rather than filling the screen.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The window takes 75% of ScreenUtils.getScreenHeight(). For example, 2000 gives a 1500-pixel-high window. The
        // tap-to-close zone in onTouchEvent works from the remaining quarter.
        layoutParams.height = (int) (ScreenUtils.getScreenHeight() * 0.75);
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        overridePendingTransition(R.anim.slide_in_from_bottom, 0); //从下往上进入动画
    }
    @Override
    protected void afterSetup() {

    }
    @Override
    protected void initData() {
        // Any exception during setup is logged to Crashlytics with its stack trace and then
        // swallowed. The activity stays open, though later steps such as the fragment and the
        // requests may not have run.
        try {
            // When StringUtils.isEmpty reports true for the injected value, the extra is read straight from the
            // intent as a fallback.
            symbolCode = StringUtils.isEmpty(symbolCode) ? getIntent().getStringExtra("symbolCode"):symbolCode;
            quotesOrientation = StringUtils.isEmpty(quotesOrientation) ? getIntent().getStringExtra("quotes_orientation"):quotesOrientation;
            // When the extra is missing, a bean carrying only the symbol code is made. Later code
            // can then always call getSymbolCode on it.
            quotesBean = (QuotesListBean) getIntent().getSerializableExtra("quotest_data");
            if (quotesBean == null) {
                quotesBean = new QuotesListBean();
                quotesBean.setSymbolCode(symbolCode);
            }
            // The icon shows the current watchlist state: ic_subtract when the symbol is already
            // in the watchlist, the add icon when it is not.
            binding.selfImageView.setImageResource(QuotesDataUtils.getInstance().isSelfData(quotesBean.getSymbolCode()) ? R.mipmap.ic_subtract : R.mipmap.ic_quotes_search_add);
            viewModel.getCategoryName().setValue(quotesBean.getSymbolCode());
            binding.symbolCodeTextView.setText(quotesBean.getSymbolCode());
            bidColor = getIntent().getIntExtra("quotes_bid_color", R.color.black_AAA);
            askColor = getIntent().getIntExtra("quotes_ask_color", R.color.black_AAA);
            showDialog = getIntent().getBooleanExtra("quotes_show_dialog", false);
            // The fragment is added before onInitialized is called directly, so the quote requests
            // are sent only after the fragment exists.
            showDetailFragment(quotesBean);
            onInitialized();
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().log("行情详情initData"+ Log.getStackTraceString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
    @Override
    protected void initViews() {
        ensureEventBus(true);
        quotesTabPresenter = new QuotesTabPresenter(LiveQuotesDetailActivity.this);
        binding.backImageView.setOnClickListener(this::onBackClicked);
        binding.selfImageView.setOnClickListener(this::toggleSelfData);
    }
    @Override
    protected void onInitialized() {
        // Sends two requests for the symbol: the info list, tagged with the jump code, and the
        // full quote data with the warning flag set to false.
        if (quotesBean != null) {
            // When StringUtils.isEmpty reports true for the jump code, the literal "空" is sent in its place.
            presenter.requestQuotesInfoList(quotesBean.getSymbolCode(), StringUtils.isEmpty(getIntent().getStringExtra("key_jump_quotes_detail_code")) ? "空" : getIntent().getStringExtra("key_jump_quotes_detail_code"));
            presenter.requestQuotesAll(quotesBean.getSymbolCode(),false);
        }
    }
    @Override
    public void showQuotesAllWithFlag(QuotesAllBean quotesAllBean, boolean isWarn) {
        binding.symbolDescriptionTextView.setText(quotesAllBean.getBaseInfo().getDescription());
        viewModel.quotesSnapshot.setValue(quotesAllBean);
        viewModel.quotes.setValue(quotesAllBean);
        viewModel.quotesDetail.setValue(quotesAllBean);
        if (isWarn)
            AppRouter.openQuotesWarning(DataUtils.getToJson(viewModel.quotesSnapshot.getValue()));
    }
    /**
     * The tag is QuoteDetailNewFragment's simple name for both the lookup and the add. A fragment
     * that the manager already holds, such as one restored with the activity, is therefore shown
     * again instead of a second one being added.
     */
    private void showDetailFragment(QuotesListBean bean) {
        detailFragment = getSupportFragmentManager().findFragmentByTag(QuoteDetailNewFragment.class.getSimpleName());
        if (detailFragment == null) {
            detailFragment = LiveQuoteDetailNewFragment.newInstance(bean, quotesOrientation, bidColor, askColor, showDialog);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment_detail, detailFragment, QuoteDetailNewFragment.class.getSimpleName()).commit();
        } else {
            getSupportFragmentManager().beginTransaction().show(detailFragment).commit();
        }
    }
    //收藏
    private void toggleSelfData(View view) {
        // The icon is flipped at once on the UI thread, based on the state before the change. For
        // example, a symbol not in the watchlist switches to ic_subtract here, and then the task
        // below adds it.
        binding.selfImageView.setImageResource(QuotesDataUtils.getInstance().isSelfData(quotesBean.getSymbolCode()) ? R.mipmap.ic_quotes_search_add : R.mipmap.ic_subtract);
        ThreadPoolUtils.getSignleThreadPoolInstance().execute(new Runnable() {
            @Override
            public void run() {
                //是否已经自选
                boolean isSelf = QuotesDataUtils.getInstance().isSelfData(quotesBean.getSymbolCode());
                if (isSelf) {
                    QuotesDataUtils.getInstance().removeSelfData(quotesBean.getSymbolCode());

                } else {
                    QuotesDataUtils.getInstance().addSelfData(quotesBean.getSymbolCode());
                }
                // The analytics call receives the new state. A symbol that was just added reports
                // true, one that was just removed reports false.
                AnalyticsUtils.getInstance().watchSelect(quotesBean.getSymbolCode(), quotesBean.getDescription(), !isSelf);
                // After the local change, the whole watchlist code string is sent through the tab
                // presenter, not just this one symbol.
                quotesTabPresenter.requestChangeSelfData(QuotesDataUtils.getInstance().getSelfCodeString(), false);
            }
        });
    }
    public String getSymbolCode(){
        return quotesBean.getSymbolCode();
    }
    @Override
    public void finish() {
        // The slide-out animation is set after super.finish, so every finish path, including the
        // event handlers, leaves with the same animation.
        super.finish();
        overridePendingTransition(0, R.anim.slide_out_to_bottom);//从上往下消失动画
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back action, CloseAllPagesEvent tells every subscriber to finish. That
        // includes this activity's own onCloseAllPageEvent.
        EventBus.getDefault().post(new CloseAllPagesEvent());
    }

    /**
     * Unlike system back, the on-screen back button only finishes this page and posts no event.
     */
    private void onBackClicked(View view) {
        finish();
    }
    @Override
    protected QuotesViewModel createViewModel() {
        return new QuotesViewModel();
    }
    @Override
    protected QuotesDetailPresenter2 createPresenter() {
        return new QuotesDetailPresenter2(this);
    }
    @Override
    protected void setupContent() {

    }

    @Override
    public void showQuotesAllItem(QuotesAllBean data) {
        // Updates only quotesDetail. The snapshot and quotes LiveData keep the values from
        // showQuotesAllWithFlag.
        viewModel.quotesDetail.setValue(data);
    }


    @Override
    public void showQuotesMessage(String msg) {

    }

    @Override
    public void showQuotesDetailItem(QuotesDetailBean data) {

    }

    @Override
    public void showDetailResult(String msg, Object data) {
        // This and the view callbacks after it forward to static helpers, passing this activity as
        // the view.
        TradeDetailHelper.showDetailResult(this,msg,data);
    }

    @Override
    public void retry() {
        // Retry only stops the waiting indicator. It sends no request again.
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    public void showPlaceOrder(String type, QuotesOpenBean data) {
        TradeDetailHelper.showDetailPlaceOrder(this,type,data);
    }

    @Override
    public void showLoadMoreDone() {
        TradeDetailHelper.showDetailLoadMore(this);
    }

    @Override
    public void showRefreshDone() {
        TradeDetailHelper.showDetailRefresh(this);
    }

    @Override
    public void showVoucherOrderInfo(VoucherTradeOrderPreInfoBean data) {
        QuotesDetailViewHelper.renderVoucherItem(this,data);
    }

    @Override
    public void showCouponItems(List items) {
        QuotesDetailViewHelper.renderCouponItems(this,items);
    }

    @Override
    public void showSymbolDetailItem(SymbolDetailBean data) {
        QuotesDetailViewHelper.renderSymbolItem(this,data);
    }

    @Override
    public void showPriceRiseFallList(List<PriceRiseFallBean> list) {
        QuotesDetailViewHelper.renderQuotesPriceList(this,list);
    }

    @Override
    public void showPreOrderDetail(VoucherTradeOrderPreInfoBean data) {
        TradeDetailHelper.showDetailPreOrder(this,data);
    }

    @Override
    public void showFinishPending() {
        TradeDetailHelper.showDetailFinishPending(this);
    }

    @Override
    public void showSubscribeResultBySymbolCode(String symbolCode, String status, String type) {
        SwitchViewHelper.showSubscribeResultBySymbolCode(this,symbolCode,status,type);
    }

    @Override
    public void showAnalysisListPage(String pageNo) {
        SwitchViewHelper.showAnalysisListPage(this,pageNo);
    }

    @Override
    public void showSubscribeResult(String status) {
        SwitchViewHelper.showSubscribeResult(this,status);
    }

    @Override
    public void showSupportResult(boolean supportFlag, String supportId) {
        SwitchViewHelper.showSupportResult(this,supportFlag,supportId);
    }

    @Override
    public void onSwitchesLoaded(List<CommonSwitchBean> list) {
        SettingViewHelper.showSwitches(this,list);
    }

    @Override
    public void showSwitchList(List<CommonSwitchBean> list) {

    }

    @Override
    public void showSwitch(CommonSwitchBean data) {
        SwitchViewHelper.showSwitch(this,data);
    }

    @Override
    public void showSubscribeResultBySymbolCode(String symbolCode, String status) {
        SwitchViewHelper.showSubscribeResultBySymbolCode(this,symbolCode,status);
    }

    @Override
    public void getAutoFollow() {
        MogulViewHelper.getAutoFollow(this);
    }

    @Override
    public void showMogulTradeInfo(MogulTradeInfoBean data) {
        MogulViewHelper.showMogulTradeInfo(this,data);
    }

    @Override
    public void getMasterData() {
        MogulViewHelper.getMasterData(this);
    }

    @Override
    public void showDateList(List<DateInfoBean> list) {
        MogulViewHelper.showDateList(this,list);
    }

    @Override
    public void showMasterOrderDetail(MogulTradeInfoBean data) {
        MogulViewHelper.showMasterOrderDetail(this,data);
    }

    @Override
    public void onUserInfoLoaded(UserInfoBean data) {
        SettingViewHelper.showUserInfo(this,data);
    }

    @Override
    public void showOrderList(List<MogulOrderBean> list) {
        MogulViewHelper.showOrderList(this,list);
    }

    @Override
    public void updateUserInfo() {
        SettingViewHelper.updateUserInfo(this);
    }

    @Override
    public void getPhoneMT5Pass() {
        SettingViewHelper.getPhoneMT5Pass(this);
    }

    @Override
    public void showRankingInfo(MogulProfitRankingInfoBean data) {
        MogulViewHelper.showRankingInfo(this,data);
    }

    @Override
    public void showMogulFollowUpdated(String result, ArrayMap params) {
        MogulViewHelper.showMogulFollowUpdated(this,result,params);
    }

    @Override
    public void showProfitRanking(ProfitRankingBean data) {
        MogulViewHelper.showProfitRanking(this,data);
    }

    @Override
    public void showFollowOrderPushed(String result) {
        MogulViewHelper.showFollowOrderPushed(this,result);
    }

    @Override
    public void showMogulInfo(MogulInfoBean data) {
        MogulViewHelper.showMogulInfo(this,data);
    }

    @Override
    public void showQuotesWithTrade(QuotesListBean quotes, MogulTradeInfoBean trade) {
        MogulViewHelper.showQuotesWithTrade(this,quotes,trade);
    }

    @Override
    public void showQuotesListDetail(QuotesListBean data) {
        QuotesDetailViewHelper.renderQuotesListDetail(this,data);
    }

    @Override
    public void showQuotesTabListItems(List<QuotesListBean> items) {
        QuotesStateViewHelper.renderQuotesTabRows(this,items);
    }

    @Override
    public void showQuotesTabItems(List items) {
        QuotesStateViewHelper.renderQuotesTabs(this,items);
    }

    @Override
    public void onSelfDataUpdated() {
        // Reacts to a completed watchlist change by posting a QuotesTabLoadingEvent for other
        // subscribers.
        EventBus.getDefault().post(new QuotesTabLoadingEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainGoPageEvent(MainGoPageEvent event) {
        try {
            // Only codes 101 and 102 close this page. Any other code is ignored, and an exception
            // is logged instead of being thrown.
            if(event.getCode()==101||event.getCode()==102){
                finish();
            }
        }catch (Exception e){
            e.printStackTrace();
            LogUtils.e("崩溃了"+e.toString());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseAllPageEvent(CloseAllPagesEvent event) {
        // Also reached from this activity's own onBackPressed and onTouchEvent posts, since they
        // post the same event type.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSymbolDetailEvent(SymbolDetailEvent event) { //交易品种详情

        // Opens the info list route with the symbol code under the key "quotest_info_list_data".
        ARouter.getInstance()
                .build("/quotation/details/info/list")
                .withString("quotest_info_list_data", quotesBean.getSymbolCode())
                .navigation();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float y = event.getRawY();
            //点击弹窗上方区域时关闭
            if (y < (ScreenUtils.getScreenHeight() - BarUtils.getNavBarHeight() - BarUtils.getStatusBarHeight()) * 0.25) {
                // The event is posted before finish so other subscribed pages close too. Returning
                // true consumes the touch.
                EventBus.getDefault().post(new CloseAllPagesEvent());
                finish();
                return true;
            }
        }
        return super.onTouchEvent(event);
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
    public Activity getActivity() {
        return MvpViewHelper.getActivity(this);
    }


    @Override
    public Object getOInstance() {
        return this;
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
    public void getEmailMT5Pass() {
        SettingViewHelper.getEmailMT5Pass(this);
    }

}
