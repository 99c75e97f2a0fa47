/*
 * Runs the quotation display settings screen: a preview quote row built from a fixed sample price,
 * a list of toggles loaded from local data, two grids for rise/fall color and list style, and two
 * switches. Each toggle reported through onResult updates the preview at once, is saved through
 * DataUtils and posted on EventBus, and sets settingsChanged so that leaving by back posts one
 * more change event. Grid picks stay pending in the changed flags and selected indices until the
 * OK menu item saves them and finishes the screen. The switches write their preference as soon as
 * they change.
 */
package com.galrotia.acube.ui.quotes.view.set;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selvenor.log.NLog;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.my.set.MoneyColorGlidAdapter;
import com.galrotia.acube.adapter.my.set.QuotesStyleGlidAdapter;
import com.galrotia.acube.adapter.quotes.QuotesSettingAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.view.BaseRVActivity;
import com.galrotia.acube.bean.quotes.QuotesSettingBean;
import com.galrotia.acube.bean.quotes.QuotesSettingListBean;
import com.galrotia.acube.bean.set.QuotesStyleBean;
import com.galrotia.acube.bean.set.RiseFallenBean;
import com.galrotia.acube.event.ListHolderChangeEvent;
import com.galrotia.acube.event.MoneyColorChangeEvent;
import com.galrotia.acube.event.QuotesStyleChangeEvent;
import com.galrotia.acube.event.ResultCallback;
import com.galrotia.acube.event.QuotesSettingsChangedEvent;
import com.galrotia.acube.event.QuotestSettingEvent;
import com.galrotia.acube.ui.quotes.presenter.QuotesTabPresenter;
import com.galrotia.acube.utils.data.AnalyticsUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.MyUtils;
import com.galrotia.acube.utils.data.PriceColorUtil;
import com.galrotia.acube.utils.data.QuotesDataUtils;
import com.galrotia.acube.utils.view.LineChartView;
import com.galrotia.acube.utils.view.PriceView;

import java.math.BigDecimal;
import java.util.List;

import contract.QuotesContract.QuotesTabContract.QuotesTabDataView;
import contract.QuotesStateViewHelper;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Registered with ARouter under the quotation setting path. Acts as the ResultCallback for toggle
 * rows and as the data view for QuotesTabPresenter, whose methods this class calls only for the
 * chart demo and the save menu item.
 */
