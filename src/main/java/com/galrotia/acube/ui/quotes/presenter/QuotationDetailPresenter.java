/*
 * Backs the quote detail screen. It turns a symbol code or order id, plus the logged-in account,
 * into request maps and passes them to a QuotationDetailModel; the model's results return through
 * the set* callbacks, which forward them unchanged to the view. The rest is BigDecimal arithmetic
 * for order entry: stepping prices and lots, clamping lots, bounds for pending and
 * stop-loss/take-profit prices, and profit estimates. It also wires ViewPager/TabLayout pagers for
 * the chart and the symbol drawers. Public fields such as tickSize, minVolume, priceScale and
 * limitLevelPrice are shared by the arithmetic, and min, max, pendingMin and pendingMax are
 * written by the minOrMax* methods and read by the checks that follow them.
 */
package com.galrotia.acube.ui.quotes.presenter;

import android.content.Context;
import android.text.Editable;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.selvenor.json.JsonUtils;
import com.selvenor.log.NLog;
import com.selvenor.ui.UIUtils;
import com.selvenor.viewpager.NoScrollViewPager;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.quotes.detail.QuotesChangeTabAdapter;
import com.galrotia.acube.adapter.quotes.detail.QuotesDrawerListAdapter;
import com.galrotia.acube.adapter.section.SPKLineAdapter;
import com.galrotia.acube.adapter.section.SPQuotesChangeAdapter;
import com.galrotia.acube.adapter.section.SPQuotesDrawerAdapter;
import com.galrotia.acube.app.App;
import com.galrotia.acube.base.mvp.BaseOPresenter;
import com.galrotia.acube.bean.config.MogulBonusBean;
import com.galrotia.acube.bean.home.HomeTypeBean;
import com.galrotia.acube.bean.quotes.QuotesAllBean;
import com.galrotia.acube.bean.quotes.QuotesDetailBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.quotes.QuotesTabBean;
import com.galrotia.acube.bean.trade.TradeListBean;
import com.galrotia.acube.bean.trade.VoucherTradeOrderPreInfoBean;
import com.galrotia.acube.databinding.ActivityQuotesDetailBinding;
import com.galrotia.acube.databinding.DialogChangeQuotesBinding;
import com.galrotia.acube.ui.quotes.contract.QuotationContract;
import com.galrotia.acube.ui.quotes.model.QuotationDetailModel;
import com.galrotia.acube.ui.quotes.model.vm.QuotesViewModel;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.PriceColorUtil;
import com.galrotia.acube.utils.data.QuotesDataUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.view.MyRadioGroup;
import com.landavo.base.utils.string.SimpleTextWatcher;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import lombok.NonNull;

