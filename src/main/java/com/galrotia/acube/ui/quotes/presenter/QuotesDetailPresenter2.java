/*
 * Presenter for a quote and order detail screen: it turns symbol codes, order ids and login state
 * into parameter maps for its model, and passes results on to the view or to
 * TradeDetailViewHelper. Most of the class is BigDecimal arithmetic for trade input fields. It
 * steps prices and volumes, derives stop-loss and take-profit prices from tick counts or from a
 * target profit, formats profit text and checks entered values against bounds. These helpers share
 * public mutable fields: step sizes, maxVolume, two scales, spreadOffset and two pairs of bounds.
 * updateDealPriceBounds, resolveDealPrice and showDealPriceRange write the bounds, and
 * computeBoundedPrice, isDealPriceInvalid, clampPriceToBounds and isVolumeOutOfRange read them.
 * The remaining methods connect tab layouts, view pagers, a search box and K-line chart pagers to
 * their adapters.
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
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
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
import com.galrotia.acube.base.mvp.ContextViewPresenter;
import com.galrotia.acube.bean.config.MogulBonusBean;
import com.galrotia.acube.bean.home.HomeTypeBean;
import com.galrotia.acube.bean.quotes.QuotesAllBean;
import com.galrotia.acube.bean.quotes.QuotesDetailBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.quotes.QuotesTabBean;
import com.galrotia.acube.bean.quotes.SymbolDetailBean;
import com.galrotia.acube.bean.trade.TradeListBean;
import com.galrotia.acube.bean.trade.VoucherTradeOrderPreInfoBean;
import com.galrotia.acube.databinding.ActivityQuotesDetailBinding;
import com.galrotia.acube.databinding.DialogChangeQuotesBinding;
import com.galrotia.acube.ui.quotes.model.QuotesDetailModelImpl;
import com.galrotia.acube.ui.quotes.model.vm.QuotesViewModel;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.PriceColorUtil;
import com.galrotia.acube.utils.data.QuotesDataUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.view.MyRadioGroup;
import com.landavo.base.utils.string.SimpleTextWatcher;

import contract.QuotesContract.QuotesDetailContract;
import contract.TradeDetailViewHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import lombok.NonNull;

/**
 * Implements the callback and view contracts itself, so the show methods below receive results,
 * while every request goes out through the model field built in the constructor.
 */
