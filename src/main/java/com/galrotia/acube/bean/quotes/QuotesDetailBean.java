/*
 * Holds one record of instrument settings, open position, closed deal and pending order values as
 * mutable properties, with a getter and a setter for each plus value-based equals, hashCode and
 * toString. All three of those methods read the properties through the getters rather than the
 * fields. As a result, the three getters that substitute defaults (contractSize and limitLevel
 * become BigDecimal.ZERO when null, type becomes "" when empty) also decide equality, hashing and
 * the printed text. No setter validates or converts its input, and nothing must be called in any
 * order; an unset property stays null for objects, 0 for numbers and false for tradeOpen. Equality
 * and hashing walk the same fields in the same order, so a new field has to be added to equals,
 * hashCode and toString together.
 */
package com.galrotia.acube.bean.quotes;

import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.trade.BindRedPackageInfo;
import com.galrotia.acube.bean.trade.TradeListMarkInfo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Extends MainBean, but equals and hashCode here are built only from the fields this class
 * declares and never call super.equals or super.hashCode, so whatever MainBean holds plays no part
 * in whether two beans are equal.
 */
public class QuotesDetailBean extends MainBean implements Serializable {

    /**
     * Fixing the id keeps serialized instances readable after compatible changes to the class;
     * without it the JVM derives an id from the class shape, and adding or removing a field would
     * make older serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = -2083503801443301445L;

    private String footer;
    private String help;
    private String key;
    /**
     * Compared with List.equals, so element order counts: a bean holding [a, b] is not equal to
     * one holding [b, a]. The list reference passed to setValue is stored as is, so later changes
     * to that list change this bean's equals and hashCode results.
     */
    private List<String> value;
    /**
     * Like every BigDecimal field here, commission has no initializer and may stay null; equals
     * relies on BigDecimal.equals, which also compares scale, so 1.0 and 1.00 make two beans
     * unequal and usually give different hashes.
     */
    private BigDecimal commission;
    /**
     * The stored value may be null, but getContractSize hides that by returning BigDecimal.ZERO,
     * and every method below reads it through that getter.
     */
    private BigDecimal contractSize;
    private BigDecimal initialMarginRate;
    private BigDecimal leverage;
    /**
     * Same arrangement as contractSize: may be stored as null, but getLimitLevel returns
     * BigDecimal.ZERO in that case, and equals, hashCode and toString all see the substituted
     * zero.
     */
    private BigDecimal limitLevel;
    private BigDecimal maintenanceMarginRate;
    private BigDecimal marginAskExchangeRate;
    private BigDecimal marginBidExchangeRate;
    private String closeType;
    private String marginCurrency;
    private BigDecimal maxVolume;
    private BigDecimal minVolume;
    /**
     * nextCloseTime and nextOpenTime are BigDecimal while openTime, closeTime and time are long,
     * so these two can be null and are compared with BigDecimal.equals, whereas the long ones
     * default to 0 and are compared with ==.
     */
    private BigDecimal nextCloseTime;
    private BigDecimal nextOpenTime;
    /**
     * A primitive int with default 0; equals compares it with == and hashCode adds its plain
     * value, so an unset priceScale is indistinguishable from one set to 0.
     */
    private int priceScale;
    private BigDecimal profitAskExchangeRate;
    private BigDecimal profitBidExchangeRate;
    private String profitCurrency;
    private String symbolCode;
    private BigDecimal tickSize;
    /**
     * Defaults to false when never set; hashCode mixes in 79 for true and 97 for false rather than
     * 1 or 0.
     */
    private boolean tradeOpen;
    private String type;
    private String volumeInterval;
    private String demoVolumeInterval;
    /**
     * Like priceScale, a primitive int defaulting to 0 that hashCode adds directly after
     * multiplying the running result.
     */
    private int volumeScale;
    private BigDecimal volumeSize;
    private BigDecimal demoVolumeSize;
    private BigDecimal currentPrice;
    private String direction;
    private BigDecimal margin;
    private BigDecimal openPrice;
    private String openReason;
    /**
     * Primitive long, so an unset open time reads as 0 rather than null, and two beans that never
     * had it set match on it.
     */
    private long openTime;
    private String orderId;
    private BigDecimal profit;
    private BigDecimal sl;
    private BigDecimal storage;
    private String symbol;
    private String symbolCategory;
    private String symbolDesc;
    private BigDecimal tp;
    private BigDecimal volume;

    /**
     * The fields from closePrice down to time are handled in equals, hashCode and toString in the
     * same order as declared here, after volume; keeping that order lets each method be checked
     * line by line against the declarations.
     */
    private BigDecimal closePrice;
    private String closeReason;
    private long closeTime;
    private String dealId;
    private String openDirection;
    /**
     * markType and bindRedpackage are compared and hashed through their own equals and hashCode;
     * if those types keep Object's identity-based versions, two beans holding distinct but
     * identical-looking instances compare unequal.
     */
    private TradeListMarkInfo markType;
    /**
     * Nullable like the other BigDecimal fields and, unlike contractSize, has no getter default,
     * so callers see null when it was never set.
     */
    private BigDecimal bindRedpackageMoney; // 红包金额
    private BindRedPackageInfo bindRedpackage; // 绑定的红包

