/*
 * Drives a quote detail screen: it builds the chart-interval pager with its tab strip and "more"
 * popup, sends data requests through a model, and hands each model result back to the view.
 * Request methods put parameters into an ArrayMap and call the model; the model calls back the
 * set* listener methods, which store what later steps need and forward to the view. Shared state
 * links the steps: symbolDetailBean is cached from callbacks and read when prices tick, allTabList
 * maps interval labels to pager pages, and popupWindow must be built before the "more" tab is
 * used. priceScale sets rounding and the spread unit.
 */
package com.galrotia.acube.ui.quotes.presenter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selvenor.date.DateFormatUtils;
import com.selvenor.json.JsonUtils;
import com.selvenor.json.TimeBean;
import com.selvenor.log.NLog;
import com.selvenor.ui.UIUtils;
import com.selvenor.viewpager.MyViewPager;
import com.selvenor.viewpager.NoScrollViewPager;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.quotes.TabAdapter;
import com.galrotia.acube.adapter.quotes.detail.SimpleCheckTextAdapter;
import com.galrotia.acube.adapter.section.SPKLineAdapter;
import com.galrotia.acube.adapter.section.SPPositionPendingAdapter;
import com.galrotia.acube.adapter.section.SPQuotesDetailFragmentAdapter;
import com.galrotia.acube.base.mvp.BaseOPresenter;
import com.galrotia.acube.bean.base.TableBean;
import com.galrotia.acube.bean.quotes.PriceRiseFallBean;
import com.galrotia.acube.bean.quotes.QuotesAllBean;
import com.galrotia.acube.bean.quotes.QuotesDetailBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.quotes.SymbolDetailBean;
import com.galrotia.acube.bean.trade.CouponDiscountInfo;
import com.galrotia.acube.bean.trade.VoucherTradeOrderPreInfoBean;
import com.galrotia.acube.databinding.FragmentQuotesDetailLinesBinding;
import com.galrotia.acube.databinding.FragmentQuotesDetailNewBinding;
import com.galrotia.acube.ui.quotes.contract.QuotationContract;
import com.galrotia.acube.ui.quotes.model.QuotationDetailModel;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.PageDataUtils;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.PriceColorUtil;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.view.PercentBarView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * Acts both as the presenter the view calls and as the listener the model reports back to, so one
 * object closes the request/response loop.
 */
