/*
 * Shows the detail page for one quoted symbol, reached through the "/quotation/detail" route or a
 * plain intent. Setup resolves the symbol from routed fields or intent extras into quotesListBean,
 * puts the new or old detail fragment into R.id.fl_fragment_detail, and starts the quote,
 * info-list and news-subscription requests. Presenter results come back through the many
 * view-contract callbacks; the quote ones fill the view model's LiveData, which afterSetup
 * observes to drive the VIP spread banner and the tab drawer. EventBus handlers switch the symbol,
 * fragment version, subscription state, overlay and background dimming, all keyed on
 * quotesListBean's symbol code and the two subscription status strings.
 */
package com.galrotia.acube.ui.quotes.view.detail;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selvenor.log.NLog;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.R;
import com.galrotia.acube.app.net.AccountDataLoader;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMActivity;
import com.galrotia.acube.bean.dialog.DialogRequestBean;
import com.galrotia.acube.bean.home.MogulInfoBean;
import com.galrotia.acube.bean.home.MogulProfitRankingInfoBean;
import com.galrotia.acube.bean.home.MogulTradeInfoBean;
import com.galrotia.acube.bean.home.ProfitRankingBean;
import com.galrotia.acube.bean.quotes.QuotesAllBean;
import com.galrotia.acube.bean.quotes.QuotesDetailBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.quotes.QuotesOpenBean;
import com.galrotia.acube.bean.quotes.QuotesTabBean;
import com.galrotia.acube.bean.quotes.SymbolDetailBean;
import com.galrotia.acube.bean.set.CommonSwitchBean;
import com.galrotia.acube.bean.trade.VoucherTradeOrderPreInfoBean;
import com.galrotia.acube.databinding.ActivityQuotesDetailBinding;
import com.galrotia.acube.event.AnalysisSubscribeEvent;
import com.galrotia.acube.event.AnalysisSubscribeResultEvent;
import com.galrotia.acube.event.BgViewEvent;
import com.galrotia.acube.event.ChangeQuotesSubscribEvent;
import com.galrotia.acube.event.ChangeQuotesTabEvent;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.event.DialogResultConfirmEvent;
import com.galrotia.acube.event.FloatingWindowEvent;
import com.galrotia.acube.event.LoginStateChangeEvent;
import com.galrotia.acube.event.MainGoPageEvent;
import com.galrotia.acube.event.PlaceholderEventB;
import com.galrotia.acube.event.QuotesTabLoadingEvent;
import com.galrotia.acube.event.QuotesDetailVersionChangeEvent;
import com.galrotia.acube.event.SymbolDetailEvent;
import com.galrotia.acube.event.QuotesDetailAllRefreshEvent;
import com.galrotia.acube.net.UrlConfig;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.home.presenter.HomeAnalysisPresenter;
import com.galrotia.acube.ui.home.presenter.MogulHomePresenter;
import com.galrotia.acube.ui.person.set.contract.SettingContracts;
import com.galrotia.acube.ui.person.set.contract.SettingViewHelper;
import com.galrotia.acube.ui.person.set.presenter.SettingPresenter;
import com.galrotia.acube.ui.quotes.model.vm.QuotesViewModel;
import com.galrotia.acube.ui.quotes.presenter.QuotesDetailPresenter2;
import com.galrotia.acube.ui.quotes.presenter.QuotesTabPresenter;
import com.galrotia.acube.ui.quotes.view.detail.fragment.QuoteDetailNewFragment;
import com.galrotia.acube.ui.quotes.view.detail.fragment.QuotesDetailFragment;
import com.galrotia.acube.utils.ThreadPoolUtils;
import com.galrotia.acube.utils.data.AnalyticsUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.data.QuotesDataUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.galrotia.acube.utils.view.GuideViewUtils;

import java.math.BigDecimal;
import java.util.List;

import app.mvp.contract.MvpContracts;
import app.mvp.contract.MogulViewHelper;
import app.mvp.contract.SwitchViewHelper;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import contract.QuotesContract;
import contract.QuotesDetailViewHelper;
import contract.QuotesStateViewHelper;

import app.trade.mvp.TradeContract;
import app.trade.mvp.TradeDetailHelper;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Implements six view contracts so that QuotesDetailPresenter2 and the four extra presenters built
 * in initData can each call back into this one activity; most of those callbacks forward to static
 * helpers with this as the first argument.
 */
