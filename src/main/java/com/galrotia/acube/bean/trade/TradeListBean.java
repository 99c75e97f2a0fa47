/*
 * Holds one trade record and derives display values from it; Lombok's @Data supplies accessors for
 * every field without a hand-written one. The profit methods take the price difference by
 * direction from isBuy, scale it by volume, contractSize and an exchange rate picked by the sign
 * of that difference, and round to priceScale; getProfitPrice also stores its result in profit.
 * The view helpers write text or colors into a TextView, and the SL/TP helpers fill a missing sl
 * or tp once from currentPrice, limitLevel and tickSize and then keep it. Value-based equals,
 * hashCode and toString cover every declared field through getters, so a null in the four
 * zero-defaulting amounts behaves like zero.
 */
package com.galrotia.acube.bean.trade;

import android.widget.TextView;

import com.galrotia.acube.R;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.utils.data.PriceColorUtil;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * ================================================
 * 类    名：TradeListBean
 * 注    释：用户交易数据
 * ================================================
 */
@Data
public class TradeListBean extends MainBean implements Serializable {
    /**
     * Read through getCommission, so a missing value acts as zero in profit, equality, hashing and
     * text output.
     */
    private BigDecimal commission;
    private BigDecimal contractSize;
    private BigDecimal currentPrice;
    /**
     * Only the exact, case-sensitive string "BUY" marks a buy; any other value, including null, is
     * treated as a sell by every direction-dependent method.
     */
    private String direction;
    private BigDecimal nextOpenTime;
    private BigDecimal openPrice;
    private long openTime;
    private String orderId;
    /**
     * Number of decimal places used when rounding profit, SL and TP values for output.
     */
    private int priceScale;
    /**
     * Overwritten by each successful getProfitPrice call, so its value depends on whether and when
     * that method last ran.
     */
    private BigDecimal profit;
    /**
     * Rate applied when the direction-adjusted price difference is negative; profitBidExchangeRate
     * is applied when that difference is zero or positive.
     */
    private BigDecimal profitAskExchangeRate;
    private BigDecimal profitBidExchangeRate;
    private String profitCurrency;
    /**
     * When null, setSLData fills it with a value derived from currentPrice, limitLevel and
     * tickSize; tp is filled the same way by setTPData.
     */
    private BigDecimal sl;
    private BigDecimal storage;
    private String symbol;
    private String symbolCategory;
    private String symbolDesc;
    private BigDecimal tickSize;
    private BigDecimal tp;
    private boolean tradeOpen;
    private BigDecimal volume;
    private BigDecimal volumeSize;
    private BigDecimal demoVolumeSize;
    private BigDecimal de;
    private int volumeScale;
    /**
     * Multiplied by tickSize to give the price distance that setSLData and setTPData use to place
     * a default stop or target away from currentPrice.
     */
    private BigDecimal limitLevel;
    private long time;
    private BigDecimal pendingPrice;
    private BigDecimal closePrice;
    private long closeTime;
    private int dealId;
    private String closeReason;
    private String openDirection;
    private BigDecimal amount;
    private String desc;
    private String type;
    private String voucherOrderNo;
    private boolean publishOrderFlag;
    private TradeListMarkInfo mark;
    private BigDecimal bindRedpackageMoney;
    private BindRedPackageInfo bindRedpackage;
    private BigDecimal oldCurrentPrice;
    private String closeType;


    /**
     * As with commission, storage and bindRedpackageMoney, a null here is reported as zero by its
     * getter.
     */
    private BigDecimal margin;

    public BigDecimal getCommission() {
        if (commission == null) {
            return BigDecimal.ZERO;
        }
        return commission;
    }

    public BigDecimal getBindRedpackageMoney() {
        if (bindRedpackageMoney == null) {
            return BigDecimal.ZERO;
        }
        return bindRedpackageMoney;
    }

    public BigDecimal getMargin() {
        if (margin == null) {
            return BigDecimal.ZERO;
        }
        return margin;
    }