    private BigDecimal pendingPrice; // 挂单价格
    /**
     * A primitive long like openTime and closeTime; it is the last field checked in equals and the
     * last mixed into hashCode.
     */
    private long time;

    /**
     * equals calls this on the other object, not on itself. A subclass that adds fields can
     * override it to accept only its own type, and then a plain QuotesDetailBean refuses to equal
     * that subclass in both directions. Such a subclass must override canEqual, equals and
     * hashCode together or equality stops being symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof QuotesDetailBean;
    }

    /**
     * Two beans are equal when every field declared here matches as seen through its getter.
     * Object fields use a null-safe equals, and the int, long and boolean fields use ==. The
     * method returns false at the first field that differs, going in declaration order, so the
     * order only affects how soon a mismatch is found, not the answer.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference is equal at once, before any getter runs.
        if (o == this) return true;
        // Also rejects null, because null instanceof any type is false, and rejects unrelated
        // classes before the cast below.
        if (!(o instanceof QuotesDetailBean)) return false;
        final QuotesDetailBean other = (QuotesDetailBean) o;
        // Asks the other side whether it accepts this class; this is the step that lets a subclass
        // with its own canEqual decline equality with a plain QuotesDetailBean.
        if (!other.canEqual((Object) this)) return false;
        final Object this$footer = this.getFooter();
        final Object other$footer = other.getFooter();
        // Every object field follows this pattern: both null counts as a match, exactly one null
        // is a mismatch, and otherwise the field's own equals decides.
        if (this$footer == null ? other$footer != null : !this$footer.equals(other$footer)) return false;
        final Object this$help = this.getHelp();
        final Object other$help = other.getHelp();
        if (this$help == null ? other$help != null : !this$help.equals(other$help)) return false;
        final Object this$key = this.getKey();
        final Object other$key = other.getKey();
        if (this$key == null ? other$key != null : !this$key.equals(other$key)) return false;
        final Object this$value = this.getValue();
        final Object other$value = other.getValue();
        if (this$value == null ? other$value != null : !this$value.equals(other$value)) return false;
        final Object this$commission = this.getCommission();
        final Object other$commission = other.getCommission();
        if (this$commission == null ? other$commission != null : !this$commission.equals(other$commission))
            return false;
        // Goes through getContractSize, so a bean with contractSize null equals one set to
        // BigDecimal.ZERO here; null against new BigDecimal("0.00") still differs, because ZERO
        // has scale 0 and BigDecimal.equals also checks scale.
        final Object this$contractSize = this.getContractSize();
        final Object other$contractSize = other.getContractSize();
        if (this$contractSize == null ? other$contractSize != null : !this$contractSize.equals(other$contractSize))
            return false;
        final Object this$initialMarginRate = this.getInitialMarginRate();
        final Object other$initialMarginRate = other.getInitialMarginRate();
        if (this$initialMarginRate == null ? other$initialMarginRate != null : !this$initialMarginRate.equals(other$initialMarginRate))
            return false;
        final Object this$leverage = this.getLeverage();
        final Object other$leverage = other.getLeverage();
        if (this$leverage == null ? other$leverage != null : !this$leverage.equals(other$leverage)) return false;
        // Same null-to-ZERO substitution as contractSize, via getLimitLevel, so a never-set
        // limitLevel matches an explicit BigDecimal.ZERO.
        final Object this$limitLevel = this.getLimitLevel();
        final Object other$limitLevel = other.getLimitLevel();
        if (this$limitLevel == null ? other$limitLevel != null : !this$limitLevel.equals(other$limitLevel))
            return false;
        final Object this$maintenanceMarginRate = this.getMaintenanceMarginRate();
        final Object other$maintenanceMarginRate = other.getMaintenanceMarginRate();
        if (this$maintenanceMarginRate == null ? other$maintenanceMarginRate != null : !this$maintenanceMarginRate.equals(other$maintenanceMarginRate))
            return false;
        final Object this$marginAskExchangeRate = this.getMarginAskExchangeRate();
        final Object other$marginAskExchangeRate = other.getMarginAskExchangeRate();
        if (this$marginAskExchangeRate == null ? other$marginAskExchangeRate != null : !this$marginAskExchangeRate.equals(other$marginAskExchangeRate))
            return false;
        final Object this$marginBidExchangeRate = this.getMarginBidExchangeRate();
        final Object other$marginBidExchangeRate = other.getMarginBidExchangeRate();
        if (this$marginBidExchangeRate == null ? other$marginBidExchangeRate != null : !this$marginBidExchangeRate.equals(other$marginBidExchangeRate))
            return false;
        final Object this$closeType = this.getCloseType();
        final Object other$closeType = other.getCloseType();
        if (this$closeType == null ? other$closeType != null : !this$closeType.equals(other$closeType)) return false;
        final Object this$marginCurrency = this.getMarginCurrency();
        final Object other$marginCurrency = other.getMarginCurrency();
        if (this$marginCurrency == null ? other$marginCurrency != null : !this$marginCurrency.equals(other$marginCurrency))
            return false;
        final Object this$maxVolume = this.getMaxVolume();
        final Object other$maxVolume = other.getMaxVolume();
        if (this$maxVolume == null ? other$maxVolume != null : !this$maxVolume.equals(other$maxVolume)) return false;
        final Object this$minVolume = this.getMinVolume();
        final Object other$minVolume = other.getMinVolume();
        if (this$minVolume == null ? other$minVolume != null : !this$minVolume.equals(other$minVolume)) return false;
        final Object this$nextCloseTime = this.getNextCloseTime();
        final Object other$nextCloseTime = other.getNextCloseTime();
        if (this$nextCloseTime == null ? other$nextCloseTime != null : !this$nextCloseTime.equals(other$nextCloseTime))
            return false;
        final Object this$nextOpenTime = this.getNextOpenTime();
        final Object other$nextOpenTime = other.getNextOpenTime();
        if (this$nextOpenTime == null ? other$nextOpenTime != null : !this$nextOpenTime.equals(other$nextOpenTime))
            return false;
        // Primitive comparison; an unset priceScale is 0 and matches a bean explicitly given 0.
        if (this.getPriceScale() != other.getPriceScale()) return false;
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
        final Object this$symbolCode = this.getSymbolCode();
        final Object other$symbolCode = other.getSymbolCode();
        if (this$symbolCode == null ? other$symbolCode != null : !this$symbolCode.equals(other$symbolCode))
            return false;
        final Object this$tickSize = this.getTickSize();
        final Object other$tickSize = other.getTickSize();
        if (this$tickSize == null ? other$tickSize != null : !this$tickSize.equals(other$tickSize)) return false;
        // Boolean comparison; an unset tradeOpen is false and matches a bean explicitly set to
        // false.
        if (this.isTradeOpen() != other.isTradeOpen()) return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$volumeInterval = this.getVolumeInterval();
        final Object other$volumeInterval = other.getVolumeInterval();
        if (this$volumeInterval == null ? other$volumeInterval != null : !this$volumeInterval.equals(other$volumeInterval))
            return false;
        final Object this$demoVolumeInterval = this.getDemoVolumeInterval();
        final Object other$demoVolumeInterval = other.getDemoVolumeInterval();
        if (this$demoVolumeInterval == null ? other$demoVolumeInterval != null : !this$demoVolumeInterval.equals(other$demoVolumeInterval))
            return false;
        if (this.getVolumeScale() != other.getVolumeScale()) return false;
        final Object this$volumeSize = this.getVolumeSize();
        final Object other$volumeSize = other.getVolumeSize();
        if (this$volumeSize == null ? other$volumeSize != null : !this$volumeSize.equals(other$volumeSize))
            return false;
        final Object this$demoVolumeSize = this.getDemoVolumeSize();
        final Object other$demoVolumeSize = other.getDemoVolumeSize();
        if (this$demoVolumeSize == null ? other$demoVolumeSize != null : !this$demoVolumeSize.equals(other$demoVolumeSize))
            return false;
        final Object this$currentPrice = this.getCurrentPrice();
        final Object other$currentPrice = other.getCurrentPrice();
        if (this$currentPrice == null ? other$currentPrice != null : !this$currentPrice.equals(other$currentPrice))
            return false;
        final Object this$direction = this.getDirection();
        final Object other$direction = other.getDirection();
        if (this$direction == null ? other$direction != null : !this$direction.equals(other$direction)) return false;
        final Object this$margin = this.getMargin();
        final Object other$margin = other.getMargin();
        if (this$margin == null ? other$margin != null : !this$margin.equals(other$margin)) return false;
        final Object this$openPrice = this.getOpenPrice();
        final Object other$openPrice = other.getOpenPrice();
        if (this$openPrice == null ? other$openPrice != null : !this$openPrice.equals(other$openPrice)) return false;
        final Object this$openReason = this.getOpenReason();
        final Object other$openReason = other.getOpenReason();
        if (this$openReason == null ? other$openReason != null : !this$openReason.equals(other$openReason))
            return false;
        // Long comparison with ==; the value is whatever setOpenTime received, with no unit
        // conversion in this class.
        if (this.getOpenTime() != other.getOpenTime()) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$profit = this.getProfit();
        final Object other$profit = other.getProfit();
        if (this$profit == null ? other$profit != null : !this$profit.equals(other$profit)) return false;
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
        final Object this$tp = this.getTp();
        final Object other$tp = other.getTp();
        if (this$tp == null ? other$tp != null : !this$tp.equals(other$tp)) return false;
        final Object this$volume = this.getVolume();
        final Object other$volume = other.getVolume();
        if (this$volume == null ? other$volume != null : !this$volume.equals(other$volume)) return false;
        final Object this$closePrice = this.getClosePrice();
        final Object other$closePrice = other.getClosePrice();
        if (this$closePrice == null ? other$closePrice != null : !this$closePrice.equals(other$closePrice))
            return false;
        final Object this$closeReason = this.getCloseReason();
        final Object other$closeReason = other.getCloseReason();
        if (this$closeReason == null ? other$closeReason != null : !this$closeReason.equals(other$closeReason))
            return false;
        // closeTime, like openTime, defaults to 0, so two beans that never recorded a close match
        // here.
        if (this.getCloseTime() != other.getCloseTime()) return false;
        final Object this$dealId = this.getDealId();
        final Object other$dealId = other.getDealId();
        if (this$dealId == null ? other$dealId != null : !this$dealId.equals(other$dealId)) return false;
        final Object this$openDirection = this.getOpenDirection();
        final Object other$openDirection = other.getOpenDirection();
        if (this$openDirection == null ? other$openDirection != null : !this$openDirection.equals(other$openDirection))
            return false;
        final Object this$markType = this.getMarkType();
        final Object other$markType = other.getMarkType();
        // Relies on TradeListMarkInfo's own equals; see the note on the markType field.
        if (this$markType == null ? other$markType != null : !this$markType.equals(other$markType)) return false;
        final Object this$bindRedpackageMoney = this.getBindRedpackageMoney();
        final Object other$bindRedpackageMoney = other.getBindRedpackageMoney();
        if (this$bindRedpackageMoney == null ? other$bindRedpackageMoney != null : !this$bindRedpackageMoney.equals(other$bindRedpackageMoney))
            return false;
        final Object this$bindRedpackage = this.getBindRedpackage();
        final Object other$bindRedpackage = other.getBindRedpackage();
        if (this$bindRedpackage == null ? other$bindRedpackage != null : !this$bindRedpackage.equals(other$bindRedpackage))
            return false;
        final Object this$pendingPrice = this.getPendingPrice();
        final Object other$pendingPrice = other.getPendingPrice();
        if (this$pendingPrice == null ? other$pendingPrice != null : !this$pendingPrice.equals(other$pendingPrice))
            return false;
        // The last check; reaching it means every field matched.
        if (this.getTime() != other.getTime()) return false;
        return true;
    }

    /**
     * Mixes in every field that equals compares, through the same getters and in the same order,
     * so equal beans always get equal hashes. Because the bean is mutable, changing any field
     * while it sits in a HashMap key or HashSet changes its hash and leaves it in the wrong
     * bucket.
     */
    @Override
    public int hashCode() {
        // Before each field is added the running result is multiplied by 59, and 43 stands in for
        // a null object so a null field still moves the hash. For example, with footer null the
        // result becomes 1 * 59 + 43 = 102, and with help also null it becomes 102 * 59 + 43 =
        // 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $footer = this.getFooter();
        // int arithmetic wraps silently on overflow; after a few fields the result has wrapped,
        // which hashCode permits since only equality of results matters.
        result = result * PRIME + ($footer == null ? 43 : $footer.hashCode());
        final Object $help = this.getHelp();
        result = result * PRIME + ($help == null ? 43 : $help.hashCode());
        final Object $key = this.getKey();
        result = result * PRIME + ($key == null ? 43 : $key.hashCode());
        final Object $value = this.getValue();
        result = result * PRIME + ($value == null ? 43 : $value.hashCode());
        final Object $commission = this.getCommission();
        result = result * PRIME + ($commission == null ? 43 : $commission.hashCode());
        final Object $contractSize = this.getContractSize();
        // getContractSize never returns null, so a null contractSize contributes the hash of
        // BigDecimal.ZERO here instead of 43, matching how equals treats it.
        result = result * PRIME + ($contractSize == null ? 43 : $contractSize.hashCode());
        final Object $initialMarginRate = this.getInitialMarginRate();
        result = result * PRIME + ($initialMarginRate == null ? 43 : $initialMarginRate.hashCode());
        final Object $leverage = this.getLeverage();
        result = result * PRIME + ($leverage == null ? 43 : $leverage.hashCode());
        final Object $limitLevel = this.getLimitLevel();
        // Same as contractSize: a null limitLevel is hashed as BigDecimal.ZERO through the getter,
        // never as 43.
        result = result * PRIME + ($limitLevel == null ? 43 : $limitLevel.hashCode());
        final Object $maintenanceMarginRate = this.getMaintenanceMarginRate();
        result = result * PRIME + ($maintenanceMarginRate == null ? 43 : $maintenanceMarginRate.hashCode());
        final Object $marginAskExchangeRate = this.getMarginAskExchangeRate();
        result = result * PRIME + ($marginAskExchangeRate == null ? 43 : $marginAskExchangeRate.hashCode());
        final Object $marginBidExchangeRate = this.getMarginBidExchangeRate();
        result = result * PRIME + ($marginBidExchangeRate == null ? 43 : $marginBidExchangeRate.hashCode());
        final Object $closeType = this.getCloseType();
        result = result * PRIME + ($closeType == null ? 43 : $closeType.hashCode());
        final Object $marginCurrency = this.getMarginCurrency();
        result = result * PRIME + ($marginCurrency == null ? 43 : $marginCurrency.hashCode());
        final Object $maxVolume = this.getMaxVolume();
        result = result * PRIME + ($maxVolume == null ? 43 : $maxVolume.hashCode());
        final Object $minVolume = this.getMinVolume();
        result = result * PRIME + ($minVolume == null ? 43 : $minVolume.hashCode());
        final Object $nextCloseTime = this.getNextCloseTime();
        result = result * PRIME + ($nextCloseTime == null ? 43 : $nextCloseTime.hashCode());
        final Object $nextOpenTime = this.getNextOpenTime();
        result = result * PRIME + ($nextOpenTime == null ? 43 : $nextOpenTime.hashCode());
        // int fields are added as their plain value, so a priceScale of 2 adds exactly 2 after the
        // multiply.
        result = result * PRIME + this.getPriceScale();
        final Object $profitAskExchangeRate = this.getProfitAskExchangeRate();
        result = result * PRIME + ($profitAskExchangeRate == null ? 43 : $profitAskExchangeRate.hashCode());
        final Object $profitBidExchangeRate = this.getProfitBidExchangeRate();
        result = result * PRIME + ($profitBidExchangeRate == null ? 43 : $profitBidExchangeRate.hashCode());
        final Object $profitCurrency = this.getProfitCurrency();
        result = result * PRIME + ($profitCurrency == null ? 43 : $profitCurrency.hashCode());
        final Object $symbolCode = this.getSymbolCode();
        result = result * PRIME + ($symbolCode == null ? 43 : $symbolCode.hashCode());
        final Object $tickSize = this.getTickSize();
        result = result * PRIME + ($tickSize == null ? 43 : $tickSize.hashCode());
        // The boolean contributes 79 when true and 97 when false.
        result = result * PRIME + (this.isTradeOpen() ? 79 : 97);
        final Object $type = this.getType();
        // getType returns the stored type only when StringUtils.isEmpty is false for it, and ""
        // otherwise, so it never returns null; a null type therefore hashes as "".hashCode(),
        // which is 0, and the 43 branch is not taken for this field.
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $volumeInterval = this.getVolumeInterval();
        result = result * PRIME + ($volumeInterval == null ? 43 : $volumeInterval.hashCode());
        final Object $demoVolumeInterval = this.getDemoVolumeInterval();
        result = result * PRIME + ($demoVolumeInterval == null ? 43 : $demoVolumeInterval.hashCode());
        result = result * PRIME + this.getVolumeScale();
        final Object $volumeSize = this.getVolumeSize();
        result = result * PRIME + ($volumeSize == null ? 43 : $volumeSize.hashCode());
        final Object $demoVolumeSize = this.getDemoVolumeSize();
        result = result * PRIME + ($demoVolumeSize == null ? 43 : $demoVolumeSize.hashCode());
        final Object $currentPrice = this.getCurrentPrice();
        result = result * PRIME + ($currentPrice == null ? 43 : $currentPrice.hashCode());
        final Object $direction = this.getDirection();
        result = result * PRIME + ($direction == null ? 43 : $direction.hashCode());
        final Object $margin = this.getMargin();
        result = result * PRIME + ($margin == null ? 43 : $margin.hashCode());
        final Object $openPrice = this.getOpenPrice();
        result = result * PRIME + ($openPrice == null ? 43 : $openPrice.hashCode());
        final Object $openReason = this.getOpenReason();
        result = result * PRIME + ($openReason == null ? 43 : $openReason.hashCode());
        final long $openTime = this.getOpenTime();
        // Folds the 64-bit value into 32 bits by XOR of its high and low halves, as Long.hashCode
        // does. For example, openTime 4294967301 (2^32 + 5) gives 1 ^ 4294967301 = 4294967300,
        // whose low 32 bits are 4.
        result = result * PRIME + (int) ($openTime >>> 32 ^ $openTime);
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $profit = this.getProfit();
        result = result * PRIME + ($profit == null ? 43 : $profit.hashCode());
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
        final Object $tp = this.getTp();
        result = result * PRIME + ($tp == null ? 43 : $tp.hashCode());
        final Object $volume = this.getVolume();
        result = result * PRIME + ($volume == null ? 43 : $volume.hashCode());
        final Object $closePrice = this.getClosePrice();
        result = result * PRIME + ($closePrice == null ? 43 : $closePrice.hashCode());
        final Object $closeReason = this.getCloseReason();
        result = result * PRIME + ($closeReason == null ? 43 : $closeReason.hashCode());
        final long $closeTime = this.getCloseTime();
        // closeTime uses the same high-XOR-low fold as openTime.
        result = result * PRIME + (int) ($closeTime >>> 32 ^ $closeTime);
        final Object $dealId = this.getDealId();
        result = result * PRIME + ($dealId == null ? 43 : $dealId.hashCode());
        final Object $openDirection = this.getOpenDirection();
        result = result * PRIME + ($openDirection == null ? 43 : $openDirection.hashCode());
        final Object $markType = this.getMarkType();
        result = result * PRIME + ($markType == null ? 43 : $markType.hashCode());
        final Object $bindRedpackageMoney = this.getBindRedpackageMoney();
        result = result * PRIME + ($bindRedpackageMoney == null ? 43 : $bindRedpackageMoney.hashCode());
        final Object $bindRedpackage = this.getBindRedpackage();
        result = result * PRIME + ($bindRedpackage == null ? 43 : $bindRedpackage.hashCode());
        final Object $pendingPrice = this.getPendingPrice();
        result = result * PRIME + ($pendingPrice == null ? 43 : $pendingPrice.hashCode());
        final long $time = this.getTime();
        // time uses the same fold and is the last field mixed in, matching the last check in
        // equals.
        result = result * PRIME + (int) ($time >>> 32 ^ $time);
        return result;
    }