public class QuotesDetailPresenter2 extends ContextViewPresenter<QuotesDetailBean, QuotesDetailContract.QuotesDetailDataView>
        implements QuotesDetailContract.QuotesDetailCallback, QuotesDetailContract.QuotesDetailView {

    @Override
    public void showPriceRiseFall(List priceRiseFall) {
        // Rendering goes to TradeDetailViewHelper, which receives this presenter rather than the
        // view.
        TradeDetailViewHelper.renderPriceRiseFallList(this, priceRiseFall);
    }

    /**
     * Returns true when Price.isPriceInvalid holds or when the parsed number is above maxVolume or
     * below minStep. Non-numeric text throws NumberFormatException.
     */
    public boolean isLotInvalid(EditText editText) {
        if (Price.isPriceInvalid(editText)) return true;
        BigDecimal number = new BigDecimal(editText.getText().toString().trim());

        // Values equal to a limit pass. With maxVolume 1000 and minStep 0.01, "1000" and "0.01"
        // are accepted, while "1000.5" and "0.005" are rejected.
        if (number.compareTo(maxVolume) > 0) {
            return true;
        }
        if (number.compareTo(minStep) < 0) {
            return true;
        }
        return false;
    }

    public void setRadioOptions(MyRadioGroup<HomeTypeBean> radioGroup, String levels, EditText editText) {
        if (StringUtils.isEmpty(levels)) return;
        String[] levelArray = levels.split(",");
        // Fewer than four comma-separated entries leave the radio group and the field unchanged;
        // more than four all become options. Example: "0.01,0.1,1,5" sets the field to "0.01" and
        // builds options with ids "0" to "3".
        if (levelArray.length < 4) return;
        List<HomeTypeBean> typeBeans = new ArrayList<>();
        for (int i = 0; i < levelArray.length; i++) {
            if (i == 0) {
                editText.setText(levelArray[0]);
            }
            typeBeans.add(new HomeTypeBean(i + "", levelArray[i]));
        }
        radioGroup.setList(typeBeans);
    }

    public BigDecimal subtractSpreadOffset(BigDecimal price) {
        try {
            // A null price gives ZERO directly. Any exception is also turned into ZERO, including
            // the NullPointerException thrown while spreadOffset is still unset. Example at
            // priceScale 4: 1.23456 minus 0.0005 is 1.23406, which rounds half up to 1.2341.
            return price != null ? price.subtract(spreadOffset).setScale(priceScale, BigDecimal.ROUND_HALF_UP) : BigDecimal.ZERO;
        } catch (Exception ex) {
            return BigDecimal.ZERO;
        }
    }

    public BigDecimal addSpreadOffset(BigDecimal price) {
        try {
            // Mirror of subtractSpreadOffset with the offset added. At priceScale 4, 1.2000 plus
            // 0.0005 gives 1.2005; a null price or an unset spreadOffset gives ZERO.
            return price != null ? price.add(spreadOffset).setScale(priceScale, BigDecimal.ROUND_HALF_UP) : BigDecimal.ZERO;
        } catch (Exception ex) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * Sets lowerDealPrice to the base minus spreadOffset and upperDealPrice to the base plus it,
     * both rounded to priceScale. Example: currentPrice 1.2000, offset 0.0010, scale 4, not
     * pending, give 1.1990 and 1.2010.
     */
    public void updateDealPriceBounds(BigDecimal currentPrice, boolean isPending, String pendingPrice) {
        // Both bounds switch to pendingPrice under the same condition, pending with StringUtils.isEmpty(pendingPrice)
        // false, so they are always centred on one base price. A non-numeric pendingPrice throws
        // NumberFormatException here.
        this.lowerDealPrice = (isPending && !StringUtils.isEmpty(pendingPrice)) ? subtractSpreadOffset(new BigDecimal(pendingPrice)) : subtractSpreadOffset(currentPrice);
        this.upperDealPrice = (!isPending || StringUtils.isEmpty(pendingPrice)) ? addSpreadOffset(currentPrice) : addSpreadOffset(new BigDecimal(pendingPrice));
    }

    public void refreshStepPrice(boolean isHedged, int mode, TextView textView) {
        // Writes the stepped value back into the same view, so repeated calls keep stepping from
        // the value last shown.
        textView.setText(computeStepPrice(isHedged, mode, textView) + "");
    }

    public BigDecimal addStep(boolean isHedged, BigDecimal price) {
        // A null or negative price resets to 0.00 instead of stepping, while zero steps normally.
        // There is no upper cap here, unlike increaseVolume. Example: 1.25 with minStep 0.01 and
        // isHedged false gives 1.26.
        price = price != null && price.compareTo(BigDecimal.ZERO) >= 0 ? price.add(isHedged ? volumeStep : minStep) : new BigDecimal("0.00");
        return price;
    }

    public BigDecimal subtractStep(boolean isHedged, BigDecimal price) {
        // Only positive prices step down; zero, negative or null give 0.00. A result at or below
        // zero is replaced by the step itself, so stepping down never reaches zero. Example: 0.01
        // minus 0.01 is 0, which becomes 0.01.
        if (price != null && price.compareTo(BigDecimal.ZERO) > 0) {
            price = price.subtract(isHedged ? volumeStep : minStep);
            if (price.compareTo(BigDecimal.ZERO) <= 0) {
                price = isHedged ? volumeStep : minStep;
            }
        } else {
            price = new BigDecimal("0.00");
        }
        return price;
    }

    public BigDecimal computeStepPrice(boolean isHedged, int mode, TextView textView) {
        BigDecimal step = isHedged ? volumeStep : minStep;
        try {
            // Empty text starts from the step itself. Text that BigDecimal cannot parse is logged
            // and also leaves the step as the start value. Example: minStep 0.01, text "abc", mode
            // 1, isHedged false give a start of 0.01 and a result of 0.02 at priceScale 2.
            if (textView.getText().toString().trim().isEmpty()) {
                step = isHedged ? volumeStep : minStep;
            } else {
                step = new BigDecimal(textView.getText().toString().trim());
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
        // Only mode 1 steps up; every other mode steps down. Rounding to priceScale comes after
        // the step, so at priceScale 2 a step of 0.001 from 1.23 gives 1.231, shown as 1.23.
        return (mode == 1 ? addStep(isHedged, step) : subtractStep(isHedged, step)).setScale(priceScale, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * The offset is tick size times point count. Example: ask 1.2000, tick 0.0001 and slPoint 50
     * give 1.1950 on the stop-loss buy path. setScale without a rounding mode throws
     * ArithmeticException when the result has more decimals than getPriceScale().
     */
    public BigDecimal computeStopTpPrice(QuotesListBean quotesItem, VoucherTradeOrderPreInfoBean item, boolean isSl, boolean isBuy) {
        if (isBuy) {
            if (isSl) {
                return quotesItem.getAsk().subtract(quotesItem.getTickSize().multiply(item.getSlPoint())).setScale(quotesItem.getPriceScale());
            }
            return quotesItem.getAsk().add(quotesItem.getTickSize().multiply(item.getTpPoint())).setScale(quotesItem.getPriceScale());
        }
        // The sell side starts from the bid, with the stop loss above it and the take profit
        // below. Example: bid 1.2000, tick 0.0001 and slPoint 50 give 1.2050.
        if (isSl) {
            return quotesItem.getBid().add(quotesItem.getTickSize().multiply(item.getSlPoint())).setScale(quotesItem.getPriceScale());
        }
        return quotesItem.getBid().subtract(quotesItem.getTickSize().multiply(item.getTpPoint())).setScale(quotesItem.getPriceScale());
    }

    public void refreshStepVolume(boolean isHedged, int mode, TextView textView) {
        // Same write-back pattern as refreshStepPrice, for volumes rounded to volumeScale.
        textView.setText(computeStepVolume(isHedged, mode, textView) + "");
    }

    public BigDecimal increaseVolume(boolean isHedged, BigDecimal volume) {
        // Null or negative volumes reset to 0.00. A sum that reaches or passes maxVolume is capped
        // there, so an input already above maxVolume also comes back as maxVolume. Example:
        // 999.995 plus 0.01 is 1000.005, returned as 1000.
        if (volume != null && volume.compareTo(BigDecimal.ZERO) >= 0) {
            volume = volume.add(isHedged ? volumeStep : minStep);
            if (volume.compareTo(maxVolume) >= 0) {
                volume = maxVolume;
            }
        } else {
            volume = new BigDecimal("0.00");
        }
        return volume;
    }

    public BigDecimal decreaseVolume(boolean isHedged, BigDecimal volume) {
        // Positive volumes step down and are floored at the step size, so the result is never
        // zero; zero, negative or null give 0.00. No maxVolume check is made here. Example:
        // volumeStep 0.01, isHedged true: 0.01 becomes 0, which is replaced by 0.01.
        if (volume != null && volume.compareTo(BigDecimal.ZERO) > 0) {
            volume = volume.subtract(isHedged ? volumeStep : minStep);
            if (volume.compareTo(BigDecimal.ZERO) <= 0) {
                volume = isHedged ? volumeStep : minStep;
            }
        } else {
            volume = new BigDecimal("0.00");
        }
        return volume;
    }

    public BigDecimal computeStepVolume(boolean isHedged, int mode, TextView textView) {
        // Empty or unparseable text starts from the step size, as in computeStepPrice. Example:
        // text "0.5", mode 2, minStep 0.01 and isHedged false give 0.49 at volumeScale 2.
        BigDecimal volume = isHedged ? volumeStep : minStep;
        try {
            if (textView.getText().toString().trim().isEmpty()) {
                volume = isHedged ? volumeStep : minStep;
            } else {
                volume = new BigDecimal(textView.getText().toString().trim());
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
        return (mode == 1 ? increaseVolume(isHedged, volume) : decreaseVolume(isHedged, volume)).setScale(volumeScale, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * The offset is limitLevel × tickSize × 1.5, and isSl flips which side it is applied on.
     * Example at priceScale 4: value 1.2000, limitLevel 50, tick 0.0001 give an offset of 0.0075,
     * so a buy's stop loss yields 1.1925. A null tradeItem or any failure gives "".
     */
    public String calculateTradeLimitLevel(boolean isSl, TradeListBean tradeItem, BigDecimal value) {
        if (tradeItem == null) return "";
        try {
            if (isSl) {
                if (tradeItem.isBuy()) {
                    return value.subtract(tradeItem.getLimitLevel().multiply(tradeItem.getTickSize()).multiply(BigDecimal.valueOf(1.5))).setScale(priceScale, BigDecimal.ROUND_HALF_UP).toPlainString();
                } else {
                    return value.add(tradeItem.getLimitLevel().multiply(tradeItem.getTickSize()).multiply(BigDecimal.valueOf(1.5))).setScale(priceScale, BigDecimal.ROUND_HALF_UP).toPlainString();
                }
            } else {
                // Take-profit branch: a buy adds the offset and a sell subtracts it. With the
                // numbers in the javadoc, a buy's take profit from 1.2000 is 1.2075. A null value
                // or level throws inside the try and returns "".
                if (tradeItem.isBuy()) {
                    return value.add(tradeItem.getLimitLevel().multiply(tradeItem.getTickSize()).multiply(BigDecimal.valueOf(1.5))).setScale(priceScale, BigDecimal.ROUND_HALF_UP).toPlainString();
                } else {
                    return value.subtract(tradeItem.getLimitLevel().multiply(tradeItem.getTickSize()).multiply(BigDecimal.valueOf(1.5))).setScale(priceScale, BigDecimal.ROUND_HALF_UP).toPlainString();
                }
            }
        } catch (Exception e) {
            NLog.e(e);
            return "";
        }
    }

    /**
     * Same formula as calculateTradeLimitLevel, but the buy argument picks the direction and the
     * detail bean supplies level and tick. Rounding still uses the presenter's priceScale, not the
     * bean's. Example: sell stop loss, value 1.2000, level 50, tick 0.0001, scale 4 give 1.2075.
     */
    public String calculateDetailLimitLevel(boolean isSl, boolean buy, BigDecimal value, QuotesDetailBean quotesDetailBean) {
        if (quotesDetailBean == null) return "";
        try {
            if (isSl) {
                if (buy) {
                    return value.subtract(quotesDetailBean.getLimitLevel().multiply(quotesDetailBean.getTickSize()).multiply(BigDecimal.valueOf(1.5))).setScale(priceScale, BigDecimal.ROUND_HALF_UP).toPlainString();
                } else {
                    return value.add(quotesDetailBean.getLimitLevel().multiply(quotesDetailBean.getTickSize()).multiply(BigDecimal.valueOf(1.5))).setScale(priceScale, BigDecimal.ROUND_HALF_UP).toPlainString();
                }
            } else {
                if (buy) {
                    return value.add(quotesDetailBean.getLimitLevel().multiply(quotesDetailBean.getTickSize()).multiply(BigDecimal.valueOf(1.5))).setScale(priceScale, BigDecimal.ROUND_HALF_UP).toPlainString();
                } else {
                    return value.subtract(quotesDetailBean.getLimitLevel().multiply(quotesDetailBean.getTickSize()).multiply(BigDecimal.valueOf(1.5))).setScale(priceScale, BigDecimal.ROUND_HALF_UP).toPlainString();
                }
            }
        } catch (Exception e) {
            NLog.e(e);
            return "";
        }
    }

    /**
     * Runs only when the field loses focus. Empty text becomes minStep with trailing zeros
     * stripped, e.g. "0.01". A value above maxVolume becomes maxVolume: 1000 strips to 1E+3, and
     * toPlainString writes "1000". Values below minStep stay as typed, and non-numeric text throws
     * NumberFormatException out of the focus listener.
     */
    private void normalizePriceInput(EditText item, View view, boolean hasFocus) {
        if (!hasFocus) {
            if (StringUtils.isEmpty(item.getText().toString().trim())) {
                item.setText(minStep.stripTrailingZeros().toPlainString());
            } else {
                BigDecimal number = new BigDecimal(item.getText().toString().trim());
                if (number.compareTo(maxVolume) > 0) {
                    item.setText(maxVolume.stripTrailingZeros().toPlainString());
                }
            }
        }
    }

    @Override
    public void requestQuotesDetail(int type, String symbolCode) {
        // Calls the four-argument overload with no voucher number and isVoucherOrder false, so the
        // type alone picks the model call.
        requestQuotesDetail(type, symbolCode, "", false);
    }

    public String calculateTradeProfitText(boolean buy, BigDecimal currentPrice, BigDecimal price, BigDecimal volume, TradeListBean tradeItem) {
        try {
            // Profit is price distance times contract size times volume, signed so a gain is
            // positive for either side. A gain or zero uses the bid exchange rate and a loss uses
            // the ask rate. The result is rounded to the item's priceScale and formatted by
            // Price.moneyHandleEdit. Example: buy, current 1.2050, open 1.2000, contract 100000,
            // volume 0.1, rate 1 give 50. Any null input or other failure gives "".
            BigDecimal profit = (buy
                ? currentPrice.subtract(price)
                : price.subtract(currentPrice)).multiply(tradeItem.getContractSize()).multiply(volume);
            BigDecimal profitExchangeRate = profit.compareTo(BigDecimal.ZERO) >= 0 ? tradeItem.getProfitBidExchangeRate() : tradeItem.getProfitAskExchangeRate();
            return Price.moneyHandleEdit(profit.multiply(profitExchangeRate).setScale(tradeItem.getPriceScale(), BigDecimal.ROUND_HALF_UP), true);
        } catch (Exception ignored) {
            return "";
        }
    }

    public String calculateDetailProfitText(boolean buy, BigDecimal currentPrice, BigDecimal price, BigDecimal volume, QuotesDetailBean quotesDetailBean) {
        try {
            // Same calculation as calculateTradeProfitText, reading contract size, exchange rates
            // and price scale from the detail bean. Example: sell, current 1.1950, price 1.2000,
            // contract 100000, volume 0.1, rate 1 give a gain of 50.
            BigDecimal profit = (buy
                ? currentPrice.subtract(price)
                : price.subtract(currentPrice)).multiply(quotesDetailBean.getContractSize()).multiply(volume);
            BigDecimal profitExchangeRate = profit.compareTo(BigDecimal.ZERO) >= 0 ? quotesDetailBean.getProfitBidExchangeRate() : quotesDetailBean.getProfitAskExchangeRate();
            return Price.moneyHandleEdit(profit.multiply(profitExchangeRate).setScale(quotesDetailBean.getPriceScale(), BigDecimal.ROUND_HALF_UP), true);
        } catch (Exception ignored) {
            return "";
        }
    }

    /**
     * Inverts the profit formula: the price distance is profit divided by exchange rate times
     * contract size times volume. Example: profit 50, rate 1, contract size 100000, volume 0.1 and
     * scale 4 give 0.0050. For a stop loss this becomes -0.0050, so a sell's result is the current
     * price plus 0.0050. A zero volume or rate makes the divide throw, which returns ZERO.
     */
    public BigDecimal calculateDetailPriceFromProfit(boolean buy, boolean isSl, BigDecimal currentPrice, BigDecimal profit, BigDecimal volume, QuotesDetailBean quotesDetailBean) {
        try {
            // The ask rate for a stop loss and the bid rate for a take profit are the rates the
            // profit text methods use for a loss and for a gain, so the two calculations line up
            // for the same inputs.
            BigDecimal profitExchangeRate = isSl ? quotesDetailBean.getProfitAskExchangeRate() : quotesDetailBean.getProfitBidExchangeRate();
            BigDecimal margin = profitExchangeRate.multiply(quotesDetailBean.getContractSize()).multiply(volume);
            // margin is the product of rate, contract size and volume, used only as the divisor. A
            // zero product makes divide throw ArithmeticException, which the catch turns into
            // ZERO.
            BigDecimal result = profit.divide(margin, quotesDetailBean.getPriceScale(), RoundingMode.HALF_UP);
            // Only positive stop-loss results are negated, so for a stop loss the distance is never
            // above zero when buy picks add or subtract.
            if (isSl && result.compareTo(BigDecimal.ZERO) > 0) {
                result = result.negate();
            }
            if (buy) {
                return currentPrice.add(result);
            }
            return currentPrice.subtract(result);
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * Same inversion as calculateDetailPriceFromProfit, with rates, contract size and price scale
     * taken from the trade item. Example: buy take profit, current 1.2000, profit 50, rate 1,
     * contract 100000, volume 0.1, scale 4 give 1.2050.
     */
    public BigDecimal calculateTradePriceFromProfit(boolean buy, boolean isSl, BigDecimal currentPrice, BigDecimal profit, BigDecimal volume, TradeListBean tradeItem) {
        try {
            BigDecimal profitExchangeRate = isSl ? tradeItem.getProfitAskExchangeRate() : tradeItem.getProfitBidExchangeRate();
            BigDecimal margin = profitExchangeRate.multiply(tradeItem.getContractSize()).multiply(volume);
            BigDecimal result = profit.divide(margin, tradeItem.getPriceScale(), RoundingMode.HALF_UP);
            if (isSl && result.compareTo(BigDecimal.ZERO) > 0) {
                result = result.negate();
            }
            if (buy) {
                return currentPrice.add(result);
            }
            return currentPrice.subtract(result);
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    public void bindQuotePrices(QuotesListBean quotesItem, TextView bidText, TextView askText, TextView spreadText, QuotesListBean copyQuotesItem) {
        // A null quote leaves every view as it was. copyQuotesItem must be non-null, because
        // colorQuotePrices reads it.
        if (quotesItem == null) {
            return;
        }
        bidText.setText(Price.priceHandle(quotesItem.getBid()));
        askText.setText(Price.priceHandle(quotesItem.getAsk()));
        if (spreadText != null) {
            // The spread is shown in points: the absolute bid-ask gap times 10^priceScale, with
            // trailing zeros stripped. Example: bid 1.2000, ask 1.2003, priceScale 4: 0.0003 times
            // 10000.0 gives 3. A null spreadText skips only this step.
            spreadText.setText(quotesItem.getBid().subtract(quotesItem.getAsk()).abs().multiply(BigDecimal.valueOf(Math.pow(10.0, priceScale))).stripTrailingZeros().toPlainString());
        }
        colorQuotePrices(quotesItem, bidText, askText, copyQuotesItem);
    }

    public BigDecimal resolveDealPrice(TradeListBean tradeItem) {
        // BUY_LIMIT and SELL_STOP use the lower bound; every other type, null included, uses the
        // upper one. Only the chosen field is reassigned. showDealPriceHint and
        // checkPendingPriceInput call this again, and each call recomputes the bound from the
        // item's current price.
        if ("BUY_LIMIT".equals(tradeItem.getType()) || "SELL_STOP".equals(tradeItem.getType())) {
            return lowerDealPrice = subtractSpreadOffset(tradeItem.getCurrentPrice());
        } else {
            return upperDealPrice = addSpreadOffset(tradeItem.getCurrentPrice());
        }
    }

    public void showDealPriceHint(TextView dealPriceHintText, TradeListBean tradeItem) {
        // The prefix uses the same type test as resolveDealPrice, so "<=" always goes with the
        // lower bound and ">=" with the upper. The BigDecimal is appended through toString, e.g.
        // "<=1.1990".
        BigDecimal dealPrice = resolveDealPrice(tradeItem);
        String prefix;
        if ("BUY_LIMIT".equals(tradeItem.getType()) || "SELL_STOP".equals(tradeItem.getType())) {
            prefix = "<=";
        } else {
            prefix = ">=";
        }
        dealPriceHintText.setText(dealPriceHintText.getContext().getString(R.string.Deal_Price) + prefix + dealPrice);
    }

    public void colorQuotePrices(QuotesListBean quotesItem, TextView bidText, TextView askText, QuotesListBean copyQuotesItem) {
        // Each new price goes to PriceColorUtil.getColor for its own text view, together with the
        // matching price from copyQuotesItem; a null copyQuotesItem throws.
        PriceColorUtil.getColor(askText, quotesItem.getAsk(), copyQuotesItem.getAsk());
        PriceColorUtil.getColor(bidText, quotesItem.getBid(), copyQuotesItem.getBid());
    }

    public void ensureMinVolume(EditText etNum) {
        // Empty text and any value at or below volumeStep are replaced by volumeStep, so the field
        // never holds less than one step. Example with volumeStep 0.01: "0.001" becomes "0.01".
        // Non-numeric text throws NumberFormatException.
        if (StringUtils.isEmpty(etNum.getText())) {
            etNum.setText(volumeStep.toPlainString());
        } else {
            BigDecimal number = new BigDecimal(etNum.getText().toString().trim());
            if (number.compareTo(volumeStep) <= 0) {
                etNum.setText(volumeStep.toPlainString());
            }
        }
    }

    /**
     * The pager and the horizontal tab list share one list from viewModel.getChangeTabs(), and the
     * listeners below keep its selection in step in both directions. Any exception during setup is
     * logged with NLog, and the dialog keeps whatever was set up before it.
     */
    public void setupQuotesChangeDialog(DialogChangeQuotesBinding dialogBinding, QuotesViewModel viewModel, FragmentManager childFragmentManager, Context context) {
        try {
            SPQuotesChangeAdapter adapter = new SPQuotesChangeAdapter(context, viewModel.getChangeTabs().getValue(), childFragmentManager);
            dialogBinding.quotesPager.setAdapter(adapter);
            dialogBinding.quotesPager.setCurrentItem(0, false);

            QuotesChangeTabAdapter tabAdapter = new QuotesChangeTabAdapter(viewModel.getChangeTabs().getValue());
            dialogBinding.quotesList.setAdapter(tabAdapter);
            UIUtils.setHorizontal(context, dialogBinding.quotesList);
            dialogBinding.quotesPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int i) {
                    //update tab
                    QuotesDataUtils.getInstance().updateSelectStatus(viewModel.getChangeTabs().getValue(), i);
                    // Redraws after the shared list changes, so the tab list shows the swiped page
                    // as selected.
                    tabAdapter.notifyDataSetChanged();
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });
            tabAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    QuotesDataUtils.getInstance().updateSelectStatus(viewModel.getChangeTabs().getValue(), position);
                    adapter.notifyDataSetChanged();
                    // Tapping a tab updates the shared selection and moves the pager. When the
                    // position differs, ViewPager then calls onPageSelected, which marks the same
                    // position again.
                    dialogBinding.quotesPager.setCurrentItem(position);
                }
            });
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    /**
     * The drawer pager shows one page per category. Only the selected tab's title carries the
     * symbol count, e.g. "Forex(12)", while the others show the bare name.
     */
    public void setupDrawerTabs(ActivityQuotesDetailBinding binding, final List<QuotesTabBean> categoryTabs) {
        SPQuotesDrawerAdapter drawerAdapter = new SPQuotesDrawerAdapter(getContext(), categoryTabs, getFragmentManager());
        binding.quotesDetailDrawerBinding.viewPager.setAdapter(drawerAdapter);
        binding.quotesDetailDrawerBinding.tabLayout.setupWithViewPager(binding.quotesDetailDrawerBinding.viewPager);
        binding.quotesDetailDrawerBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        binding.quotesDetailDrawerBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Every tab is relabelled on each page change, so the count follows the selection;
                // categoryTabs needs an entry for each tab index.
                for (int i = 0; i < binding.quotesDetailDrawerBinding.tabLayout.getTabCount(); i++) {
                    if (position == i) {
                        binding.quotesDetailDrawerBinding.tabLayout.getTabAt(i).setText(categoryTabs.get(i).getCategoryName() + "(" + categoryTabs.get(i).getSymbolList().size() + ")");
                    } else {
                        binding.quotesDetailDrawerBinding.tabLayout.getTabAt(i).setText(categoryTabs.get(i).getCategoryName());
                    }
                }
            }
        });
        // The listener is added after the adapter is set, so the first tab's label is set directly
        // here. An empty categoryTabs makes get(0) throw.
        binding.quotesDetailDrawerBinding.tabLayout.getTabAt(0).setText(categoryTabs.get(0).getCategoryName() + "(" + categoryTabs.get(0).getSymbolList().size() + ")");
        UIUtils.setRecyclerDes(getContext(), binding.quotesDetailDrawerBinding.recyclerView, true);
        binding.quotesDetailDrawerBinding.editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Empty search text hides layoutFourth and keeps the previous results adapter.
                // Non-empty text shows it and swaps in a new QuotesDrawerListAdapter built by
                // searchQuotesData over all categories; this adapter is kept in drawerListAdapter.
                binding.quotesDetailDrawerBinding.layoutFourth.setVisibility(StringUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
                if (StringUtils.isEmpty(s.toString())) return;
                drawerListAdapter = new QuotesDrawerListAdapter(QuotesDataUtils.getInstance().searchQuotesData(getContext(), s.toString(), categoryTabs));
                binding.quotesDetailDrawerBinding.recyclerView.setAdapter(drawerListAdapter);
            }
        });
    }

    /**
     * Same tab and pager wiring as setupDrawerTabs, for views the caller supplies, without the
     * search box or list.
     */
    public void setupTabsWithPager(ViewPager viewPager, TabLayout tabLayout, final List<QuotesTabBean> categoryTabs) {
        SPQuotesDrawerAdapter drawerAdapter = new SPQuotesDrawerAdapter(getContext(), categoryTabs, getFragmentManager());
        viewPager.setAdapter(drawerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    if (position == i) {
                        tabLayout.getTabAt(i).setText(categoryTabs.get(i).getCategoryName() + "(" + categoryTabs.get(i).getSymbolList().size() + ")");
                    } else {
                        tabLayout.getTabAt(i).setText(categoryTabs.get(i).getCategoryName());
                    }
                }
            }
        });
        tabLayout.getTabAt(0).setText(categoryTabs.get(0).getCategoryName() + "(" + categoryTabs.get(0).getSymbolList().size() + ")");
    }

    public void setupKLinePager(Context context, NoScrollViewPager viewPager, TabLayout tabLayout, QuotesListBean quotesItem, boolean fullScreen, FragmentManager childFragmentManager) {
        try {
            // An empty symbol code skips setup entirely. The chart pages come from
            // JsonUtils.getTimeDat(context).getData(), and the current bid is passed as plain text
            // along with priceScale. Swiping is turned off, so pages change only through the tabs.
            // A null bid or any other failure is logged with NLog.
            if (StringUtils.isEmpty(quotesItem.getSymbolCode())) return;
            SPKLineAdapter adapter = new SPKLineAdapter(context, JsonUtils.getTimeDat(context).getData(),
                    quotesItem.getSymbolCode(), quotesItem.getBid().toPlainString(), fullScreen, childFragmentManager, priceScale);
            viewPager.setNoScroll(true);
            viewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    /**
     * Same as setupKLinePager but also passes chartPeriodName; this constructor takes the manager
     * before priceScale and showIndicator.
     */
    public void setupKLinePagerWithPeriod(Context context, NoScrollViewPager viewPager, TabLayout tabLayout, QuotesListBean quotesItem, boolean showIndicator, String chartPeriodName, FragmentManager childFragmentManager) {
        try {
            if (StringUtils.isEmpty(quotesItem.getSymbolCode())) return;
            SPKLineAdapter adapter = new SPKLineAdapter(context, JsonUtils.getTimeDat(context).getData(),
                    quotesItem.getSymbolCode(), quotesItem.getBid().toPlainString(), childFragmentManager, priceScale, showIndicator, chartPeriodName);
            viewPager.setNoScroll(true);
            viewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    /**
     * Exactly one side gets the blue style: the buy side when isBuy is true, the sell side
     * otherwise.
     */
    public void updateDetailTabColors(boolean isBuy, LinearLayout buyLayout, LinearLayout sellLayout) {
        buyLayout.setBackgroundResource(isBuy ? R.drawable.blue_helf_right_line : R.drawable.gray_helf_right_line);
        sellLayout.setBackgroundResource(isBuy ? R.drawable.gray_helf_left_line : R.drawable.blue_helf_left_line);
    }

    /**
     * There is no 1.5 factor here: the offset is limitLevel × tickSize. Buying starts from the
     * ask and selling from the bid; mode 1 adds and any other mode subtracts. Example: bid 1.2000,
     * level 50, tick 0.0001, mode 1 give 1.2050 at priceScale 4.
     */
    public String computeLimitPrice(int mode, boolean isBuy, QuotesListBean quotesListBean, QuotesDetailBean quotesDetailBean) {
        BigDecimal price = isBuy ? quotesListBean.getAsk() : quotesListBean.getBid();
        return (mode == 1 ? price.add(quotesDetailBean.getLimitLevel().multiply(quotesDetailBean.getTickSize())) : price.subtract(quotesDetailBean.getLimitLevel().multiply(quotesDetailBean.getTickSize()))).setScale(priceScale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public void refreshBoundedPrice(TextView dealPrice, boolean isSl, boolean isBuy, int mode) {
        // Writes computeBoundedPrice's result back into the view, so each tap steps from the value
        // last shown.
        dealPrice.setText(computeBoundedPrice(dealPrice, isSl, isBuy, mode) + "");
    }

    public BigDecimal increaseVolumeCapped(BigDecimal volume, BigDecimal maxVolume, boolean maxCapped) {
        // Null or negative input resets to 0.00. Otherwise volumeStep is added, and the sum is
        // limited by the maxVolume parameter, which shadows the field, only when maxCapped is
        // true. computeBoundedPrice passes a deal-price bound as that cap. Example: 1.19 with cap
        // 1.20 and step 0.01 gives 1.20, and 1.20 stays 1.20.
        if (volume != null && volume.compareTo(BigDecimal.ZERO) >= 0) {
            volume = volume.add(volumeStep);
            if (maxCapped) volume = volume.compareTo(maxVolume) < 0 ? volume : maxVolume;
        } else {
            volume = new BigDecimal("0.00");
        }
        return volume;
    }

    public BigDecimal adjustPriceStep(BigDecimal price, BigDecimal bound, boolean addOnly) {
        // Zero, negative or null input gives 0.00. With addOnly false the price always drops by
        // volumeStep and is floored at volumeStep. With addOnly true it drops only while above
        // bound, so a value at or below the bound comes back unchanged. Example with bound 1.20
        // and step 0.01: 1.25 gives 1.24, and 1.20 stays 1.20.
        if (price != null && price.compareTo(BigDecimal.ZERO) > 0) {
            if (!addOnly) {
                price = price.subtract(volumeStep);
                if (price.compareTo(BigDecimal.ZERO) <= 0) price = volumeStep;
            } else if (price.compareTo(bound) > 0) {
                price = price.subtract(volumeStep);
            }
        } else {
            price = new BigDecimal("0.00");
        }
        return price;
    }

    /**
     * Steps the deal price by volumeStep toward or away from the active bound. Empty text starts
     * from volumeStep. Example, a sell's take profit with lowerDealPrice 1.20, text "1.25",
     * mode 2: the value is first pulled down to 1.20, then stepped to 1.19.
     */
    public BigDecimal computeBoundedPrice(TextView dealPrice, boolean isSl, boolean isBuy, int mode) {
        BigDecimal number = StringUtils.isEmpty(dealPrice.getText().toString().trim()) ? volumeStep : new BigDecimal(dealPrice.getText().toString().trim());
        BigDecimal reference = null;
        // In each branch the inner "isBuy ?" test is already fixed by the outer condition.
        // A sell's stop loss and a buy's take profit use upperDealPrice as a floor; a buy's
        // stop loss and a sell's take profit use lowerDealPrice as a ceiling. The four branches
        // cover every isSl/isBuy pair, so reference is never null at the return.
        if (isSl && !isBuy) {
            reference = isBuy ? lowerDealPrice : upperDealPrice;
            // Floor case. Stepping up first lifts a value below the bound up to it, then adds a
            // step with no cap; stepping down moves only values still above the bound. Example
            // with upperDealPrice 1.21: text 1.19 and mode 1 give 1.22, while text 1.21 and mode 2
            // stay at 1.21.
            if (mode == 1 && number.compareTo(reference) < 0) number = reference;
            reference = mode == 1 ? increaseVolumeCapped(number, reference, false) : adjustPriceStep(number, reference, true);
        }
        if (isSl && isBuy) {
            reference = isBuy ? lowerDealPrice : upperDealPrice;
            // Ceiling case. Stepping down first pulls a value above the bound down to it and then
            // subtracts a step; stepping up is capped at the bound. Example with lowerDealPrice
            // 1.19: text 1.25 and mode 2 give 1.18, while text 1.19 and mode 1 stay at 1.19.
            if (mode == 2 && number.compareTo(reference) > 0) number = reference;
            reference = mode == 1 ? increaseVolumeCapped(number, reference, true) : adjustPriceStep(number, reference, false);
        }
        if (!isSl && !isBuy) {
            reference = isBuy ? upperDealPrice : lowerDealPrice;
            // Same ceiling handling, for a sell's take profit against lowerDealPrice.
            if (mode == 2 && number.compareTo(reference) > 0) number = reference;
            reference = mode == 1 ? increaseVolumeCapped(number, reference, true) : adjustPriceStep(number, reference, false);
        }
        if (!isSl && isBuy) {
            reference = isBuy ? upperDealPrice : lowerDealPrice;
            // Same floor handling, for a buy's take profit against upperDealPrice.
            if (mode == 1 && number.compareTo(reference) < 0) number = reference;
            reference = mode == 1 ? increaseVolumeCapped(number, reference, false) : adjustPriceStep(number, reference, true);
        }
        // Rounding half up to priceScale happens after stepping, whatever scale volumeStep has.
        return reference.setScale(priceScale, BigDecimal.ROUND_HALF_UP);
    }

    public void bindFocusListener(EditText view) {
        // Installs a lambda as the view's only focus listener, replacing any earlier one; the
        // check runs when focus leaves the field.
        view.setOnFocusChangeListener((v, hasFocus) -> normalizePriceInput(view, v, hasFocus));
    }

    public String stepIntegerInput(boolean increase, EditText textView) {
        // Parses the text as an int, steps it by one and returns the text without writing it back.
        // Results below zero become "0", so "0" decreased gives "0". At Integer.MAX_VALUE the
        // increment wraps negative and also gives "0". Empty or decimal text throws
        // NumberFormatException.
        int ori = increase ? Integer.valueOf(textView.getText().toString().trim()) + 1 :
                Integer.valueOf(textView.getText().toString().trim()) - 1;
        return (ori >= 0) ? (ori + "") : "0";
    }

    public boolean isVolumePositive(TextView volume, boolean trade) {
        // Empty text, or any value at or below zero, counts as not positive; non-numeric text
        // throws NumberFormatException from Double.valueOf.
        if (volume.getText().toString().trim().isEmpty() || Double.valueOf(volume.getText().toString().trim()) <= 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * isBuy true picks the ask and false the bid; pickOppositeQuotePrice swaps them. A null bean
     * is recorded to Crashlytics and gives ZERO.
     */
    public BigDecimal pickQuotePrice(boolean isBuy, QuotesListBean baseQuotesBean) {
        try {
            return isBuy ? baseQuotesBean.getAsk() : baseQuotesBean.getBid();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return BigDecimal.ZERO;
    }

    public BigDecimal pickOppositeQuotePrice(boolean isBuy, QuotesListBean baseQuotesBean) {
        try {
            return isBuy ? baseQuotesBean.getBid() : baseQuotesBean.getAsk();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return BigDecimal.ZERO;
    }

    public BigDecimal getMogulBonusReward(BigDecimal volume) {
        // The rule list is parsed from the follower reward rule string in the account config on
        // every call; a null or empty list gives ZERO.
        String configStr = AccountManager.getInstance().getConfigOld().getFollowerRewardRule();
        List<MogulBonusBean> mogulBonusList = DataUtils.getInstance().getObjectListBean(configStr, MogulBonusBean.class);
        if (mogulBonusList == null || mogulBonusList.size() == 0) {
            return BigDecimal.ZERO;
        }
        // Bands are checked in list order, and the first with start at or below the volume and end
        // above it wins, so each band includes its start and excludes its end. Example: with bands
        // [0,1) reward 5 and [1,10) reward 20, volume 1 gives 20 and volume 10 gives ZERO. A zero
        // or negative volume gives ZERO; with a non-empty list, a null volume throws.
        if (volume.compareTo(BigDecimal.ZERO) > 0) {
            for (MogulBonusBean item : mogulBonusList) {
                if (volume.compareTo(item.getStartVolume()) >= 0 && volume.compareTo(item.getEndVolume()) < 0) {
                    return item.getReward();
                }
            }
        }
        return BigDecimal.ZERO;
    }

    public void showDealPriceRange(TextView dealPriceRange, boolean isBuy, QuotesListBean quotesItem) {
        // Both bounds sit spreadOffset either side of the same quote, the ask when isBuy and the
        // bid otherwise. They are kept in fields for clampPriceToBounds and isVolumeOutOfRange.
        lowerBound = subtractSpreadOffset(pickQuotePrice(isBuy, quotesItem));
        upperBound = addSpreadOffset(pickQuotePrice(isBuy, quotesItem));
        // The label lists both limits, e.g. "(<=1.1990 or >=1.2010)" for an ask of 1.2000 with
        // offset 0.0010 at scale 4.
        dealPriceRange.setText(dealPriceRange.getContext().getString(R.string.Deal_Price) + "(<=" + lowerBound + " or >=" + upperBound + ")");
    }

    public void clampPriceToBounds(TextView dealPrice, boolean hedge, int mode) {
        if (StringUtils.isEmpty(dealPrice.getText().toString().trim())) {
            // Empty text starts at upperBound for mode 1 and at lowerBound for any other mode,
            // without stepping.
            BigDecimal target = mode == 1 ? upperBound : lowerBound;
            dealPrice.setText(target.toPlainString());
            return;
        }
        boolean above = new BigDecimal(dealPrice.getText().toString().trim()).compareTo(upperBound) < 0;
        boolean below = new BigDecimal(dealPrice.getText().toString().trim()).compareTo(lowerBound) > 0;
        // Both flags are true only for a value strictly between the bounds. Such a value jumps to
        // upperBound in mode 1 or to lowerBound in mode 2; a value on or outside a bound is
        // stepped by refreshStepPrice instead. Example with bounds 1.1990 and 1.2010, minStep
        // 0.01, scale 4: 1.2000 in mode 1 becomes 1.2010, and 1.2010 in mode 1 becomes 1.2110.
        // Modes other than 1 and 2 change nothing.
        if (mode == 1) {
            if (above && below) {
                dealPrice.setText(upperBound.toPlainString());
            } else {
                refreshStepPrice(hedge, mode, dealPrice);
            }
        }
        if (mode == 2) {
            if (above && below) {
                dealPrice.setText(lowerBound.toPlainString());
            } else {
                refreshStepPrice(hedge, mode, dealPrice);
            }
        }
    }

    /**
     * For a stop loss, a positive profit is negated before both the rate and the colour are computed, so
     * the colour follows the sign after the flip.
     */
    public void showProfitRate(boolean isSl, TextView rateLabel, BigDecimal profit, BigDecimal margin) {
        if (isSl && profit.compareTo(BigDecimal.ZERO) > 0) {
            profit = profit.negate();
        }
        // Price.profitRate builds the rate text from profit and margin. Zero profit counts as not
        // positive when the colour is chosen.
        rateLabel.setText(App.getInstance().getString(R.string.Genius_Profit_Rate) + ": " + Price.profitRate(profit, margin));
        rateLabel.setTextColor(ContextCompat.getColor(App.getInstance(), PriceColorUtil.getBuySellColor(profit.compareTo(BigDecimal.ZERO) > 0)));
    }

    public boolean isDealPriceInvalid(boolean isSl, boolean isBuy, TextView dealPrice) {
        // The bound matches computeBoundedPrice. It is lowerDealPrice for a buy's stop loss and
        // a sell's take profit, where a value above it is invalid, and upperDealPrice otherwise, where a
        // value below it is invalid. A value equal to the bound is valid, and empty text is
        // checked as volumeStep.
        BigDecimal bound = !isSl || !isBuy ? ((isSl || isBuy) ? upperDealPrice : lowerDealPrice) : lowerDealPrice;
        BigDecimal value = StringUtils.isEmpty(dealPrice.getText().toString().trim()) ? volumeStep : new BigDecimal(dealPrice.getText().toString().trim());
        boolean greater = (isSl && isBuy) || (!isSl && !isBuy);
        boolean less = (isSl && !isBuy) || (!isSl && isBuy);
        // Example: a buy's stop loss with lowerDealPrice 1.19 is invalid at 1.20 and valid at
        // 1.19. A sell's stop loss with upperDealPrice 1.21 is invalid at 1.20. Non-numeric text
        // throws NumberFormatException.
        return greater && value.compareTo(bound) > 0 || less && value.compareTo(bound) < 0;
    }

    public boolean isVolumeOutOfRange(TextView volume) {
        // Compares against the bounds from showDealPriceRange. A value on or outside either bound
        // returns true; only a value strictly between them returns false. Example with bounds
        // 1.1990 and 1.2010: 1.2000 gives false and 1.2010 gives true. Empty or non-numeric text
        // throws NumberFormatException.
        boolean max = new BigDecimal(volume.getText().toString().trim()).compareTo(upperBound) >= 0;
        boolean min = new BigDecimal(volume.getText().toString().trim()).compareTo(lowerBound) <= 0;
        if (min || max) {
            return true;
        }
        return false;
    }

    public void fillFourTextViews(TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, String levels) {
        if (StringUtils.isEmpty(levels)) return;
        String[] levelArray = levels.split(",");
        // Same four-entry rule as setRadioOptions: fewer than four entries leave the views
        // unchanged, and entries after the fourth are ignored.
        if (levelArray.length < 4) return;
        firstText.setText(levelArray[0]);
        secondText.setText(levelArray[1]);
        thirdText.setText(levelArray[2]);
        fourthText.setText(levelArray[3]);
    }

    public void checkPendingPriceInput(TextView dealPrice, TradeListBean tradeItem, int mode) {
        // Empty text is filled with the resolved deal price, formatted by Price.numHandle. Each
        // resolveDealPrice call below also reassigns lowerDealPrice or upperDealPrice.
        if (StringUtils.isEmpty(dealPrice.getText().toString().trim())) {
            dealPrice.setText(Price.numHandle(resolveDealPrice(tradeItem)));
            return;
        }
        // For BUY_LIMIT and SELL_STOP, a value already below the lower bound is stepped by
        // refreshStepPrice with volumeStep, since hedged is true. A value at or above the bound is
        // reset to it in mode 2 and left alone in mode 1. Example with bound 1.1990: text 1.1995
        // in mode 2 is reset to the bound.
        if ("BUY_LIMIT".equals(tradeItem.getType()) || "SELL_STOP".equals(tradeItem.getType())) {
            if (new BigDecimal(dealPrice.getText().toString().trim()).compareTo(resolveDealPrice(tradeItem)) < 0) {
                refreshStepPrice(true, mode, dealPrice);
            } else if (mode == 2) {
                dealPrice.setText(Price.numHandle(resolveDealPrice(tradeItem)));
            }
        }
        // Every other type mirrors this against the upper bound. Values above it are stepped; at
        // or below it, mode 1 resets to the bound and mode 2 leaves the text.
        if (!"BUY_LIMIT".equals(tradeItem.getType()) && !"SELL_STOP".equals(tradeItem.getType())) {
            if (new BigDecimal(dealPrice.getText().toString().trim()).compareTo(resolveDealPrice(tradeItem)) > 0) {
                refreshStepPrice(true, mode, dealPrice);
            } else if (mode == 1) {
                dealPrice.setText(Price.numHandle(resolveDealPrice(tradeItem)));
            }
        }
    }

    public boolean isPendingPriceValid(TextView dealPrice, TradeListBean tradeItem) {
        // Compares against the item's raw current price, with no spreadOffset. BUY_LIMIT and
        // SELL_STOP are valid at or below it, SELL_LIMIT and BUY_STOP at or above it, and any
        // other type is invalid. Example with current 1.2000: a BUY_LIMIT at 1.2000 is valid, a
        // BUY_STOP at 1.1999 is not. Empty text throws NumberFormatException.
        boolean valid = true;
        if ("BUY_LIMIT".equals(tradeItem.getType()) || "SELL_STOP".equals(tradeItem.getType())) {
            boolean invalid = new BigDecimal(dealPrice.getText().toString().trim()).compareTo(tradeItem.getCurrentPrice()) > 0;
            valid = !invalid;
        } else if ("SELL_LIMIT".equals(tradeItem.getType()) || "BUY_STOP".equals(tradeItem.getType())) {
            boolean invalid = new BigDecimal(dealPrice.getText().toString().trim()).compareTo(tradeItem.getCurrentPrice()) < 0;
            valid = !invalid;
        } else {
            valid = false;
        }
        return valid;
    }

    //region 核心代码
    private QuotesDetailContract.QuotesDetailDataRequester model;
    //endregion

    QuotesDrawerListAdapter drawerListAdapter;
    /**
     * Step and limit settings shared by the stepping and validation helpers. They are public and
     * can be reassigned. spreadOffset stays null until assigned, and until then the spread offset
     * helpers return ZERO.
     */
    public BigDecimal minStep = new BigDecimal("0.01"), maxVolume = new BigDecimal(1000), volumeStep = new BigDecimal("0.01"),
            upperDealPrice = new BigDecimal("0.01"), spreadOffset;
    /**
     * Decimal places for rounding prices and volumes respectively; both default to 2.
     */
    public int priceScale = 2, volumeScale = 2;
    /**
     * updateDealPriceBounds and resolveDealPrice write lowerDealPrice and upperDealPrice, and
     * showDealPriceRange writes lowerBound and upperBound; until then each holds 0.01.
     */
    public BigDecimal defaultLimitLevel = new BigDecimal(50),
            lowerDealPrice = new BigDecimal("0.01"), upperBound = new BigDecimal("0.01"), lowerBound = new BigDecimal("0.01");
    public QuotesDetailPresenter2(QuotesDetailContract.QuotesDetailDataView view) {
        // The view goes to the base class before the model is built. This presenter is handed to
        // QuotesDetailModelImpl, and every request method below goes through that model.
        super(view);
        model = new QuotesDetailModelImpl(this);
    }

    //region 协议实现方法
    @Override
    public void requestQuotesInfoList(String symbolCode, String jumpType) {
        // Both keys are always sent; when StringUtils.isEmpty holds for a value, an empty string is sent in its
        // place.
        ArrayMap<String, String> q = new ArrayMap<>();
        q.put("symbolCode", StringUtils.isEmpty(symbolCode) ? "" : symbolCode);
        q.put("jumpType", StringUtils.isEmpty(jumpType) ? "" : jumpType);
        model.requestQuotesInfoList(q);
    }

    @Override
    public void requestQuotesAll(String symbolCode, boolean isWarn, boolean isDialog) {
        // symbolCode is sent under both symbolCode and symbolCodeList. accountId is added only
        // when the user is logged in and the account id is not "0"; otherwise the key is absent
        // rather than empty.
        ArrayMap<String, String> q = new ArrayMap<>();
        q.put("symbolCode", StringUtils.isEmpty(symbolCode) ? "" : symbolCode);
        q.put("symbolCodeList", StringUtils.isEmpty(symbolCode) ? "" : symbolCode);
        if (AccountManager.getInstance().isLogin() && !AccountManager.getInstance().getUser().getAccountId().equals("0")) {
            q.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        }
        model.requestQuotesAll(q, isWarn, isDialog);
    }

    @Override
    public void requestQuotesDetailInfo(String symbolCodeList, boolean isShowLoading) {
        // Same accountId rule as requestQuotesAll; isShowLoading goes to the model unchanged.
        ArrayMap<String, String> q = new ArrayMap<>();
        if (AccountManager.getInstance().isLogin() && !AccountManager.getInstance().getUser().getAccountId().equals("0")) {
            q.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        }
        q.put("symbolCodeList", StringUtils.isEmpty(symbolCodeList) ? "" : symbolCodeList);
        model.requestQuotesDetailInfo(q, isShowLoading);
    }

    @Override
    public void requestQuotesAll(String symbolCode, boolean isWarn) {
        // Delegates with isDialog false.
        requestQuotesAll(symbolCode, isWarn, false);
    }

    @Override
    public void onQuotesSymbolOpened(String symbolCode) {
    }

    public void requestQuotesAllByRefreshFragment(String symbolCode) {
        // Builds the same parameters as requestQuotesAll but calls the model's fragment refresh
        // request, which takes no warn or dialog flags.
        ArrayMap<String, String> q = new ArrayMap<>();
        q.put("symbolCode", StringUtils.isEmpty(symbolCode) ? "" : symbolCode);
        q.put("symbolCodeList", StringUtils.isEmpty(symbolCode) ? "" : symbolCode);
        if (AccountManager.getInstance().isLogin() && !AccountManager.getInstance().getUser().getAccountId().equals("0")) {
            q.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        }
        model.requestQuotesAllByRefreshFragment(q);
    }
    //endregion

    //region 视图接口方法

    @Override
    public void showQuotesListItem(QuotesListBean item) {
        // These callbacks pass the model's result unchanged to the matching view method; only the
        // method names differ.
        view.showQuotesListDetail(item);
    }

    @Override
    public void showQuotesAll(QuotesAllBean items, boolean isWarn) {
        view.showQuotesAllWithFlag(items, isWarn);
    }

    @Override
    public void showQuotesAllDetail(QuotesAllBean item) {
        view.showQuotesAllItem(item);
    }

    @Override
    public void showQuotesDetail(QuotesDetailBean item) {
        view.showQuotesDetailItem(item);
    }

    @Override
    public void showQuotesError(String message) {
        view.showQuotesMessage(message);
    }

    @Override
    public void showSymbolDetail(SymbolDetailBean item) {
        // These three renderers go through TradeDetailViewHelper with this presenter, not straight
        // to the view.
        TradeDetailViewHelper.renderSymbolDetail(this, item);
    }

    @Override
    public void showVoucherPreOrder(VoucherTradeOrderPreInfoBean item) {
        TradeDetailViewHelper.renderVoucherOrder(this, item);
    }

    @Override
    public void showCouponList(List couponList) {
        TradeDetailViewHelper.renderCouponList(this, couponList);
    }

    /**
     * type picks the key that carries id: 2 uses "dealId", 3 uses "symbolCode", and
     * anything else uses "orderId". Types outside 0 to 3 build the map but send nothing.
     */
    public void requestQuotesDetail(int type, String id, String voucherOrderNo, boolean isVoucherOrder) {
        ArrayMap<String, String> q = new ArrayMap<>();
        // Example: type 1 builds orderId mapped to id, plus accountId when logged in; type 3
        // builds symbolCode mapped to id. An empty id is sent as an empty string.
        String value = type == 2 ? "dealId" : (type == 3 ? "symbolCode" : "orderId");
        q.put(value, StringUtils.isEmpty(id) ? "" : id);
        if (AccountManager.getInstance().isLogin() && !AccountManager.getInstance().getUser().getAccountId().equals("0")) {
            q.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        }
        if (type == 0) {
            if (isVoucherOrder) {
                // The voucher request drops the prepared keys and sends only accountId and
                // voucherOrderNo.
                q.clear();
                q.put("accountId", AccountManager.getInstance().getUser().getAccountId());
                q.put("voucherOrderNo", voucherOrderNo);
                model.requestVoucherOrderHoldPositionDetail(q);
            } else {
                // Non-voucher type 0 sends the orderId map, plus accountId when logged in.
                model.requestQuotesHoldDetail(q);
            }
        }
        if (type == 1) {
            // Pending orders also use the orderId key.
            model.requestQuotesPendingDetail(q);
        }
        if (type == 2) {
            // Type 2 follows the same voucher split as type 0: a voucher request sends only
            // accountId and voucherOrderNo, and any other sends dealId, plus accountId when logged
            // in.
            if (isVoucherOrder) {
                q.clear();
                q.put("accountId", AccountManager.getInstance().getUser().getAccountId());
                q.put("voucherOrderNo", voucherOrderNo);
                model.requestVoucherOrderClosePositionDetail(q);
            } else {
                model.requestQuotesCloseDetail(q);
            }
        }
        if (type == 3) {
            // Type 3 sends the symbolCode map to the general detail request.
            model.requestQuotesDetail(q);
        }
    }

    //endregion
}
