/*
 * Shows a full-screen quote detail for one symbol, with a K-line chart pager, price fields, a
 * symbol spinner and a drawer of quote tabs. initData reads the symbol bean and a chart-mode flag
 * from the launching intent, then builds the chart through QuotesDetailPresenter in new-chart mode
 * or through the base presenter otherwise. setupContent then asks for the symbols of the same
 * category, and those fill the title spinner. The shared currentBean is replaced when a spinner
 * item or a tab event picks another symbol; a KLineChangeEvent is posted and symbol detail is
 * requested again. Live PriceChangeEvents for the current symbol are rebuilt into beans and passed
 * to updateQuotesPrices.
 */
package com.galrotia.acube.ui.quotes.view.detail.other;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.event.KLineTouchEvent;
import com.selvenor.list.SpinnerBean;
import com.selvenor.list.SpinnerView;
import com.selvenor.log.NLog;
import com.selvenor.viewpager.NoScrollViewPager;
import com.blankj.utilcode.util.BarUtils;
import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.view.MyBaseActivity;
import com.galrotia.acube.bean.quotes.QuotesAllBean;
import com.galrotia.acube.bean.quotes.QuotesDetailBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.quotes.QuotesTabBean;
import com.galrotia.acube.bean.quotes.SymbolDetailBean;
import com.galrotia.acube.bean.trade.VoucherTradeOrderPreInfoBean;
import com.galrotia.acube.event.ChangeQuotesTabEvent;
import com.galrotia.acube.ui.dialog.quotes.KLineSetDialog;
import com.galrotia.acube.ui.quotes.presenter.QuotesDetailPresenter;
import com.galrotia.acube.ui.quotes.presenter.QuotesDetailPresenter2;
import com.galrotia.acube.ui.quotes.presenter.QuotesListPresenter;
import com.galrotia.acube.ui.quotes.presenter.QuotesTabPresenter;
import com.galrotia.acube.utils.data.AnalyticsUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.QuotesDataUtils;
import com.landavo.base.app.BaseApp;
import com.landavo.chart.listener.ChangeChartKLineEvent;
import com.landavo.chart.listener.ChartDataHolder;
import com.landavo.investment.quotation.event.KLineChangeEvent;
import com.landavo.investment.quotation.event.PriceChangeEvent;