    public String getFooter() {
        return this.footer;
    }

    public String getHelp() {
        return this.help;
    }

    public String getKey() {
        return this.key;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this bean's
     * equals and hashCode.
     */
    public List<String> getValue() {
        return this.value;
    }

    /**
     * Returns null when never set; only getContractSize and getLimitLevel substitute
     * BigDecimal.ZERO, so callers doing arithmetic with commission must check for null first.
     */
    public BigDecimal getCommission() {
        return this.commission;
    }

    /**
     * Returns BigDecimal.ZERO when contractSize is null, so callers can do arithmetic without a
     * null check. The stored field itself stays null, and passing null to setContractSize brings
     * this default back.
     */
    public BigDecimal getContractSize() {
        return contractSize == null ? BigDecimal.ZERO : contractSize;
    }

    public BigDecimal getInitialMarginRate() {
        return this.initialMarginRate;
    }

    public BigDecimal getLeverage() {
        return this.leverage;
    }

    /**
     * Returns BigDecimal.ZERO when limitLevel is null, with the same effect on equals, hashCode
     * and toString as getContractSize.
     */
    public BigDecimal getLimitLevel() {
        return limitLevel == null ? BigDecimal.ZERO : limitLevel;
    }

    public BigDecimal getMaintenanceMarginRate() {
        return this.maintenanceMarginRate;
    }

    public BigDecimal getMarginAskExchangeRate() {
        return this.marginAskExchangeRate;
    }

    public BigDecimal getMarginBidExchangeRate() {
        return this.marginBidExchangeRate;
    }

    public String getCloseType() {
        return this.closeType;
    }

    public String getMarginCurrency() {
        return this.marginCurrency;
    }

    public BigDecimal getMaxVolume() {
        return this.maxVolume;
    }

    public BigDecimal getMinVolume() {
        return this.minVolume;
    }

    /**
     * No default: returns null when never set, unlike the long-typed time getters, which return 0.
     */
    public BigDecimal getNextCloseTime() {
        return this.nextCloseTime;
    }

    public BigDecimal getNextOpenTime() {
        return this.nextOpenTime;
    }

    public int getPriceScale() {
        return this.priceScale;
    }

    public BigDecimal getProfitAskExchangeRate() {
        return this.profitAskExchangeRate;
    }

    public BigDecimal getProfitBidExchangeRate() {
        return this.profitBidExchangeRate;
    }

    public String getProfitCurrency() {
        return this.profitCurrency;
    }

    public String getSymbolCode() {
        return this.symbolCode;
    }

    public BigDecimal getTickSize() {
        return this.tickSize;
    }

    public boolean isTradeOpen() {
        return this.tradeOpen;
    }

    /**
     * Returns "" instead of the stored type whenever StringUtils.isEmpty is true for it. equals, hashCode and
     * toString use this getter, so two beans whose stored types differ but both map to "" count as
     * equal.
     */
    public String getType() {
        return StringUtils.isEmpty(this.type) ? "" : this.type;
    }

    public String getVolumeInterval() {
        return this.volumeInterval;
    }

    public String getDemoVolumeInterval() {
        return this.demoVolumeInterval;
    }

    public int getVolumeScale() {
        return this.volumeScale;
    }

    public BigDecimal getVolumeSize() {
        return this.volumeSize;
    }

    public BigDecimal getDemoVolumeSize() {
        return this.demoVolumeSize;
    }

    public BigDecimal getCurrentPrice() {
        return this.currentPrice;
    }

    public String getDirection() {
        return this.direction;
    }

    public BigDecimal getMargin() {
        return this.margin;
    }

    public BigDecimal getOpenPrice() {
        return this.openPrice;
    }

    public String getOpenReason() {
        return this.openReason;
    }

    /**
     * Returns 0 when never set, because the field is a primitive long.
     */
    public long getOpenTime() {
        return this.openTime;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public BigDecimal getProfit() {
        return this.profit;
    }

    public BigDecimal getSl() {
        return this.sl;
    }

    public BigDecimal getStorage() {
        return this.storage;
    }

    public String getSymbol() {
        return this.symbol;
    }

    public String getSymbolCategory() {
        return this.symbolCategory;
    }

    public String getSymbolDesc() {
        return this.symbolDesc;
    }

    public BigDecimal getTp() {
        return this.tp;
    }

    public BigDecimal getVolume() {
        return this.volume;
    }

    /**
     * closePrice has no default either; callers get null for a bean that never had it set.
     */
    public BigDecimal getClosePrice() {
        return closePrice;
    }

    public String getCloseReason() {
        return closeReason;
    }

    public long getCloseTime() {
        return closeTime;
    }

    public String getDealId() {
        return dealId;
    }

    public String getOpenDirection() {
        return openDirection;
    }

    public TradeListMarkInfo getMarkType() {
        return markType;
    }

    /**
     * No substitution here; null when never set, unlike getContractSize and getLimitLevel.
     */
    public BigDecimal getBindRedpackageMoney() {
        return bindRedpackageMoney;
    }

    public BindRedPackageInfo getBindRedpackage() {
        return bindRedpackage;
    }

    /**
     * Returns null when no pending price was set.
     */
    public BigDecimal getPendingPrice() {
        return pendingPrice;
    }

    public long getTime() {
        return time;
    }

    /**
     * Setters store their argument exactly as given, with no null check, trimming or scale change;
     * a BigDecimal passed with scale 2 stays at scale 2 and so is unequal to the same amount at
     * scale 1.
     */
    public void setFooter(final String footer) {
        this.footer = footer;
    }

    public void setHelp(final String help) {
        this.help = help;
    }

    public void setKey(final String key) {
        this.key = key;
    }

    /**
     * Keeps the caller's list reference; see getValue for what later changes to that list affect.
     */
    public void setValue(final List<String> value) {
        this.value = value;
    }

    public void setCommission(final BigDecimal commission) {
        this.commission = commission;
    }

    /**
     * null is accepted and stored; getContractSize then reports BigDecimal.ZERO.
     */
    public void setContractSize(final BigDecimal contractSize) {
        this.contractSize = contractSize;
    }

    public void setInitialMarginRate(final BigDecimal initialMarginRate) {
        this.initialMarginRate = initialMarginRate;
    }

    public void setLeverage(final BigDecimal leverage) {
        this.leverage = leverage;
    }

    /**
     * null is accepted and stored; getLimitLevel then reports BigDecimal.ZERO.
     */
    public void setLimitLevel(final BigDecimal limitLevel) {
        this.limitLevel = limitLevel;
    }

    public void setMaintenanceMarginRate(final BigDecimal maintenanceMarginRate) {
        this.maintenanceMarginRate = maintenanceMarginRate;
    }

    public void setMarginAskExchangeRate(final BigDecimal marginAskExchangeRate) {
        this.marginAskExchangeRate = marginAskExchangeRate;
    }

    public void setMarginBidExchangeRate(final BigDecimal marginBidExchangeRate) {
        this.marginBidExchangeRate = marginBidExchangeRate;
    }

    public void setCloseType(final String closeType) {
        this.closeType = closeType;
    }

    public void setMarginCurrency(final String marginCurrency) {
        this.marginCurrency = marginCurrency;
    }

    public void setMaxVolume(final BigDecimal maxVolume) {
        this.maxVolume = maxVolume;
    }

    public void setMinVolume(final BigDecimal minVolume) {
        this.minVolume = minVolume;
    }

    public void setNextCloseTime(final BigDecimal nextCloseTime) {
        this.nextCloseTime = nextCloseTime;
    }

    public void setNextOpenTime(final BigDecimal nextOpenTime) {
        this.nextOpenTime = nextOpenTime;
    }

    /**
     * No range check; any int, including a negative one, is stored and later compared and hashed
     * as is.
     */
    public void setPriceScale(final int priceScale) {
        this.priceScale = priceScale;
    }

    public void setProfitAskExchangeRate(final BigDecimal profitAskExchangeRate) {
        this.profitAskExchangeRate = profitAskExchangeRate;
    }

    public void setProfitBidExchangeRate(final BigDecimal profitBidExchangeRate) {
        this.profitBidExchangeRate = profitBidExchangeRate;
    }

    public void setProfitCurrency(final String profitCurrency) {
        this.profitCurrency = profitCurrency;
    }

    public void setSymbolCode(final String symbolCode) {
        this.symbolCode = symbolCode;
    }

    public void setTickSize(final BigDecimal tickSize) {
        this.tickSize = tickSize;
    }

    public void setTradeOpen(final boolean tradeOpen) {
        this.tradeOpen = tradeOpen;
    }

    /**
     * Stores the raw value, null or empty included; getType turns those into "" when read.
     */
    public void setType(final String type) {
        this.type = type;
    }

    public void setVolumeInterval(final String volumeInterval) {
        this.volumeInterval = volumeInterval;
    }

    public void setDemoVolumeInterval(final String demoVolumeInterval) {
        this.demoVolumeInterval = demoVolumeInterval;
    }

    public void setVolumeScale(final int volumeScale) {
        this.volumeScale = volumeScale;
    }

    public void setVolumeSize(final BigDecimal volumeSize) {
        this.volumeSize = volumeSize;
    }

    public void setDemoVolumeSize(final BigDecimal demoVolumeSize) {
        this.demoVolumeSize = demoVolumeSize;
    }

    public void setCurrentPrice(final BigDecimal currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setDirection(final String direction) {
        this.direction = direction;
    }

    public void setMargin(final BigDecimal margin) {
        this.margin = margin;
    }

    public void setOpenPrice(final BigDecimal openPrice) {
        this.openPrice = openPrice;
    }

    public void setOpenReason(final String openReason) {
        this.openReason = openReason;
    }

    /**
     * Any long is accepted; 0 cannot be told apart from never set.
     */
    public void setOpenTime(final long openTime) {
        this.openTime = openTime;
    }

    public void setOrderId(final String orderId) {
        this.orderId = orderId;
    }

    public void setProfit(final BigDecimal profit) {
        this.profit = profit;
    }

    public void setSl(final BigDecimal sl) {
        this.sl = sl;
    }

    public void setStorage(final BigDecimal storage) {
        this.storage = storage;
    }

    public void setSymbol(final String symbol) {
        this.symbol = symbol;
    }

    public void setSymbolCategory(final String symbolCategory) {
        this.symbolCategory = symbolCategory;
    }

    public void setSymbolDesc(final String symbolDesc) {
        this.symbolDesc = symbolDesc;
    }

    public void setTp(final BigDecimal tp) {
        this.tp = tp;
    }

    public void setVolume(final BigDecimal volume) {
        this.volume = volume;
    }

    public void setClosePrice(final BigDecimal closePrice) {
        this.closePrice = closePrice;
    }

    public void setCloseReason(final String closeReason) {
        this.closeReason = closeReason;
    }

    public void setCloseTime(final long closeTime) {
        this.closeTime = closeTime;
    }

    public void setDealId(final String dealId) {
        this.dealId = dealId;
    }

    public void setOpenDirection(final String openDirection) {
        this.openDirection = openDirection;
    }

    public void setMarkType(final TradeListMarkInfo markType) {
        this.markType = markType;
    }

    public void setBindRedpackageMoney(final BigDecimal bindRedpackageMoney) {
        this.bindRedpackageMoney = bindRedpackageMoney;
    }

    public void setBindRedpackage(final BindRedPackageInfo bindRedpackage) {
        this.bindRedpackage = bindRedpackage;
    }

    public void setPendingPrice(final BigDecimal pendingPrice) {
        this.pendingPrice = pendingPrice;
    }

    /**
     * Any long is accepted; like openTime and closeTime, 0 cannot be told apart from never set.
     */
    public void setTime(final long time) {
        this.time = time;
    }

    /**
     * Builds the text from the getters, so contractSize and limitLevel print as 0 when null and
     * type prints as nothing when empty, while other null fields print as the word null. Nested
     * objects and the list appear through their own toString, and the fields follow the same order
     * as in equals and hashCode.
     */
    @Override
    public String toString() {
        return "QuotesDetailBean(footer=" + this.getFooter() + ", help=" + this.getHelp() + ", key=" + this.getKey() + ", value=" + this.getValue() + ", commission=" + this.getCommission() + ", contractSize=" + this.getContractSize() + ", initialMarginRate=" + this.getInitialMarginRate() + ", leverage=" + this.getLeverage() + ", limitLevel=" + this.getLimitLevel() + ", maintenanceMarginRate=" + this.getMaintenanceMarginRate() + ", marginAskExchangeRate=" + this.getMarginAskExchangeRate() + ", marginBidExchangeRate=" + this.getMarginBidExchangeRate() + ", closeType=" + this.getCloseType() + ", marginCurrency=" + this.getMarginCurrency() + ", maxVolume=" + this.getMaxVolume() + ", minVolume=" + this.getMinVolume() + ", nextCloseTime=" + this.getNextCloseTime() + ", nextOpenTime=" + this.getNextOpenTime() + ", priceScale=" + this.getPriceScale() + ", profitAskExchangeRate=" + this.getProfitAskExchangeRate() + ", profitBidExchangeRate=" + this.getProfitBidExchangeRate() + ", profitCurrency=" + this.getProfitCurrency() + ", symbolCode=" + this.getSymbolCode() + ", tickSize=" + this.getTickSize() + ", tradeOpen=" + this.isTradeOpen() + ", type=" + this.getType() + ", volumeInterval=" + this.getVolumeInterval() + ", demoVolumeInterval=" + this.getDemoVolumeInterval() + ", volumeScale=" + this.getVolumeScale() + ", volumeSize=" + this.getVolumeSize() + ", demoVolumeSize=" + this.getDemoVolumeSize() + ", currentPrice=" + this.getCurrentPrice() + ", direction=" + this.getDirection() + ", margin=" + this.getMargin() + ", openPrice=" + this.getOpenPrice() + ", openReason=" + this.getOpenReason() + ", openTime=" + this.getOpenTime() + ", orderId=" + this.getOrderId() + ", profit=" + this.getProfit() + ", sl=" + this.getSl() + ", storage=" + this.getStorage() + ", symbol=" + this.getSymbol() + ", symbolCategory=" + this.getSymbolCategory() + ", symbolDesc=" + this.getSymbolDesc() + ", tp=" + this.getTp() + ", volume=" + this.getVolume() + ", closePrice=" + this.getClosePrice() + ", closeReason=" + this.getCloseReason() + ", closeTime=" + this.getCloseTime() + ", dealId=" + this.getDealId() + ", openDirection=" + this.getOpenDirection() + ", markType=" + this.getMarkType() + ", bindRedpackageMoney=" + this.getBindRedpackageMoney() + ", bindRedpackage=" + this.getBindRedpackage() + ", pendingPrice=" + this.getPendingPrice() + ", time=" + this.getTime() + ")";
    }
}