    /**
     * 注释：计算详情中的盈亏
     */
    public BigDecimal getDetailProfitPrice() {
        // A null among the prices, volume, contractSize or the chosen rate raises an exception
        // that the catch turns into zero, so a zero result can mean missing data as well as a flat
        // position.
        try {
            BigDecimal subtract;
            // For a buy the gain is current minus open; for a sell it is open minus current, so a
            // positive difference always means profit.
            if (isBuy()) {
                subtract = getCurrentPrice().subtract(getOpenPrice());
            } else {
                subtract = getOpenPrice().subtract(getCurrentPrice());
            }
            // Worked: a buy opened at 1.1000, now at 1.1050, with volume 2, contractSize 100000,
            // bid rate 1 and priceScale 2. The difference 0.0050 is non-negative, so the bid rate
            // applies, giving 0.0050 × 2 × 100000 × 1 = 1000.00.
            BigDecimal plAdd = subtract.compareTo(BigDecimal.ZERO) >= 0 ? profitBidExchangeRate : profitAskExchangeRate;

            BigDecimal subtract1 = subtract
                    .multiply(volume)
                    .multiply(contractSize)
                    .multiply(plAdd);

            // Unlike getProfitPrice, this leaves out storage and commission and does not write
            // profit.
            return subtract1.setScale(priceScale, BigDecimal.ROUND_HALF_UP);
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * 注释：设置买卖标识
     */
    public void getOrientation(TextView textView) {
        // The resource ids are passed directly, so the view shows the localized Deal_Buy or
        // Deal_Sell string; the background is then set from the same isBuy result.
        textView.setText(isBuy() ? R.string.Deal_Buy : R.string.Deal_Sell);
        PriceColorUtil.getBuySellBackgroundColor(isBuy(), textView);
    }

    /**
     * 注释：涨跌价格
     */
    public BigDecimal getPriceChange() {
        // Current minus open regardless of direction, so for a sell a rising price still gives a
        // positive value; a null price gives zero.
        try {
            return getCurrentPrice().subtract(getOpenPrice());
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * 注释：设置涨跌价格颜色
     */
    public void getPriceChangeColor(TextView textView) {
        // Uses the raw price change, not the profit, so the color follows the market move rather
        // than the trade's gain.
        PriceColorUtil.getColorZero(textView, getPriceChange());
    }

    /**
     * 注释：获取涨跌比例
     */
    public String getPriceChangeTag() {
        // Worked: open 1.2000 and current 1.2120 give a change of 0.0120. Divided to 6 places that
        // is 0.010000, and times 100 rounded to 2 places it is 1.00, shown as "+1.00%".
        try {
            BigDecimal change = getPriceChange();
            // The ratio is rounded to 6 places before scaling, so the percentage carries 4 decimal
            // places before the final 2-place rounding. A zero open price throws
            // ArithmeticException and a null one NullPointerException; both end in an empty
            // string.
            String pencent = change.divide(getOpenPrice(), 6, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "%";
            // Zero, and tiny moves that round to 0.00, carry no minus sign, so they are shown as
            // "+0.00%".
            if (!pencent.startsWith("-")) {
                pencent = "+" + pencent;
            }
            return pencent;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 注释：计算盈亏（含库存费与手续费），并写入 profit
     */
    public BigDecimal getProfitPrice() {
        // On any exception this returns zero without touching profit, so profit keeps whatever
        // value it had before.
        try {
            BigDecimal subtract;
            if (isBuy()) {
                subtract = getCurrentPrice().subtract(getOpenPrice());
            } else {
                subtract = getOpenPrice().subtract(getCurrentPrice());
            }
            // Same sign rule as getDetailProfitPrice: the rate is chosen from the price difference
            // alone, before storage and commission are added.
            BigDecimal fxAdd = subtract.compareTo(BigDecimal.ZERO) >= 0 ? profitBidExchangeRate : profitAskExchangeRate;
            // Worked: a sell opened at 1.3000, now at 1.3020, with volume 1, contractSize 100000,
            // ask rate 1, storage -5, commission 3 and priceScale 2. The difference -0.0020 gives
            // -200, adding storage gives -205, and subtracting commission gives -208.00.
            BigDecimal subtract1 = subtract
                    .multiply(volume)
                    .multiply(contractSize)
                    .multiply(fxAdd)
                    .add(getStorage())
                    .subtract(getCommission());
            // The stored and returned values are rounded the same way, so profit matches what the
            // caller receives.
            setProfit(subtract1.setScale(priceScale, BigDecimal.ROUND_HALF_UP));
            return subtract1.setScale(priceScale, BigDecimal.ROUND_HALF_UP);
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * A null storage counts as zero, so it adds nothing in getProfitPrice.
     */
    public BigDecimal getStorage() {
        if (storage == null) {
            return BigDecimal.ZERO;
        }
        return storage;
    }

    /**
     * 注释：设置盈亏颜色
     */
    public void getProfitChangeColor(TextView textView) {
        // Calls getProfitPrice, so coloring the view also overwrites profit with a freshly
        // computed value.
        PriceColorUtil.getColorZero(textView, getProfitPrice());
    }

    /**
     * 注释：设置SL止/损
     */
    public void setSLData(TextView textView) {
        // A stored sl is only rounded for display; the field itself keeps its full scale.
        if (sl != null) {
            textView.setText(sl.setScale(priceScale, BigDecimal.ROUND_HALF_UP).toPlainString());
        } else {
            // Worked: a buy with currentPrice 1.2000, limitLevel 50 and tickSize 0.0001 gives a
            // distance of 0.0050 and an SL of 1.1950; a sell would get 1.2050. This branch has no
            // catch, so a null currentPrice, limitLevel or tickSize throws to the caller.
            BigDecimal add;
            if (isBuy()) {
                add = currentPrice.subtract(limitLevel.multiply(tickSize));
            } else {
                add = currentPrice.add(limitLevel.multiply(tickSize));
            }
            textView.setText(add
                    .setScale(priceScale, BigDecimal.ROUND_HALF_UP).toPlainString());
            // Stores the unrounded value, so later calls take the first branch and keep showing
            // this price even after currentPrice moves.
            setSl(add);
        }
    }

    /**
     * 注释：设置TP止/盈
     */
    public void setTPData(TextView textView) {
        // Mirrors setSLData with the directions swapped: a buy's default target sits above
        // currentPrice and a sell's sits below.
        if (tp != null) {
            textView.setText(tp.setScale(priceScale, BigDecimal.ROUND_HALF_UP).toPlainString());
        } else {
            BigDecimal add;
            if (isBuy()) {
                add = currentPrice.add(limitLevel.multiply(tickSize));
            } else {
                add = currentPrice.subtract(limitLevel.multiply(tickSize));
            }
            textView.setText(add
                    .setScale(priceScale, BigDecimal.ROUND_HALF_UP).toPlainString());
            // Like sl, this is stored unrounded on first use and then reused on later calls rather
            // than recomputed.
            setTp(add);
        }
    }

    public boolean isBuy() {
        // Comparing from the constant keeps a null direction from throwing; it simply counts as
        // not a buy.
        return "BUY".equals(getDirection());
    }

    /**
     * Lets equals confirm that both objects accept each other, so a subclass that overrides this
     * to narrow its type keeps equality symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof TradeListBean;
    }


    /**
     * Combines each field in the same order that equals compares them. It uses 43 for null, 79 or
     * 97 for booleans, and the high and low halves XOR-ed together for longs, so equal objects
     * give equal codes.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Read through the zero-defaulting getter, so a null commission hashes like
        // BigDecimal.ZERO and the null check never applies here; the same holds for storage,
        // bindRedpackageMoney and margin.
        final Object $commission = this.getCommission();
        result = result * PRIME + ($commission == null ? 43 : $commission.hashCode());
        final Object $contractSize = this.getContractSize();
        result = result * PRIME + ($contractSize == null ? 43 : $contractSize.hashCode());
        final Object $currentPrice = this.getCurrentPrice();
        result = result * PRIME + ($currentPrice == null ? 43 : $currentPrice.hashCode());
        final Object $direction = this.getDirection();
        result = result * PRIME + ($direction == null ? 43 : $direction.hashCode());
        final Object $nextOpenTime = this.getNextOpenTime();
        result = result * PRIME + ($nextOpenTime == null ? 43 : $nextOpenTime.hashCode());
        final Object $openPrice = this.getOpenPrice();
        result = result * PRIME + ($openPrice == null ? 43 : $openPrice.hashCode());
        final long $openTime = this.getOpenTime();
        result = result * PRIME + (int) ($openTime >>> 32 ^ $openTime);
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        result = result * PRIME + this.getPriceScale();
        // getProfitPrice, setSLData and setTPData write profit, sl and tp, so the hash of an
        // instance can change after those calls; this matters while it is held as a key in a
        // hash-based collection.
        final Object $profit = this.getProfit();
        result = result * PRIME + ($profit == null ? 43 : $profit.hashCode());
        final Object $profitAskExchangeRate = this.getProfitAskExchangeRate();
        result = result * PRIME + ($profitAskExchangeRate == null ? 43 : $profitAskExchangeRate.hashCode());
        final Object $profitBidExchangeRate = this.getProfitBidExchangeRate();
        result = result * PRIME + ($profitBidExchangeRate == null ? 43 : $profitBidExchangeRate.hashCode());
        final Object $profitCurrency = this.getProfitCurrency();
        result = result * PRIME + ($profitCurrency == null ? 43 : $profitCurrency.hashCode());
        final Object $sl = this.getSl();
        result = result * PRIME + ($sl == null ? 43 : $sl.hashCode());
        final Object $storage = this.getStorage();
        result = result * PRIME + ($storage == null ? 43 : $storage.hashCode());
        final Object $symbol = this.getSymbol();
        result = result * PRIME + ($symbol == null ? 43 : $symbol.hashCode());
        final Object $symbolCategory = this.getSymbolCategory();
        result = result * PRIME + ($symbolCategory == null ? 43 : $symbolCategory.hashCode());
        final Object $symbolDesc = this.getSymbolDesc();
        result = result * PRIME + ($symbolDesc == null ? 43 : $symbolDesc.hashCode());
        final Object $tickSize = this.getTickSize();
        result = result * PRIME + ($tickSize == null ? 43 : $tickSize.hashCode());
        final Object $tp = this.getTp();
        result = result * PRIME + ($tp == null ? 43 : $tp.hashCode());
        result = result * PRIME + (this.isTradeOpen() ? 79 : 97);
        final Object $volume = this.getVolume();
        result = result * PRIME + ($volume == null ? 43 : $volume.hashCode());
        final Object $volumeSize = this.getVolumeSize();
        result = result * PRIME + ($volumeSize == null ? 43 : $volumeSize.hashCode());
        final Object $demoVolumeSize = this.getDemoVolumeSize();
        result = result * PRIME + ($demoVolumeSize == null ? 43 : $demoVolumeSize.hashCode());
        final Object $de = this.getDe();
        result = result * PRIME + ($de == null ? 43 : $de.hashCode());
        result = result * PRIME + this.getVolumeScale();
        final Object $limitLevel = this.getLimitLevel();
        result = result * PRIME + ($limitLevel == null ? 43 : $limitLevel.hashCode());
        final long $time = this.getTime();
        result = result * PRIME + (int) ($time >>> 32 ^ $time);
        final Object $pendingPrice = this.getPendingPrice();
        result = result * PRIME + ($pendingPrice == null ? 43 : $pendingPrice.hashCode());
        final Object $closePrice = this.getClosePrice();
        result = result * PRIME + ($closePrice == null ? 43 : $closePrice.hashCode());
        final long $closeTime = this.getCloseTime();
        result = result * PRIME + (int) ($closeTime >>> 32 ^ $closeTime);
        result = result * PRIME + this.getDealId();
        final Object $closeReason = this.getCloseReason();
        result = result * PRIME + ($closeReason == null ? 43 : $closeReason.hashCode());
        final Object $openDirection = this.getOpenDirection();
        result = result * PRIME + ($openDirection == null ? 43 : $openDirection.hashCode());
        final Object $amount = this.getAmount();
        result = result * PRIME + ($amount == null ? 43 : $amount.hashCode());
        final Object $desc = this.getDesc();
        result = result * PRIME + ($desc == null ? 43 : $desc.hashCode());
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $voucherOrderNo = this.getVoucherOrderNo();
        result = result * PRIME + ($voucherOrderNo == null ? 43 : $voucherOrderNo.hashCode());
        result = result * PRIME + (this.isPublishOrderFlag() ? 79 : 97);
        final Object $mark = this.getMark();
        result = result * PRIME + ($mark == null ? 43 : $mark.hashCode());
        final Object $bindRedpackageMoney = this.getBindRedpackageMoney();
        result = result * PRIME + ($bindRedpackageMoney == null ? 43 : $bindRedpackageMoney.hashCode());
        final Object $bindRedpackage = this.getBindRedpackage();
        result = result * PRIME + ($bindRedpackage == null ? 43 : $bindRedpackage.hashCode());
        final Object $oldCurrentPrice = this.getOldCurrentPrice();
        result = result * PRIME + ($oldCurrentPrice == null ? 43 : $oldCurrentPrice.hashCode());
        final Object $closeType = this.getCloseType();
        result = result * PRIME + ($closeType == null ? 43 : $closeType.hashCode());
        final Object $margin = this.getMargin();
        result = result * PRIME + ($margin == null ? 43 : $margin.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Only the fields declared in this class are compared; there is no call to the
        // superclass's equals.
        if (o == this) return true;
        if (!(o instanceof TradeListBean)) return false;
        final TradeListBean other = (TradeListBean) o;
        if (!other.canEqual((Object) this)) return false;
        // BigDecimal.equals also compares scale, so 1.5 and 1.50 count as different. Through the
        // getter, a null commission and BigDecimal.ZERO count as equal.
        final Object this$commission = this.getCommission();
        final Object other$commission = other.getCommission();
        if (this$commission == null ? other$commission != null : !this$commission.equals(other$commission))
            return false;
        final Object this$contractSize = this.getContractSize();
        final Object other$contractSize = other.getContractSize();
        if (this$contractSize == null ? other$contractSize != null : !this$contractSize.equals(other$contractSize))
            return false;
        final Object this$currentPrice = this.getCurrentPrice();
        final Object other$currentPrice = other.getCurrentPrice();
        if (this$currentPrice == null ? other$currentPrice != null : !this$currentPrice.equals(other$currentPrice))
            return false;
        final Object this$direction = this.getDirection();
        final Object other$direction = other.getDirection();
        if (this$direction == null ? other$direction != null : !this$direction.equals(other$direction)) return false;
        final Object this$nextOpenTime = this.getNextOpenTime();
        final Object other$nextOpenTime = other.getNextOpenTime();
        if (this$nextOpenTime == null ? other$nextOpenTime != null : !this$nextOpenTime.equals(other$nextOpenTime))
            return false;
        final Object this$openPrice = this.getOpenPrice();
        final Object other$openPrice = other.getOpenPrice();
        if (this$openPrice == null ? other$openPrice != null : !this$openPrice.equals(other$openPrice)) return false;
        // Primitive fields are compared with != directly and need no null handling.
        if (this.getOpenTime() != other.getOpenTime()) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        if (this.getPriceScale() != other.getPriceScale()) return false;
        final Object this$profit = this.getProfit();
        final Object other$profit = other.getProfit();
        if (this$profit == null ? other$profit != null : !this$profit.equals(other$profit)) return false;
        final Object this$profitAskExchangeRate = this.getProfitAskExchangeRate();
        final Object other$profitAskExchangeRate = other.getProfitAskExchangeRate();
        if (this$profitAskExchangeRate == null ? other$profitAskExchangeRate != null : !this$profitAskExchangeRate.equals(other$profitAskExchangeRate))
            return false;
        final Object this$profitBidExchangeRate = this.getProfitBidExchangeRate();
        final Object other$profitBidExchangeRate = other.getProfitBidExchangeRate();
        if (this$profitBidExchangeRate == null ? other$profitBidExchangeRate != null : !this$profitBidExchangeRate.equals(other$profitBidExchangeRate))
            return false;
        final Object this$profitCurrency = this.getProfitCurrency();
        final Object other$profitCurrency = other.getProfitCurrency();
        if (this$profitCurrency == null ? other$profitCurrency != null : !this$profitCurrency.equals(other$profitCurrency))
            return false;
        final Object this$sl = this.getSl();
        final Object other$sl = other.getSl();
        if (this$sl == null ? other$sl != null : !this$sl.equals(other$sl)) return false;
        final Object this$storage = this.getStorage();
        final Object other$storage = other.getStorage();
        if (this$storage == null ? other$storage != null : !this$storage.equals(other$storage)) return false;
        final Object this$symbol = this.getSymbol();
        final Object other$symbol = other.getSymbol();
        if (this$symbol == null ? other$symbol != null : !this$symbol.equals(other$symbol)) return false;
        final Object this$symbolCategory = this.getSymbolCategory();
        final Object other$symbolCategory = other.getSymbolCategory();
        if (this$symbolCategory == null ? other$symbolCategory != null : !this$symbolCategory.equals(other$symbolCategory))
            return false;
        final Object this$symbolDesc = this.getSymbolDesc();
        final Object other$symbolDesc = other.getSymbolDesc();
        if (this$symbolDesc == null ? other$symbolDesc != null : !this$symbolDesc.equals(other$symbolDesc))
            return false;
        final Object this$tickSize = this.getTickSize();
        final Object other$tickSize = other.getTickSize();
        if (this$tickSize == null ? other$tickSize != null : !this$tickSize.equals(other$tickSize)) return false;
        final Object this$tp = this.getTp();
        final Object other$tp = other.getTp();
        if (this$tp == null ? other$tp != null : !this$tp.equals(other$tp)) return false;
        if (this.isTradeOpen() != other.isTradeOpen()) return false;
        final Object this$volume = this.getVolume();
        final Object other$volume = other.getVolume();
        if (this$volume == null ? other$volume != null : !this$volume.equals(other$volume)) return false;
        final Object this$volumeSize = this.getVolumeSize();
        final Object other$volumeSize = other.getVolumeSize();
        if (this$volumeSize == null ? other$volumeSize != null : !this$volumeSize.equals(other$volumeSize))
            return false;
        final Object this$demoVolumeSize = this.getDemoVolumeSize();
        final Object other$demoVolumeSize = other.getDemoVolumeSize();
        if (this$demoVolumeSize == null ? other$demoVolumeSize != null : !this$demoVolumeSize.equals(other$demoVolumeSize))
            return false;
        final Object this$de = this.getDe();
        final Object other$de = other.getDe();
        if (this$de == null ? other$de != null : !this$de.equals(other$de)) return false;
        if (this.getVolumeScale() != other.getVolumeScale()) return false;
        final Object this$limitLevel = this.getLimitLevel();
        final Object other$limitLevel = other.getLimitLevel();
        if (this$limitLevel == null ? other$limitLevel != null : !this$limitLevel.equals(other$limitLevel))
            return false;
        if (this.getTime() != other.getTime()) return false;
        final Object this$pendingPrice = this.getPendingPrice();
        final Object other$pendingPrice = other.getPendingPrice();
        if (this$pendingPrice == null ? other$pendingPrice != null : !this$pendingPrice.equals(other$pendingPrice))
            return false;
        final Object this$closePrice = this.getClosePrice();
        final Object other$closePrice = other.getClosePrice();
        if (this$closePrice == null ? other$closePrice != null : !this$closePrice.equals(other$closePrice))
            return false;
        if (this.getCloseTime() != other.getCloseTime()) return false;
        if (this.getDealId() != other.getDealId()) return false;
        final Object this$closeReason = this.getCloseReason();
        final Object other$closeReason = other.getCloseReason();
        if (this$closeReason == null ? other$closeReason != null : !this$closeReason.equals(other$closeReason))
            return false;
        final Object this$openDirection = this.getOpenDirection();
        final Object other$openDirection = other.getOpenDirection();
        if (this$openDirection == null ? other$openDirection != null : !this$openDirection.equals(other$openDirection))
            return false;
        final Object this$amount = this.getAmount();
        final Object other$amount = other.getAmount();
        if (this$amount == null ? other$amount != null : !this$amount.equals(other$amount)) return false;
        final Object this$desc = this.getDesc();
        final Object other$desc = other.getDesc();
        if (this$desc == null ? other$desc != null : !this$desc.equals(other$desc)) return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$voucherOrderNo = this.getVoucherOrderNo();
        final Object other$voucherOrderNo = other.getVoucherOrderNo();
        if (this$voucherOrderNo == null ? other$voucherOrderNo != null : !this$voucherOrderNo.equals(other$voucherOrderNo))
            return false;
        if (this.isPublishOrderFlag() != other.isPublishOrderFlag()) return false;
        final Object this$mark = this.getMark();
        final Object other$mark = other.getMark();
        if (this$mark == null ? other$mark != null : !this$mark.equals(other$mark)) return false;
        final Object this$bindRedpackageMoney = this.getBindRedpackageMoney();
        final Object other$bindRedpackageMoney = other.getBindRedpackageMoney();
        if (this$bindRedpackageMoney == null ? other$bindRedpackageMoney != null : !this$bindRedpackageMoney.equals(other$bindRedpackageMoney))
            return false;
        final Object this$bindRedpackage = this.getBindRedpackage();
        final Object other$bindRedpackage = other.getBindRedpackage();
        if (this$bindRedpackage == null ? other$bindRedpackage != null : !this$bindRedpackage.equals(other$bindRedpackage))
            return false;
        final Object this$oldCurrentPrice = this.getOldCurrentPrice();
        final Object other$oldCurrentPrice = other.getOldCurrentPrice();
        if (this$oldCurrentPrice == null ? other$oldCurrentPrice != null : !this$oldCurrentPrice.equals(other$oldCurrentPrice))
            return false;
        final Object this$closeType = this.getCloseType();
        final Object other$closeType = other.getCloseType();
        if (this$closeType == null ? other$closeType != null : !this$closeType.equals(other$closeType)) return false;
        final Object this$margin = this.getMargin();
        final Object other$margin = other.getMargin();
        if (this$margin == null ? other$margin != null : !this$margin.equals(other$margin)) return false;
        return true;
    }


    /**
     * Goes through the getters, so the four zero-defaulting amounts print as 0 when null, while
     * other null fields print as "null".
     */
    @Override
    public String toString() {
        return "TradeListBean(commission=" + this.getCommission() + ", contractSize=" + this.getContractSize() + ", currentPrice=" + this.getCurrentPrice() + ", direction=" + this.getDirection() + ", nextOpenTime=" + this.getNextOpenTime() + ", openPrice=" + this.getOpenPrice() + ", openTime=" + this.getOpenTime() + ", orderId=" + this.getOrderId() + ", priceScale=" + this.getPriceScale() + ", profit=" + this.getProfit() + ", profitAskExchangeRate=" + this.getProfitAskExchangeRate() + ", profitBidExchangeRate=" + this.getProfitBidExchangeRate() + ", profitCurrency=" + this.getProfitCurrency() + ", sl=" + this.getSl() + ", storage=" + this.getStorage() + ", symbol=" + this.getSymbol() + ", symbolCategory=" + this.getSymbolCategory() + ", symbolDesc=" + this.getSymbolDesc() + ", tickSize=" + this.getTickSize() + ", tp=" + this.getTp() + ", tradeOpen=" + this.isTradeOpen() + ", volume=" + this.getVolume() + ", volumeSize=" + this.getVolumeSize() + ", demoVolumeSize=" + this.getDemoVolumeSize() + ", de=" + this.getDe() + ", volumeScale=" + this.getVolumeScale() + ", limitLevel=" + this.getLimitLevel() + ", time=" + this.getTime() + ", pendingPrice=" + this.getPendingPrice() + ", closePrice=" + this.getClosePrice() + ", closeTime=" + this.getCloseTime() + ", dealId=" + this.getDealId() + ", closeReason=" + this.getCloseReason() + ", openDirection=" + this.getOpenDirection() + ", amount=" + this.getAmount() + ", desc=" + this.getDesc() + ", type=" + this.getType() + ", voucherOrderNo=" + this.getVoucherOrderNo() + ", publishOrderFlag=" + this.isPublishOrderFlag() + ", mark=" + this.getMark() + ", bindRedpackageMoney=" + this.getBindRedpackageMoney() + ", bindRedpackage=" + this.getBindRedpackage() + ", oldCurrentPrice=" + this.getOldCurrentPrice() + ", closeType=" + this.getCloseType() + ", margin=" + this.getMargin() + ")";
    }
}