@Route(extras = 1, path = "/quotation/setting")
public class QuotesSettingActivity extends BaseRVActivity<QuotesSettingListBean, QuotesTabPresenter> implements
        ResultCallback, QuotesTabDataView<QuotesSettingListBean> {


    @BindView(R.id.chart_view)
    LineChartView chartView;
    @BindView(R.id.tv_bid_price)
    PriceView tvBidPrice;
    @BindView(R.id.tv_ask_price)
    PriceView tvAskPrice;
    @BindView(R.id.tv_spread_value)
    TextView tvSpreadValue;
    @BindView(R.id.cl_quotes_bid_info)
    TextView clQuotesBidInfo;
    @BindView(R.id.cl_quotes_ask_info)
    TextView clQuotesAskInfo;
    @BindView(R.id.tv_quotes_top_price)
    TextView tvQuotesTopPrice;
    @BindView(R.id.tv_quotes_bottom_price)
    TextView tvQuotesBottomPrice;
    @BindView(R.id.tv_quotes_description)
    TextView tvQuotesDescription;
    @BindView(R.id.tv_quotes_limit)
    TextView tvQuotesLimit;
    @BindView(R.id.tv_quotes_time)
    TextView tvQuotesTime;

    @BindView(R.id.money_color_recycler_view)
    RecyclerView moneyColorRv;
    @BindView(R.id.quotes_list_style_recycler_view)
    RecyclerView quotesListStyleRecyclerView;
    @BindView(R.id.view_cover)
    View viewCover;

    @BindView(R.id.switch_shining)
    Switch switchShining;
    @BindView(R.id.switch_list_holder)
    Switch switchListHolder;
    @BindView(R.id.tv_price_shining)
    TextView tvPriceShining;

    /**
     * Kept so the grid click handlers can recolor and flag the save item; assigned in
     * onCreateOptionsMenu.
     */
    private MenuItem okMenuItem;
    /**
     * Rise/fall color options, built with the stored color marked selected; indexed by
     * selectedColorIndex when OK saves.
     */
    private List<RiseFallenBean> colorList;
    /**
     * List style options; indexed by selectedStyleIndex to get the code saved on OK.
     */
    private List<QuotesStyleBean> quotesStyleList;

    /**
     * Style code stored when the screen opened; a grid pick counts as a change only if its code
     * differs from this value.
     */
    private int quotesStyleCode;

    /**
     * Pending grid changes: nothing is written until the OK item is tapped, and picking the stored
     * option again sets the flag back to false.
     */
    boolean colorChanged, styleChanged;
    /**
     * Grid positions of the last pick; read only when the matching changed flag is true, and a
     * click sets the flag and the index together.
     */
    private int selectedColorIndex, selectedStyleIndex;
    /**
     * Set by any onResult call with a non-empty tag, whether or not the tag matched a case; read
     * only in onBackPressed.
     */
    private boolean settingsChanged;
    // Sample price shown in the preview
    private BigDecimal samplePrice = new BigDecimal("25.858");
    /**
     * Style used when no style is stored; the cover view is hidden only while this style is the
     * stored or picked one.
     */
    public static final int DEFAULT_QUOTES_STYLE = 4;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_quotes_setting;
    }

    @Override
    protected QuotesTabPresenter createPresenter() {
        return new QuotesTabPresenter(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initViews() {
        super.initViews();
        setTitleRes(R.string.Setting_Quotation);

        // Draws demo data into the preview chart; the style grid calls this again after each pick.
        presenter.showChartDemo(chartView);

        //价格默认数据
        String[] data = QuotesDataUtils.getInstance().getQuotesPrice(samplePrice);
        // Bid and ask are given the same formatted strings from the sample price.
        tvBidPrice.setText(data);
        tvAskPrice.setText(data);
        updateSettingsView();
        setupMoneyColorGrid();
        setupQuotesStyleGrid();
        tvPriceShining.setBackgroundResource(PriceColorUtil.getItemColorBgResource(true));
        // Both switches default to on when their key has never been written.
        switchShining.setChecked(SPUtils.getInstance().getBoolean("sp_price_shining", true));
        switchShining.setOnCheckedChangeListener((buttonView, onChecked) ->
                onPriceShiningSwitched(buttonView, onChecked)
        );
        switchListHolder.setChecked(SPUtils.getInstance().getBoolean("sp_list_holder", true));
        switchListHolder.setOnCheckedChangeListener((buttonView, onChecked) ->
                onListHolderSwitched(buttonView,onChecked)
        );
    }

    /**
     * Saves the list holder preference and posts ListHolderChangeEvent for subscribers; the price
     * shining handler below only saves its preference and posts nothing.
     */
    private static void onListHolderSwitched(CompoundButton buttonView, boolean onChecked) {
        SPUtils.getInstance().put("sp_list_holder", onChecked);
        EventBus.getDefault().post(new ListHolderChangeEvent());
    }
    private static void onPriceShiningSwitched(CompoundButton buttonView, boolean onChecked) {
        SPUtils.getInstance().put("sp_price_shining", onChecked);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onResult(boolean onChecked, String buttonTag) {
        try {
            if (StringUtils.isEmpty(buttonTag)) {
                return;
            }
            switch (buttonTag) {
                // INVISIBLE rather than GONE keeps the spread label's space in the layout, so the
                // row does not shift when it is hidden.
                case "key_quotation_spread_value":
                    // 优惠点数
                    tvSpreadValue.setVisibility(onChecked ? View.VISIBLE : View.INVISIBLE);
                    break;
                // On: white price text over bid and ask backgrounds set by PriceColorUtil. Off:
                // the backgrounds are tinted transparent and the text takes the buy and sell
                // colors instead. updateSettingsView repeats these two branches for the stored
                // value.
                case "key_quotation_self_color":
                    // 买卖报价自选颜色
                    if (onChecked) {
                        tvBidPrice.setTextColor(ContextCompat.getColor(this, R.color.white));
                        tvAskPrice.setTextColor(ContextCompat.getColor(this, R.color.white));
                        PriceColorUtil.getBuySellBackgroundColor(true, clQuotesBidInfo, false);
                        PriceColorUtil.getBuySellBackgroundColor(false, clQuotesAskInfo, false);
                    } else {
                        clQuotesBidInfo.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.transparent));
                        clQuotesAskInfo.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.transparent));
                        tvBidPrice.setTextColor(ContextCompat.getColor(this, PriceColorUtil.getBuySellColor(true)));
                        tvAskPrice.setTextColor(ContextCompat.getColor(this, PriceColorUtil.getBuySellColor(false)));
                    }
                    break;
                // High and low labels use GONE, so their space collapses when the option is off.
                case "key_quotation_top_bottom_price":
                    // 最高最低价
                    tvQuotesTopPrice.setVisibility(onChecked ? View.VISIBLE : View.GONE);
                    tvQuotesBottomPrice.setVisibility(onChecked ? View.VISIBLE : View.GONE);
                    break;
                // Rise/fall values and the chart share one area: turning either on hides the
                // other's views, but turning one off does not bring the other back. For example,
                // turning rise/fall on while the chart shows leaves the time GONE and the chart
                // INVISIBLE.
                case "key_quotation_rise_fall_value":
                    // 品种涨跌值
                    tvQuotesDescription.setVisibility(onChecked ? View.VISIBLE : View.GONE);
                    tvQuotesLimit.setVisibility(onChecked ? View.VISIBLE : View.INVISIBLE);
                    if (onChecked) {
                        tvQuotesTime.setVisibility(View.GONE);
                        chartView.setVisibility(View.INVISIBLE);
                    }
                    break;
                // Mirror of the rise/fall case: with the chart on, the description is GONE and the
                // limit INVISIBLE.
                case "key_quotation_chart_view":
                    // 走势图
                    tvQuotesTime.setVisibility(onChecked ? View.VISIBLE : View.GONE);
                    chartView.setVisibility(onChecked ? View.VISIBLE : View.INVISIBLE);
                    if (onChecked) {
                        tvQuotesDescription.setVisibility(View.GONE);
                        tvQuotesLimit.setVisibility(View.INVISIBLE);
                    }
                    break;
            }
            // Reached for every non-empty tag, so the save and the event run on each toggle rather
            // than only when leaving.
            settingsChanged = true;

            DataUtils.getInstance().saveQuotesSettingData(buttonTag, onChecked);
            EventBus.getDefault().post(new QuotestSettingEvent(buttonTag, onChecked));
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void updateSettingsView() {
        QuotesSettingBean quotesSettingBean = DataUtils.getInstance().getQuotesSettingData();
        // 优惠点数
        tvSpreadValue.setVisibility(quotesSettingBean.isSpreadValue() ? View.VISIBLE : View.INVISIBLE);
        // 买卖报价自选颜色
        if (quotesSettingBean.isSelfColor()) {
            tvBidPrice.setTextColor(ContextCompat.getColor(this, R.color.white));
            tvAskPrice.setTextColor(ContextCompat.getColor(this, R.color.white));
            PriceColorUtil.getBuySellBackgroundColor(true, clQuotesBidInfo, false);
            PriceColorUtil.getBuySellBackgroundColor(false, clQuotesAskInfo, false);
        } else {
            clQuotesBidInfo.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.transparent));
            clQuotesAskInfo.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.transparent));
            tvBidPrice.setTextColor(ContextCompat.getColor(this, PriceColorUtil.getBuySellColor(true)));
            tvAskPrice.setTextColor(ContextCompat.getColor(this, PriceColorUtil.getBuySellColor(false)));
        }
        // 最高最低价
        tvQuotesTopPrice.setVisibility(quotesSettingBean.isTopBottomPrice() ? View.VISIBLE : View.GONE);
        tvQuotesBottomPrice.setVisibility(quotesSettingBean.isTopBottomPrice() ? View.VISIBLE : View.GONE);
        // 品种涨跌值
        tvQuotesDescription.setVisibility(quotesSettingBean.isRiseFall() ? View.VISIBLE : View.GONE);
        tvQuotesLimit.setVisibility(quotesSettingBean.isRiseFall() ? View.VISIBLE : View.INVISIBLE);
        if (quotesSettingBean.isRiseFall()) {
            tvQuotesTime.setVisibility(View.GONE);
            chartView.setVisibility(View.INVISIBLE);
        }
        // 走势图
        tvQuotesTime.setVisibility(quotesSettingBean.isChartView() ? View.VISIBLE : View.GONE);
        chartView.setVisibility(quotesSettingBean.isChartView() ? View.VISIBLE : View.INVISIBLE);
        if (quotesSettingBean.isChartView()) {
            tvQuotesDescription.setVisibility(View.GONE);
            tvQuotesLimit.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * The settings list is local data, so pull-to-refresh, load-more and dividers are all turned
     * off here and in the two overrides below.
     */
    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    protected boolean isDividerVisible() {
        return false;
    }

    @Override
    protected void fetchPage(int page) {
        onLoad(false, DataUtils.getInstance().initQuotesSettingData(this));
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<QuotesSettingListBean> list) {
        return new QuotesSettingAdapter(list, this);
    }

    @Override
    public void onBackPressed() {
        if (settingsChanged) {
            EventBus.getDefault().post(new QuotesSettingsChangedEvent());
        }
        super.onBackPressed();
    }

    /**
     * The MVP view methods below delegate to MvpViewHelper and QuotesStateViewHelper and add no
     * logic of their own.
     */
    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public Activity getActivity() {
        return MvpViewHelper.getActivity(this);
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
    public void onSelfDataUpdated() {
        QuotesStateViewHelper.renderSelfDataUpdated(this);
    }

    @Override
    public void showQuotesTabItems(List items) {
        QuotesStateViewHelper.renderQuotesTabs(this, items);
    }

    @Override
    public void showQuotesTabListItems(List items) {
        QuotesStateViewHelper.renderQuotesTabRows(this, items);
    }

    @Override
    public void retry() {
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_region_set, menu);
        okMenuItem = menu.findItem(R.id.item_region_ok);
        presenter.setSaveMenuItem(okMenuItem, R.color.black_AAA, false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int postion) {
        super.onItemClick(adapter, view, postion);
        if (null == dataList || dataList.size() <= 0) {
            return;
        }
        // Code -1 opens the color settings page
        if (dataList.get(postion).getCode() == -1) {
            ARouter.getInstance().build("/app/color")
                    .navigation();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_region_ok) {
            if (colorChanged) {
                PriceColorUtil.getInstance().saveRiseFallenColor(colorList.get(selectedColorIndex));
                // Analytics gets the one-based position as plain text: selectedColorIndex 2 gives
                // "3".
                AnalyticsUtils.getInstance().setSwitchRiseFallColor(new BigDecimal(selectedColorIndex).add(new BigDecimal(1)).stripTrailingZeros().toPlainString());
                EventBus.getDefault().post(new MoneyColorChangeEvent());
            }
            if (styleChanged) {
                // Saves the style code, and the event carries the same code to subscribers.
                SPUtils.getInstance().put("sp_quotes_style", quotesStyleList.get(selectedStyleIndex).getCode());
                EventBus.getDefault().post(new QuotesStyleChangeEvent(quotesStyleList.get(selectedStyleIndex).getCode()));
            }
            finish();
        }
        return true;
    }

    /**
     * Builds the color grid in two columns with dp_10 spacing. A click marks the new position,
     * records it, and sets colorChanged only when its code differs from the stored color. While
     * either grid has a pending change, the save item turns dark and gets a true flag.
     */
    private void setupMoneyColorGrid() {
        colorList = MyUtils.getInstance().initColorSelectStatus(PriceColorUtil.getInstance().getRiseFallenColor().getCode());
        MoneyColorGlidAdapter adapter = new MoneyColorGlidAdapter(colorList);
        UIUtils.setGridView(this, moneyColorRv, 2,
                getResources().getDimensionPixelSize(R.dimen.dp_10), false);
        moneyColorRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                MyUtils.getInstance().setSelectStatus(colorList, position);
                adapter.notifyDataSetChanged();
                selectedColorIndex = position;
                colorChanged = colorList.get(position).getCode() != PriceColorUtil.getInstance().getRiseFallenColor().getCode();
                presenter.setSaveMenuItem(okMenuItem, colorChanged || styleChanged ? R.color.black_222 : R.color.black_AAA, colorChanged || styleChanged);
            }
        });
    }


    /**
     * Same flow for list styles, compared against quotesStyleCode. Each pick also shows or hides
     * the cover view and redraws the demo chart. For example, with stored style 4, a pick whose
     * code is 4 leaves styleChanged false and the cover hidden.
     */
    private void setupQuotesStyleGrid() {
        quotesStyleCode = SPUtils.getInstance().getInt("sp_quotes_style", DEFAULT_QUOTES_STYLE);
        quotesStyleList = DataUtils.getInstance().getQuotesStyleListData(this, quotesStyleCode);
        viewCover.setVisibility(quotesStyleCode == DEFAULT_QUOTES_STYLE ? View.GONE : View.VISIBLE);
        QuotesStyleGlidAdapter adapter = new QuotesStyleGlidAdapter(quotesStyleList);
        UIUtils.setGridView(this, quotesListStyleRecyclerView, 2,
                getResources().getDimensionPixelSize(R.dimen.dp_10), false);
        quotesListStyleRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                MyUtils.getInstance().setSelectStatus(quotesStyleList, position);
                selectedStyleIndex = position;
                adapter.notifyDataSetChanged();
                viewCover.setVisibility(quotesStyleList.get(position).getCode() == DEFAULT_QUOTES_STYLE ? View.GONE : View.VISIBLE);
                styleChanged = quotesStyleList.get(position).getCode() != quotesStyleCode;
                presenter.setSaveMenuItem(okMenuItem, styleChanged || colorChanged ? R.color.black_222 : R.color.black_AAA, styleChanged || colorChanged);
                presenter.showChartDemo(chartView);
            }
        });
    }
}