@Route(path = "/quotation/detail")
public class QuotesDetailActivity extends BaseVMActivity<QuotesDetailBean, QuotesDetailPresenter2, QuotesViewModel, ActivityQuotesDetailBinding> implements TradeContract.TradeDetailContract.TradeDetailDataView<QuotesDetailBean>, QuotesContract.QuotesDetailContract.QuotesDetailDataView,
        MvpContracts.MogulContracts.MogulListView<QuotesDetailBean>, QuotesContract.QuotesTabContract.QuotesTabDataView<QuotesDetailBean>, MvpContracts.SettingsContracts.SwitchListView<QuotesDetailBean>, SettingContracts.SettingContract.SettingActivityView<QuotesDetailBean> {

    /**
     * 新版详情
     */
    public static final String PAGE_TYPE_NEW ="new";
    /**
     * Stored under the "quotes_details_page_type" preference by showOldDetailFragment, as
     * PAGE_TYPE_NEW is by showNewDetailFragment, so the preference records whichever page was
     * shown last.
     */
    public static final String PAGE_TYPE_OLD ="old";

    @BindView(R.id.ll_change_quotes_info)
    ConstraintLayout llChangeQuotesInfo;
    @BindView(R.id.toolbar_des)
    TextView toolbarDes;
    /**
     * Injected from the route parameter of the same name; when the page is opened by a plain
     * intent it can be empty, and initViews then reads the intent extra instead.
     */
    @Autowired(name = "symbolCode")
    String symbolCode;
    @Autowired(name = "quotes_orientation")
    String quotesOrientation;


    /**
     * Assigned in onCreateOptionsMenu; its action view holds the R.id.img_add image, which shows
     * ic_subtract while the symbol is in the watchlist and ic_quotes_search_add otherwise.
     */
    MenuItem selfMenuItem;

    /**
     * The symbol currently on screen. Every request, subscription check and navigation below uses
     * its symbol code, and oChangeQuotesTabEvent replaces it when the user picks another symbol.
     */
    private QuotesListBean quotesListBean;

    private QuotesTabPresenter quotesPresenter;
    private MogulHomePresenter homePresenter;
    private HomeAnalysisPresenter subscribePresenter;
    private SettingPresenter settingPresenter;

    /**
     * Each holds "ENABLE" or "DISABLE" (initially "DISABLE"); they are updated from
     * showSwitchList, showSubscribeResultBySymbolCode and subscribeResult, and turned into
     * booleans only when the settings dialog is opened.
     */
    private String newsAnalysisStatus = "DISABLE";
    private String marketFluctuationStatus = "DISABLE";

    /**
     * Values read from intent extras, defaulting to R.color.black_AAA when an extra is missing;
     * they are passed unchanged to whichever detail fragment gets created.
     */
    private int bidColor;
    private int askColor;

    /**
     * Registered in initData and launched by openFloatingWindow to send the user to the system
     * overlay-permission screen.
     */
    ActivityResultLauncher<Intent> overlayPermissionLauncher;
    /**
     * Passed only to the new detail fragment; the old fragment's factory does not take it.
     */
    private boolean showDialog;
    /**
     * At most one of the two fragments is left visible: each show method hides the other one
     * before showing or adding its own.
     */
    private Fragment quoteDetailNewFragment;
    private Fragment quotesDetailFragment;
    /**
     * Created on the first full quote load; onBackPressed checks it so that Back closes the guide
     * before anything else.
     */
    private GuideViewUtils guideViewUtils;
    private String pendingSymbol ;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_quotes_detail;
    }

    @Override
    protected void initViews() {

        // Exceptions in setup are logged to Crashlytics instead of crashing the page; any steps
        // after the throwing line are skipped.
        try {

            // When StringUtils.isEmpty holds for the routed value, the plain intent extra under the same key is
            // used instead.
            symbolCode = StringUtils.isEmpty(symbolCode) ? getIntent().getStringExtra("symbolCode") : symbolCode;
            quotesOrientation = StringUtils.isEmpty(quotesOrientation) ? getIntent().getStringExtra("quotes_orientation") : quotesOrientation;
            // When the "quotest_data" extra is missing, a bean carrying only the symbol code is
            // built so that later code can always read quotesListBean's symbol code.
            quotesListBean = (QuotesListBean) getIntent().getSerializableExtra("quotest_data");
            if (quotesListBean == null) {
                quotesListBean = new QuotesListBean();
                quotesListBean.setSymbolCode(symbolCode);
            }
            // Publishes the symbol code as the view model's category name, the same value
            // oChangeQuotesTabEvent writes when the symbol changes.
            viewModel.getCategoryName().setValue(quotesListBean.getSymbolCode());
            setTitleText(quotesListBean.getSymbolCode());
            // When StringUtils.isEmpty holds for the description, the symbol code is shown in its place.
            toolbarDes.setText(StringUtils.isEmpty(quotesListBean.getDescription()) ? quotesListBean.getSymbolCode() : quotesListBean.getDescription());
            bidColor = getIntent().getIntExtra("quotes_bid_color", R.color.black_AAA);
            askColor = getIntent().getIntExtra("quotes_ask_color", R.color.black_AAA);
            showDialog = getIntent().getBooleanExtra("quotes_show_dialog",false);

            // The page always starts on the new detail fragment; onQuotesChangeVersionEvent can
            // switch to the old one later.
            showNewDetailFragment(quotesListBean);
            // Fires the first data requests once the bean and fragment are ready.
            onInitialized();

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("行情详情initData" + Log.getStackTraceString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    @Override
    protected QuotesDetailPresenter2 createPresenter() {
        return new QuotesDetailPresenter2(this);
    }

    @Override
    protected QuotesViewModel createViewModel() {
        return new QuotesViewModel();
    }

    @Override
    @SuppressLint("CheckResult")
    protected void initData() {


        try {

            EventBus.getDefault().post(new PlaceholderEventB());
            initInputMethodManager();
            ensureEventBus(true);
            UIUtils.setTextBold(toolbarDes, 0.8f);
            // Each of these presenters receives this activity as its view, which is why the class
            // implements their contracts as well.
            settingPresenter = new SettingPresenter(this);
            quotesPresenter = new QuotesTabPresenter(this);
            homePresenter = new MogulHomePresenter(this);
            subscribePresenter = new HomeAnalysisPresenter(this);
            // The callback runs when the user returns from the overlay settings screen. If the
            // permission is now granted it posts FloatingWindowEvent with true for the current
            // symbol; openFloatingWindow then sees the permission as held and does not relaunch,
            // so the two do not loop. AndroidX requires this registration before the activity
            // reaches the started state.
            overlayPermissionLauncher =
                    registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                            new ActivityResultCallback<ActivityResult>() {
                                @SuppressLint("ObsoleteSdkInt")
                                @Override
                                public void onActivityResult(ActivityResult activityResult) {
                                    // 已获得悬浮窗权限时打开悬浮窗
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                                            Settings.canDrawOverlays(QuotesDetailActivity.this)) {
                                        //发消息弹出浮窗
                                        EventBus.getDefault().post(new FloatingWindowEvent(quotesListBean.getSymbolCode(), true));
                                    }
                                }
                            });
            // The tab drawer stays locked shut until showQuotesTabItems has tabs to put in it and
            // unlocks it.
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("行情详情initViews" + Log.getStackTraceString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // These listeners sit outside the try block, so they are attached even when the setup
        // above threw.
        binding.bgView.setOnClickListener(QuotesDetailActivity::onBackgroundClick);
        binding.openVipBinding.imageViewFirst.setOnClickListener(this::closeVipBanner);
        binding.openVipBinding.textViewThird.setOnClickListener(QuotesDetailActivity::openVipActivation);


    }

    /**
     * The stored timestamp starts the three-day period during which the quotes observer in
     * afterSetup keeps the banner hidden.
     */
    private void closeVipBanner(View view) {
        binding.openVipBinding.layoutContainer.setVisibility(View.GONE);
        SPUtils.getInstance().put("sp_open_vip", System.currentTimeMillis());
    }

    @Override
    protected boolean isFullScreenStatusBar() {

        return true;
    }

    @Override
    protected boolean isLightStatusBar() {
        return super.isLightStatusBar();
    }

    @Override
    public void showQuotesTabListItems(List quotesListBeanList) {
        QuotesStateViewHelper.renderQuotesTabRows(this, quotesListBeanList);
    }

    /**
     * Fills the drawer from the loaded tabs, unlocks it, and sets paused to true, which
     * toggleDrawer turns into opening the drawer; the flow begins with onChangeClicked.
     */
    @Override
    public void showQuotesTabItems(List<QuotesTabBean> quotesTabBeanList) {
        viewModel.tabs.setValue(quotesTabBeanList);
        presenter.setupDrawerTabs(binding, quotesTabBeanList);
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        viewModel.paused.setValue(true);
    }

    @Override
    protected void onInitialized() {

        // Issues three requests for the current symbol: the info list (tagged with the jump-code
        // extra), full quote data with isWarn false so no warning screen opens, and the
        // news-subscription state.
        if (quotesListBean != null) {
            // When StringUtils.isEmpty holds for the jump-code extra, the literal "空" is passed instead.
            presenter.requestQuotesInfoList(quotesListBean.getSymbolCode(), StringUtils.isEmpty(getIntent().getStringExtra("key_jump_quotes_detail_code")) ? "空" : getIntent().getStringExtra("key_jump_quotes_detail_code"));
            presenter.requestQuotesAll(quotesListBean.getSymbolCode(), false);
            subscribePresenter.requestNewsSubscribe(quotesListBean.getSymbolCode());
        }
    }


    /**
     * Receives the full quote. The same bean goes into quotesSnapshot, quotes and quotesDetail, so
     * the banner observer, the warning menu and the fragments all see it. isWarn is true only when
     * the warning menu asked for data before a snapshot existed, and the warning screen then opens
     * with the snapshot as JSON.
     */
    @Override
    public void showQuotesAllWithFlag(QuotesAllBean quotesAllBean, boolean isWarn) {

        // An empty "guideView_info_1" preference means the guide has never been shown; it is set
        // to "1" before showing, so later loads skip the guide.
        if (StringUtils.isEmpty(SPUtils.getInstance().getString("guideView_info_1",""))) {
            SPUtils.getInstance().put("guideView_info_1","1");
            showGuideView();
        }

        toolbarDes.setText(quotesAllBean.getBaseInfo().getDescription());
        viewModel.quotesSnapshot.setValue(quotesAllBean);
        viewModel.quotes.setValue(quotesAllBean);
        viewModel.quotesDetail.setValue(quotesAllBean);
        if (isWarn) {
            AppRouter.openQuotesWarning(DataUtils.getToJson(viewModel.quotesSnapshot.getValue()));
        }
    }

    /**
     * Only the NEWS_ANALYSIS and MARKET_FLUCTUATION entries are read; other switch types are
     * ignored, and if a type repeats, the last one wins.
     */
    @Override
    public void showSwitchList(List<CommonSwitchBean> switchBeans) {

        for (CommonSwitchBean switchBean : switchBeans) {
            if (switchBean.getType().equals("NEWS_ANALYSIS")) {
                newsAnalysisStatus = switchBean.getStatus();
            } else if (switchBean.getType().equals("MARKET_FLUCTUATION")) {
                marketFluctuationStatus = switchBean.getStatus();
            }
        }
    }

    @Override
    protected void afterSetup() {

        // Moves the VIP banner up to clear the area below it: position 0 gives no bottom padding,
        // 1 gives 40dp, 2 gives 330dp, and any other value leaves the padding as it was.
        viewModel.selectedPosition.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == 0) {
                    binding.openVipBinding.layoutContainer.setPadding(0, 0, 0, 0);
                } else if (integer == 1) {
                    binding.openVipBinding.layoutContainer.setPadding(0, 0, 0, UIUtils.dip2px(QuotesDetailActivity.this, 40));

                } else if (integer == 2) {
                    binding.openVipBinding.layoutContainer.setPadding(0, 0, 0, UIUtils.dip2px(QuotesDetailActivity.this, 330));
                }
            }
        });

        // Links paused to the drawer: true opens it, false closes it, and null does nothing.
        viewModel.getPaused().observe(this, this::toggleDrawer);

        // Shows the VIP banner only when all of these hold: the user is logged in, at least 3 days
        // have passed since it was last closed (3*24*60*60*1000 = 259,200,000 ms, which fits in an
        // int), the account type is "LIVE", the user is not VIP, and priceDiff is positive. A
        // missing timestamp reads as 0, which counts as long ago. If any check fails, the banner
        // is hidden.
        viewModel.quotes.observe(this, new Observer<QuotesAllBean>() {
            @Override
            public void onChanged(QuotesAllBean quotesAllBean) {

                if (!AccountManager.getInstance().isLogin()) {
                    binding.openVipBinding.layoutContainer.setVisibility(View.GONE);
                    return;
                }

                if ((System.currentTimeMillis() - SPUtils.getInstance().getLong("sp_open_vip", 0L) >= 3 * 24 * 60 * 60 * 1000) && AccountManager.getInstance().getUser().getAccountTypeStatus().equals("LIVE") && !AccountManager.getInstance().getUser().isVip()) {
                    binding.openVipBinding.layoutContainer.setVisibility(View.VISIBLE);
                    if (quotesAllBean.getPriceDiff() != null && quotesAllBean.getPriceDiff().compareTo(BigDecimal.ZERO) > 0) {
                        // The VIP spread is the current spread minus priceDiff; for example, a
                        // spread of 2.5 and a priceDiff of 1.0 shows "1.5". toPlainString keeps
                        // the number out of exponent notation.
                        binding.openVipBinding.textViewFirst.setText(getString(R.string.Market_Detail_Current_Spread) + ":" + QuotesDataUtils.getInstance().getSpreadValue(quotesAllBean.getBaseInfo()));
                        binding.openVipBinding.textViewFourth.setText(getString(R.string.Market_Detail_Vip_Spread_For_ACube) + ":");
                        binding.openVipBinding.textViewSecond.setText(QuotesDataUtils.getInstance().getSpreadBigDecimalValue(quotesAllBean.getBaseInfo()).subtract(quotesAllBean.getPriceDiff()).toPlainString());
                    } else {
                        binding.openVipBinding.layoutContainer.setVisibility(View.GONE);
                    }
                } else {
                    binding.openVipBinding.layoutContainer.setVisibility(View.GONE);
                }
            }
        });

        // Rewrites the banner texts from the value of prevClose, treated as the current spread,
        // minus the last quote's priceDiff. It does nothing before the first quote arrives and
        // never changes the banner's visibility.
        viewModel.prevClose.observe(this, new Observer<BigDecimal>() {
            @Override
            public void onChanged(BigDecimal bigDecimal) {
                if (viewModel.quotes.getValue() != null) {
                    binding.openVipBinding.textViewFirst.setText(getString(R.string.Market_Detail_Current_Spread) + ":" + bigDecimal);
                    if (viewModel.quotes.getValue().getPriceDiff() != null) {
                        binding.openVipBinding.textViewFourth.setText(getString(R.string.Market_Detail_Vip_Spread_For_ACube) + ":");
                        binding.openVipBinding.textViewSecond.setText(bigDecimal.subtract(viewModel.quotes.getValue().getPriceDiff()).toPlainString());
                    }
                }
            }
        });

    }

    /**
     * Records the new status for the given type. Enabling NEWS_ANALYSIS shows a success dialog,
     * flagged by whether the user has an email. Enabling MARKET_FLUCTUATION while the push switch
     * is off shows a text dialog typed MARKET_FLUCTUATION_PUSH_MESSAGE, whose confirm comes back
     * through textDialogConfirm. Each branch then broadcasts an AnalysisSubscribeResultEvent,
     * which subscribeResult also handles.
     */
    @SuppressLint("ResourceType")
    @Override
    public void showSubscribeResultBySymbolCode(String symbolCode, String status, String type) {

        if (type.equals("NEWS_ANALYSIS")) {
            newsAnalysisStatus = status;
            if (status.equals("ENABLE")) {
                DialogUtils.getInstance().showSubscribeSuccessDialog(!StringUtils.isEmpty(AccountManager.getInstance().getUserEmail()), symbolCode, getSupportFragmentManager());
            }
            EventBus.getDefault().post(new AnalysisSubscribeResultEvent(symbolCode, status, "NEWS_ANALYSIS"));
        } else if (type.equals("MARKET_FLUCTUATION")) {
            marketFluctuationStatus = status;
            if (status.equals("ENABLE") && !AccountManager.getInstance().getCommonSwitch("MARKET_FLUCTUATION_PUSH_MESSAGE")) {
                //首次开启异动，弹窗
                DialogRequestBean dialogRequestBean = new DialogRequestBean("MARKET_FLUCTUATION_PUSH_MESSAGE", getString(R.string.Market_Fluctuation_Close_Tip), getString(R.string.Deal_Warning_Open), getString(R.string.cancel));
                DialogUtils.getInstance().showTextDialog(dialogRequestBean, getSupportFragmentManager());
            }
            EventBus.getDefault().post(new AnalysisSubscribeResultEvent(symbolCode, status, "MARKET_FLUCTUATION"));
        }
    }

    //使用回调更新UI
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void oChangeQuotesTabEvent(ChangeQuotesTabEvent event) {
        try {

            ((ImageView) selfMenuItem.getActionView().findViewById(R.id.img_add)).setImageResource(event.getData().isSelect() ? R.mipmap.ic_subtract : R.mipmap.ic_quotes_search_add);

            viewModel.paused.setValue(false);
            presenter.requestQuotesAll(event.getData().getSymbolCode(), false);
            presenter.requestQuotesInfoList(event.getData().getSymbolCode(), "eventBus切换");
            quotesListBean = event.getData();
            setTitleText(event.getData().getSymbolCode());
            toolbarDes.setText(event.getData().getDescription());
            viewModel.getCategoryName().setValue(event.getData().getSymbolCode());
        } catch (Exception e) {

            e.printStackTrace();
            LogUtils.e("崩溃了" + e.toString());
        }
    }

    /**
     * Back is handled in priority order: first it closes the guide, then it hides the dimmed
     * background, and only when neither is showing does it leave the page.
     */
    @Override
    public void onBackPressed() {
        if (guideViewUtils != null && guideViewUtils.isShowing()) {
            guideViewUtils.hideGuideView();
            return;
        }
        if (binding.bgView.getVisibility() == View.VISIBLE) {
            // The visibility change reaches binding.bgView through onBgViewEvent.
            EventBus.getDefault().post(new BgViewEvent(View.GONE));
            return;
        }
        super.onBackPressed();
    }

    /**
     * The icon changes only when the event's symbol is the one on screen, but the watchlist is
     * re-synced with the full code string for every event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeSubscribeEvent(ChangeQuotesSubscribEvent event) {

        if (event == null) {
            return;
        }
        if (event.getInfo().getSymbolCode().equals(quotesListBean.getSymbolCode())) {
            ((ImageView) selfMenuItem.getActionView().findViewById(R.id.img_add)).setImageResource(event.getInfo().isSelect() ? R.mipmap.ic_subtract : R.mipmap.ic_quotes_search_add);
        }

        quotesPresenter.requestChangeSelfData(QuotesDataUtils.getInstance().getSelfCodeString(), false);


    }

    /**
     * The items use custom action views, so the standard item callback is not triggered by taps;
     * each view's listener sends the tap to onOptionsItemSelected, and the icons start from the
     * symbol's current watchlist state.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_quotes_set, menu);
        //判断是否自选数据
        MenuItem item = menu.findItem(R.id.item_quotes_warning);
        selfMenuItem = menu.findItem(R.id.item_quotes_self);
        MenuItem settingMenuItem = menu.findItem(R.id.item_quotes_set);
        int menuRes = QuotesDataUtils.getInstance().isSelfData(quotesListBean.getSymbolCode()) ? R.mipmap.ic_subtract : R.mipmap.ic_quotes_search_add;

        ((ImageView) selfMenuItem.getActionView().findViewById(R.id.img_add)).setImageResource(menuRes);
        item.getActionView().setOnClickListener(v -> {
            QuotesDetailActivity.this.onWarningItemClick(item, v);
        });
        selfMenuItem.getActionView().setOnClickListener(v -> {
            QuotesDetailActivity.this.onSelfItemClick(v);
        });
        settingMenuItem.getActionView().setOnClickListener(v -> {
            QuotesDetailActivity.this.onSetItemClick(settingMenuItem, v);
        });

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Codes 101 and 102 close this page; any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainGoPageEvent(MainGoPageEvent event) {


        try {

            int pageIndex = event.getCode();
            if (pageIndex == 101 || pageIndex == 102) {
                finish();

            }
        } catch (Exception e) {

            e.printStackTrace();
            LogUtils.e("崩溃了" + e.toString());
        }
    }

    /**
     * Handles all three action items and always returns true to mark the item handled; any
     * exception is only logged through NLog.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        try {

            if (item.getItemId() == R.id.item_quotes_self) {

                //先判断是否登录
                if (AccountManager.getInstance().isLogin()) {
                    // The icon is flipped to the state after the toggle before the background task
                    // runs: a symbol now in the watchlist gets ic_quotes_search_add, the icon for
                    // adding it back.
                    int menuRes = QuotesDataUtils.getInstance().isSelfData(quotesListBean.getSymbolCode()) ? R.mipmap.ic_quotes_search_add : R.mipmap.ic_subtract;
                    ((ImageView) item.getActionView().findViewById(R.id.img_add)).setImageResource(menuRes);
                    // The single-thread pool runs taps one after another, and each task reads the
                    // watchlist state again, so quick repeated taps toggle in sequence rather than
                    // reading the same old state.
                    ThreadPoolUtils.getSignleThreadPoolInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            boolean isSelf = QuotesDataUtils.getInstance().isSelfData(quotesListBean.getSymbolCode());
                            if (isSelf) {
                                QuotesDataUtils.getInstance().removeSelfData(quotesListBean.getSymbolCode());
                            } else {
                                QuotesDataUtils.getInstance().addSelfData(quotesListBean.getSymbolCode());
                            }

                            AnalyticsUtils.getInstance().watchSelect(quotesListBean.getSymbolCode(), quotesListBean.getDescription(), !isSelf);

                            // Sends the whole updated code string, not just this symbol, to the
                            // tab presenter.
                            quotesPresenter.requestChangeSelfData(QuotesDataUtils.getInstance().getSelfCodeString(), false);
                        }
                    });

                } else {
                    AppRouter.openLogin();
                }


            } else if (item.getItemId() == R.id.item_quotes_set) {
                // If the new fragment is visible and the old one is missing or hidden, the dialog
                // opens with false. If both are visible, no dialog opens. If the new fragment is
                // missing or hidden, it opens with true. The two status strings become the
                // dialog's checkbox states.
                if (quoteDetailNewFragment != null && !quoteDetailNewFragment.isHidden()) {
                    if (quotesDetailFragment == null || quotesDetailFragment.isHidden()) {
                        DialogUtils.getInstance().showQuotesSettingDialog(quotesListBean.getSymbolCode(), false,newsAnalysisStatus.equals("ENABLE"),marketFluctuationStatus.equals("ENABLE"), getSupportFragmentManager());
                    }
                }else {
                    DialogUtils.getInstance().showQuotesSettingDialog(quotesListBean.getSymbolCode(), true,newsAnalysisStatus.equals("ENABLE"),marketFluctuationStatus.equals("ENABLE"), getSupportFragmentManager());
                }

            } else if (item.getItemId() == R.id.item_quotes_warning) {
                // When no snapshot has loaded yet, the request is sent with isWarn true, so
                // showQuotesAllWithFlag opens the warning screen once data arrives; otherwise the
                // screen opens at once with the stored snapshot.
                if (AccountManager.getInstance().isLogin()) {
                    if (viewModel.quotesSnapshot.getValue() == null) {
                        presenter.requestQuotesAll(quotesListBean.getSymbolCode(), true);
                    } else {
                        AppRouter.openQuotesWarning(DataUtils.getToJson(viewModel.quotesSnapshot.getValue()));
                    }

                } else {

                    AppRouter.openLogin();
                }
            }
        } catch (Exception e) {
            NLog.e(e);
        }

        return true;
    }




    /**
     * Reloads both the hold list and the current symbol's quotes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuotesDetailAllRefresh(QuotesDetailAllRefreshEvent event) {

        // Reloads the hold list as well as the quote data.
        AccountDataLoader.getInstance().loadTradeHoldList();
        presenter.requestQuotesAllByRefreshFragment(quotesListBean.getSymbolCode());

    }

    /**
     * On API 23 and above, if overlays are not yet allowed, the system permission screen opens for
     * this package; the launcher callback then finishes the flow. When the permission is already
     * held, or on older APIs, this handler does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openFloatingWindow(FloatingWindowEvent event) {

        if (event == null) {

            return;
        }
        try {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + getPackageName()));
                        overlayPermissionLauncher.launch(intent);
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("行情详情悬浮窗口" + Log.getStackTraceString(e));
            FirebaseCrashlytics.getInstance().recordException(e);

        }
    }

    /**
     * Maps the two detail-page subscribe types to the server switch names; any other type is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void requestSubscribeBySymbol(AnalysisSubscribeEvent event) {
        if (event == null) {
            return;
        }
        if (event.getSubscribeType().equals("subscribe_quotes_detail_type")) {
            subscribePresenter.subscribeAnalysis(event.getAnalysisId(), event.getStatus(), "NEWS_ANALYSIS");
        } else if (event.getSubscribeType().equals("subscribe_quotes_detail_fluctuation_type")) {
            subscribePresenter.subscribeAnalysis(event.getAnalysisId(), event.getStatus(), "MARKET_FLUCTUATION");
        }

    }

    /**
     * Only applies to the symbol on screen; any type other than "MARKET_FLUCTUATION" updates the
     * news-analysis status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeResult(AnalysisSubscribeResultEvent event) {
        if (event == null) {
            return;
        }
        if (event.getSymbolCode().equals(quotesListBean.getSymbolCode())) {
            if ("MARKET_FLUCTUATION".equals(event.getType())) {
                marketFluctuationStatus = event.getStatus();
            } else {
                newsAnalysisStatus = event.getStatus();
            }
        }
    }

    /**
     * Only the MARKET_FLUCTUATION_PUSH_MESSAGE result is handled: it turns that push switch on and
     * closes the dialog. Results of other types fall through the switch unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void textDialogConfirm(DialogResultConfirmEvent event) {

        if (event == null) {
            return;
        }
        String type = event.getResult().getType();
        switch (type) {
            case "MARKET_FLUCTUATION_PUSH_MESSAGE":
                settingPresenter.updateSwitch(true, "MARKET_FLUCTUATION_PUSH_MESSAGE");
                EventBus.getDefault().post(new CloseDialogEvent("MARKET_FLUCTUATION_PUSH_MESSAGE"));
                break;
        }
    }



    /**
     * Static because it uses no activity state; it opens the VIP activation link from UrlConfig.
     */
    private static void openVipActivation(View view) {
        AppRouter.openLink(UrlConfig.getVipActive());
    }

    /**
     * These three wrappers send action-view taps into onOptionsItemSelected with the matching
     * item; the tapped view itself is not used.
     */
    private void onWarningItemClick(MenuItem item, View view) {
        onOptionsItemSelected(item);
    }

    private void onSelfItemClick(View view) {
        onOptionsItemSelected(selfMenuItem);
    }

    private void onSetItemClick(MenuItem item, View view) {
        onOptionsItemSelected(item);
    }

    /**
     * Hides the dimmed background through the event bus, the same route onBackPressed uses, so
     * onBgViewEvent stays the one place that sets bgView's visibility.
     */
    private static void onBackgroundClick(View view) {
        EventBus.getDefault().post(new BgViewEvent(View.GONE));
    }

    /**
     * Reloads the quote after a login change, which makes the banner observer check the login and
     * VIP rules again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChangeEvent(LoginStateChangeEvent event) {

        presenter.requestQuotesAll(quotesListBean.getSymbolCode(), false);


    }

    /**
     * A null event is ignored; otherwise true shows the new detail fragment and false the old one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuotesChangeVersionEvent(QuotesDetailVersionChangeEvent event) {

        if (event != null) {
            switchDetailPage(event.isNewVersion());
        }


    }

    /**
     * The contract callbacks below mostly delegate to MogulViewHelper, QuotesDetailViewHelper,
     * TradeDetailHelper, SwitchViewHelper, SettingViewHelper or MvpViewHelper, passing this
     * activity.
     */
    @Override
    public void showDateList(List mogulList) {
        MogulViewHelper.showDateList(this,mogulList);

    }

    @Override
    public void showQuotesWithTrade(QuotesListBean quotesListBean, MogulTradeInfoBean mogulTradeInfoBean) {
        MogulViewHelper.showQuotesWithTrade(this,quotesListBean,mogulTradeInfoBean);

    }

    @Override
    public void showMogulTradeInfo(MogulTradeInfoBean mogulTradeInfoBean) {

        MogulViewHelper.showMogulTradeInfo(this,mogulTradeInfoBean);
    }

    @Override
    public void showMasterOrderDetail(MogulTradeInfoBean mogulTradeInfoBean) {
        MogulViewHelper.showMasterOrderDetail(this,mogulTradeInfoBean);
    }

    @Override
    public void showProfitRanking(ProfitRankingBean profitRankingBean) {
        MogulViewHelper.showProfitRanking(this,profitRankingBean);
    }

    @Override
    public void showMogulFollowUpdated(String result, ArrayMap params) {
        MogulViewHelper.showMogulFollowUpdated(this,result,params);
    }

    @Override
    public void showRankingInfo(MogulProfitRankingInfoBean mogulRankingBean) {
        MogulViewHelper.showRankingInfo(this,mogulRankingBean);

    }

    @Override
    public void showMogulInfo(MogulInfoBean mogulInfoBean) {
        MogulViewHelper.showMogulInfo(this,mogulInfoBean);

    }

    @Override
    public void showQuotesListDetail(QuotesListBean quotesListBean) {
        QuotesDetailViewHelper.renderQuotesListDetail(this,quotesListBean);

    }

    @Override
    public void showCouponItems(List couponBeanList) {
        QuotesDetailViewHelper.renderCouponItems(this,couponBeanList);

    }

    @Override
    public void showPriceRiseFallList(List quotesBaseInfoList) {
        QuotesDetailViewHelper.renderQuotesPriceList(this,quotesBaseInfoList);

    }

    @Override
    public void showVoucherOrderInfo(VoucherTradeOrderPreInfoBean voucherTradeOrderPreInfoBean) {
        QuotesDetailViewHelper.renderVoucherItem(this,voucherTradeOrderPreInfoBean);

    }

    @Override
    public void showSymbolDetailItem(SymbolDetailBean symbolDetailBean) {
        QuotesDetailViewHelper.renderSymbolItem(this,symbolDetailBean);

    }

    /**
     * Updates only quotesDetail, unlike showQuotesAllWithFlag, so the snapshot used by the warning
     * menu and the banner observer keep their previous values.
     */
    @Override
    public void showQuotesAllItem(QuotesAllBean quotesAllBean) {
        viewModel.quotesDetail.setValue(quotesAllBean);

    }

    /**
     * Intentionally empty: this view takes no action on this callback.
     */
    @Override
    public void showQuotesDetailItem(QuotesDetailBean quotesDetailBean) {

    }

    /**
     * Keeps the presenter's message in pendingSymbol.
     */
    @Override
    public void showQuotesMessage(String message) {
        pendingSymbol = message;
    }

    @Override
    public void retry() {
        MvpViewHelper.stopWaiting(this);

    }

    @Override
    public void getAutoFollow() {
        MogulViewHelper.getAutoFollow(this);

    }

    @Override
    public void getMasterData() {
        MogulViewHelper.getMasterData(this);
    }

    /**
     * Posts QuotesTabLoadingEvent for listeners elsewhere.
     */
    @Override
    public void onSelfDataUpdated() {
        EventBus.getDefault().post(new QuotesTabLoadingEvent());



    }

    @Override
    public void showPlaceOrder(String type, QuotesOpenBean quotesOpenBean) {
        TradeDetailHelper.showDetailPlaceOrder(this,type,quotesOpenBean);

    }

    @Override
    public void showPreOrderDetail(VoucherTradeOrderPreInfoBean type) {
        TradeDetailHelper.showDetailPreOrder(this,type);

    }

    @Override
    public void showDetailResult(String type, Object message) {
        TradeDetailHelper.showDetailResult(this,type,message);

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
    public void showFinishPending() {
        TradeDetailHelper.showDetailFinishPending(this);
    }

    @Override
    public void showSubscribeResultBySymbolCode(String symbolCode, String status) {
        SwitchViewHelper.showSubscribeResultBySymbolCode(this,symbolCode,status);

    }

    @Override
    public void showFollowOrderPushed(String result) {
        MogulViewHelper.showFollowOrderPushed(this,result);

    }

    @Override
    public void showOrderList(List listBean) {
        MogulViewHelper.showOrderList(this,listBean);

    }

    @Override
    public void showAnalysisListPage(String pageNo) {
        SwitchViewHelper.showAnalysisListPage(this,pageNo);

    }

    @Override
    public void showSubscribeResult(String status) {
        SwitchViewHelper.showSubscribeResult(this,status);
    }

    /**
     * Starts the tab-list load; its result comes back through showQuotesTabItems, which fills and
     * opens the drawer.
     */
    @OnClick(R.id.ll_change_quotes_info)
    public void onChangeClicked(View view) {

        quotesPresenter.requestQuotesTabAllList(false);


    }

    /**
     * The event's contents are not used: the info-list page opens for the symbol currently in
     * quotesListBean, passed under "quotest_info_list_data".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSymbolDetailEvent(SymbolDetailEvent event) {
        //跳转新页面

        ARouter.getInstance().build("/quotation/details/info/list").withString("quotest_info_list_data", quotesListBean.getSymbolCode()).navigation();


    }

    /**
     * Applies the posted visibility to the background overlay, whoever posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBgViewEvent(BgViewEvent event) {
        binding.bgView.setVisibility(event.getVisibility());
    }

    /**
     * Reflects tab switches, since it reads quotesListBean each time.
     */
    public String getCurrentSymbolCode() {

        return quotesListBean.getSymbolCode();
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
    public void onUserInfoLoaded(UserInfoBean userInfoBean) {
        SettingViewHelper.showUserInfo(this,userInfoBean);

    }

    @Override
    public void showSwitch(CommonSwitchBean commonSwitchBean) {
        SwitchViewHelper.showSwitch(this,commonSwitchBean);

    }

    @Override
    public void onSwitchesLoaded(List switchesBeanList) {
        SettingViewHelper.showSwitches(this,switchesBeanList);

    }

    @Override
    public void onEditSaved() {
        SettingViewHelper.hideProgress(this);

    }

    @Override
    public void showSupportResult(boolean supportFlag, String supportId) {
        SwitchViewHelper.showSupportResult(this,supportFlag,supportId);

    }

    @Override
    public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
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
    public void showPushSwitchStatus() {
        SettingViewHelper.showPushSwitchStatus(this);

    }

    @Override
    public void updateUserInfo() {
        SettingViewHelper.updateUserInfo(this);

    }

    /**
     * Returns the activity itself as the contract's instance object.
     */
    @Override
    public Object getOInstance() {
        return this;
    }

    /**
     * The helper is kept in a field so that onBackPressed can check whether the guide is showing
     * and close it.
     */
    private void showGuideView () {
        guideViewUtils = GuideViewUtils.build(this);
        guideViewUtils.showNewQuoteGuideView();
    }

    /**
     * Opens or closes the drawer at the START edge.
     */
    private void toggleDrawer(Boolean aBoolean) {
        if (aBoolean != null) {
            if (aBoolean) {
                binding.drawerLayout.openDrawer(GravityCompat.START);
            } else {
                binding.drawerLayout.closeDrawer(GravityCompat.START);
            }
        }
    }

    /**
     * 显示新行情详情Fragment
     */
    private void showNewDetailFragment(QuotesListBean quotesListBean) {

        // Records the page type and view analytics first. The other fragment is hidden, then the
        // new fragment is looked up by tag so that an instance already in the fragment manager is
        // shown again rather than added twice; only when none exists is one created with the
        // current bean, orientation, colors and showDialog.
        SPUtils.getInstance().put("quotes_details_page_type",PAGE_TYPE_NEW);
        toolbarDes.setVisibility(View.VISIBLE);
        AnalyticsUtils.getInstance().viewItem(quotesListBean.getSymbolCode(), quotesListBean.getDescription(), PAGE_TYPE_NEW);

        // Hides the old fragment only if one has been created.
        if (quotesDetailFragment != null) {
            getSupportFragmentManager().beginTransaction().hide(quotesDetailFragment).commit();
        }
        quoteDetailNewFragment = getSupportFragmentManager().findFragmentByTag(QuoteDetailNewFragment.class.getSimpleName());
        if (quoteDetailNewFragment == null) {
            quoteDetailNewFragment = QuoteDetailNewFragment.newInstance(quotesListBean, quotesOrientation,bidColor,askColor,showDialog);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment_detail, quoteDetailNewFragment, QuoteDetailNewFragment.class.getSimpleName()).commit();
        } else {
            getSupportFragmentManager().beginTransaction().show(quoteDetailNewFragment).commit();
        }
    }

    /**
     * 显示旧行情详情Fragment
     */
    private void showOldDetailFragment(QuotesListBean quotesListBean) {

        // Mirrors showNewDetailFragment for the old page: it records PAGE_TYPE_OLD, hides the new
        // fragment, and reuses or adds the old one, whose factory takes no showDialog flag.
        SPUtils.getInstance().put("quotes_details_page_type",PAGE_TYPE_OLD);
        toolbarDes.setVisibility(View.VISIBLE);
        AnalyticsUtils.getInstance().viewItem(quotesListBean.getSymbolCode(), quotesListBean.getDescription(), PAGE_TYPE_OLD);

        if (quoteDetailNewFragment != null) {
            getSupportFragmentManager().beginTransaction().hide(quoteDetailNewFragment).commit();
        }
        // A tag lookup finds an instance the fragment manager already holds, so the old page is
        // added at most once.
        quotesDetailFragment = getSupportFragmentManager().findFragmentByTag(QuotesDetailFragment.class.getSimpleName());

        if (quotesDetailFragment == null) {
            quotesDetailFragment = QuotesDetailFragment.newInstance(quotesListBean, quotesOrientation, bidColor, askColor);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment_detail, quotesDetailFragment, QuotesDetailFragment.class.getSimpleName()).commit();
        } else {
            getSupportFragmentManager().beginTransaction().show(quotesDetailFragment).commit();
        }


    }

    /**
     *
     * 行情详情页版本切换
     */
    private void switchDetailPage(boolean isNew) {

        // An existing fragment is only shown again, not rebuilt, so it keeps the bean it was
        // created with; the bean passed here matters only when a fragment is first created and for
        // the analytics record.
        if (isNew) {
            //展示新版行情详情页面
            showNewDetailFragment(quotesListBean);
        } else {
            //展示旧版行情详情页面
            showOldDetailFragment(quotesListBean);

        }

    }
}
