/*
 * Presenter for the quote detail screen. It sits between a view and a QuotesDetailModelImpl:
 * request* methods build ArrayMap parameters and hand them to the model, and the model reports
 * back through the show* callbacks, which forward to the view. showSymbolDetail and showQuotesAll
 * also cache symbolDetail, which updateQuotesInfo later reads to colour and fill the rate fields.
 * The rest builds UI pieces: bid/ask text, a K-line pager with a five-entry tab row plus a "more"
 * popup for the remaining intervals, and the position and detail tab pagers. The popupWindow,
 * adapter and timeList fields are shared between the live and detail variants, so a setup*KLine
 * call must run before its click handlers can work, and whichever variant ran last owns those
 * fields.
 */
package com.galrotia.acube.ui.quotes.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.quotes.TabAdapter;
import com.galrotia.acube.adapter.quotes.detail.SimpleCheckTextAdapter;
import com.galrotia.acube.adapter.section.SPKLineAdapter;
import com.galrotia.acube.adapter.section.SPPositionPendingAdapter;
import com.galrotia.acube.adapter.section.SPQuotesDetailFragmentAdapter;
import com.galrotia.acube.base.mvp.ContextViewPresenter;
import com.galrotia.acube.bean.base.TableBean;
import com.galrotia.acube.bean.quotes.PriceRiseFallBean;
import com.galrotia.acube.bean.quotes.QuotesAllBean;
import com.galrotia.acube.bean.quotes.QuotesDetailBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.quotes.SymbolDetailBean;
import com.galrotia.acube.bean.trade.CouponDiscountInfo;
import com.galrotia.acube.bean.trade.VoucherTradeOrderPreInfoBean;
import com.galrotia.acube.databinding.FragmentLiveQuotesDetailLinesBinding;
import com.galrotia.acube.databinding.FragmentLiveQuotesDetailNewBinding;
import com.galrotia.acube.databinding.FragmentQuotesDetailLinesBinding;
import com.galrotia.acube.databinding.FragmentQuotesDetailNewBinding;
import com.galrotia.acube.ui.quotes.model.QuotesDetailModelImpl;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.PageDataUtils;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.PriceColorUtil;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.view.PercentBarView;

import contract.QuotesContract.QuotesDetailContract.QuotesDetailController;
import contract.QuotesContract.QuotesDetailContract.QuotesDetailDataView;
import contract.QuotesContract.QuotesDetailContract.QuotesDetailDataRequester;
import contract.QuotesContract.QuotesDetailContract.QuotesDetailView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * Acts as the controller the view calls (QuotesDetailController) and as the callback sink the
 * model calls (QuotesDetailView); getContext and getFragmentManager come from
 * ContextViewPresenter.
 */