public class QuotationDetailPresenter
        extends BaseOPresenter<QuotesDetailBean, QuotationContract.QuotationDetailInterface.QuotationDetailView>
        implements QuotationContract.QuotationDetailInterface.QuotationDetailPresenter,
        QuotationContract.QuotationDetailInterface.QuotationDetailListener {

    /**
     * Replaced with a fresh adapter on every non-empty text change in the drawer search box of
     * initDrawerLayoutAdapter.
     */
    QuotesDrawerListAdapter searchResultAdapter;

    /**
     * Step and floor for lot entry; it is the value an emptied lot field falls back to.
     */
    public BigDecimal minVolume = new BigDecimal("0.01");
    /**
     * Upper cap for lots, used by getAddAmount on the lot path and by the focus-loss check in
     * setInputLotListener.
     */
    public BigDecimal maxVolume = new BigDecimal(1000);
    /**
     * Step for every price increment or decrement, and the fallback value when a price field is
     * empty.
     */
    public BigDecimal tickSize = new BigDecimal("0.01");
    /**
     * Rounding scale for prices, and the power of ten that turns the bid/ask spread into points in
     * onChangePrice.
     */
    public int priceScale = 2;
    /**
     * Rounding scale for lot results from getResultData.
     */
    public int lotScale = 2;

    /**
     * Distance between the quote and the pending-price bounds. It has no default, so
     * minPendingPrice and maxPendingPrice return zero until a caller assigns it, because subtract
     * or add with null throws and the exception is caught.
     */
    public BigDecimal limitLevelPrice;
    public BigDecimal limitLevel = new BigDecimal(50);
    /**
     * Stop-loss/take-profit bounds, written by minOrMaxPrice and dialogPendingPrice and read by
     * isSLTPValid and getResultData(TextView, boolean, boolean, int).
     */
    public BigDecimal min = new BigDecimal("0.01");
    public BigDecimal max = new BigDecimal("0.01");
    /**
     * Pending-order band, written by minOrMaxPendingPrice(TextView, boolean, QuotesListBean) and
     * read by isPendingPriceValid(TextView) and setPendingPrice(TextView, boolean, int).
     */
    public BigDecimal pendingMin = new BigDecimal("0.01");
    public BigDecimal pendingMax = new BigDecimal("0.01");
    private QuotationContract.QuotationDetailInterface.QuotationDetailModel model;

    public QuotationDetailPresenter(QuotationContract.QuotationDetailInterface.QuotationDetailView baseView) {
        super(baseView);
        // The model receives this presenter as its listener, so its responses come back through
        // the set* methods below.
        model = new QuotationDetailModel(this);
    }

    @Override
    public void requestQuotesAll(String symbolCode, boolean isWarn, boolean isDialog) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // An empty or null symbol code is sent as "" under both keys. Otherwise both keys carry
        // the same single code.
        map.put("symbolCode", StringUtils.isEmpty(symbolCode) ? "" : symbolCode);
        map.put("symbolCodeList", !StringUtils.isEmpty(symbolCode) ? symbolCode : "");
        // accountId is added only for a logged-in user whose account id is not "0"; otherwise the
        // request goes out without it.
        if (AccountManager.getInstance().isLogin() && !AccountManager.getInstance().getUser().getAccountId().equals("0"))
            map.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        model.requestQuotesAll(map, isWarn, isDialog);
    }

    @Override
    public void requestQuotesAll(String symbolCode, boolean isWarn) {
        // Same request with isDialog fixed to false.
        requestQuotesAll(symbolCode, isWarn, false);
    }

    /**
     * Builds the same map as requestQuotesAll but routes it to a separate model call; its result
     * arrives through setQuotesAllByRefreshFragment.
     */
    public void requestQuotesAllByRefreshFragment(String symbolCode) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("symbolCode", StringUtils.isEmpty(symbolCode) ? "" : symbolCode);
        map.put("symbolCodeList", !StringUtils.isEmpty(symbolCode) ? symbolCode : "");
        if (AccountManager.getInstance().isLogin() && !AccountManager.getInstance().getUser().getAccountId().equals("0"))
            map.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        model.requestQuotesAllByRefreshFragment(map);
    }

    /**
     * 获取详单详情
     *
     * @param type        0:持仓中 1:待执行 2:已平仓
     * @param symbolCode  品种代码
     */
    @Override
    public void requestQuotesDetail(int type, String symbolCode) {
        // Non-voucher lookup with an empty voucher number.
        requestQuotesDetail(type, symbolCode, "", false);
    }

    public void requestQuotesDetail(int type, String symbolCode, String voucherOrderNo, boolean isVoucherType) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // The second parameter carries the lookup value for every type, and only the key name
        // changes: 3 uses symbolCode, 2 uses dealId, and anything else uses orderId. For example,
        // type 2 with "123" sends dealId=123.
        map.put(type == 3 ? "symbolCode" : (type == 2 ? "dealId" : "orderId"), StringUtils.isEmpty(symbolCode) ? "" : symbolCode);
        if (AccountManager.getInstance().isLogin() && !AccountManager.getInstance().getUser().getAccountId().equals("0"))
            map.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        if (type == 0) {
            if (isVoucherType) {
                // The voucher path clears the map, so only accountId and voucherOrderNo are sent.
                // accountId is read here without the login check used above.
                map.clear();
                map.put("accountId", AccountManager.getInstance().getUser().getAccountId());
                map.put("voucherOrderNo", voucherOrderNo);
                model.requestVoucherOrderHoldPositionDetail(map);
            } else {
                model.requestQuotesHoldDetail(map);
            }
        }
        // Types 1 and 3 ignore isVoucherType. A type outside 0–3 builds the map but sends no
        // request.
        if (type == 1) model.requestQuotesPendingDetail(map);
        if (type == 2) {
            if (isVoucherType) {
                map.clear();
                map.put("accountId", AccountManager.getInstance().getUser().getAccountId());
                map.put("voucherOrderNo", voucherOrderNo);
                model.requestVoucherOrderClosePositionDetail(map);
            } else model.requestQuotesCloseDetail(map);
        }
        if (type == 3) model.requestQuotesDetail(map);
    }

    @Override
    public void requestPlaceOrder(String strId) {

    }

    @Override
    public void requestQuotesInfoList(String symbolCode, String jumpType) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // No accountId is attached to this request; an empty jumpType is sent as "".
        map.put("symbolCode", StringUtils.isEmpty(symbolCode) ? "" : symbolCode);
        map.put("jumpType", !StringUtils.isEmpty(jumpType) ? jumpType : "");
        model.requestQuotesInfoList(map);
    }

    @Override
    public void requestQuotesDetailInfo(String symbolCode, boolean isShow) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // Unlike the other requests, accountId is put before symbolCodeList; isShow passes
        // straight through to the model.
        if (AccountManager.getInstance().isLogin() && !AccountManager.getInstance().getUser().getAccountId().equals("0"))
            map.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        map.put("symbolCodeList", StringUtils.isEmpty(symbolCode) ? "" : symbolCode);
        model.requestQuotesDetailInfo(map, isShow);
    }

    @Override
    public void setQuotesAllByRefreshFragment(QuotesAllBean quotesAllBean) {
        // Each model callback from here to setQuoteDetailInfo hands its result to the matching
        // view method without changing it.
        view.getQuotesAllByRefreshFragment(quotesAllBean);
    }

    @Override
    public void setQuotesDetailAll(QuotesAllBean result, boolean isWarn) {
        view.getQuotesDetailAll(result, isWarn);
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
    public void setQuoteDetailInfo(QuotesListBean itemBean) {
        view.getQuoteDetailInfo(itemBean);
    }

    public void onChangePrice(QuotesListBean info, TextView tvQDSellPrice, TextView tvQDBuyPrice, TextView tvPriceDifference, QuotesListBean itemBean) {
        // A null quote leaves all three views untouched.
        if (null == info) return;
        tvQDSellPrice.setText(Price.priceHandle(info.getBid()));
        tvQDBuyPrice.setText(Price.priceHandle(info.getAsk()));
        if (tvPriceDifference != null) {
            // The spread is shown in points, |bid − ask| × 10^priceScale with trailing zeros
            // removed. For example, bid 1.2345, ask 1.2347 and priceScale 4 give 0.0002 × 10000,
            // shown as "2".
            BigDecimal difference = info.getBid().subtract(info.getAsk()).abs();
            tvPriceDifference.setText(difference.multiply(BigDecimal.valueOf(Math.pow(10, priceScale))).stripTrailingZeros().toPlainString());
        }
        // itemBean serves as the earlier quote, so each side's colour is chosen by comparing the
        // new price with it.
        setTextColor(info, tvQDSellPrice, tvQDBuyPrice, itemBean);
    }

    public void setTextColor(QuotesListBean info, TextView tvQDSellPrice, TextView tvQDBuyPrice, QuotesListBean itemBean) {
        // Ask is compared with ask and bid with bid, so the two sides can get different colours on
        // the same tick.
        PriceColorUtil.getColor(tvQDBuyPrice, info.getAsk(), itemBean.getAsk());
        PriceColorUtil.getColor(tvQDSellPrice, info.getBid(), itemBean.getBid());
    }

    public void isBuySell(boolean isBuy, LinearLayout llQDBuy, LinearLayout llQDSell) {
        // The chosen side gets the blue half-outline and the other side the grey one.
        llQDBuy.setBackgroundResource(isBuy ? R.drawable.blue_helf_right_line : R.drawable.gray_helf_right_line);
        llQDSell.setBackgroundResource(isBuy ? R.drawable.gray_helf_left_line : R.drawable.blue_helf_left_line);
    }
    /**************************************************** 成交量 开始 ********************************************************/

    /**
     * 根据操作获取数据
     *
     * @param isPrice      判断是否价格
     * @param nPriceType   判断是加减
     * @param tvBuy        数值控件
     * @return
     */
    public BigDecimal getResultData(boolean isPrice, int nPriceType, TextView tvBuy) {
        // The starting value is one step, so text that fails to parse leaves price at this
        // default. The exception is only logged.
        BigDecimal price = isPrice ? tickSize : minVolume;
        try {
            // Empty text also counts as one step. For example, an empty price field with tickSize
            // 0.01 and nPriceType 1 yields 0.02.
            price = tvBuy.getText().toString().trim().isEmpty() ? (isPrice ? tickSize : minVolume) : new BigDecimal(tvBuy.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
        // nPriceType 1 adds a step; any other value subtracts one.
        BigDecimal change = nPriceType == 1 ? getAddAmount(isPrice, price) : getSubtractAmount(isPrice, price);
        // The result is rounded half up to priceScale for prices and lotScale for lots. Example:
        // 0.015 becomes 0.02 at lotScale 2.
        return change.setScale(isPrice ? priceScale : lotScale, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 相加金额
     * @param isPrice
     * @param pxChange
     * @return
     */
    public BigDecimal getAddAmount(boolean isPrice, BigDecimal pxChange) {
        BigDecimal decimal;
        // Null or negative input gives 0.00. A lot sum is capped at maxVolume. Example: 999.995 +
        // 0.01 gives 1000.
        if (pxChange != null && pxChange.compareTo(BigDecimal.ZERO) >= 0) {
            decimal = pxChange.add(isPrice ? tickSize : minVolume);
            // Only lots are capped; prices have no upper bound in this method.
            decimal = !isPrice && decimal.compareTo(maxVolume) >= 0 ? maxVolume : decimal;
        } else {
            decimal = new BigDecimal("0.00");
        }
        return decimal;

    }

    /**
     * 相减金额
     * @param isPrice
     * @param pxChange
     * @return
     */
    public BigDecimal getSubtractAmount(boolean isPrice, BigDecimal pxChange) {
        BigDecimal decimal;
        // Zero, negative or null input gives 0.00.
        if (pxChange != null && pxChange.compareTo(BigDecimal.ZERO) > 0) {
            decimal = pxChange.subtract(isPrice ? tickSize : minVolume);
            // A result at or below zero is lifted to one step. For example, lot 0.01 − 0.01 = 0
            // returns 0.01, and price 0.005 − 0.01 returns tickSize.
            decimal = decimal.compareTo(BigDecimal.ZERO) > 0 ? decimal : isPrice ? tickSize : minVolume;
        } else {
            decimal = new BigDecimal("0.00");
        }
        return decimal;
    }

    /****************************************************成交量 结束 ********************************************************/

    /**
     * 获取加减数值
     *
     * @param isAdd
     * @param editNum
     * @return
     */
    public String getNumAmount(boolean isAdd, EditText editNum) {
        // The field must hold an integer: Integer.valueOf throws NumberFormatException for empty
        // or decimal text, and nothing here catches it.
        int num = isAdd ? Integer.valueOf(editNum.getText().toString().trim()) + 1 :
                Integer.valueOf(editNum.getText().toString().trim()) - 1;
        // The counter never goes below zero. For example, "0" decremented gives −1, which is
        // returned as "0".
        return num >= 0 ? num + "" : "0";
    }

    /**
     * True only for non-empty text that parses to a value above zero; "0.00" gives false. isNum
     * does not affect the result.
     */
    public boolean isNumber(TextView editText, boolean isNum) {
        //数量判断
        return !editText.getText().toString().trim().isEmpty() && !(Double.valueOf(editText.getText().toString().trim()) <= 0);
    }

    /**
     * 滚动
     */
    public void initLineSPPagerShowOpenLine(Context context, NoScrollViewPager vpDetailsLine, TabLayout detailsLineTab,
                                            QuotesListBean itemBean, boolean isShowOpenLine, String openPrice, FragmentManager supportFragmentManager) {
        try {
            // An empty symbol code returns before any adapter is set, leaving the pager as it was.
            if (StringUtils.isEmpty(itemBean.getSymbolCode())) {
                return;
            }
            // The pager adapter gets the time periods from JsonUtils, the current bid as a plain
            // string, priceScale, and the open-line flag and price.
            SPKLineAdapter sectionsPagerAdapter = new SPKLineAdapter(context,
                    JsonUtils.getTimeDat(context).getData(),
                    itemBean.getSymbolCode(),
                    itemBean.getBid().toPlainString(), // 当前报价
                    supportFragmentManager, priceScale, isShowOpenLine, openPrice);
            // Swiping is disabled, so periods change only through the tabs.
            vpDetailsLine.setNoScroll(true);
            vpDetailsLine.setAdapter(sectionsPagerAdapter);
            // setupWithViewPager runs after setAdapter so the tabs are built from the adapter's
            // pages.
            detailsLineTab.setupWithViewPager(vpDetailsLine);
            detailsLineTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        } catch (Exception e) {
            // Any failure, including a null itemBean or bid, is logged and the pager is left as it
            // was.
            NLog.e(e);
        }
    }

    /**
     * 滚动
     */
    public void initLineSPPager(Context context, NoScrollViewPager vpDetailsLine, TabLayout detailsLineTab,
                                QuotesListBean itemBean, boolean isHorizontal, FragmentManager supportFragmentManager) {
        // Same wiring as initLineSPPagerShowOpenLine, but the adapter receives an orientation flag
        // instead of open-line data.
        try {
            if (StringUtils.isEmpty(itemBean.getSymbolCode())) {
                return;
            }
            SPKLineAdapter sectionsPagerAdapter = new SPKLineAdapter(context,
                    JsonUtils.getTimeDat(context).getData(),
                    itemBean.getSymbolCode(),
                    itemBean.getBid().toPlainString(), // 当前报价
                    isHorizontal, supportFragmentManager, priceScale);
            vpDetailsLine.setNoScroll(true);
            vpDetailsLine.setAdapter(sectionsPagerAdapter);
            detailsLineTab.setupWithViewPager(vpDetailsLine);
            detailsLineTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    /**
     * 判断成交量
     * @param editQDLotNum
     */
    public void setInputLotListener(EditText editQDLotNum) {
        // The check runs only on focus loss, not on each keystroke.
        editQDLotNum.setOnFocusChangeListener((v, hasFocus) -> {
            if(!hasFocus) {
                if (StringUtils.isEmpty(editQDLotNum.getText().toString().trim())) {
                    // An emptied field is refilled with minVolume in plain form, such as "0.01".
                    editQDLotNum.setText(minVolume.stripTrailingZeros().toPlainString());
                } else if (new BigDecimal(editQDLotNum.getText().toString().trim()).compareTo(maxVolume) > 0) {
                    // Values above the cap are lowered to it: "1500" becomes "1000". Values below
                    // minVolume are not corrected here.
                    editQDLotNum.setText(maxVolume.stripTrailingZeros().toPlainString());
                }
            }
        });
    }

    /**
     * 判断手数是否有效
     * @param editQDLotNum  手数输入框
     */
    public boolean isLotNumValid(EditText editQDLotNum) {
        // Returns true when Price.isPriceInvalid is true or the lot is outside [minVolume,
        // maxVolume]. A lot exactly at either end returns false.
        if (Price.isPriceInvalid(editQDLotNum)) {
            return true;
        }
        BigDecimal num = new BigDecimal(editQDLotNum.getText().toString().trim());
        if (num.compareTo(maxVolume) > 0) {
            return true;
        }
        return num.compareTo(minVolume) < 0;
    }

    /**
     * 判断价格是否有效
     * @param editQDPendingPrice  价格输入框
     */
    public void isPriceValid(EditText editQDPendingPrice) {

        // Returns nothing and only corrects the field: empty text becomes tickSize.
        if (StringUtils.isEmpty(editQDPendingPrice.getText())) {
            editQDPendingPrice.setText(tickSize.toPlainString());
        } else {
            BigDecimal num = new BigDecimal(editQDPendingPrice.getText().toString().trim());
            // Any value at or below one tick, including exactly one tick, is rewritten to
            // tickSize. For example, "0.005" with tickSize 0.01 becomes "0.01".
            if (num.compareTo(tickSize) <= 0) {
                editQDPendingPrice.setText(tickSize.toPlainString());
            }
        }
    }

    /**
     * 获取可设置成交量数据
     */
    public void setLotsNum(TextView tvLotNum1, TextView tvLotNum2, TextView tvLotNum3, TextView tvLotNum4, String volumeInterval) {
        // volumeInterval is a comma-separated list of presets. Fewer than four entries leaves the
        // views unchanged, and entries after the fourth are ignored.
        if (StringUtils.isEmpty(volumeInterval)) return;
        String[] strsNum = volumeInterval.split(",");
        if (strsNum.length < 4) return;
        tvLotNum1.setText(strsNum[0]);
        tvLotNum2.setText(strsNum[1]);
        tvLotNum3.setText(strsNum[2]);
        tvLotNum4.setText(strsNum[3]);
    }

    /**
     * 获取可设置成交量列表数据
     */
    public void setLotsNumList(MyRadioGroup<HomeTypeBean> radioGroup, String volumeInterval, EditText editQDLotNum) {
        if (StringUtils.isEmpty(volumeInterval)) return;
        // Every entry becomes a radio item, not just the first four, and its id is the index as a
        // string. For example, "0.01,0.1,1,5,10" yields five items with ids "0" to "4".
        String[] strsNum = volumeInterval.split(",");
        if (strsNum.length < 4) return;
        List<HomeTypeBean> list = new ArrayList<>();
        for (int i = 0; i < strsNum.length; i++) {
            // The first preset is also written into the lot field as the starting value.
            if (i == 0) editQDLotNum.setText(strsNum[0]);
            list.add(new HomeTypeBean(i + "", strsNum[i]));
        }
        radioGroup.setList(list);
    }

    /**
     * 触发价
     *
     * @param tyep     1：加 其他：减
     * @param isBuy
     * @param itemBean
     * @param mInfoBean
     * @return
     */
    public String getPendingPrice(int tyep, boolean isBuy, QuotesListBean itemBean, QuotesDetailBean mInfoBean) {
        // A buy uses the ask and a sell the bid. The offset is limitLevel × tickSize taken from
        // mInfoBean, not from this presenter's fields.
        BigDecimal strPrice = isBuy ? itemBean.getAsk() : itemBean.getBid();
        // tyep 1 adds the offset and any other value subtracts it. For example, ask 1.2000,
        // limitLevel 50 and tickSize 0.0001 give an offset of 0.0050, so the result is "1.2050" at
        // priceScale 4.
        return (tyep == 1 ? strPrice.add(mInfoBean.getLimitLevel().multiply(mInfoBean.getTickSize()))
                : strPrice.subtract(mInfoBean.getLimitLevel().multiply(mInfoBean.getTickSize())))
                .setScale(priceScale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 获取止盈止损默认数值
     *
     * @param isSL      true:止损 false:止盈
     * @param isBuy     买卖方向
     * @param mInfoBean 系统配置数据
     * @return 止盈止损数值
     */
    public String getSLTPPrice(boolean isSL, boolean isBuy, BigDecimal currentPrice, QuotesDetailBean mInfoBean) {
        // A null mInfoBean gives "", and so does any exception thrown below, which is logged.
        if (mInfoBean == null) return "";

        try {
            // The distance is limitLevel × tickSize × 1.5. A buy stop-loss sits below the price
            // and a sell stop-loss above it; take-profit is the reverse. For example, 1.2000 with
            // 50 × 0.0001 × 1.5 = 0.0075 gives a buy SL of 1.1925 and a buy TP of 1.2075.
            if (isSL) {
                return isBuy ? currentPrice.subtract(mInfoBean.getLimitLevel().multiply(mInfoBean.getTickSize()).multiply(BigDecimal.valueOf(1.5)))
                        .setScale(priceScale, BigDecimal.ROUND_HALF_UP).toPlainString() :
                        currentPrice.add(mInfoBean.getLimitLevel().multiply(mInfoBean.getTickSize()).multiply(BigDecimal.valueOf(1.5)))
                                .setScale(priceScale, BigDecimal.ROUND_HALF_UP).toPlainString();

            } else {
                return isBuy ? currentPrice.add(mInfoBean.getLimitLevel().multiply(mInfoBean.getTickSize()).multiply(BigDecimal.valueOf(1.5)))
                        .setScale(priceScale, BigDecimal.ROUND_HALF_UP).toPlainString() :
                        currentPrice.subtract(mInfoBean.getLimitLevel().multiply(mInfoBean.getTickSize()).multiply(BigDecimal.valueOf(1.5)))
                                .setScale(priceScale, BigDecimal.ROUND_HALF_UP).toPlainString();
            }
        } catch (Exception e) {
            NLog.e(e);
        }

        return "";
    }

    /**
     * 获取止盈止损默认数值
     *
     * @param isSL      true:止损 false:止盈
     * @param listBean  交易数据
     * @param currentPrice  当前报价
     * @return 止盈止损数值
     */
    public String getSLTPPrice(boolean isSL, TradeListBean listBean, BigDecimal currentPrice) {
        // Same rule as the QuotesDetailBean overload, but the direction and the
        // limitLevel/tickSize values come from the trade itself.
        if (listBean == null) return "";

        try {
            if (isSL) {
                return listBean.isBuy() ? currentPrice.subtract(listBean.getLimitLevel().multiply(listBean.getTickSize()).multiply(BigDecimal.valueOf(1.5)))
                        .setScale(priceScale, BigDecimal.ROUND_HALF_UP).toPlainString() :
                        currentPrice.add(listBean.getLimitLevel().multiply(listBean.getTickSize()).multiply(BigDecimal.valueOf(1.5)))
                                .setScale(priceScale, BigDecimal.ROUND_HALF_UP).toPlainString();

            } else {
                return listBean.isBuy() ? currentPrice.add(listBean.getLimitLevel().multiply(listBean.getTickSize()).multiply(BigDecimal.valueOf(1.5)))
                        .setScale(priceScale, BigDecimal.ROUND_HALF_UP).toPlainString() :
                        currentPrice.subtract(listBean.getLimitLevel().multiply(listBean.getTickSize()).multiply(BigDecimal.valueOf(1.5)))
                                .setScale(priceScale, BigDecimal.ROUND_HALF_UP).toPlainString();
            }
        } catch (Exception e) {
            NLog.e(e);
        }

        return "";
    }

    /**
     * 判断止盈止损是否有效
     *
     * @param isSL     是否止损
     * @param isBuy    是否买入
     * @param textView 输入框
     * @return boolean
     */
    public boolean isSLTPValid(boolean isSL, boolean isBuy, TextView textView) {
        // The bound is min for a buy SL or a sell TP, and max for a sell SL or a buy TP. Both
        // bounds come from an earlier minOrMaxPrice or dialogPendingPrice call.
        BigDecimal strLot = (isSL ? !isBuy : isBuy) ? max : min;
        // An empty field is checked as one tick.
        BigDecimal price = StringUtils.isEmpty(textView.getText().toString().trim()) ? tickSize
                : new BigDecimal(textView.getText().toString().trim());

        // A return of true means the entry is out of range. For example, a buy SL of 1.1960
        // against min 1.1950 returns true, while 1.1940 falls through to false.
        if (((isSL && isBuy) || (!isSL && !isBuy)) && price.compareTo(strLot) > 0) {
            return true;
        }

        return ((isSL && !isBuy) || (!isSL && isBuy)) && price.compareTo(strLot) < 0;
    }

    /**
     * 止盈止损 预计盈亏利润率
     */
    public void setProfitLossRate(boolean isSL, TextView view, BigDecimal profit, BigDecimal margin) {
        // A stop-loss result is forced non-positive, so a loss always shows as negative, and the
        // colour is chosen from the sign after this change.
        if (isSL && profit.compareTo(BigDecimal.ZERO) > 0) {
            profit = profit.negate();
        }
        view.setText(App.getInstance().getString(R.string.Genius_Profit_Rate) + ": " + Price.profitRate(profit, margin));
        view.setTextColor(ContextCompat.getColor(App.getInstance(), PriceColorUtil.getBuySellColor(profit.compareTo(BigDecimal.ZERO) > 0)));
    }

    /**
     * 获取 止盈/止损 预计盈亏
     *
     * @return 止盈/止损 预计盈亏
     */
    public String getProfitLossAmount(boolean isBuy, BigDecimal currentPrice, BigDecimal price, BigDecimal lots, QuotesDetailBean mInfoBean) {
        try {
            // The sign follows currentPrice minus price for a buy and the reverse for a sell.
            BigDecimal difference = isBuy ? currentPrice.subtract(price) : price.subtract(currentPrice);
            BigDecimal profit = difference.multiply(mInfoBean.getContractSize()).multiply(lots);
            // A non-negative profit is converted with profitBidExchangeRate and a negative one
            // with profitAskExchangeRate. The result is rounded to mInfoBean's priceScale, not
            // this presenter's.
            BigDecimal rate = profit.compareTo(BigDecimal.ZERO) >= 0 ? mInfoBean.getProfitBidExchangeRate() : mInfoBean.getProfitAskExchangeRate();
            // Rounds half up. Example: difference 0.0050 × contractSize
            // 100000 × lots 0.10 = 50, which shows as 50.00 at scale 2 with rate 1. Any exception
            // returns "".
            BigDecimal result = profit.multiply(rate).setScale(mInfoBean.getPriceScale(), BigDecimal.ROUND_HALF_UP);
            return Price.moneyHandleEdit(result, true);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取 止盈/止损 预计盈亏
     *
     * @return 止盈/止损 预计盈亏
     */
    public String getProfitLossAmountModify(boolean isBuy, BigDecimal currentPrice, BigDecimal price, BigDecimal lots, TradeListBean mInfoBean) {
        // Same formula as getProfitLossAmount, with the contract size, rates and scale taken from
        // the trade.
        try {
            BigDecimal difference = isBuy ? currentPrice.subtract(price) : price.subtract(currentPrice);
            BigDecimal profit = difference.multiply(mInfoBean.getContractSize()).multiply(lots);
            BigDecimal rate = profit.compareTo(BigDecimal.ZERO) >= 0 ? mInfoBean.getProfitBidExchangeRate() : mInfoBean.getProfitAskExchangeRate();
            BigDecimal result = profit.multiply(rate).setScale(mInfoBean.getPriceScale(), BigDecimal.ROUND_HALF_UP);
            return Price.moneyHandleEdit(result, true);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     *修改持仓单，依据盈亏算价位
     * @param isBuy  是否买入
     * @param isSL   是否止损
     * @param currentPrice  当前报价
     * @param amount        盈亏金额
     * @param lots          手数
     * @param mInfoBean     品种配置
     * @return
     */
    public BigDecimal getProfitLossPriceModify(boolean isBuy, boolean isSL, BigDecimal currentPrice, BigDecimal amount, BigDecimal lots, TradeListBean mInfoBean) {
        try {
            // This is the inverse of the profit formula. The offset is amount ÷ (rate ×
            // contractSize × lots), and the rate is chosen by isSL rather than by the sign.
            BigDecimal rate = isSL ? mInfoBean.getProfitAskExchangeRate() : mInfoBean.getProfitBidExchangeRate();
            BigDecimal result = rate.multiply(mInfoBean.getContractSize()).multiply(lots);
            BigDecimal price = amount.divide(result, mInfoBean.getPriceScale(), RoundingMode.HALF_UP);
            // A positive stop-loss offset is negated, so SL prices move against the position. For
            // example, amount 50, rate 1, contractSize 100000 and lots 0.1 give 0.0050; a buy at
            // 1.2000 then gets a TP of 1.2050 and an SL of 1.1950.
            price = isSL && price.compareTo(BigDecimal.ZERO) > 0 ? price.negate() : price;
            return isBuy ? currentPrice.add(price) : currentPrice.subtract(price);
        } catch (Exception e) {
            // Zero lots, or a zero rate or contract size, make divide throw ArithmeticException,
            // which yields zero, as do null fields.
            return BigDecimal.ZERO;
        }
    }

    /**
     * 依据盈亏算价位
     * @param isBuy  是否买入
     * @param isSL   是否止损
     * @param currentPrice  当前报价
     * @param amount        盈亏金额
     * @param lots          手数
     * @param mInfoBean     品种配置
     * @return
     */
    public BigDecimal getProfitLossPrice(boolean isBuy, boolean isSL, BigDecimal currentPrice, BigDecimal amount, BigDecimal lots, QuotesDetailBean mInfoBean) {
        try {
            // Same inverse calculation as getProfitLossPriceModify, using the symbol configuration
            // instead of a trade.
            BigDecimal rate = isSL ? mInfoBean.getProfitAskExchangeRate() : mInfoBean.getProfitBidExchangeRate();
            BigDecimal result = rate.multiply(mInfoBean.getContractSize()).multiply(lots);
            BigDecimal price = amount.divide(result, mInfoBean.getPriceScale(), RoundingMode.HALF_UP);
            price = isSL && price.compareTo(BigDecimal.ZERO) > 0 ? price.negate() : price;
            return isBuy ? currentPrice.add(price) : currentPrice.subtract(price);
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * 判断触发价是否有效
     *
     * @param textView 输入框
     * @return
     */
    public boolean isPendingPriceValid(TextView textView) {
        // Unlike the lot and SL/TP checks, true here means acceptable: the entry lies at or
        // outside the band [pendingMin, pendingMax]. For example, with a band of 1.1950–1.2050,
        // 1.2000 gives false and 1.2050 gives true.
        boolean isMax = new BigDecimal(textView.getText().toString().trim()).compareTo(pendingMax) >= 0;

        boolean isMin = new BigDecimal(textView.getText().toString().trim()).compareTo(pendingMin) <= 0;

        return isMin || isMax;
    }

    /**
     * 判断触发价是否有效
     *
     * @param textView 输入框
     * @return
     */
    public boolean isPendingPriceValid(TextView textView, TradeListBean listBean) {
        // Limit-below and stop-below types must be at or under the trade's current price, and the
        // other two at or over it; any other type returns false. The limitLevelPrice offset plays
        // no part here.
        if ("BUY_LIMIT".equals(listBean.getType()) || "SELL_STOP".equals(listBean.getType())) {
            return new BigDecimal(textView.getText().toString().trim()).compareTo(listBean.getCurrentPrice()) <= 0;
        }

        if ("SELL_LIMIT".equals(listBean.getType()) || "BUY_STOP".equals(listBean.getType())) {
            return new BigDecimal(textView.getText().toString().trim()).compareTo(listBean.getCurrentPrice()) >= 0;
        }

        return false;
    }

    /**
     * 判断最小价格、最大价格
     *
     */
    public void minOrMaxPendingPrice(TextView tvPendingHint, boolean isBuy, QuotesListBean listBean) {
        // Both ends come from the same side of the quote, the ask for a buy and the bid for a
        // sell. For example, ask 1.2000 with limitLevelPrice 0.0050 sets 1.1950 and 1.2050, and
        // the hint reads "(<=1.1950 or >=1.2050)".
        pendingMin = minPendingPrice(getCurrentPrice(isBuy, listBean));
        pendingMax = maxPendingPrice(getCurrentPrice(isBuy, listBean));
        String strHint = tvPendingHint.getContext().getString(R.string.Deal_Price) + "(<=" + pendingMin + " or >=" + pendingMax + ")";
        tvPendingHint.setText(strHint);
    }

    /**
     * 判断最小价格、最大价格
     *
     */
    public void minOrMaxPrice(BigDecimal currentPrice, boolean isPending, String pendingPrice) {
        // The reference is the entered pending price when isPending is set and the text is
        // non-empty, otherwise the current price. Both bounds share that reference.
        min = isPending && !StringUtils.isEmpty(pendingPrice) ? minPendingPrice(new BigDecimal(pendingPrice)) : minPendingPrice(currentPrice);
        max = isPending && !StringUtils.isEmpty(pendingPrice) ? maxPendingPrice(new BigDecimal(pendingPrice)) : maxPendingPrice(currentPrice);
    }

    /**
     * 判断最小价格、最大价格
     *
     */
    public void minOrMaxPendingPrice(TextView tvPendingHint, TradeListBean listBean) {
        // dialogPendingPrice updates min or max as a side effect, so this hint call also changes
        // the bounds later read by isSLTPValid.
        BigDecimal pendingPrice = dialogPendingPrice(listBean);
        String str = "BUY_LIMIT".equals(listBean.getType()) || "SELL_STOP".equals(listBean.getType()) ? "<=" : ">=";
        String strPendingHint = tvPendingHint.getContext().getString(R.string.Deal_Price) + str + pendingPrice;
        tvPendingHint.setText(strPendingHint);
    }

    public BigDecimal dialogPendingPrice(TradeListBean listBean) {
        // The assignments inside the ternary mean only one field changes per call:
        // BUY_LIMIT/SELL_STOP set and return min = current − limitLevelPrice, and every other type
        // sets and returns max = current + limitLevelPrice.
        return "BUY_LIMIT".equals(listBean.getType()) || "SELL_STOP".equals(listBean.getType()) ?
                min = minPendingPrice(listBean.getCurrentPrice()) : (max = maxPendingPrice(listBean.getCurrentPrice()));

    }

    /**
     * 设置弹窗最小触发价
     */
    public BigDecimal minPendingPrice(BigDecimal currentPrice) {
        try {
            // A null current price gives zero without using limitLevelPrice.
            return currentPrice != null ? currentPrice.subtract(limitLevelPrice).setScale(priceScale, BigDecimal.ROUND_HALF_UP) : BigDecimal.ZERO;
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    public BigDecimal maxPendingPrice(BigDecimal currentPrice) {
        try {
            // Mirror of minPendingPrice, rounding current + limitLevelPrice to priceScale, with
            // zero for null input or a failed add.
            return currentPrice != null ? currentPrice.add(limitLevelPrice).setScale(priceScale, BigDecimal.ROUND_HALF_UP) : BigDecimal.ZERO;
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    public void setDialogPendingPrice(TextView textView, TradeListBean listBean, int Type) {
        // An empty field is filled with the one-sided bound, which is recomputed on every call
        // along with min or max.
        if (StringUtils.isEmpty(textView.getText().toString().trim())) {
            textView.setText(Price.numHandle(dialogPendingPrice(listBean)));
        } else {
            if ("BUY_LIMIT".equals(listBean.getType()) || "SELL_STOP".equals(listBean.getType())) {
                // For BUY_LIMIT/SELL_STOP the bound is an upper limit. An entry below it steps by
                // one tick (Type 1 up, otherwise down); an entry at or above it snaps to the bound
                // only for Type 2. For example, a bound of 1.1950 with 1.1960 and Type 2 gives
                // 1.1950.
                if (new BigDecimal(textView.getText().toString().trim()).compareTo(dialogPendingPrice(listBean)) < 0) {
                    setPendingPrice(true, Type, textView);
                } else if (Type == 2) {
                    textView.setText(Price.numHandle(dialogPendingPrice(listBean)));
                }
            }

            if (!"BUY_LIMIT".equals(listBean.getType()) && !"SELL_STOP".equals(listBean.getType())) {
                // For the other types the bound is a lower limit. An entry above it steps by one
                // tick, and an entry at or below it snaps to the bound only for Type 1.
                if (new BigDecimal(textView.getText().toString().trim()).compareTo(dialogPendingPrice(listBean)) > 0) {
                    setPendingPrice(true, Type, textView);
                } else if (Type == 1) {
                    textView.setText(Price.numHandle(dialogPendingPrice(listBean)));
                }
            }
        }
    }

    /**
     * 设置触发价
     */
    public void setPendingPrice(TextView textView, boolean isPrice, int Type) {
        if (StringUtils.isEmpty(textView.getText().toString().trim())) {
            // An empty field gets pendingMax for Type 1 and pendingMin for any other Type.
            textView.setText(Type == 1 ? pendingMax.toPlainString() : pendingMin.toPlainString());
        } else {
            // isMax and isMin together mean the entry lies strictly inside the band.
            boolean isMax = new BigDecimal(textView.getText().toString().trim()).compareTo(pendingMax) < 0;

            boolean isMin = new BigDecimal(textView.getText().toString().trim()).compareTo(pendingMin) > 0;

            if (Type == 1) {
                // From inside the band, Type 1 jumps to pendingMax and Type 2 to pendingMin.
                // Outside it the value steps one tick, so with a band of 1.1950–1.2050, Type 1
                // turns 1.2000 into 1.2050 and then 1.2050 into 1.2051. Other Type values change
                // nothing.
                if (isMax && isMin) {
                    textView.setText(pendingMax.toPlainString());
                } else {
                    setPendingPrice(isPrice, Type, textView);
                }
            }

            if (Type == 2) {
                if (isMax && isMin) {
                    textView.setText(pendingMin.toPlainString());
                } else {
                    setPendingPrice(isPrice, Type, textView);
                }
            }
        }
    }


    /**
     * 设置加减
     */
    public void setPrice(boolean isPrice, int Type, TextView textView) {
        // The field receives the BigDecimal's string form at the scale chosen by getResultData.
        textView.setText((getResultData(isPrice, Type, textView)) + "");
    }

    public void setPendingPrice(boolean isPrice, int Type, TextView textView) {
        textView.setText((getPendingResultData(isPrice, Type, textView)) + "");
    }

    public void setSLTPPrice(TextView textView, boolean isSl, boolean isBuy, int type) {
        // Steps an SL/TP field within the min/max bound set by minOrMaxPrice.
        textView.setText(getResultData(textView, isSl, isBuy, type) + "");
    }



    /**
     * 获取触发价
     *
     * @param isPrice    判断是否价格
     * @param nPriceType 判断是加减
     * @param tvBuy      数值控件
     * @return
     */
    public BigDecimal getPendingResultData(boolean isPrice, int nPriceType, TextView tvBuy) {
        // Lot values parse and fall back the same way as in getResultData.
        BigDecimal price = isPrice ? tickSize : minVolume;
        try {
            price = tvBuy.getText().toString().trim().isEmpty() ? (isPrice ? tickSize : minVolume) : new BigDecimal(tvBuy.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
        // Unlike getResultData, both paths round to priceScale, and the add path has no maxVolume
        // cap.
        BigDecimal change = nPriceType == 1 ? getPendingAddAmount(isPrice, price) : getPendingSubtractAmount(isPrice, price);
        return change.setScale(priceScale, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 相加金额
     *
     * @param isPrice
     * @param pxChange
     * @return
     */
    public BigDecimal getPendingAddAmount(boolean isPrice, BigDecimal pxChange) {
        // Null or negative input gives 0.00.
        return pxChange != null && pxChange.compareTo(BigDecimal.ZERO) >= 0 ?
                pxChange.add(isPrice ? tickSize : minVolume) : new BigDecimal("0.00");
    }

    /**
     * 相减金额
     *
     * @param isPrice
     * @param pxChange
     * @return
     */
    public BigDecimal getPendingSubtractAmount(boolean isPrice, BigDecimal pxChange) {
        BigDecimal decimal;
        if (pxChange != null && pxChange.compareTo(BigDecimal.ZERO) > 0) {
            decimal = pxChange.subtract(isPrice ? tickSize : minVolume);
            // A result at or below zero is lifted to one step, as in getSubtractAmount.
            decimal = decimal.compareTo(BigDecimal.ZERO) > 0 ? decimal : isPrice ? tickSize : minVolume;
        } else {
            decimal = new BigDecimal("0.00");
        }
        return decimal;
    }

    /**
     * 获取报价
     *
     * @param isBuy  是否买入
     * @param itemBean
     * @return
     */
    public BigDecimal getCurrentPrice(boolean isBuy, QuotesListBean itemBean) {
        try {
            // A buy is priced at the ask and a sell at the bid. Any exception, such as a null
            // itemBean, is reported to Crashlytics and yields zero.
            return isBuy ? itemBean.getAsk() : itemBean.getBid();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return BigDecimal.ZERO;
        }
    }

    /**
     * 获取报价
     *
     * @param isBuy  是否买入
     * @param itemBean
     * @return
     */
    public BigDecimal getSLTPCurrentPrice(boolean isBuy, QuotesListBean itemBean) {
        try {
            // Returns the opposite side to getCurrentPrice: the bid for a buy and the ask for a
            // sell.
            return isBuy ? itemBean.getBid() : itemBean.getAsk();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return BigDecimal.ZERO;
        }
    }

    /**
     * 根据操作获取数据
     *
     * @param tvBuy        数值控件
     * @param isSl
     * @param isBuy
     * @param nPriceType   判断是加减
     * @return
     */
    public BigDecimal getResultData(TextView tvBuy, boolean isSl, boolean isBuy, int nPriceType) {
        // An empty field starts from one tick. Each of the four branches below covers one SL/TP
        // and direction pair, so change is always set before rounding.
        BigDecimal price = StringUtils.isEmpty(tvBuy.getText().toString().trim()) ? tickSize
                : new BigDecimal(tvBuy.getText().toString().trim());
        BigDecimal change = null;

        // For a sell SL the bound is max and the value stays at or above it. Stepping up first
        // raises the value to max and then adds a tick; stepping down stops at max. For example,
        // with max 1.2050, 1.2000 stepped up gives 1.2051.
        if (isSl && !isBuy) {
            BigDecimal strLot = isBuy ? min : max;
            if (nPriceType == 1) {
                price = price.compareTo(strLot) < 0 ? strLot : price;
            }
            change = nPriceType == 1 ? getAddAmount(price, strLot, false) : getSubtractAmount(price, strLot, true);
        }

        // For a buy SL the bound is min and the value stays at or below it. Stepping down first
        // lowers the value to min, and stepping up is capped at min.
        if (isSl && isBuy) {
            BigDecimal strLot = isBuy ? min : max;

            if (nPriceType == 2) {
                price = price.compareTo(strLot) > 0 ? strLot : price;
            }
            change = nPriceType == 1 ? getAddAmount(price, strLot, true) : getSubtractAmount(price, strLot, false);
        }

        // A sell TP uses min with the same capping as a buy SL.
        if (!isSl && !isBuy) {
            BigDecimal strProfit = isBuy ? max : min;
            if (nPriceType == 2) {
                price = price.compareTo(strProfit) > 0 ? strProfit : price;
            }
            change = nPriceType == 1 ? getAddAmount(price, strProfit, true) : getSubtractAmount(price, strProfit, false);
        }

        // A buy TP uses max with the same raising as a sell SL.
        if (!isSl && isBuy) {
            BigDecimal strProfit = isBuy ? max : min;

            if (nPriceType == 1) {
                price = price.compareTo(strProfit) < 0 ? strProfit : price;
            }
            change = nPriceType == 1 ? getAddAmount(price, strProfit, false) : getSubtractAmount(price, strProfit, true);
        }

        return change.setScale(priceScale, BigDecimal.ROUND_HALF_UP);
    }


    /**
     * 相加金额
     *
     * @param pxChange
     * @return
     */
    public BigDecimal getAddAmount(BigDecimal pxChange, BigDecimal max, boolean isMax) {
        BigDecimal decimal;
        if (pxChange != null && pxChange.compareTo(BigDecimal.ZERO) >= 0) {
            // The step is always tickSize. When isMax is set, the sum is capped at the max
            // parameter, which hides the field of the same name.
            decimal = pxChange.add(tickSize);
            decimal = isMax ? decimal.compareTo(max) >= 0 ? max : decimal : decimal;
        } else {
            decimal = new BigDecimal("0.00");
        }
        return decimal;

    }

    /**
     * 相减金额
     *
     * @param pxChange
     * @return
     */
    public BigDecimal getSubtractAmount(BigDecimal pxChange, BigDecimal min, boolean isMin) {

        // Zero, negative or null input gives 0.00.
        if (pxChange != null && pxChange.compareTo(BigDecimal.ZERO) > 0) {
            if (!isMin) {
                pxChange = pxChange.subtract(tickSize);
                // Without isMin the value steps down one tick with a floor of one tick. With isMin
                // it steps down only while strictly above the min parameter, and is otherwise
                // returned unchanged.
                pxChange = pxChange.compareTo(BigDecimal.ZERO) > 0 ? pxChange : tickSize;
            } else {
                pxChange = pxChange.compareTo(min) > 0 ? pxChange.subtract(tickSize) : pxChange;
            }
        } else {
            pxChange = new BigDecimal("0.00");
        }
        return pxChange;
    }

    /**
     * 获取跟随配置
     */
    public BigDecimal getFollowBonus(BigDecimal lots) {
        String strJson = AccountManager.getInstance().getConfigOld().getFollowerRewardRule();
        DataUtils.getInstance();
        // The reward rules are parsed from the account configuration's JSON. A null or empty list
        // gives zero.
        List<MogulBonusBean> ruleBean = DataUtils.getObjectListBean(strJson, MogulBonusBean.class);
        if (ruleBean == null || ruleBean.size() == 0) {
            return BigDecimal.ZERO;
        }

        if (lots.compareTo(BigDecimal.ZERO) > 0) {
            for (MogulBonusBean item : ruleBean) {
                // Ranges are half-open, start ≤ lots < end, and the first match in list order
                // wins. For example, rules [0,1)→5 and [1,10)→20 with lots 1 give 20. Lots of zero
                // or less, or no match, give zero.
                if (lots.compareTo(item.getStartVolume()) >= 0 && lots.compareTo(item.getEndVolume()) < 0) {
                    return item.getReward();
                }
            }
        }

        return BigDecimal.ZERO;
    }


    // ------------------Drawer-------------------//

    public void initDrawerAdapter(DialogChangeQuotesBinding binding, QuotesViewModel mViewModel, FragmentManager fragmentManager, Context context) {
        try {
            // The pager and the horizontal tab list share the same tab list object from the view
            // model, so selection flags set on it show in both.
            SPQuotesChangeAdapter listAdapter = new SPQuotesChangeAdapter(context, mViewModel.getChangeTabs().getValue(), fragmentManager);
            binding.quotesPager.setAdapter(listAdapter);
            binding.quotesPager.setCurrentItem(0, false);

            QuotesChangeTabAdapter adapter = new QuotesChangeTabAdapter(mViewModel.getChangeTabs().getValue());
            binding.quotesList.setAdapter(adapter);
            UIUtils.setHorizontal(context, binding.quotesList);

            // A swipe marks the new position as selected and redraws the tab list.
            binding.quotesPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    QuotesDataUtils.getInstance().updateSelectStatus(mViewModel.getChangeTabs().getValue(), position);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // A tap updates the flags and then moves the pager, which also fires
                    // onPageSelected for the same position.
                    QuotesDataUtils.getInstance().updateSelectStatus(mViewModel.getChangeTabs().getValue(), position);
                    adapter.notifyDataSetChanged();
                    binding.quotesPager.setCurrentItem(position);
                }
            });
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    public void initDrawerLayoutAdapter(ActivityQuotesDetailBinding binding, List<QuotesTabBean> list) {
        // Context and fragment manager come from the base presenter. list must be non-empty and
        // match the pager's tab count, because tabs are labelled by index.
        SPQuotesDrawerAdapter listAdapter = new SPQuotesDrawerAdapter(getContext(), list, getFragmentManager());
        binding.quotesDetailDrawerBinding.viewPager.setAdapter(listAdapter);

        binding.quotesDetailDrawerBinding.tabLayout.setupWithViewPager(binding.quotesDetailDrawerBinding.viewPager);
        binding.quotesDetailDrawerBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        binding.quotesDetailDrawerBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only the selected tab shows its symbol count, as in "name(12)"; every other tab
                // shows just the name.
                for (int i = 0; i < binding.quotesDetailDrawerBinding.tabLayout.getTabCount(); i++) {
                    if (position == i) {
                        binding.quotesDetailDrawerBinding.tabLayout.getTabAt(i)
                                .setText(list.get(i).getCategoryName() + "(" + list.get(i).getSymbolList().size() + ")");
                    } else {
                        binding.quotesDetailDrawerBinding.tabLayout.getTabAt(i).setText(list.get(i).getCategoryName());
                    }
                }
            }
        });

        // The first tab is labelled by hand because onPageSelected does not fire for the initial
        // page.
        binding.quotesDetailDrawerBinding.tabLayout.getTabAt(0).setText(list.get(0).getCategoryName() + "(" + list.get(0).getSymbolList().size() + ")");
        // 搜索框初始化
        UIUtils.setRecyclerDes(getContext(), binding.quotesDetailDrawerBinding.recyclerView, true);
        binding.quotesDetailDrawerBinding.editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text hides the result area and returns, so the previous result adapter is
                // kept.
                binding.quotesDetailDrawerBinding.layoutFourth.setVisibility(StringUtils.isEmpty(editable.toString()) ? View.GONE : View.VISIBLE);
                if (StringUtils.isEmpty(editable.toString())) {
                    return;
                }
                // Any non-empty text builds a new adapter over all categories in list, on every
                // change.
                searchResultAdapter = new QuotesDrawerListAdapter(QuotesDataUtils.getInstance().searchQuotesData(getContext(), editable.toString(), list));
                binding.quotesDetailDrawerBinding.recyclerView.setAdapter(searchResultAdapter);
            }
        });
    }

    public void initHDrawerLayoutAdapter(ViewPager quotesListViewPager, TabLayout quotesListTabs, List<QuotesTabBean> list) {
        // Same tab labelling as initDrawerLayoutAdapter for an external pager, without the search
        // box.
        SPQuotesDrawerAdapter listAdapter = new SPQuotesDrawerAdapter(getContext(), list, getFragmentManager());
        quotesListViewPager.setAdapter(listAdapter);

        quotesListTabs.setupWithViewPager(quotesListViewPager);
        quotesListTabs.setTabMode(TabLayout.MODE_SCROLLABLE);

        quotesListViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < quotesListTabs.getTabCount(); i++) {
                    if (position == i) {
                        quotesListTabs.getTabAt(i)
                                .setText(list.get(i).getCategoryName() + "(" + list.get(i).getSymbolList().size() + ")");
                    } else {
                        quotesListTabs.getTabAt(i).setText(list.get(i).getCategoryName());
                    }
                }
            }
        });

        // As above, the first tab's count label is set by hand.
        quotesListTabs.getTabAt(0).setText(list.get(0).getCategoryName() + "(" + list.get(0).getSymbolList().size() + ")");


    }

    /**
     * The distance is the SL or TP point count from preInfoBean times the symbol's tickSize. A buy
     * is measured from the ask and a sell from the bid, with SL against the position and TP with
     * it. For example, ask 1.2000, tickSize 0.0001 and slPoint 100 give a buy SL of 1.1900.
     * setScale has no rounding mode, so it throws ArithmeticException if digits beyond the scale
     * would be lost.
     */
    public BigDecimal getProfitOrLossPointMoney(QuotesListBean listBean, VoucherTradeOrderPreInfoBean preInfoBean, boolean isSL, boolean isBuy) {
        if (isBuy) {
            if (isSL) {
                return listBean.getAsk().subtract(listBean.getTickSize().multiply(preInfoBean.getSlPoint())).setScale(listBean.getPriceScale());
            } else {
                return listBean.getAsk().add(listBean.getTickSize().multiply(preInfoBean.getTpPoint())).setScale(listBean.getPriceScale());
            }
        } else {
            if (isSL) {
                return listBean.getBid().add(listBean.getTickSize().multiply(preInfoBean.getSlPoint())).setScale(listBean.getPriceScale());
            } else {
                return listBean.getBid().subtract(listBean.getTickSize().multiply(preInfoBean.getTpPoint())).setScale(listBean.getPriceScale());
            }
        }
    }

}