public class NewQuotationDetailPresenter extends BaseOPresenter<QuotesDetailBean, QuotationContract.QuotationDetailInterface.QuotationDetailView>
        implements QuotationContract.QuotationDetailInterface.NewQuotationDetailPresenter
        , QuotationContract.QuotationDetailInterface.QuotationDetailListener {
    /**
     * Decimal places used by this presenter: passed to the chart adapter, used to round the rate
     * in onChangeTopPrice and to scale the bid/ask spread in onChangePrice.
     */
    public int priceScale = 2;
    /**
     * Created in the constructor with this presenter as its listener, so every result comes back
     * through the set* methods below.
     */
    private QuotationContract.QuotationDetailInterface.QuotationDetailModel model;

    /**
     * Null until setQuotesDetailAll or setSymbolDetail runs; while null, onChangeTopPrice updates
     * only the top price and skips rate, percent and colours.
     */
    public SymbolDetailBean symbolDetailBean;


    public NewQuotationDetailPresenter(QuotationContract.QuotationDetailInterface.QuotationDetailView view) {
        super(view);
        model = new QuotationDetailModel(this);

    }


    /**
     * setupWithViewPager is called after setAdapter so the tab titles come from the adapter that
     * was just set.
     */
    public void initViewPager(MyViewPager viewPager, TabLayout tabsSCD, QuotesListBean itemBean) {
        List<TableBean> tabsAll = PageDataUtils.getInstance().initQuotesDetailTabData(getContext());
        SPQuotesDetailFragmentAdapter sPQuotesDetailFragmentAdapter = new SPQuotesDetailFragmentAdapter(getContext(), tabsAll, itemBean, getFragmentManager());
        viewPager.setAdapter(sPQuotesDetailFragmentAdapter);
        tabsSCD.setupWithViewPager(viewPager);
        tabsSCD.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    /**
     * Filled only by the binding-based initNewLineSPPager, with the time-share entry prepended, so
     * an index in this list is also the pager page index.
     */
    private List<TimeBean.DataBean> allTabList;//所有分时数据

    public void initNewLineSPPager(Context context, NoScrollViewPager vpDetailsLine, TabLayout detailsLineTab,
                                   QuotesListBean itemBean, boolean isHorizontal, FragmentManager fragmentManager) {
        // Same setup starting on the first page (time-share).
        initNewLineSPPager(context, vpDetailsLine, detailsLineTab, itemBean, isHorizontal, 0, fragmentManager);
    }

    /**
     * Returns without doing anything when the symbol code is empty; any exception thrown here,
     * such as from a null bid in toPlainString, is logged and not rethrown.
     */
    public void initNewLineSPPager(Context context, NoScrollViewPager vpDetailsLine, TabLayout detailsLineTab,
                                   QuotesListBean itemBean, boolean isHorizontal, int currentItem, ImageView ivFullScreen,
                                   ImageView ivSetting, FragmentManager fragmentManager) {
        try {
            if (StringUtils.isEmpty(itemBean.getSymbolCode())) {
                return;
            }
            List<TimeBean.DataBean> timeList = JsonUtils.getTimeDat(context).getData();
            // Puts the time-share entry at index 0 so page 0 is the time-share chart and the
            // loaded intervals follow from page 1.
            timeList.add(0, new TimeBean.DataBean(context.getString(R.string.Deal_Time), "MINUTE1"));
            SPKLineAdapter sPKLineAdapter = new SPKLineAdapter(true, context, timeList,
                    itemBean.getSymbolCode(), itemBean.getBid().toPlainString(), isHorizontal, fragmentManager, priceScale, true);
            vpDetailsLine.setNoScroll(true);
            vpDetailsLine.setAdapter(sPKLineAdapter);
            detailsLineTab.setupWithViewPager(vpDetailsLine);
            detailsLineTab.setTabMode(TabLayout.MODE_SCROLLABLE);
            // The page listener is added after the first page is set, so the margin and visibility
            // below change only on later page switches.
            vpDetailsLine.setCurrentItem(currentItem);
            // The 7-argument overload passes null here and gets no listener; ivSetting is used
            // inside without its own null check, so a caller passing ivFullScreen must pass
            // ivSetting too.
            if (ivFullScreen != null) {
                vpDetailsLine.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivFullScreen.getLayoutParams();
                        // Bottom margin of the full-screen button is dp_30 on the time-share page
                        // and dp_180 on any other page; the settings icon shows only off page 0.
                        layoutParams.setMargins(0, 0, 0, ivFullScreen.getContext().getResources().getDimensionPixelOffset(position == 0 ? R.dimen.dp_30 : R.dimen.dp_180));
                        ivSetting.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                    }
                });
            }
        } catch (Exception exception) {
            NLog.e(exception);
        }

    }

    /**
     * Null until initPopupWindow runs; showDateList returns early while it is null.
     */
    PopupWindow popupWindow;

    /**
     * Builds the dropdown listing the intervals that do not fit in the tab strip; a transparent
     * background with focusable and outside-touchable set lets a tap outside close it.
     */
    public void initPopupWindow(FragmentQuotesDetailLinesBinding binding) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_check_text_list, null);
        popupWindow = new PopupWindow(getContext());
        popupWindow.setContentView(view);
        popupWindow.setWidth(binding.tabMoreLayout.getWidth());
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // On close the arrow turns black if the "more" tab holds the current selection,
                // grey otherwise.
                binding.tabMoreIcon.setImageResource(binding.tabMoreLayout.isSelected() ? R.drawable.black_triangle_round : R.drawable.gray_triangle_round);
                binding.tabMoreIcon.setSelected(false);
            }
        });
        List<TimeBean.DataBean> timeList = JsonUtils.getTimeDat(binding.tabMoreLayout.getContext()).getData();
        // The tab strip shows allTabList indices 0 to 4, which is this data with one entry
        // prepended, so raw index 4 onward are the intervals left out of the strip; for raw
        // [a,b,c,d,e,f] the strip is [time,a,b,c,d] and the popup is [e,f].
        List<TimeBean.DataBean> tabList = timeList.subList(4, timeList.size());
        initDateListAdapter(binding, (RecyclerView) view.findViewById(R.id.recycler_view_date), popupWindow, tabList);

        binding.tabMoreLayout.setOnClickListener(v -> {
            setMoreUiStatus(binding);

        });


    }

    /**
     * Three cases: "more" already selected with the popup hidden opens the popup; the label still
     * reading the default "more" text toggles the popup; otherwise a previously picked interval is
     * reselected by moving the pager to its page and clearing the strip selection with -1.
     */
    private void setMoreUiStatus(FragmentQuotesDetailLinesBinding binding) {
        if (binding.tabMoreLayout.isSelected() && !popupWindow.isShowing()) {
            showDateList(binding, true);
            binding.tabMoreIcon.setSelected(true);
        } else {
            if (binding.tvTabMore.getText().toString().equals(getContext().getString(R.string.Deal_Share_More))) {
                showDateList(binding, !popupWindow.isShowing());
                binding.tabMoreIcon.setSelected(true);
                binding.tabMoreIcon.setImageResource(R.drawable.gray_triangle_round);
            } else {
                binding.tabMoreLayout.setSelected(true);
                binding.tabMoreIcon.setSelected(false);
                binding.tabMoreIcon.setImageResource(R.drawable.black_triangle_round);
                binding.detailsPager.setCurrentItem(getCurrentPositionByDesc(binding.tvTabMore.getText().toString()));
                if (binding.tabRecycler.getAdapter() instanceof TabAdapter) {
                    ((TabAdapter) binding.tabRecycler.getAdapter()).setSelectedPosition(-1);
                    binding.tabRecycler.getAdapter().notifyDataSetChanged();
                }

            }
        }

    }

    /**
     * Linear search of allTabList by label, returning the first match; an empty label, a null list
     * or no match gives 0, the time-share page.
     */
    private int getCurrentPositionByDesc(String desc) {
        if (allTabList != null && !StringUtils.isEmpty(desc)) {
            for (int i = 0; i < allTabList.size(); i++) {
                if (desc.equals(allTabList.get(i).getDesc())) {
                    return i;
                }
            }
        }
        return 0;
    }

    SimpleCheckTextAdapter simpleTextAdapter;

    /**
     * Picking an item sets the "more" label, marks "more" selected, clears the strip selection,
     * moves the pager, then closes the popup; that close runs onDismiss, which sees the selection
     * and shows the black arrow.
     */
    private void initDateListAdapter(FragmentQuotesDetailLinesBinding binding, RecyclerView rvDateList, PopupWindow popupWindow, List<TimeBean.DataBean> tabList) {
        simpleTextAdapter = new SimpleCheckTextAdapter(tabList);
        UIUtils.setRecyclerDes(getContext(), rvDateList, 0);
        rvDateList.setAdapter(simpleTextAdapter);
        simpleTextAdapter.setOnItemClickListener((adapter, view, position) -> {
            binding.tvTabMore.setText(tabList.get(position).getDesc());
            binding.tabMoreLayout.setSelected(true);
            if (binding.tabRecycler.getAdapter() instanceof TabAdapter) {
                ((TabAdapter) binding.tabRecycler.getAdapter()).setSelectedPosition(-1);
                binding.tabRecycler.getAdapter().notifyDataSetChanged();
            }
            binding.detailsPager.setCurrentItem(getCurrentPositionByDesc(tabList.get(position).getDesc()));
            popupWindow.dismiss();
        });
    }

    /**
     * Size is recomputed on each call from where the anchor is now; the height reaches from the
     * anchor's bottom edge to the screen bottom, e.g. screen 2000, anchor top 600, anchor height
     * 100 gives 1300.
     */
    public void showDateList(FragmentQuotesDetailLinesBinding binding, boolean isShow) {
        if (popupWindow == null) {
            return;
        }
        int[] location = new int[2];
        binding.tabMoreLayout.getLocationOnScreen(location);
        popupWindow.setWidth(binding.tabMoreLayout.getWidth());
        popupWindow.setHeight(ScreenUtils.getScreenHeight() - location[1] - binding.tabMoreLayout.getHeight());
        if (isShow) {
            popupWindow.showAsDropDown(binding.tabMoreLayout, 0, 0);
        } else {
            popupWindow.dismiss();
        }
    }

    /**
     * Binding-based setup: the popup is built first so popupWindow exists before any tab click,
     * allTabList is stored for label lookup, and the first five entries form the strip; fewer than
     * five entries makes subList throw, which is caught and logged.
     */
    public void initNewLineSPPager(Context context, FragmentQuotesDetailLinesBinding binding,
                                   QuotesListBean itemBean, boolean isHorizontal, int currentItem, FragmentManager fragmentManager) {
        try {
            if (StringUtils.isEmpty(itemBean.getSymbolCode())) {
                return;
            }

            initPopupWindow(binding);
            allTabList = JsonUtils.getTimeDat(context).getData();
            allTabList.add(0, new TimeBean.DataBean(context.getString(R.string.Deal_Time), "MINUTE1"));
            SPKLineAdapter sPKLineAdapter = new SPKLineAdapter(true, context, allTabList,
                    itemBean.getSymbolCode(), itemBean.getBid().toPlainString(), isHorizontal, fragmentManager, priceScale, true);
            binding.detailsPager.setNoScroll(true);
            binding.detailsPager.setAdapter(sPKLineAdapter);
            List<TimeBean.DataBean> tabList = allTabList.subList(0, 5);
            TabAdapter tabAdapter = new TabAdapter(getContext());
            tabAdapter.setData(tabList);
            // A start page beyond the strip leaves no strip tab selected, e.g. currentItem 6 with
            // five tabs gives -1.
            tabAdapter.setSelectedPosition(currentItem < tabList.size() ? currentItem : -1);
            binding.tabRecycler.setAdapter(tabAdapter);
            UIUtils.setHorizontal(getContext(), binding.tabRecycler);
            tabAdapter.setOnItemClickListener(new TabAdapter.OnItemClickListener2() {
                @Override
                public void onItemClick(int position, TimeBean.DataBean item) {
                    binding.detailsPager.setCurrentItem(position);
                    binding.tabMoreLayout.setSelected(false);
                    binding.tabMoreIcon.setImageResource(R.drawable.gray_triangle_round);
                }
            });

            binding.detailsPager.setCurrentItem(currentItem);
            // Same margin rule as the other overload, applied to the horizontal-switch image; no
            // settings icon here.
            binding.detailsPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.checkHorizontalImage.getLayoutParams();
                    layoutParams.setMargins(0, 0, 0, binding.checkHorizontalImage.getContext().getResources().getDimensionPixelOffset(position == 0 ? R.dimen.dp_30 : R.dimen.dp_180));
                }
            });
        } catch (Exception exception) {
            NLog.e(exception);
        }
    }

    public void initNewLineSPPager(Context context, NoScrollViewPager vpDetailsLine, TabLayout detailsLineTab,
                                   QuotesListBean itemBean, boolean isHorizontal, int currentItem, FragmentManager fragmentManager) {
        // Passing null icons means no page-change listener is added.
        initNewLineSPPager(context, vpDetailsLine, detailsLineTab, itemBean, isHorizontal, currentItem, null, null, fragmentManager);
    }

    @Override
    public void requestQuotesAll(String symbolCode, boolean isWarn) {
        ArrayMap<String, String> param = new ArrayMap();
        // Both keys carry the same symbol code, with an empty string for null or empty.
        param.put("symbolCode", StringUtils.isEmpty(symbolCode) ? "" : symbolCode);
        param.put("symbolCodeList", !StringUtils.isEmpty(symbolCode) ? symbolCode : "");
        // accountId is sent only when a user is logged in and the account id is not "0"; other
        // requests below use the same rule.
        if (AccountManager.getInstance().isLogin() && !AccountManager.getInstance().getUser().getAccountId().equals("0")) {
            param.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        }
        model.requestQuotesAll(param, isWarn);
    }

    @Override
    public void requestQuotesDetail(int type, String symbolCode) {
        ArrayMap<String, String> param = new ArrayMap();
        // The key depends on type: 3 sends symbolCode, 2 dealId, anything else orderId; e.g. type
        // 1 sends orderId to the pending-order detail request.
        param.put(type == 3 ? "symbolCode" : type == 2 ? "dealId" : "orderId", StringUtils.isEmpty(symbolCode) ? "" : symbolCode);
        if (AccountManager.getInstance().isLogin() && !AccountManager.getInstance().getUser().getAccountId().equals("0")) {
            param.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        }
        // Only types 0 to 3 reach the model; any other type builds the map and sends nothing.
        if (type == 0) {
            model.requestQuotesHoldDetail(param);
        }
        if (type == 1) {
            model.requestQuotesPendingDetail(param);
        }
        if (type == 2) {
            model.requestQuotesCloseDetail(param);
        }

        if (type == 3) {
            model.requestQuotesDetail(param);
        }
    }

    @Override
    public void requestQuotesInfoList(String symbolCode, String jumpType) {
        ArrayMap<String, String> param = new ArrayMap();
        param.put("symbolCode", StringUtils.isEmpty(symbolCode) ? "" : symbolCode);
        param.put("jumpType", !StringUtils.isEmpty(jumpType) ? jumpType : "");
        model.requestQuotesInfoList(param);
    }

    @Override
    public void requestQuotesDetailInfo(String symbolCodes, boolean isRefresh) {
        ArrayMap<String, String> param = new ArrayMap();
        if (AccountManager.getInstance().isLogin() && !AccountManager.getInstance().getUser().getAccountId().equals("0")) {
            param.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        }
        param.put("symbolCodeList", StringUtils.isEmpty(symbolCodes) ? "" : symbolCodes);
        model.requestQuotesDetailInfo(param, isRefresh);
    }

    @Override
    public void requestSymbolDetail(String symbolCodes) {
        model.requestSymbolDetail(symbolCodes, true);

    }

    @Override
    public void requestRiseFallList(String symbolCodes) {
        ArrayMap<String, String> param = new ArrayMap();
        if (AccountManager.getInstance().isLogin() && !AccountManager.getInstance().getUser().getAccountId().equals("0")) {
            param.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        }
        param.put("symbolCode", StringUtils.isEmpty(symbolCodes) ? "" : symbolCodes);
        model.requestRiseFallList(param);
    }

    @Override
    public void requestVoucherTradeOrderPre(String symbolCode) {
        ArrayMap<String, String> param = new ArrayMap();
        // Unlike the other builders, accountId is added without the login check and symbolCode is
        // passed exactly as given.
        param.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        param.put("symbolCode", symbolCode);
        model.requestVoucherTradeOrderPre(param);
    }

    @Override
    public void requestOpenCouponList() {
        model.requestOpenCouponList();
    }

    /**
     * Lets callers choose isRefresh; the interface overload above always passes true.
     */
    public void requestSymbolDetail(String symbolCodes, boolean isRefresh) {
        model.requestSymbolDetail(symbolCodes, isRefresh);
    }

    //listener
    @Override
    public void setQuotesAllByRefreshFragment(QuotesAllBean quotesAllBean) {
        view.getQuotesAllByRefreshFragment(quotesAllBean);
    }

    @Override
    public void setQuotesDetailAll(QuotesAllBean quotesAllBean, boolean isWarn) {
        // The bean is cached before the view is told, so price ticks handled after this callback
        // can use it.
        symbolDetailBean = quotesAllBean.getSymbolTradeDetailsDTO();
        view.getQuotesDetailAll(quotesAllBean, isWarn);
    }

    @Override
    public void setQuotesInfoJson(String strJson) {
        view.getQuotesInfoJson(strJson);
    }

    @Override
    public void setDetailInfoJson(QuotesDetailBean detailBean) {
        view.getDetailInfoJson(detailBean);
    }

    @Override
    public void setQuoteDetailInfo(QuotesListBean quotesListBean) {
        view.getQuoteDetailInfo(quotesListBean);
    }

    @Override
    public void setSymbolDetail(SymbolDetailBean symbolDetailBean) {
        // Replaces any bean cached by setQuotesDetailAll.
        this.symbolDetailBean = symbolDetailBean;
        view.getSymbolDetail(symbolDetailBean);
    }

    @Override
    public void setRiseFallList(List<PriceRiseFallBean> riseFallList) {
        view.getRiseFallList(riseFallList);
    }

    @Override
    public void setOpenCouponList(List<CouponDiscountInfo> riseFallList) {
        view.getOpenCouponList(riseFallList);
    }

    @Override
    public void setVoucherTradeOrderPre(VoucherTradeOrderPreInfoBean voucherTradeOrderPreInfoBean) {
        view.getVoucherTradeOrderPreInfo(voucherTradeOrderPreInfoBean);

    }


    @Override
    public Object getOInstance() {
        return view.getOInstance();
    }

    /**
     * Same update without the buy/sell words in front of the prices.
     */
    public void onChangePrice(QuotesListBean info, TextView tvQDSellPrice, TextView tvQDBuyPrice,
                              TextView tvPriceDifference, QuotesListBean itemBean) {
        onChangePrice(info, tvQDSellPrice, tvQDBuyPrice, tvPriceDifference, itemBean, false);
    }

    /**
     * Sell shows the bid and buy shows the ask; a null info leaves the views unchanged.
     */
    public void onChangePrice(QuotesListBean info, TextView tvQDSellPrice, TextView tvQDBuyPrice,
                              TextView tvPriceDifference, QuotesListBean itemBean, boolean
                                      isTextShowBS) {
        if (info == null) {
            return;
        }

        tvQDSellPrice.setText((isTextShowBS ? getContext().getString(R.string.Deal_Sell) + " " : "") + Price.priceHandle(info.getBid()));
        tvQDBuyPrice.setText((isTextShowBS ? getContext().getString(R.string.Deal_Buy) + " " : "") + Price.priceHandle(info.getAsk()));

        if (tvPriceDifference != null) {
            // Spread in units of the last price digit: bid 1.2345 and ask 1.2340 with priceScale 2
            // give 0.0005 times 100, shown as 0.05 once trailing zeros are stripped.
            BigDecimal difference = info.getBid().subtract(info.getAsk()).abs();
            tvPriceDifference.setText(difference.multiply(BigDecimal.valueOf(Math.pow(10, priceScale))).stripTrailingZeros().toPlainString());
        }


    }

    /**
     * Writes the new bid into the cached bean as its current value before reading the bean's rate
     * and rate percent.
     */
    public void onChangeTopPrice(QuotesListBean info, TextView tvQDTopPrice, TextView tvQDPriceRate,
                                 TextView tvQDPriceRatePercent, TextView tvCurrent) {
        if (info == null) {
            return;
        }
        tvQDTopPrice.setText(Price.priceHandle(info.getBid()));
        if (symbolDetailBean != null) {
            symbolDetailBean.setCurrent(info.getBid());
            // The rate is rounded half-up to priceScale, e.g. 0.125 at scale 2 shows as 0.13.
            tvQDPriceRate.setText(DataUtils.getInstance().format2Add(symbolDetailBean.getRate().setScale(priceScale, RoundingMode.HALF_UP)));
            tvQDPriceRatePercent.setText(symbolDetailBean.getRatePercent());
            if (tvCurrent != null) {
                tvCurrent.setText(Price.priceHandle(info.getBid()));
                // Colour comes from comparing the bid with the bean's getC value.
                setTextColor(info.getBid(), tvCurrent, symbolDetailBean.getC());
            }

            setTextColor(info.getBid(), tvQDTopPrice, symbolDetailBean.getC());
            setTextColor(info.getBid(), tvQDPriceRate, symbolDetailBean.getC());
            setTextColor(info.getBid(), tvQDPriceRatePercent, symbolDetailBean.getC());
        }
    }

    /**
     * A null time leaves the bottom bar as it was; the header backgrounds turn grey in both cases.
     */
    public void setNextOpenTimeVisible(FragmentQuotesDetailNewBinding bindingTop, BigDecimal nextOpenTime) {
        if (nextOpenTime != null) {
            bindingTop.bottomBarLayout.setVisibility(View.VISIBLE);
            bindingTop.changeText.setText(getContext().getString(R.string.Quotation_NextOpenTime)
                    + ": " + DateFormatUtils.getDateAll(nextOpenTime.longValue()));
        }
        // setBackgroundTintList exists from API 21, so older devices get a grey rounded drawable
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            bindingTop.headerLeftLayout.setBackgroundTintList
                    (ContextCompat.getColorStateList(getContext(), R.color.gray_c8));
            bindingTop.headerRightLayout.setBackgroundTintList
                    (ContextCompat.getColorStateList(getContext(), R.color.gray_c8));
            bindingTop.headerLeftText.setBackgroundTintList
                    (ContextCompat.getColorStateList(getContext(), R.color.gray_c8));
        } else {
            bindingTop.headerLeftLayout.setBackgroundResource(R.drawable.gray_round_bg_c8_4);
            bindingTop.headerRightLayout.setBackgroundResource(R.drawable.gray_round_bg_c8_4);
            bindingTop.headerLeftText.setBackgroundResource(R.drawable.gray_round_bg_c8_4);
        }
    }

    /**
     * Only reorders arguments for PriceColorUtil, which colours txt from the old and new values.
     */
    public void setTextColor(BigDecimal oldData, TextView txt, BigDecimal nowData) {

        PriceColorUtil.getColor(txt, oldData, nowData);
    }

    public void initPercentBarView(PercentBarView pbvPrice) {
        // The split is a fixed 0.4, not taken from live data.
        pbvPrice.setPercent(0.4f);
        //设置左边颜色
        pbvPrice.setLeftColor(ContextCompat.getColor(getContext(), PriceColorUtil.getBuySellBackgroundColorIdInt(false)));
        pbvPrice.setRightColor(ContextCompat.getColor(getContext(), PriceColorUtil.getBuySellBackgroundColorIdInt(true)));
        //当拥有的属性改变时，必须去调用这个方法，否则显示的图像不会改变
        pbvPrice.invalidate();
    }

    /**
     * Tab data is built from the hold and pending counts, and fixed mode lays the tabs out across
     * the full width.
     */
    public void initPositionPendingViewPager(ViewPager detailsViewPager, TabLayout detailsTab, int holdSize, int pendingSize) {
        List<TableBean> positionPendingData = PageDataUtils.getInstance().initPositionPendingTabData(getContext(), holdSize, pendingSize);
        SPPositionPendingAdapter sPQuotesDetailFragmentAdapter = new SPPositionPendingAdapter(getContext(), positionPendingData, getFragmentManager());
        detailsViewPager.setAdapter(sPQuotesDetailFragmentAdapter);
        detailsTab.setupWithViewPager(detailsViewPager);
        detailsTab.setTabMode(TabLayout.MODE_FIXED);
    }
}