public class QuotesDetailPresenter extends ContextViewPresenter<QuotesDetailBean, QuotesDetailDataView>
        implements QuotesDetailController, QuotesDetailView {

    /**
     * Receives every network request; created in the constructor with this presenter as its
     * callback.
     */
    private QuotesDetailDataRequester model;

    /**
     * The model is given this presenter, so its results arrive through the show* methods below.
     */
    public QuotesDetailPresenter(QuotesDetailDataView view) {
        super(view);
        model = new QuotesDetailModelImpl(this);
    }

    /**
     * The single "more" popup; rebuilt by each showLivePopup or showDetailPopup call, replacing
     * any earlier one, and read by the triangle-click and update methods.
     */
    PopupWindow popupWindow;

    /**
     * Adapter of the popup list; replaced on each bind*PopupList call.
     */
    SimpleCheckTextAdapter adapter;

    /**
     * Price scale shared by the spread calculation, rate rounding and SPKLineAdapter; must be set
     * before those run, since it defaults to 2.
     */
    public int decimals = 2;

    /**
     * Last symbol detail from the model; null until showSymbolDetail or showQuotesAll runs, and
     * updateQuotesInfo skips rate updates while it is null.
     */
    public SymbolDetailBean symbolDetail;

    /**
     * Each show* callback forwards the model's result unchanged to the matching view method.
     */
    @Override
    public void showQuotesListItem(QuotesListBean bean) {
        view.showQuotesListDetail(bean);
    }

    @Override
    public void showQuotesAllDetail(QuotesAllBean bean) {
        view.showQuotesAllItem(bean);
    }

    @Override
    public void showQuotesDetail(QuotesDetailBean bean) {
        view.showQuotesDetailItem(bean);
    }

    /**
     * Caches the detail before notifying the view, so a later updateQuotesInfo tick works on this
     * object.
     */
    @Override
    public void showSymbolDetail(SymbolDetailBean data) {
        symbolDetail = data;
        view.showSymbolDetailItem(data);
    }

    @Override
    public void showQuotesError(String error) {
        view.showQuotesMessage(error);
    }

    @Override
    public void showPriceRiseFall(List<PriceRiseFallBean> items) {
        view.showPriceRiseFallList(items);
    }

    /**
     * Overwrites symbolDetail with the DTO embedded in the combined result, replacing any value
     * set by showSymbolDetail; isWarn is passed through untouched.
     */
    @Override
    public void showQuotesAll(QuotesAllBean bean, boolean isWarn) {
        symbolDetail = bean.getSymbolTradeDetailsDTO();
        view.showQuotesAllWithFlag(bean, isWarn);
    }

    @Override
    public void showVoucherPreOrder(VoucherTradeOrderPreInfoBean bean) {
        view.showVoucherOrderInfo(bean);
    }

    @Override
    public void showCouponList(List<CouponDiscountInfo> items) {
        view.showCouponItems(items);
    }

    /**************************** 行情列表数据 ****************************/

    @Override
    public void requestSymbolDetail(String symbolCode) {
        // The request always shows loading. refreshSymbol lets the caller choose the
        // flag.
        model.requestSymbolDetail(symbolCode, true);
    }

    /**
     * Sends no parameters; the model decides what to load.
     */
    @Override
    public void requestOpenCouponList() {
        model.requestOpenCouponList();
    }

    /**
     * type selects both the id key and the endpoint: 0 hold, 1 pending, 2 close, 3 plain quote
     * detail. Any other type builds the map but sends nothing.
     */
    @Override
    public void requestQuotesDetail(int type, String symbolCode) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // Key mapping: 3 uses "symbolCode", 2 uses "dealId", anything else "orderId". For example,
        // type 1 with "123" yields {orderId: "123"} sent to requestQuotesPendingDetail. A null or
        // empty code becomes "".
        params.put(type == 3 ? "symbolCode" : type == 2 ? "dealId" : "orderId", StringUtils.isEmpty(symbolCode) ? "" : symbolCode);
        // accountId is added only for a logged-in user whose id is not "0"; otherwise the request
        // goes without it.
        if (AccountManager.getInstance().isLogin() && !AccountManager.getInstance().getUser().getAccountId().equals("0")) {
            params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        }
        // Separate ifs rather than else-if, but the types are exclusive, so at most one request is
        // sent.
        if (type == 0) {
            model.requestQuotesHoldDetail(params);
        }
        if (type == 1) {
            model.requestQuotesPendingDetail(params);
        }
        if (type == 2) {
            model.requestQuotesCloseDetail(params);
        }
        if (type == 3) {
            model.requestQuotesDetail(params);
        }
    }

    /**
     * Unlike the other builders, accountId is read without a login check, so this expects a
     * logged-in user.
     */
    @Override
    public void requestVoucherTradeOrderPre(String symbolCode) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        params.put("symbolCode", symbolCode);
        model.requestVoucherTradeOrderPre(params);
    }

    /**
     * The same code is sent under both "symbolCode" and "symbolCodeList"; isWarn travels to the
     * model and comes back in showQuotesAll.
     */
    @Override
    public void requestQuotesAll(String symbolCode, boolean isWarn) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("symbolCode", StringUtils.isEmpty(symbolCode) ? "" : symbolCode);
        params.put("symbolCodeList", StringUtils.isEmpty(symbolCode) ? "" : symbolCode);
        if (AccountManager.getInstance().isLogin() && !AccountManager.getInstance().getUser().getAccountId().equals("0")) {
            params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        }
        model.requestQuotesAll(params, isWarn);
    }

    /**
     * isShowLoading is passed straight to the model; the code goes in as a single-item
     * "symbolCodeList".
     */
    @Override
    public void requestQuotesDetailInfo(String symbolCode, boolean isShowLoading) {
        ArrayMap<String, String> params = new ArrayMap<>();
        if (AccountManager.getInstance().isLogin() && !AccountManager.getInstance().getUser().getAccountId().equals("0")) {
            params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        }
        params.put("symbolCodeList", StringUtils.isEmpty(symbolCode) ? "" : symbolCode);
        model.requestQuotesDetailInfo(params, isShowLoading);
    }

    /**
     * Both values default to "" when empty, so the keys are always present.
     */
    @Override
    public void requestQuotesInfoList(String symbolCode, String jumpType) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("symbolCode", StringUtils.isEmpty(symbolCode) ? "" : symbolCode);
        params.put("jumpType", StringUtils.isEmpty(jumpType) ? "" : jumpType);
        model.requestQuotesInfoList(params);
    }

    /**
     * Adds accountId under the same login rule as requestQuotesDetail.
     */
    @Override
    public void requestRiseFallList(String symbolCode) {
        ArrayMap<String, String> params = new ArrayMap<>();
        if (AccountManager.getInstance().isLogin() && !AccountManager.getInstance().getUser().getAccountId().equals("0")) {
            params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        }
        params.put("symbolCode", StringUtils.isEmpty(symbolCode) ? "" : symbolCode);
        model.requestRiseFallList(params);
    }

    /**************************** 行情列表数据 ****************************/

    public void refreshSymbol(String symbolCode, boolean daHuoRefreshFlag) {
        // Same request as requestSymbolDetail, but the caller sets the flag instead of the fixed
        // true.
        model.requestSymbolDetail(symbolCode, daHuoRefreshFlag);
    }

    /**************************** 行情详情 ****************************/


    public void setPriceColor(BigDecimal currentPrice, TextView tvCurrent, BigDecimal closingPrice) {
        // PriceColorUtil colours tvCurrent by comparing currentPrice with closingPrice.
        PriceColorUtil.getColor(tvCurrent, currentPrice, closingPrice);
    }

    /**
     * Unlabelled form: plain numbers without the sell/buy prefixes.
     */
    public void updatePriceViews(QuotesListBean quotesItem, TextView tvRefCurrent, TextView tvClo, TextView tvGap, QuotesListBean data) {
        updatePriceViewsWithPrefix(quotesItem, tvRefCurrent, tvClo, tvGap, data, false);
    }

    /**
     * Writes bid into tvRefCurrent and ask into tvClo, prefixed with the sell/buy labels when
     * needLabel is set. The data argument is not read. A null quote leaves the views untouched.
     */
    @SuppressLint("SetTextI18n")
    public void updatePriceViewsWithPrefix(QuotesListBean quotesItem, TextView tvRefCurrent, TextView tvClo, TextView tvGap, QuotesListBean data, boolean needLabel) {
        if (quotesItem == null) {
            return;
        }
        tvRefCurrent.setText((needLabel ? getContext().getString(R.string.Deal_Sell) + " " : "") + Price.priceHandle(quotesItem.getBid()));
        tvClo.setText((needLabel ? getContext().getString(R.string.Deal_Buy) + " " : "") + Price.priceHandle(quotesItem.getAsk()));
        // The spread view is optional; pass null to skip it.
        if (tvGap != null) {
            // Spread in price units: |bid - ask| scaled by 10^decimals with trailing zeros
            // stripped. For example, bid 1.2345, ask 1.2350 and decimals 4 give 0.0005 × 10000 =
            // "5"; with decimals 2 it gives "0.05".
            tvGap.setText(quotesItem.getBid().subtract(quotesItem.getAsk()).abs().multiply(BigDecimal.valueOf(Math.pow(10, decimals))).stripTrailingZeros().toPlainString());
        }
    }

    /**
     * Applies a live bid tick. It always rewrites tvRefCurrent; the rate, percent and optional
     * now-price views update only when symbolDetail is cached.
     */
    public void updateQuotesInfo(QuotesListBean quotesItem, TextView tvRefCurrent, TextView tvRate, TextView tRefRate, TextView tvNowPrice) {
        if (quotesItem == null) {
            return;
        }
        tvRefCurrent.setText(Price.priceHandle(quotesItem.getBid()));
        // setCurrent stores the new bid in the cached detail before getRate and getRatePercent are
        // read.
        if (symbolDetail != null) {
            symbolDetail.setCurrent(quotesItem.getBid());
            // The rate is rounded HALF_UP to decimals before formatting; for example, 0.125 with
            // decimals 2 becomes 0.13.
            tvRate.setText(DataUtils.getInstance().format2Add(symbolDetail.getRate().setScale(decimals, RoundingMode.HALF_UP)));
            tRefRate.setText(symbolDetail.getRatePercent());
            if (tvNowPrice != null) {
                tvNowPrice.setText(Price.priceHandle(quotesItem.getBid()));
                setPriceColor(quotesItem.getBid(), tvNowPrice, symbolDetail.getC());
            }
            setPriceColor(quotesItem.getBid(), tvRefCurrent, symbolDetail.getC());
            setPriceColor(quotesItem.getBid(), tvRate, symbolDetail.getC());
            setPriceColor(quotesItem.getBid(), tRefRate, symbolDetail.getC());
        }
    }

    /**
     * Draws a fixed 0.4 split. Each side's colour comes from PriceColorUtil with the false/true
     * flag, then invalidate forces a redraw.
     */
    public void updatePercentBar(PercentBarView percentBar) {
        percentBar.setPercent(0.4f);
        percentBar.setLeftColor(ContextCompat.getColor(getContext(), PriceColorUtil.getBuySellBackgroundColorIdInt(false)));
        percentBar.setRightColor(ContextCompat.getColor(getContext(), PriceColorUtil.getBuySellBackgroundColorIdInt(true)));
        percentBar.invalidate();
    }

    /**
     * Time list backing the live/detail K-line pager, with the prepended time page at index 0;
     * assigned by setupLiveKLine and setupDetailKLine and searched by findTimeIndex.
     * setupKLineWithMargins uses its own local list and leaves this unset.
     */
    private List<TimeBean.DataBean> timeList;

    /**
     * Returns the pager index of the entry whose desc matches. It falls back to 0, the prepended
     * time page, when timeList is unset, the text fails StringUtils.isEmpty, or nothing matches. With duplicate
     * descs, the first one wins.
     */
    private int findTimeIndex(String timeDesc) {
        int index = 0;
        if (timeList != null && !StringUtils.isEmpty(timeDesc)) {
            for (int i = 0; i < timeList.size(); i++) {
                if (timeDesc.equals(timeList.get(i).getDesc())) {
                    return i;
                }
            }
        }
        return index;
    }

    /**
     * Opens on page 0, the prepended time page, with no margin views.
     */
    public void setupKLineDefault(Context context, NoScrollViewPager viewPager, TabLayout tabLayout,
                                  QuotesListBean item, boolean isNet, FragmentManager fm) {
        setupKLine(context, viewPager, tabLayout, item, isNet, 0, fm);
    }

    /**
     * Passing null for both margin views skips the page-change listener.
     */
    public void setupKLine(Context context, NoScrollViewPager viewPager, TabLayout tabLayout,
                           QuotesListBean item, boolean isNet, int currentPosition, FragmentManager fm) {
        setupKLineWithMargins(context, viewPager, tabLayout, item, isNet, currentPosition, null, null, fm);
    }

    /**
     * Builds a K-line pager whose tabs come from TabLayout. Swiping is disabled, so pages change
     * only through tabs. It returns silently for an empty symbol code, and any exception during
     * setup, such as a null item or bid, is logged through NLog and leaves the setup partly done.
     */
    public void setupKLineWithMargins(Context context, NoScrollViewPager viewPager, TabLayout mTabLayout, QuotesListBean item, boolean isNet, int currentPosition, final ImageView line1, final ImageView view, FragmentManager fm) {
        try {
            if (StringUtils.isEmpty(item.getSymbolCode())) {
                return;
            }
            //time
            List<TimeBean.DataBean> list = JsonUtils.getTimeDat(context).getData();
            // Prepending the time page shifts every loaded interval up by one, so currentPosition
            // counts this page as 0.
            list.add(0, new TimeBean.DataBean(context.getString(R.string.Deal_Time), "MINUTE1"));
            SPKLineAdapter mAdapter = new SPKLineAdapter(true, context, list,
                    item.getSymbolCode(), item.getBid().toPlainString(), isNet, fm, decimals, true);
            // Adapter and TabLayout link come before setCurrentItem so the requested page exists
            // when it is selected.
            viewPager.setNoScroll(true);
            viewPager.setAdapter(mAdapter);
            mTabLayout.setupWithViewPager(viewPager);
            mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            viewPager.setCurrentItem(currentPosition);
            // When line1 is given, view must be too, and line1 must sit in a RelativeLayout. The
            // listener runs outside the try, so a wrong layout type throws at page change. Each
            // call adds another listener.
            if (line1 != null) {
                viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        // Page 0 pushes line1 up by dp_30 and hides view; every other page uses
                        // dp_180 and shows view.
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) line1.getLayoutParams();
                        layoutParams.setMargins(0, 0, 0,
                                line1.getContext().getResources().getDimensionPixelOffset(position == 0 ? R.dimen.dp_30 : R.dimen.dp_180));
                        view.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                    }
                });
            }

        } catch (Exception e) {
            NLog.e(e);
        }
    }

    /**
     * Live layout variant. It builds the popup, fills timeList, attaches the pager, and shows the
     * first five timeList entries as a tab row; later entries are reached through the "more"
     * popup. If currentPosition falls beyond the row, no tab is highlighted.
     */
    public void setupLiveKLine(Context context, FragmentLiveQuotesDetailLinesBinding binding,
                               QuotesListBean item, boolean isNet, int currentPosition, FragmentManager fm) {
        try {
            if (StringUtils.isEmpty(item.getSymbolCode())) {
                return;
            }
            // The popup is built first, but its handlers read timeList only when clicked, after
            // the assignment below has run.
            showLivePopup(binding);
            //time
            timeList = JsonUtils.getTimeDat(context).getData();
            timeList.add(0, new TimeBean.DataBean(context.getString(R.string.Deal_Time), "MINUTE1"));
            SPKLineAdapter mAdapter = new SPKLineAdapter(true, context, timeList,
                    item.getSymbolCode(), item.getBid().toPlainString(), isNet, fm, decimals, true);
            binding.vpDetailsLine.setNoScroll(true);
            binding.vpDetailsLine.setAdapter(mAdapter);

            // A view of timeList's first five entries, so timeList needs at least five; fewer
            // throws IndexOutOfBoundsException, which the catch logs, leaving the tab row unset.
            List<TimeBean.DataBean> temp = timeList.subList(0, 5);
            TabAdapter adapter = new TabAdapter(getContext());
            adapter.setData(temp);
            // For example, currentPosition 6 is not in the five-entry row, so selection -1 clears
            // every tab highlight.
            if (currentPosition < temp.size()) {
                adapter.setSelectedPosition(currentPosition);
            } else {
                adapter.setSelectedPosition(-1);
            }
            binding.rvTab.setAdapter(adapter);
            UIUtils.setHorizontal(getContext(), binding.rvTab);
            // Tab positions match pager positions because both start from timeList index 0. A tab
            // click also clears the "more" selection and resets its icon to gray.
            adapter.setOnItemClickListener(new TabAdapter.OnItemClickListener2() {
                @Override
                public void onItemClick(int position, final TimeBean.DataBean data) {
                    binding.vpDetailsLine.setCurrentItem(position);
                    binding.llTabMore.setSelected(false);
                    binding.ivTabMore.setImageResource(R.drawable.gray_triangle_round);
                }
            });
            binding.vpDetailsLine.setCurrentItem(currentPosition);
            // Only the margin of imgCheckHorizontal moves here; there is no visibility toggle as
            // in setupKLineWithMargins.
            binding.vpDetailsLine.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.imgCheckHorizontal.getLayoutParams();
                    layoutParams.setMargins(0, 0, 0,
                            binding.imgCheckHorizontal.getContext().getResources().getDimensionPixelOffset(position == 0 ? R.dimen.dp_30 : R.dimen.dp_180));
                }
            });
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    /**
     * Same flow as setupLiveKLine for the non-live binding: detailsPager, tabRecycler,
     * tabMoreLayout and tabMoreIcon replace vpDetailsLine, rvTab, llTabMore and ivTabMore.
     */
    public void setupDetailKLine(Context context, FragmentQuotesDetailLinesBinding binding,
                               QuotesListBean item, boolean isNet, int currentPosition, FragmentManager fm) {
        try {
            if (StringUtils.isEmpty(item.getSymbolCode())) {
                return;
            }
            showDetailPopup(binding);
            //time
            timeList = JsonUtils.getTimeDat(context).getData();
            timeList.add(0, new TimeBean.DataBean(context.getString(R.string.Deal_Time), "MINUTE1"));
            SPKLineAdapter mAdapter = new SPKLineAdapter(true, context, timeList,
                    item.getSymbolCode(), item.getBid().toPlainString(), isNet, fm, decimals, true);
            binding.detailsPager.setNoScroll(true);
            binding.detailsPager.setAdapter(mAdapter);

            List<TimeBean.DataBean> temp = timeList.subList(0, 5);
            TabAdapter adapter = new TabAdapter(getContext());
            adapter.setData(temp);
            if (currentPosition < temp.size()) {
                adapter.setSelectedPosition(currentPosition);
            } else {
                adapter.setSelectedPosition(-1);
            }
            binding.tabRecycler.setAdapter(adapter);
            UIUtils.setHorizontal(getContext(), binding.tabRecycler);
            adapter.setOnItemClickListener(new TabAdapter.OnItemClickListener2() {
                @Override
                public void onItemClick(int position, final TimeBean.DataBean data) {
                    binding.detailsPager.setCurrentItem(position);
                    binding.tabMoreLayout.setSelected(false);
                    binding.tabMoreIcon.setImageResource(R.drawable.gray_triangle_round);
                }
            });
            binding.detailsPager.setCurrentItem(currentPosition);
            binding.detailsPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.checkHorizontalImage.getLayoutParams();
                    layoutParams.setMargins(0, 0, 0,
                            binding.checkHorizontalImage.getContext().getResources().getDimensionPixelOffset(position == 0 ? R.dimen.dp_30 : R.dimen.dp_180));
                }
            });
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    /**
     * Creates the shared popup for the live "more" button, fills its list and wires the button's
     * click to onLiveTriangleClick. The popup is not shown here; updateLivePopup shows it.
     */
    public void showLivePopup(final FragmentLiveQuotesDetailLinesBinding binding) {
        final View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popup_check_text_list, null);
        popupWindow = new PopupWindow(getContext());
        popupWindow.setContentView(contentView);
        // The anchor may not be laid out yet, giving width 0; updateLivePopup re-reads the width
        // before showing.
        popupWindow.setWidth(binding.llTabMore.getWidth());
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Transparent background, with focusable and outside-touchable set, so a tap outside
        // dismisses the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // After dismissal the icon turns black when the "more" button holds a chosen
                // interval, and gray otherwise.
                binding.ivTabMore.setImageResource(binding.llTabMore.isSelected() ? R.drawable.black_triangle_round :
                        R.drawable.gray_triangle_round);
                binding.ivTabMore.setSelected(false);
            }
        });
        final RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view_date);

        final List<TimeBean.DataBean> allData = JsonUtils.getTimeDat(binding.llTabMore.getContext()).getData();

        // The popup lists entries from index 4 to the end and needs at least four entries, or
        // subList throws. Clicks map back to pager pages by desc through findTimeIndex, not by
        // position, so this list need not line up index-for-index with timeList.
        List<TimeBean.DataBean> extraData = allData.subList(4, allData.size());
        bindLivePopupList(binding, recyclerView, popupWindow, extraData);

        // The anchor's click handler is replaced on every call, so only the latest popup is
        // driven.
        binding.llTabMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLiveTriangleClick(binding);
            }
        });
    }
    public void showDetailPopup(final FragmentQuotesDetailLinesBinding binding) {
        final View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popup_check_text_list, null);
        popupWindow = new PopupWindow(getContext());
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(binding.tabMoreLayout.getWidth());
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.tabMoreIcon.setImageResource(binding.tabMoreLayout.isSelected() ? R.drawable.black_triangle_round :
                        R.drawable.gray_triangle_round);
                binding.tabMoreIcon.setSelected(false);
            }
        });
        final RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view_date);

        final List<TimeBean.DataBean> allData = JsonUtils.getTimeDat(binding.tabMoreLayout.getContext()).getData();

        List<TimeBean.DataBean> extraData = allData.subList(4, allData.size());
        bindDetailPopupList(binding, recyclerView, popupWindow, extraData);

        binding.tabMoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDetailTriangleClick(binding);
            }
        });
    }

    /**
     * Handles a click on the live "more" button in three cases: it is selected with the popup
     * hidden, so the popup is shown; its label still reads the "more" text, so the popup toggles;
     * or it shows a chosen interval but is not selected, so that interval is re-selected without
     * opening the popup.
     */
    private void onLiveTriangleClick(FragmentLiveQuotesDetailLinesBinding binding) {
        if (binding.llTabMore.isSelected() && !popupWindow.isShowing()) { //当前项已选中，并且popup为不可见状态，让popup立即可见
            updateLivePopup(binding, true);
            binding.ivTabMore.setSelected(true);
        } else {
            if (binding.tvTabMore.getText().toString().equals(getContext().getString(R.string.Deal_Share_More))) { //如果选项显示为“更多”
                // Toggles: shows when hidden, dismisses when showing.
                updateLivePopup(binding, !popupWindow.isShowing());
                binding.ivTabMore.setSelected(true);
                binding.ivTabMore.setImageResource(R.drawable.gray_triangle_round);
            } else {
                // A regular tab was picked since the interval was chosen. Reselecting returns the
                // pager to that interval by desc (page 0 if not found) and clears the tab-row
                // highlight.
                binding.llTabMore.setSelected(true);
                binding.ivTabMore.setSelected(false);
                binding.ivTabMore.setImageResource(R.drawable.black_triangle_round);
                binding.vpDetailsLine.setCurrentItem(findTimeIndex(binding.tvTabMore.getText().toString()));
                if (binding.rvTab.getAdapter() instanceof TabAdapter) {
                    ((TabAdapter) binding.rvTab.getAdapter()).setSelectedPosition(-1);
                    binding.rvTab.getAdapter().notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Mirror of onLiveTriangleClick for the non-live binding, with the same three cases.
     */
    private void onDetailTriangleClick(FragmentQuotesDetailLinesBinding binding) {
        if (binding.tabMoreLayout.isSelected() && !popupWindow.isShowing()) { //当前项已选中，并且popup为不可见状态，让popup立即可见
            updateDetailPopup(binding, true);
            binding.tabMoreIcon.setSelected(true);
        } else {
            if (binding.tvTabMore.getText().toString().equals(getContext().getString(R.string.Deal_Share_More))) { //如果选项显示为“更多”
                updateDetailPopup(binding, !popupWindow.isShowing());
                binding.tabMoreIcon.setSelected(true);
                binding.tabMoreIcon.setImageResource(R.drawable.gray_triangle_round);
            } else {
                binding.tabMoreLayout.setSelected(true);
                binding.tabMoreIcon.setSelected(false);
                binding.tabMoreIcon.setImageResource(R.drawable.black_triangle_round);
                binding.detailsPager.setCurrentItem(findTimeIndex(binding.tvTabMore.getText().toString()));
                if (binding.tabRecycler.getAdapter() instanceof TabAdapter) {
                    ((TabAdapter) binding.tabRecycler.getAdapter()).setSelectedPosition(-1);
                    binding.tabRecycler.getAdapter().notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Each call makes a new list adapter; item clicks pass extraData along, so the click position
     * indexes that list.
     */
    private void bindLivePopupList(final FragmentLiveQuotesDetailLinesBinding binding, RecyclerView recyclerView, final PopupWindow popupWindow, final List<TimeBean.DataBean> extraData) {
        adapter = new SimpleCheckTextAdapter(extraData);
        UIUtils.setRecyclerDes(getContext(), recyclerView, 0);
        recyclerView.setAdapter(adapter);

        // The lambda's quickAdapter and itemView are forwarded but not used by onLiveItemSelected.
        adapter.setOnItemClickListener((quickAdapter, itemView, position) ->
                onLiveItemSelected(binding, extraData, popupWindow, quickAdapter, itemView, position));
    }

    private void bindDetailPopupList(final FragmentQuotesDetailLinesBinding binding, RecyclerView recyclerView, final PopupWindow popupWindow, final List<TimeBean.DataBean> extraData) {
        adapter = new SimpleCheckTextAdapter(extraData);
        UIUtils.setRecyclerDes(getContext(), recyclerView, 0);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((quickAdapter, itemView, position) ->
                onDetailItemSelected(binding, extraData, popupWindow, quickAdapter, itemView, position));
    }

    /**
     * Puts the chosen interval's desc on the "more" label, marks the button selected, clears the
     * tab row, moves the pager to the matching timeList page and closes the popup.
     */
    private void onLiveItemSelected(FragmentLiveQuotesDetailLinesBinding binding, List<TimeBean.DataBean> extraData, PopupWindow popupWindow, BaseQuickAdapter adapter, View view, int position) {
        binding.tvTabMore.setText(extraData.get(position).getDesc());
        binding.llTabMore.setSelected(true);
        // Selection -1 plus notifyDataSetChanged removes the highlight from every tab in the row.
        if (binding.rvTab.getAdapter() instanceof TabAdapter) {
            ((TabAdapter) binding.rvTab.getAdapter()).setSelectedPosition(-1);
            binding.rvTab.getAdapter().notifyDataSetChanged();
        }
        binding.vpDetailsLine.setCurrentItem(findTimeIndex(extraData.get(position).getDesc()));
        // Dismissing last matters: the dismiss listener reads the button's selected state, which
        // is now true, and so shows the black icon.
        popupWindow.dismiss();
    }
    private void onDetailItemSelected(FragmentQuotesDetailLinesBinding binding, List<TimeBean.DataBean> extraData, PopupWindow popupWindow, BaseQuickAdapter adapter, View view, int position) {
        binding.tvTabMore.setText(extraData.get(position).getDesc());
        binding.tabMoreLayout.setSelected(true);
        if (binding.tabRecycler.getAdapter() instanceof TabAdapter) {
            ((TabAdapter) binding.tabRecycler.getAdapter()).setSelectedPosition(-1);
            binding.tabRecycler.getAdapter().notifyDataSetChanged();
        }
        binding.detailsPager.setCurrentItem(findTimeIndex(extraData.get(position).getDesc()));
        popupWindow.dismiss();
    }

    public void updateLivePopup(FragmentLiveQuotesDetailLinesBinding binding, boolean needUpdate) {
        // Guards calls made before showLivePopup or showDetailPopup has built the popup.
        if (popupWindow == null) {
            return;
        }
        final int[] outLocation = new int[2];
        binding.llTabMore.getLocationOnScreen(outLocation);
        popupWindow.setWidth(binding.llTabMore.getWidth());
        int y = outLocation[1];
        // The popup reaches from the anchor's bottom edge down to ScreenUtils.getScreenHeight(). For example, 2000 -
        // 600 - 100 gives 1300. Width and height are re-read here because the values set at
        // creation may predate layout.
        int height = ScreenUtils.getScreenHeight() - y - binding.llTabMore.getHeight();
        popupWindow.setHeight(height);
        // true opens the popup directly under the anchor; false closes it.
        if (needUpdate) {
            popupWindow.showAsDropDown(binding.llTabMore, 0, 0);//在下方显示
        } else {
            popupWindow.dismiss();
        }
    }
    public void updateDetailPopup(FragmentQuotesDetailLinesBinding binding, boolean needUpdate) {
        if (popupWindow == null) {
            return;
        }
        final int[] outLocation = new int[2];
        binding.tabMoreLayout.getLocationOnScreen(outLocation);
        popupWindow.setWidth(binding.tabMoreLayout.getWidth());
        int y = outLocation[1];
        // The popup reaches from the anchor's bottom edge down to ScreenUtils.getScreenHeight(). For example, 2000 -
        // 600 - 100 gives 1300. Width and height are re-read here because the values set at
        // creation may predate layout.
        int height = ScreenUtils.getScreenHeight() - y - binding.tabMoreLayout.getHeight();
        popupWindow.setHeight(height);
        if (needUpdate) {
            popupWindow.showAsDropDown(binding.tabMoreLayout, 0, 0);//在下方显示
        } else {
            popupWindow.dismiss();
        }
    }

    /**
     * Shows the next-open row only when a time is given; a null value leaves the row as it was and
     * does not hide it. longValue drops any fraction before DateFormatUtils formats it.
     */
    public void showLiveNextOpenTime(FragmentLiveQuotesDetailNewBinding layoutBinding, BigDecimal nextOpenTime) {
        if (nextOpenTime != null) {
            layoutBinding.llNextOpenTime.setVisibility(View.VISIBLE);
            layoutBinding.tvNextOpenTime.setText(getContext().getString(R.string.Quotation_NextOpenTime) + ": " + DateFormatUtils.getDateAll(nextOpenTime.longValue()));
        }
    }
    /**
     * Non-live variant. Besides the optional next-open text, it always tints the header layouts
     * and the left header text with gray_c8, even when nextOpenTime is null.
     */
    public void showDetailNextOpenTime(FragmentQuotesDetailNewBinding layoutBinding, BigDecimal nextOpenTime) {
        if (nextOpenTime != null) {
            layoutBinding.bottomBarLayout.setVisibility(View.VISIBLE);
            layoutBinding.changeText.setText(getContext().getString(R.string.Quotation_NextOpenTime) + ": " + DateFormatUtils.getDateAll(nextOpenTime.longValue()));
        }
        layoutBinding.headerLeftLayout.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.gray_c8));
        layoutBinding.headerRightLayout.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.gray_c8));
        layoutBinding.headerLeftText.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.gray_c8));
    }
    /**
     * Tab pages come from PageDataUtils for the given type and tabIndex; tabIndex only shapes the
     * data and does not select a page here. MODE_FIXED spreads the tabs across the width.
     */
    public void setupPositionPendingTabs(ViewPager viewPager, TabLayout tabLayout, int type, int tabIndex) {
        List<TableBean> tableList = PageDataUtils.getInstance()
                .initPositionPendingTabData(getContext(), type, tabIndex);
        viewPager.setAdapter(new SPPositionPendingAdapter(getContext(), tableList, getFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    /**
     * Every detail page receives the same detail bean through the adapter; MODE_SCROLLABLE lets
     * the tabs overflow horizontally.
     */
    public void setupQuotesDetailTabs(final MyViewPager pager, TabLayout layoutTabs, QuotesListBean detail) {
        List<TableBean> tableList = PageDataUtils.getInstance().initQuotesDetailTabData(getContext());
        pager.setAdapter(new SPQuotesDetailFragmentAdapter(getContext(), tableList, detail, getFragmentManager()));
        layoutTabs.setupWithViewPager(pager);
        layoutTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    /**
     * Delegates to the view.
     */
    @Override
    public Object getOInstance() {
        return view.getOInstance();
    }
}