import contract.QuotesContract;
import contract.QuotesDetailViewHelper;
import contract.QuotesStateViewHelper;
import contract.QuotesTabViewHelper;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/quotation/details/horizontal")
public class QuotesHDetailActivity extends MyBaseActivity<QuotesDetailBean, QuotesDetailPresenter2> implements
        QuotesContract.QuotesListContract.QuotesListDataView<QuotesDetailBean>, CancelAdapt,
        QuotesContract.QuotesDetailContract.QuotesDetailDataView,
        SpinnerView.onSpinnerItemClick, QuotesContract.QuotesTabContract.QuotesTabDataView<QuotesDetailBean> {

    /**
     * Starts empty and is replaced only by a non-null list in showQuotesListGroups, so a spinner
     * pick before the list arrives finds no match.
     */
    private List<QuotesListBean> quotesList = new ArrayList<>();

    @BindView(R.id.quotes_list_view_pager)
    ViewPager quotesListViewPager;
    @BindView(R.id.tv_quotes_current_price)
    TextView tvQuotesCurrentPrice;
    @BindView(R.id.tv_quotes_current_price_margin)
    TextView tvQuotesCurrentPriceMargin;
    @BindView(R.id.tv_quotes_current_price_margin_percentage)
    TextView tvQuotesCurrentPriceMarginPercentage;
    @BindView(R.id.quotes_list_tabs)
    TabLayout quotesListTabs;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tab_details_line)
    TabLayout tabDetailsLine;
    @BindView(R.id.vp_details_line)
    NoScrollViewPager vpDetailsLine;
    @BindView(R.id.img_line_set)
    ImageView imgLineSet;

    //old
    @BindView(R.id.tv_q_d_sell_price)
    TextView tvQDSellPrice;
    @BindView(R.id.tv_q_d_buy_price)
    TextView tvQDBuyPrice;
    @BindView(R.id.cl_search_input)
    ConstraintLayout clSearchInput;
    @BindView(R.id.cl_search_info)
    ConstraintLayout clSearchInfo;
    @BindView(R.id.rl_title_old)
    ConstraintLayout rlTitleOld;
    @BindView(R.id.rl_title_new)
    ConstraintLayout rlTitleNew;
    @BindView(R.id.sp_title)
    SpinnerView toolbarTitle;

    @BindView(R.id.tv_title_symbol)
    TextView tvTitle;
    @BindView(R.id.tv_des_content)
    TextView tvDes;

    /**
     * Created in createPresenter next to the base presenter; it drives the new-chart views and
     * symbol-detail requests in both chart modes.
     */
    private QuotesDetailPresenter quotesDetailPresenter;
    private QuotesTabPresenter quotesTabPresenter;

    @BindView(R.id.tv_today_open)
    TextView tvTodayOpen;
    @BindView(R.id.tv_yesterday_close)
    TextView tvYesterdayClose;
    @BindView(R.id.tv_today_height)
    TextView tvTodayHeight;
    @BindView(R.id.tv_low)
    TextView tvLow;

    @BindView(R.id.tv_today_open_hint)
    TextView tvTodayOpenHint;
    @BindView(R.id.tv_yesterday_close_hint)
    TextView tvYesterdayCloseHint;
    @BindView(R.id.tv_today_height_hint)
    TextView tvTodayHeightHint;
    @BindView(R.id.tv_low_hint)
    TextView tvLowHint;
    //sell
    @BindView(R.id.tv_q_d_sell_hint)
    TextView tvQDSellHint;
    //buy
    @BindView(R.id.tv_q_d_buy_hint)
    TextView tvQDBuyHint;

    /**
     * Symbol currently on screen, first taken from the intent extra; nearly every handler reads
     * it, so a null extra would fail as soon as initData reads its price scale.
     */
    private QuotesListBean currentBean;
    /**
     * Chooses between the two title bars and price rows (rlTitleNew and the *New price views, or
     * rlTitleOld and the older ones) and between the two presenters that build the chart.
     */
    private boolean newChart = false;
    //new chart
    @BindView(R.id.tv_q_d_sell_price_new)
    TextView tvQDSellPriceNew;
    @BindView(R.id.tv_q_d_buy_price_new)
    TextView tvQDBuyPriceNew;
    /**
     * Index of the chart page to open first; in new-chart mode page 0 hides the settings icon,
     * both at start and on later page changes.
     */
    private int currentItem;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_quotes_h_detail;
    }

    /**
     * Rewrites each hint label from its own current text through DataUtils.formatColon, so it is
     * run once after layout; running it again would pass the already formatted text through a
     * second time.
     */
    private void formatHintColons() {
        tvTodayOpenHint.setText(DataUtils.formatColon(tvTodayOpenHint.getText().toString()));
        tvYesterdayCloseHint.setText(DataUtils.formatColon(tvYesterdayCloseHint.getText().toString()));
        tvTodayHeightHint.setText(DataUtils.formatColon(tvTodayHeightHint.getText().toString()));
        tvLowHint.setText(DataUtils.formatColon(tvLowHint.getText().toString()));
        tvQDSellHint.setText(DataUtils.formatColon(tvQDSellHint.getText().toString()));
        tvQDBuyHint.setText(DataUtils.formatColon(tvQDBuyHint.getText().toString()));
    }

    private ArrayList<SpinnerBean> spinnerItems;

    /**
     * Hides (true) or shows again (false) the system status bar over this window.
     */
    private void setFullScreen(boolean fullScreen) {
        if (fullScreen) {
            getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * The presenter calls receive the new bean together with the still-previous currentBean, so
     * currentBean must be replaced only after them; moving the assignment up would hand the same
     * bean in both places.
     */
    private void updateQuotesPrices(QuotesListBean bean) {
        if (newChart) {
            quotesDetailPresenter.updatePriceViews(bean, tvQDSellPriceNew, tvQDBuyPriceNew, null, currentBean);
            quotesDetailPresenter.updateQuotesInfo(bean, tvQuotesCurrentPrice, tvQuotesCurrentPriceMargin, tvQuotesCurrentPriceMarginPercentage, null);
        } else {
            // Old-chart mode writes only the sell and buy fields; the current-price and change
            // fields are left to showSymbolDetailItem.
            presenter.bindQuotePrices(bean, tvQDSellPrice, tvQDBuyPrice, null, currentBean);
        }
        currentBean = bean;
    }

    @Override
    protected void initData() {
        // The drawer stays locked shut until showQuotesTabItems has filled its tabs, so it cannot
        // be swiped open empty.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        clSearchInfo.setPadding(getResources().getDimensionPixelOffset(R.dimen.text_left),
                getResources().getDimensionPixelOffset(R.dimen.appbar_top),
                getResources().getDimensionPixelOffset(R.dimen.text_left),
                getResources().getDimensionPixelOffset(R.dimen.small_top));

        BarUtils.setStatusBarVisibility(this, false);
        clSearchInput.setVisibility(View.GONE);
        // Both the BarUtils call and the window flag hide the status bar, so the screen starts
        // with no bar on top.
        setFullScreen(true);
        // Throws ClassCastException if the extra is of another type; a missing extra leaves
        // currentBean null and the next branch fails on getPriceScale.
        currentBean = (QuotesListBean) getIntent().getSerializableExtra("quotest_data");
        newChart = getIntent().getBooleanExtra("quotest_data_new_chart", false);
        currentItem = getIntent().getIntExtra("quotest_data_new_chart_current_item", 0);

        // Each branch sets its presenter's decimal count from the bean's price scale before
        // building the chart pager, so the chart is drawn with that precision.
        if (newChart) {
            quotesDetailPresenter.decimals = currentBean.getPriceScale();
            // With the default item 0 the settings icon starts hidden, matching the page-change
            // rule below.
            imgLineSet.setVisibility(currentItem == 0 ? View.INVISIBLE : View.VISIBLE);
            rlTitleNew.setVisibility(View.VISIBLE);
            quotesDetailPresenter.setupKLine(context, vpDetailsLine, tabDetailsLine, currentBean, true, currentItem, getSupportFragmentManager());
            quotesDetailPresenter.requestSymbolDetail(currentBean.getSymbolCode());
        } else {
            rlTitleOld.setVisibility(View.VISIBLE);
            presenter.priceScale = currentBean.getPriceScale();
            presenter.setupKLinePager(context, vpDetailsLine, tabDetailsLine, currentBean, true, getSupportFragmentManager());
        }

        tabDetailsLine.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab pick is reported to analytics with the current symbol, its description
                // and the tab's label text.
                AnalyticsUtils.getInstance().changeKLineSet(currentBean.getSymbolCode(), currentBean.getDescription(), tab.getText().toString());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        vpDetailsLine.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page 0 in new-chart mode hides the icon; in old-chart mode it shows on
                // every page.
                imgLineSet.setVisibility(newChart && position == 0 ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //text colons
        formatHintColons();
    }

    @Override
    public void showQuotesTabItems(List<QuotesTabBean> list) {
        // Called back after onSymbolTitleClick asked for the tab list; builds the drawer's tabs,
        // then unlocks and opens the drawer.
        presenter.setupTabsWithPager(quotesListViewPager, quotesListTabs, list);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        drawerLayout.openDrawer(Gravity.START);
    }

    @Override
    protected void setupContent() {
        // A throwaway list presenter asks for all symbols in the current symbol's category; the
        // reply comes back in showQuotesListGroups.
        new QuotesListPresenter(this).requestQuotesList(currentBean.getCategoryCode());
    }

    @Override
    protected QuotesDetailPresenter2 createPresenter() {
        // The two extra presenters are kept in fields because initData and the event handlers call
        // them directly; only QuotesDetailPresenter2 is returned as the base presenter.
        quotesDetailPresenter = new QuotesDetailPresenter(this);
        quotesTabPresenter = new QuotesTabPresenter(this);
        return new QuotesDetailPresenter2(this);
    }

    @Override
    public void showQuotesDetailItem(QuotesDetailBean bean) {

    }

    /**
     * Callers pass the ask first and the bid second; the second value fills the current-price, old
     * sell and new sell fields, the first fills both buy fields. Every view of both chart layouts
     * is written, whichever one is visible.
     */
    public void showPrices(String sellPrice, String buyPrice) {
        tvQuotesCurrentPrice.setText(buyPrice);
        tvQDSellPrice.setText(buyPrice);
        tvQDBuyPrice.setText(sellPrice);
        tvQDSellPriceNew.setText(buyPrice);
        tvQDBuyPriceNew.setText(sellPrice);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void klineTouch(KLineTouchEvent event) {
        // In new-chart mode the chart tab bar is hidden while the event reports the finger down
        // and shown again otherwise; old-chart mode ignores the event.
        if (event == null)
            return;
        else {
            if (newChart) {
                tabDetailsLine.setVisibility(event.isDown() ? View.INVISIBLE : View.VISIBLE);
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void oChangeQuotesTabEvent(ChangeQuotesTabEvent event) {
        if (event == null)
            return;
        // A symbol picked from the drawer closes it first, then switches the chart, the shared
        // bean, the detail request, the prices and the title texts to that symbol.
        if (drawerLayout.isOpen())
            drawerLayout.closeDrawer(Gravity.START);
        // Posted before currentBean changes; the event carries only the new symbol code, taken
        // straight from the event data.
        org.greenrobot.eventbus.EventBus.getDefault().post(new KLineChangeEvent(event.getData().getSymbolCode()));
        currentBean = event.getData();
        quotesDetailPresenter.requestSymbolDetail(currentBean.getSymbolCode());
        showPrices(Price.priceHandle(currentBean.getAsk()), Price.priceHandle(currentBean.getBid()));
        tvTitle.setText(currentBean.getSymbolCode());
        tvDes.setText(currentBean.getDescription());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeChartKLineEvent(ChangeChartKLineEvent event) {
        NLog.e("获取" + event.getTag().toString());
        // Reports the chart's new K-line tag to analytics under the current symbol.
        AnalyticsUtils.getInstance().changeKLineSet(currentBean.getSymbolCode(), currentBean.getDescription(), event.getTag());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        // The catch sends any failure inside this main-thread handler to Crashlytics instead of
        // letting it end the screen.
        try {
            // Updates are dropped while the app is in the background, for events whose id lacks
            // QUOTATION_LIST, and for data of any other symbol.
            if (BaseApp.isBackground)
                return;
            if (!event.getStrId().contains("QUOTATION_LIST"))
                return;
            if (event.getData() == null || !event.getData().getS().equals(currentBean.getSymbolCode()))
                return;
            // Every field except A, B, S and T is copied from currentBean, so the new bean keeps
            // the category, scale, tick size and trade state of the symbol on screen.
            QuotesListBean bean = new QuotesListBean(currentBean.getCategoryCode(), event.getData().getA(), event.getData().getB(), currentBean.getDescription(),
                    event.getData().getS(), currentBean.isSelect(),
                    currentBean.getTitle(), currentBean.getContent(), currentBean.getPriceScale(),
                    currentBean.isTradeOpen(), currentBean.getTickSize(), event.getData().getT());
            updateQuotesPrices(bean);
        } catch (Exception e) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @OnClick(R.id.img_line_set)
    public void onSetClicked(View view) {
        // New-chart mode opens the chart settings route; old-chart mode shows KLineSetDialog
        // inside this activity.
        if (newChart)
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/quotation/details/setting").navigation();
        else new KLineSetDialog().show(getSupportFragmentManager(), getClass().getName());
    }

    @Override
    public void onSpineerItemClick(String symbolCode) {
        // The chart switch is posted even when the code is not in quotesList; then currentBean
        // stays as it was and the prices below are shown again for the old symbol.
        org.greenrobot.eventbus.EventBus.getDefault().post(new KLineChangeEvent(symbolCode));
        for (QuotesListBean item : quotesList
        ) {
            // Stops at the first matching symbol code, so duplicate codes in the list resolve to
            // the earlier item.
            if (symbolCode.equals(item.getSymbolCode())) {
                currentBean = item;
                quotesDetailPresenter.requestSymbolDetail(currentBean.getSymbolCode());
                break;
            }
        }
        showPrices(Price.priceHandle(currentBean.getAsk()), Price.priceHandle(currentBean.getBid()));
    }

    @OnClick({R.id.tv_title_symbol})
    public void onSymbolTitleClick(View view) {
        // Tabs are requested only while the drawer is closed; the reply arrives in
        // showQuotesTabItems, which opens it.
        if (!drawerLayout.isOpen())
            quotesTabPresenter.requestQuotesTabAllList(false);
    }

    @Override
    public void showQuotesListGroups(List<QuotesListBean> list) {
        // A null reply keeps the previous list, so the spinner is rebuilt from old data rather
        // than emptied.
        if (list != null)
            quotesList = list;
        // The spinner items are derived from quotesList; picks from it arrive in
        // onSpineerItemClick because this activity registers itself as the click listener.
        spinnerItems = QuotesDataUtils.getInstance().getQuotestHorizontalData(quotesList);
        toolbarTitle.setItemsData(spinnerItems);
        toolbarTitle.showData(currentBean.getSymbolCode(), currentBean.getDescription());
        toolbarTitle.setItemClick(this);
        tvTitle.setText(currentBean.getSymbolCode());
        tvDes.setText(currentBean.getDescription());
    }

    @Override
    public void showPriceRiseFallList(List item) {
        QuotesDetailViewHelper.renderQuotesPriceList(this, item);
    }

    @Override
    public void showSymbolDetailItem(SymbolDetailBean bean) {
        // The four day figures are written as plain strings from the detail reply; after them the
        // change fields are recomputed from currentBean in both chart modes.
        tvTodayOpen.setText(bean.getO().toPlainString());
        tvYesterdayClose.setText(bean.getC().toPlainString());
        tvTodayHeight.setText(bean.getH().toPlainString());
        tvLow.setText(bean.getL().toPlainString());
        quotesDetailPresenter.updateQuotesInfo(currentBean, tvQuotesCurrentPrice, tvQuotesCurrentPriceMargin, tvQuotesCurrentPriceMarginPercentage, null);
    }

    @Override
    protected void onInitialized() {
        // Fills the price fields from the intent bean so they show values before the first live
        // price event arrives.
        showPrices(Price.priceHandle(currentBean.getAsk()), Price.priceHandle(currentBean.getBid()));
    }

    @Override
    public void showCouponItems(List couponList) {
        QuotesDetailViewHelper.renderCouponItems(this, couponList);
    }

    @Override
    public void showQuotesAllItem(QuotesAllBean bean) {
        QuotesDetailViewHelper.renderQuotesAll(this, bean);
    }

    @Override
    public void onSelfDataUpdated() {
        QuotesStateViewHelper.renderSelfDataUpdated(this);
    }

    /**
     * Both back icons, one in each title bar, close the screen.
     */
    @OnClick({R.id.img_return, R.id.img_return_new})
    public void onClicked(View view) {
        finish();
    }

    @Override
    public void retry() {
        MvpViewHelper.retry(this);
    }


    @Override
    public void showVoucherOrderInfo(VoucherTradeOrderPreInfoBean voucherTradeInfo) {
        QuotesDetailViewHelper.renderVoucherItem(this, voucherTradeInfo);
    }

    @Override
    public void showQuotesAllWithFlag(QuotesAllBean quotesAllBean, boolean isWarn) {
        QuotesDetailViewHelper.renderQuotesAllFlagged(this, quotesAllBean, isWarn);
    }

    @Override
    public void showQuotesTabListItems(List list) {
        QuotesStateViewHelper.renderQuotesTabRows(this, list);
    }

    @Override
    public void showQuotesListItems(List list) {
        QuotesTabViewHelper.renderQuotesTabItems(this, list);
    }

    @Override
    public void showQuotesListDetail(QuotesListBean bean) {
        QuotesDetailViewHelper.renderQuotesListDetail(this, bean);
    }

    @Override
    public void showQuotesTradeGenList(boolean reload, List tradeGenList) {
        QuotesTabViewHelper.renderQuotesTradeGenList(this, reload, tradeGenList);
    }

    /**
     * Messages from the presenters are ignored here.
     */
    @Override
    public void showQuotesMessage(String s) {

    }

    /**
     * Lifecycle binding, context and activity lookups are delegated to MvpViewHelper; getOInstance
     * returns this activity itself.
     */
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
    public Object getOInstance() {
        return this;
    }

    /**
     * Any change to the chart's index parameters is reported to analytics under the current
     * symbol; the event's own data is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChartIndexParamsChangeEvent(ChartDataHolder event) {
        AnalyticsUtils.getInstance().updateKLineSet(currentBean.getSymbolCode(), currentBean.getDescription());
    }
}
