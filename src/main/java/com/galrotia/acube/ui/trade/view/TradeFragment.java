/*
 * Shows the trading account's capital figures (equity, floating profit/loss, free margin, margin
 * and margin level), plus panels that depend on login state, account type and whether the account
 * is live or expired, above a tabbed pager of trade lists. Capital arrives from
 * presenter.requestTradeInfo through showCapitalDetail, from the local cache at startup, or from
 * EventBus events. Each path funnels into setTradeCapital, which stores the bean both in data and
 * in App.sTradeCapital, rebroadcasts it as a TradeMarginPriceEvent and renders it masked or
 * unmasked. The refreshTradeData, refreshAccountLayout and refreshLoginState trio reruns on
 * resume, on unhide and after account events, so accountType is read before the layout checks use
 * it.
 */
package com.galrotia.acube.ui.trade.view;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selvenor.ui.UIUtils;
import com.selvenor.viewpager.MyViewPager;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;
import com.galrotia.acube.app.App;
import com.galrotia.acube.app.net.AccountDataLoader;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.view.MyBaseFragment;
import com.galrotia.acube.bean.open.AccountInfoBean;
import com.galrotia.acube.bean.trade.TradeCaoitalBean;
import com.galrotia.acube.bean.trade.TradeStatisticsBean;
import com.galrotia.acube.event.BaseAppEvent;
import com.galrotia.acube.event.ChangeFloatAllPriceEvent;
import com.galrotia.acube.event.CloseUpdateTradeInfoEvent;
import com.galrotia.acube.event.ExitConfirmEvent;
import com.galrotia.acube.event.LoginStateChangeEvent;
import com.galrotia.acube.event.MainGoPageEvent;
import com.galrotia.acube.event.MainTabTypeEvent;
import com.galrotia.acube.event.TradeUnReadChangeEvent;
import com.galrotia.acube.event.TradeMarginPriceEvent;
import com.galrotia.acube.event.UpdateTradeInfoEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.dialog.TradeExplainDialog;
import com.galrotia.acube.ui.dialog.TradeExplainWarningDialog;
import com.galrotia.acube.ui.trade.presenter.TradeCapitalPresenter;
import com.galrotia.acube.utils.TabStyleUtils;
import com.galrotia.acube.utils.data.AdvertChargeUtils;
import com.galrotia.acube.utils.data.CacheUtils;
import com.galrotia.acube.utils.data.OpenAccountUtils;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.TradeDataUtils;
import com.galrotia.acube.utils.login.AccountManager;
import app.trade.mvp.TradeStatisticsHelper;
import app.trade.mvp.TradeContract;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 交易
 */
public class TradeFragment extends MyBaseFragment<TradeCaoitalBean, TradeCapitalPresenter>
        implements TradeContract.TradeStatisticsContract.TradeCapitalView<TradeCaoitalBean> {
    @BindView(R.id.iv_eye) ImageView ivEye;
    @BindView(R.id.toolbar_layout) CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.account_change_layout) LinearLayoutCompat accountChangeLayout;
    @BindView(R.id.account_item_layout) LinearLayoutCompat accountItemLayout;
    @BindView(R.id.tips_tv) TextView tipsTv;
    @BindView(R.id.switch_live_tv) TextView switchLiveTv;
    @BindView(R.id.deposit_tv) TextView depositTv;
    @BindView(R.id.equity_tv) TextView equityTv;
    @BindView(R.id.add_time_tv) TextView addTimeTv;
    @BindView(R.id.tabs) TabLayout tabs;
    @BindView(R.id.view_pager) MyViewPager viewPager;
    @BindView(R.id.tv_trade_total_equity) TextView tvTradeTotalEquity;
    @BindView(R.id.tv_trade_profit) TextView tvTradeProfit;
    @BindView(R.id.tv_trade_free_margin) TextView tvTradeFreeMargin;
    @BindView(R.id.tv_trade_margin) TextView tvTradeMargin;
    @BindView(R.id.tv_trade_margin_leve) TextView tvTradeMarginLeve;
    @BindView(R.id.app_bar) AppBarLayout appBar;
    @BindView(R.id.cl_trade_info) ConstraintLayout clTradeInfo;
    @BindView(R.id.cl_trade_no_login) ConstraintLayout clNoLogin;
    @BindView(R.id.cl_trade_no_open_account) ConstraintLayout clNoLoginOpenAccount;
    @BindView(R.id.ll_tabs_parent) LinearLayout llTabsParent;
    @BindView(R.id.tv_gold_hint) TextView tvGoldHint;
    @BindView(R.id.live_bg_view) View liveBgView;
    @BindView(R.id.tv_trade_margin_leve_hint) TextView tvTradeMarginLeveHint;
    /**
     * Page picked by a MainTabTypeEvent, and the starting page handed to setupTradeTabs in
     * initViews.
     */
    private int tabIndex = 0;
    /**
     * Read from the logged-in user in refreshTradeData; the layout and price-update checks compare
     * it against raw codes, and it keeps its last value while logged out.
     */
    private int accountType;
    /**
     * Exclusive bounds of the margin level range that isMarginLevelWarning flags.
     */
    private BigDecimal zeroValue = BigDecimal.ZERO;
    private BigDecimal hundredValue = new BigDecimal("100");

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_trade;
    }

    /**
     * When isVisible is false every figure is replaced by asterisks and the eye icon is
     * deselected. A null margin level shows "-- --"; otherwise it is rounded half-up to two places
     * and suffixed with "%", so 85.456 shows as 85.46%. For a non-live account the equity in the
     * account header is refreshed even while the figures are masked.
     */
    private void updateCapitalDisplay(boolean isVisible, TradeCaoitalBean data) {
        ivEye.setSelected(isVisible);
        if (isVisible) {
            tvTradeTotalEquity.setText(Price.moneyHandle(data.getEquity(), 2));
            tvTradeProfit.setText(Price.moneyHandle(data.getFloatProfitLoss(), 2));
            tvTradeFreeMargin.setText(Price.moneyHandle(data.getFreeMargin(), 2));
            tvTradeMargin.setText(Price.moneyHandle(data.getMargin(), 2));
            tvTradeMarginLeve.setText(data.getMarginLevel() == null ? "-- --" : Price.priceHandle(data.getMarginLevel().setScale(2, BigDecimal.ROUND_HALF_UP)) + "%");
        } else {
            tvTradeTotalEquity.setText("******");
            tvTradeProfit.setText("****");
            tvTradeFreeMargin.setText("****");
            tvTradeMargin.setText("****");
            tvTradeMarginLeve.setText("****");
        }
        if (!AccountManager.getInstance().getUser().getAccountInfo().isLive()) {
            equityTv.setText(Price.moneyHandle(data.getEquity(), 2));
        }
    }

    /**
     * Placeholder text used after logout, matching what onLoadError writes for its listed request
     * codes.
     */
    private void clearCapitalDisplay() {
        tvTradeTotalEquity.setText("-- --");
        tvTradeProfit.setText("-- --");
        tvTradeFreeMargin.setText("-- --");
        tvTradeMargin.setText("-- --");
        tvTradeMarginLeve.setText("-- --");
    }

    /**
     * A live account hides both account panels. Otherwise the header shows either a switch-to-live
     * action (accountType 3 or 5) or tips and deposit with a charge action, and liveBgView's click
     * listener is swapped to match. An expired account shows the add-time action in place of the
     * equity, which comes from App.sTradeCapital and is blank until capital has loaded.
     */
    private void refreshAccountLayout() {
        if (AccountManager.getInstance().getUser().getAccountInfo().isLive()) {
            accountItemLayout.setVisibility(View.GONE);
            accountChangeLayout.setVisibility(View.GONE);
        } else {
            accountChangeLayout.setVisibility(View.VISIBLE);
            AccountInfoBean accountInfo = AccountManager.getInstance().getUser().getAccountInfo();
            if (accountType == 3 || accountType == 5) {
                switchLiveTv.setVisibility(View.VISIBLE);
                tipsTv.setVisibility(View.GONE);
                depositTv.setVisibility(View.GONE);
                liveBgView.setOnClickListener(this::onLiveSwitchClicked);
            } else {
                tipsTv.setVisibility(View.VISIBLE);
                depositTv.setVisibility(View.VISIBLE);
                switchLiveTv.setVisibility(View.GONE);
                liveBgView.setOnClickListener(TradeFragment::onGoChargeClicked);
            }
            if (accountInfo.isExpired()) {
                addTimeTv.setVisibility(View.VISIBLE);
                equityTv.setVisibility(View.GONE);
            } else {
                addTimeTv.setVisibility(View.GONE);
                equityTv.setVisibility(View.VISIBLE);
                equityTv.setText(App.sTradeCapital == null ? "" : Price.moneyHandle(App.sTradeCapital.getEquity(), 2));
            }
        }
    }

    /**
     * The waiting indicator shown here is dismissed by stopWaiting in the ExitConfirmEvent and
     * BaseAppEvent handlers.
     */
    private void onLiveSwitchClicked(View v) {
        // Ignores rapid repeat taps so the account switch is not requested twice.
        if (UIUtils.isFastClick()) {
            return;
        }
        showWaiting("", true);
        AccountManager.getInstance().changeAccountType("LIVE");
    }

    /**
     * Any scroll of the app bar away from its expanded position, in either direction, clears the
     * unread marker once.
     */
    private static void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (Math.abs(verticalOffset) > 0) {
            if (TradeDataUtils.isShowUnRead()) {
                TradeDataUtils.changeUnReadData(false);
            }
        }
    }

    /**
     * True only when the margin level lies strictly between 0 and 100: 85 warns, while 0, 100 or a
     * null level do not. compareTo on BigDecimal returns exactly -1, 0 or 1, so the equality tests
     * are exact.
     */
    private boolean isMarginLevelWarning(TradeCaoitalBean data) {
        if (data == null) {
            return false;
        }
        BigDecimal marginLevel = data.getMarginLevel();
        return marginLevel != null && marginLevel.compareTo(zeroValue) == 1 && marginLevel.compareTo(hundredValue) == -1;
    }

    /**
     * The masking preference is stored under the user id and defaults to true, so a user who has
     * never toggled the eye sees real figures.
     */
    private void setTradeCapital(TradeCaoitalBean data) {
        this.data = data;
        App.sTradeCapital = data;
        // Other screens receive the new capital through this event rather than by reading the
        // fragment.
        EventBus.getDefault().post(new TradeMarginPriceEvent(App.sTradeCapital));
        boolean isVisible = SPUtils.getInstance().getBoolean(AccountManager.getInstance().getUserId(), true);
        updateCapitalDisplay(isVisible, data);
    }

    /**
     * Swaps the margin-level hint icon to the warning version while isMarginLevelWarning holds,
     * and the tap handler for that hint uses the same test.
     */
    private void updateMarginHint() {
        if (isMarginLevelWarning(data)) {
            Drawable warningDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.ic_trade_explain_warning);
            tvTradeMarginLeveHint.setCompoundDrawablesWithIntrinsicBounds(null, null, warningDrawable, null);
        } else {
            Drawable normalDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.ic_trade_explain);
            tvTradeMarginLeveHint.setCompoundDrawablesWithIntrinsicBounds(null, null, normalDrawable, null);
        }
    }

    /**
     * While logged in, the open-account panel appears only for accountType 0 or 2. When logged
     * out, the loader is told first, then the account panels are hidden.
     */
    private void refreshLoginState() {
        if (AccountManager.getInstance().isLogin()) {
            clNoLogin.setVisibility(View.GONE);
            if (accountType == 0 || accountType == 2) {
                clNoLoginOpenAccount.setVisibility(View.VISIBLE);
            } else {
                clNoLoginOpenAccount.setVisibility(View.GONE);
            }
        } else {
            AccountDataLoader.getInstance().onLoggedOut();
            clNoLogin.setVisibility(View.VISIBLE);
            accountChangeLayout.setVisibility(View.GONE);
            accountItemLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCapitalDetail(TradeCaoitalBean data) {
        // A null result leaves the current figures and hint icon untouched.
        if (data == null) return;
        setTradeCapital(data);
        updateMarginHint();
    }


    @Override
    protected void initData() {
        refreshTradeData();
        refreshAccountLayout();
    }

    @Override
    protected void initViews() {
        super.initViews();
        BarUtils.addMarginTopEqualStatusBarHeight(llTabsParent);
        // Cached capital is drawn before any network reply, so the header is not empty while the
        // first request runs.
        TradeCaoitalBean tradeCapitalInfo = CacheUtils.getTradeCapitalInfo();
        if (tradeCapitalInfo != null) {
            setTradeCapital(tradeCapitalInfo);
        }
        presenter.setupTradeTabs(viewPager, tabs, tabIndex);
        // The cast picks the generic listener interface for the static method reference, since
        // addOnOffsetChangedListener is overloaded.
        appBar.addOnOffsetChangedListener(
                (AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) TradeFragment::onAppBarOffsetChanged);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountListEvent(ExitConfirmEvent event) {
        // Ends the waiting indicator started by onLiveSwitchClicked, then reloads the account
        // type, data and panels in the order the layout checks need.
        stopWaiting();
        refreshTradeData();
        refreshAccountLayout();
        refreshLoginState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeAccountEvent(BaseAppEvent event) {
        stopWaiting();
        // The toast reflects the account's state at the time the event arrives, not the type that
        // was requested.
        String tip = AccountManager.getInstance().getUser().getAccountInfo().isLive()
                ? getString(R.string.Switched_To_Live_Account)
                : getString(R.string.Switched_To_Demo_Account);
        ToastUtils.showLong(tip);
    }

    /**
     * Recomputes the derived figures locally from a new total floating price instead of
     * refetching. It does nothing when logged out, without an account id, for accountType 0 or 2,
     * or when the price is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeFloatAllPriceEvent(ChangeFloatAllPriceEvent event) {
        // Any exception, for instance data not yet loaded, is printed and the update dropped.
        try {
            if (!AccountManager.getInstance().isLogin()) return;
            if (StringUtils.isEmpty(AccountManager.getInstance().getUser().getAccountId())) return;
            if (accountType == 0 || accountType == 2) return;
            if (event.getAllFloatPrice() == null) return;
            data.setFloatProfitLoss(event.getAllFloatPrice());
            // Worked example: balance 1000, creadit 200 and float -100 give equity 1100; with
            // margin 500 the level is 1100/500 = 2.200000, times 100 = 220.00, and free margin is
            // 600.
            data.setEquity(data.getBalance().add(data.getCreadit()).add(data.getFloatProfitLoss()));
            // With zero margin the division is skipped and the previous margin level is kept.
            if (data.getMargin().compareTo(BigDecimal.ZERO) != 0) {
                data.setMarginLevel(data.getEquity().divide(data.getMargin(), 6, BigDecimal.ROUND_HALF_UP)
                        .multiply(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP));
            }
            data.setFreeMargin(data.getEquity().subtract(data.getMargin()));
            App.sTradeCapital = data;
            EventBus.getDefault().post(new TradeMarginPriceEvent(data));
            setTradeCapital(data);
            updateMarginHint();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.account_change_layout, R.id.tv_hint_trade_margin, R.id.tv_money_hint, R.id.tv_hint_free,
            R.id.tv_login, R.id.tv_register, R.id.tv_simulated_account, R.id.tv_open_account, R.id.add_time_tv,
            R.id.tv_usd_profit_num, R.id.ll_service_open, R.id.empty_view, R.id.ll_service_nologin,
            R.id.tv_trade_margin_leve_hint})
    public void onClicked(View view) {
        switch (view.getId()) {
            // Toggles the account dropdown; tapping empty_view closes it.
            case R.id.account_change_layout:
                accountItemLayout.setVisibility(
                        accountItemLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_login:
                AppRouter.openLogin();
                break;
            case R.id.tv_register:
                AppRouter.openRegister();
                break;
            case R.id.tv_simulated_account:
                OpenAccountUtils.getInstance().requestDemoOpen();
                break;
            case R.id.tv_open_account:
                AdvertChargeUtils.getInstance().goCharge();
                break;
            case R.id.add_time_tv:
                AccountDataLoader.getInstance().resetExpireTime(AccountManager.getInstance().getUser().getAccountId());
                break;
            case R.id.tv_hint_trade_margin:
                TradeExplainDialog.showByType(TradeExplainDialog.TYPE_MARGIN, getParentFragmentManager());
                break;
            case R.id.empty_view:
                accountItemLayout.setVisibility(View.GONE);
                break;
            case R.id.ll_service_nologin:
            case R.id.ll_service_open:
                ARouter.getInstance().build("/app/service").navigation();
                break;
            case R.id.tv_money_hint:
                TradeExplainDialog.showByType(TradeExplainDialog.TYPE_TOTAL_EQUITY, getParentFragmentManager());
                break;
            case R.id.tv_usd_profit_num:
                TradeExplainDialog.showByType(TradeExplainDialog.TYPE_TOTAL_PROFIT, getParentFragmentManager());
                break;
            case R.id.tv_hint_free:
                TradeExplainDialog.showByType(TradeExplainDialog.TYPE_FREE_MARGIN, getParentFragmentManager());
                break;
            // Shows the warning dialog instead of the plain explanation while the margin level is
            // flagged.
            case R.id.tv_trade_margin_leve_hint:
                if (isMarginLevelWarning(data)) {
                    TradeExplainWarningDialog.showWarning(getParentFragmentManager());
                } else {
                    TradeExplainDialog.showByType(TradeExplainDialog.TYPE_MARGIN_LEVEL, getParentFragmentManager());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Flips the stored masking preference for this user. With no capital loaded yet it triggers a
     * load instead of redrawing, and the new preference applies when the capital arrives through
     * setTradeCapital.
     */
    @OnClick(R.id.iv_eye)
    public void onEyeClicked(View v) {
        boolean isVisible = SPUtils.getInstance().getBoolean(AccountManager.getInstance().getUserId(), true);
        SPUtils.getInstance().put(AccountManager.getInstance().getUserId(), !isVisible);
        if (App.sTradeCapital == null) {
            AccountDataLoader.getInstance().loadTradeCapital();
        } else {
            updateCapitalDisplay(!isVisible, App.sTradeCapital);
        }
    }

    /**
     * Fragments switched with show/hide do not get onResume, so the same refresh runs here
     * whenever the fragment is shown again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshTradeData();
            refreshAccountLayout();
            refreshLoginState();
        }
    }

    @Override
    public void onLoad(boolean isLoadMore, final List list) {
    }

    @Override
    public void onLoadError(int requestCode, String result) {
        super.onLoadError(requestCode, result);
        // For these request codes the held capital is dropped and the figures reset to
        // placeholders. Other codes are handled by the base class alone.
        if (requestCode == 402 || requestCode == 403 || requestCode == 404) {
            data = null;
            tvTradeTotalEquity.setText("-- --");
            tvTradeProfit.setText("-- --");
            tvTradeFreeMargin.setText("-- --");
            tvTradeMargin.setText("-- --");
            tvTradeMarginLeve.setText("-- --");
            tvGoldHint.setVisibility(View.GONE);
        }
    }

    @Override
    public void retry() {
        MvpViewHelper.retry(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChangeEvent(LoginStateChangeEvent event) {
        // Logout clears the figures without a request; login starts one. Both cases then reapply
        // the login panels.
        if (!event.getLoggedIn()) {
            clearCapitalDisplay();
        } else {
            refreshTradeData();
        }
        refreshLoginState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainGoPageEvent(MainGoPageEvent event) {
        // Code 101 selects the first tab and 102 the second; other codes do nothing.
        if (event.getCode() == 101) {
            tabs.getTabAt(0).select();
        }
        if (event.getCode() == 102) {
            tabs.getTabAt(1).select();
        }
    }

    /**
     * Sticky, so a request posted before this fragment registered is still delivered. It is
     * removed afterwards so it is not replayed. An unrecognised type keeps the previous tabIndex.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMainTabTypeEvent(MainTabTypeEvent event) {
        String flag = event.type;
        if (flag == null) return;
        switch (flag) {
            case "hold":
                tabIndex = 0;
                break;
            case "pend":
                tabIndex = 1;
                break;
            case "close":
                tabIndex = 2;
                break;
        }
        // The page is changed only once the pager holds at least three pages; otherwise tabIndex
        // is left for setupTradeTabs.
        if (viewPager != null && viewPager.getAdapter() != null && viewPager.getAdapter().getCount() >= 3) {
            viewPager.setCurrentItem(tabIndex);
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshTradeData();
        refreshAccountLayout();
        refreshLoginState();
    }

    /**
     * Also sticky and removed once consumed, so the unread styling is applied once per posted
     * event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onTradeUnReadChangeEvent(final TradeUnReadChangeEvent event) {
        TabStyleUtils.refreshTradeTabLayout(tabs, event.isShow);
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Updates accountType only while logged in, but asks the presenter for trade info either way;
     * the reply comes back through showCapitalDetail.
     */
    public void refreshTradeData() {
        if (AccountManager.getInstance().isLogin()) {
            accountType = AccountManager.getInstance().getUser().getAccountType();
        }
        presenter.requestTradeInfo();
    }

    private static void onGoChargeClicked(View v) {
        AdvertChargeUtils.getInstance().goCharge();
    }

    @Override
    public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseUpdateTradeInfoEvent(CloseUpdateTradeInfoEvent event) {
        refreshTradeData();
    }

    /**
     * Unlike showCapitalDetail this neither null-checks the bean nor refreshes the margin-level
     * hint icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateTradeInfoEvent(UpdateTradeInfoEvent updateTradeInfoEvent) {
        setTradeCapital(updateTradeInfoEvent.getData());
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public void showCapitalError() {
    }

    @Override
    public void showEmptyCapital() {
    }

    /**
     * Binding of the statistics bean is delegated to TradeStatisticsHelper with this fragment as
     * the view.
     */
    @Override
    public void showStatisticsDetail(TradeStatisticsBean tradeStatisticsBean) {
        TradeStatisticsHelper.bindStatistics(this, tradeStatisticsBean);
    }

    @Override
    protected TradeCapitalPresenter createPresenter() {
        return new TradeCapitalPresenter(this);
    }
}
