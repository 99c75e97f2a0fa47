/*
 * Carries a trader's statistics together with one order's pricing data, and works out that order's
 * floating profit from them. Callers fill the fields through setters. getCurrentProfit then
 * chooses the price pair by isBuy and the bid or ask exchange rate by the sign of the price
 * difference, rounds the result to priceScale places, and returns zero if any input is missing.
 * Several getters replace stored values: null statistics become zero, and a zero stop-loss or
 * take-profit becomes null. equals, hashCode and toString read through those getters, so they see
 * the replaced values and each of them triggers a fresh profit calculation that overwrites the
 * stored currentProfit.
 */
package com.galrotia.acube.bean.home;

import com.galrotia.acube.R;
import com.galrotia.acube.bean.MainBean;

import java.math.BigDecimal;

/**
 * Mutable bean with a plain getter and setter for every field. Equality and hashing are built on
 * the getters, not on the raw fields, and an instance can equal only another instance whose
 * canEqual accepts this one.
 */
public class MogulTradeInfoBean extends MainBean {
    private BigDecimal followPeopleCount;//跟单人数
    private BigDecimal lastProfitPercent;
    private BigDecimal lossProfit;
    private String masterDays;
    private String nickname;
    private String profilePhoto;
    private BigDecimal publishOrderCount;
    private BigDecimal totalProfit;
    private int totalTradeCount;
    private boolean follow;//是否跟单
    private int userId;//大V用户id
    /**
     * Defaults to "BUY", so a new bean counts as a buy order until setDirection supplies another
     * value. isBuy compares against exactly this text, with case.
     */
    private String direction = "BUY";
    private String followOrderId;
    /**
     * Entry price. getCurrentProfit subtracts it from the current price for buys, and subtracts
     * the current price from it for any other direction.
     */
    private BigDecimal openPrice;
    private long openTime;//买入时间
    private long orderTime;//订单时间
    private String profitPercent;//收益率
    /**
     * getSl reports zero as null, so a stored zero and a stored null look the same to callers, to
     * equals and to hashCode.
     */
    private BigDecimal sl;
    private String symbol;
    private BigDecimal totalCloseProfit;//平仓利润之和
    private BigDecimal totalBonusProfit;//总点区利润之和
    /**
     * Follows the same zero-means-null rule as sl, applied by getTp.
     */
    private BigDecimal tp;
    /**
     * Returned by getVolumeType once alreadyCloseAll is true. The profit formula does not use it.
     */
    private BigDecimal openVolume;
    /**
     * Remaining volume that multiplies the price difference in getCurrentProfit. If it is null,
     * that calculation falls back to zero.
     */
    private BigDecimal surplusVolume;
    private boolean followFlag;
    private String profitCurrency;
    /**
     * Starts at zero rather than null, so getCurrentPrice returns this zero, not the bid or ask
     * price, until setCurrentPrice is called. Only an explicit null enables the initCurrentPrice
     * fallback.
     */
    private BigDecimal currentPrice = new BigDecimal(0);
    /**
     * Chosen by getCurrentProfit when the price difference is negative.
     */
    private BigDecimal askExchangeRate;//买入监控汇率
    /**
     * Chosen by getCurrentProfit when the price difference is zero or positive.
     */
    private BigDecimal bidExchangeRate;//卖出监控汇率
    /**
     * Number of decimal places in the computed profit. The default 0 rounds the profit to a whole
     * number.
     */
    private int priceScale;//价格精确位数
    /**
     * Multiplier for each unit of volume in the profit formula. If it is null, the profit falls
     * back to zero.
     */
    private BigDecimal contractSize;
    /**
     * Subtracted once, after all the multiplications and before rounding, so it does not scale
     * with volume or rate.
     */
    private BigDecimal commission;//手续费
    private BigDecimal openMargin;
    /**
     * Holds the last successful getCurrentProfit result. A failed calculation leaves it unchanged.
     * Any value stored through setCurrentProfit is replaced the next time a calculation succeeds.
     */
    private BigDecimal currentProfit;
    private long lastCloseTime;//最后一次平仓时间
    /**
     * Defaults to true, unlike every other boolean field here. Its setter is named
     * setFollowBtnVisibility, without the "is".
     */
    private boolean isFollowBtnVisibility = true;//是否显示跟单按钮
    private BigDecimal fansCount;//粉丝数量
    private boolean master;//是否成为大V
    /**
     * initCurrentPrice falls back to this value for any order that is not a buy.
     */
    private BigDecimal askPrice;//卖出价
    /**
     * initCurrentPrice falls back to this value for buy orders.
     */
    private BigDecimal bidPrice;//买入价
    private boolean tradeOpen;//是否交易中
    private boolean alreadyCloseAll;//是否已经清仓
    private long nextOpenTime;//下次开市时间
    private boolean paddingBottom;//是否增加底部10dp
    private int lossCount;//亏损次数
    private int profitCount;//赢利次数
    private String mostCategoryName;
    /**
     * Read through getTradeCycle, which turns null into zero.
     */
    private BigDecimal tradeCycle;
    /**
     * Read through getTotalVolume, which turns null into zero.
     */
    private BigDecimal totalVolume;
    private String masterType;//领头交易员类型
    private boolean weekAndMonthMaster;//是否周月榜大V
    private boolean tradeDataFlag ;

    /**
     * Computes price difference × surplusVolume × contractSize × exchange rate − commission,
     * rounds it half-up to priceScale places, stores it in currentProfit and returns it. It is
     * also called from toString, equals and hashCode, so each of those recomputes and overwrites
     * the stored value.
     */
    public BigDecimal getCurrentProfit() {
        // Any exception lands in the catch, for example a NullPointerException from a missing
        // price, volume, contract size, rate or commission. The method then returns zero and
        // leaves currentProfit as it was.
        try {
            BigDecimal currentPrice;
            BigDecimal openPrice;
            // For non-buy orders the two prices swap roles, so the subtraction below yields
            // current − open for buys and open − current otherwise. For example, a buy opened at
            // 1.1000 and now at 1.1050 gives 0.0050, and a sell opened at 1.1050 and now at 1.1000
            // gives 0.0050 as well.
            if (isBuy()) {
                currentPrice = getCurrentPrice();
                openPrice = getOpenPrice();
            } else {
                currentPrice = getOpenPrice();
                openPrice = getCurrentPrice();
            }
            // If either price is null, this throws, and the method returns zero through the catch.
            BigDecimal subtract = (currentPrice.subtract(openPrice));
            BigDecimal exchangeRate;
            // A difference of exactly zero counts as non-negative and takes the bid rate. A null
            // rate on the chosen side makes the multiplication throw.
            if (subtract.compareTo(BigDecimal.ZERO) >= 0) {//正负
                exchangeRate = bidExchangeRate;
            } else {
                exchangeRate = askExchangeRate;
            }
            // Example: difference 0.0050, surplusVolume 2, contractSize 100000, rate 1, commission
            // 10 and priceScale 2. The multiplications give 1000.0000, minus 10 is 990.0000, and
            // rounding gives 990.00. HALF_UP rounds ties away from zero, so −2.345 at scale 2
            // becomes −2.35.
            currentProfit = subtract.multiply(surplusVolume).multiply(contractSize).multiply(exchangeRate).subtract(commission).setScale(priceScale, BigDecimal.ROUND_HALF_UP);
            return currentProfit;
        } catch (Exception e) {
            // A zero returned here cannot be told apart from a profit that really computed to
            // zero.
            return BigDecimal.ZERO;
        }
    }

    /**
     * Picks the bid price for buys and the ask price for every other direction. Either one is null
     * if it was never set.
     */
    public BigDecimal initCurrentPrice() {
        return isBuy() ? getBidPrice() : getAskPrice();
    }

    /**
     * Only the exact string "BUY" counts as a buy. Null, lowercase or any other text is treated as
     * the other side by getCurrentProfit, initCurrentPrice and getOrientation.
     */
    public boolean isBuy() {//买入
        return "BUY".equals(getDirection());
    }

    /**
     * Returns an Android string resource id, not display text, so the caller must resolve it
     * through resources.
     */
    public int getOrientation() {
        return isBuy() ? R.string.Deal_Buy : R.string.Deal_Sell;
    }

    /**
     * Another name for getFollowOrderId; both return the same field.
     */
    public String getOpenOrderId() {
        return followOrderId;
    }

    /**
     * Returns the full opening volume once the order is marked fully closed, and the remaining
     * volume otherwise. For example, with openVolume 3 and surplusVolume 1 it returns 1 while the
     * order is open and 3 after alreadyCloseAll is set.
     */
    public BigDecimal getVolumeType() {
        //处理部分平仓的代码
        return isAlreadyCloseAll() ? openVolume : surplusVolume;
    }

    /**
     * Turns null into zero, so an unset field and one holding BigDecimal.ZERO look the same to
     * equals and hashCode.
     */
    public BigDecimal getLastProfitPercent() {//最后一单收益率
        return this.lastProfitPercent == null ? BigDecimal.ZERO : this.lastProfitPercent;
    }

    /**
     * Reaches initCurrentPrice only when the field is null, which can happen only after
     * setCurrentPrice(null), because the field starts at zero.
     */
    public BigDecimal getCurrentPrice() {
        return this.currentPrice == null ? initCurrentPrice() : this.currentPrice;
    }

    /**
     * Any value that compares equal to zero, including 0.00, comes back as null, so callers get
     * either a nonzero level or null. compareTo ignores scale here, while BigDecimal.equals in the
     * equality check does not.
     */
    public BigDecimal getSl() {
        return this.sl != null && this.sl.compareTo(BigDecimal.ZERO) != 0 ? this.sl : null;
    }

    /**
     * Uses the same rule as getSl: null, or a zero of any scale, comes back as null.
     */
    public BigDecimal getTp() {
        return this.tp != null && this.tp.compareTo(BigDecimal.ZERO) != 0 ? this.tp : null;
    }

    /**
     * Turns null into zero so callers need no null check. totalBonusProfit gets no such default
     * and can return null.
     */
    public BigDecimal getTotalCloseProfit() {
        return this.totalCloseProfit == null ? BigDecimal.ZERO : this.totalCloseProfit;
    }

    /**
     * Turns null into zero, like the other summary getters.
     */
    public BigDecimal getTotalProfit() {
        return this.totalProfit == null ? BigDecimal.ZERO : this.totalProfit;
    }

    /**
     * Turns null into zero, so an unset cycle reads as 0.
     */
    public BigDecimal getTradeCycle() {
        return this.tradeCycle == null ? BigDecimal.ZERO : this.tradeCycle;
    }

    /**
     * Turns null into zero, so an unset volume reads as 0.
     */
    public BigDecimal getTotalVolume() {
        return this.totalVolume == null ? BigDecimal.ZERO : this.totalVolume;
    }

    @Override
    public String toString() {
        // Builds the text from the getters, so it prints the replaced values rather than the raw
        // fields. Building it also recomputes the profit and overwrites currentProfit.
        return "MogulTradeInfoBean(followPeopleCount=" + this.getFollowPeopleCount() + ", lastProfitPercent=" + this.getLastProfitPercent() + ", lossProfit=" + this.getLossProfit() + ", masterDays=" + this.getMasterDays() + ", nickname=" + this.getNickname() + ", profilePhoto=" + this.getProfilePhoto() + ", publishOrderCount=" + this.getPublishOrderCount() + ", totalProfit=" + this.getTotalProfit() + ", totalTradeCount=" + this.getTotalTradeCount() + ", follow=" + this.isFollow() + ", userId=" + this.getUserId() + ", direction=" + this.getDirection() + ", followOrderId=" + this.getFollowOrderId() + ", openPrice=" + this.getOpenPrice() + ", openTime=" + this.getOpenTime() + ", orderTime=" + this.getOrderTime() + ", profitPercent=" + this.getProfitPercent() + ", sl=" + this.getSl() + ", symbol=" + this.getSymbol() + ", totalCloseProfit=" + this.getTotalCloseProfit() + ", totalBonusProfit=" + getTotalBonusProfit() + ", tp=" + this.getTp() + ", openVolume=" + this.getOpenVolume() + ", surplusVolume=" + this.getSurplusVolume() + ", followFlag=" + this.isFollowFlag() + ", profitCurrency=" + this.getProfitCurrency() + ", currentPrice=" + this.getCurrentPrice() + ", askExchangeRate=" + this.getAskExchangeRate() + ", bidExchangeRate=" + this.getBidExchangeRate() + ", priceScale=" + this.getPriceScale() + ", contractSize=" + this.getContractSize() + ", commission=" + this.getCommission() + ", openMargin=" + this.getOpenMargin() + ", currentProfit=" + this.getCurrentProfit() + ", lastCloseTime=" + this.getLastCloseTime() + ", isFollowBtnVisibility=" + this.isFollowBtnVisibility() + ", fansCount=" + this.getFansCount() + ", master=" + this.isMaster() + ", askPrice=" + this.getAskPrice() + ", bidPrice=" + this.getBidPrice() + ", tradeOpen=" + this.isTradeOpen() + ", alreadyCloseAll=" + this.isAlreadyCloseAll() + ", nextOpenTime=" + this.getNextOpenTime() + ", paddingBottom=" + this.isPaddingBottom() + ", lossCount=" + this.getLossCount() + ", profitCount=" + this.getProfitCount() + ", mostCategoryName=" + this.getMostCategoryName() + ", tradeCycle=" + this.getTradeCycle() + ", totalVolume=" + this.getTotalVolume() + ", masterType=" + this.getMasterType() + ", weekAndMonthMaster=" + this.isWeekAndMonthMaster() + ", tradeDataFlag=" + this.isTradeDataFlag() + ")";
    }

    /**
     * Leaves every field at its declared default. Nothing must be set first, but getCurrentProfit
     * returns zero until the prices, volume, contract size, exchange rates and commission are all
     * present.
     */
    public MogulTradeInfoBean() {
    }

    public BigDecimal getFollowPeopleCount() {
        return this.followPeopleCount;
    }

    public BigDecimal getLossProfit() {
        return this.lossProfit;
    }

    public String getMasterDays() {
        return this.masterDays;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getProfilePhoto() {
        return this.profilePhoto;
    }

    public BigDecimal getPublishOrderCount() {
        return this.publishOrderCount;
    }

    public int getTotalTradeCount() {
        return this.totalTradeCount;
    }

    public boolean isFollow() {
        return this.follow;
    }

    public int getUserId() {
        return this.userId;
    }

    /**
     * Can return null after setDirection(null). isBuy then returns false, so the order is handled
     * as a sell.
     */
    public String getDirection() {
        return this.direction;
    }

    public String getFollowOrderId() {
        return this.followOrderId;
    }

    /**
     * Returns the raw field with no default. A null here makes getCurrentProfit fall back to zero.
     */
    public BigDecimal getOpenPrice() {
        return this.openPrice;
    }

    public long getOpenTime() {
        return this.openTime;
    }

    public long getOrderTime() {
        return this.orderTime;
    }

    public String getProfitPercent() {
        return this.profitPercent;
    }

    public String getSymbol() {
        return this.symbol;
    }

    public BigDecimal getTotalBonusProfit() {
        return this.totalBonusProfit;
    }

    public BigDecimal getOpenVolume() {
        return this.openVolume;
    }

    public BigDecimal getSurplusVolume() {
        return this.surplusVolume;
    }

    public boolean isFollowFlag() {
        return this.followFlag;
    }

    public String getProfitCurrency() {
        return this.profitCurrency;
    }

    public BigDecimal getAskExchangeRate() {
        return this.askExchangeRate;
    }

    public BigDecimal getBidExchangeRate() {
        return this.bidExchangeRate;
    }

    /**
     * Returns the raw scale, which setScale in getCurrentProfit uses unchanged. BigDecimal allows
     * negative scales, which round to tens, hundreds and so on.
     */
    public int getPriceScale() {
        return this.priceScale;
    }

    public BigDecimal getContractSize() {
        return this.contractSize;
    }

    public BigDecimal getCommission() {
        return this.commission;
    }

    public BigDecimal getOpenMargin() {
        return this.openMargin;
    }

    public long getLastCloseTime() {
        return this.lastCloseTime;
    }

    /**
     * Reads the field that defaults to true.
     */
    public boolean isFollowBtnVisibility() {
        return this.isFollowBtnVisibility;
    }

    public BigDecimal getFansCount() {
        return this.fansCount;
    }

    public boolean isMaster() {
        return this.master;
    }

    public BigDecimal getAskPrice() {
        return this.askPrice;
    }

    public BigDecimal getBidPrice() {
        return this.bidPrice;
    }

    public boolean isTradeOpen() {
        return this.tradeOpen;
    }

    /**
     * Decides whether getVolumeType returns the opening volume or the remaining volume.
     */
    public boolean isAlreadyCloseAll() {
        return this.alreadyCloseAll;
    }

    public long getNextOpenTime() {
        return this.nextOpenTime;
    }

    public boolean isPaddingBottom() {
        return this.paddingBottom;
    }

    public int getLossCount() {
        return this.lossCount;
    }

    public int getProfitCount() {
        return this.profitCount;
    }

    public String getMostCategoryName() {
        return this.mostCategoryName;
    }

    public String getMasterType() {
        return this.masterType;
    }

    public boolean isWeekAndMonthMaster() {
        return this.weekAndMonthMaster;
    }

    public boolean isTradeDataFlag() {
        return this.tradeDataFlag;
    }

    public void setFollowPeopleCount(BigDecimal followPeopleCount) {
        this.followPeopleCount = followPeopleCount;
    }

    public void setLastProfitPercent(BigDecimal lastProfitPercent) {
        this.lastProfitPercent = lastProfitPercent;
    }

    public void setLossProfit(BigDecimal lossProfit) {
        this.lossProfit = lossProfit;
    }

    public void setMasterDays(String masterDays) {
        this.masterDays = masterDays;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    public void setPublishOrderCount(BigDecimal publishOrderCount) {
        this.publishOrderCount = publishOrderCount;
    }

    public void setTotalProfit(BigDecimal totalProfit) {
        this.totalProfit = totalProfit;
    }

    public void setTotalTradeCount(int totalTradeCount) {
        this.totalTradeCount = totalTradeCount;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Any value other than the exact "BUY", including "buy", switches every direction-based branch
     * to the sell side.
     */
    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setFollowOrderId(String followOrderId) {
        this.followOrderId = followOrderId;
    }

    /**
     * Changing the open price changes the next getCurrentProfit result. The stored currentProfit
     * is refreshed only when that method runs.
     */
    public void setOpenPrice(BigDecimal openPrice) {
        this.openPrice = openPrice;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public void setProfitPercent(String profitPercent) {
        this.profitPercent = profitPercent;
    }

    /**
     * Storing zero has the same visible effect as storing null, because getSl reports both as
     * null.
     */
    public void setSl(BigDecimal sl) {
        this.sl = sl;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTotalCloseProfit(BigDecimal totalCloseProfit) {
        this.totalCloseProfit = totalCloseProfit;
    }

    public void setTotalBonusProfit(BigDecimal totalBonusProfit) {
        this.totalBonusProfit = totalBonusProfit;
    }

    /**
     * Storing zero has the same visible effect as storing null, because getTp reports both as
     * null.
     */
    public void setTp(BigDecimal tp) {
        this.tp = tp;
    }

    public void setOpenVolume(BigDecimal openVolume) {
        this.openVolume = openVolume;
    }

    /**
     * This volume feeds the profit formula. getVolumeType also returns it until alreadyCloseAll is
     * set.
     */
    public void setSurplusVolume(BigDecimal surplusVolume) {
        this.surplusVolume = surplusVolume;
    }

    public void setFollowFlag(boolean followFlag) {
        this.followFlag = followFlag;
    }

    public void setProfitCurrency(String profitCurrency) {
        this.profitCurrency = profitCurrency;
    }

    /**
     * Passing null makes getCurrentPrice fall back to the bid or ask price on later calls.
     */
    public void setCurrentPrice(BigDecimal currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setAskExchangeRate(BigDecimal askExchangeRate) {
        this.askExchangeRate = askExchangeRate;
    }

    public void setBidExchangeRate(BigDecimal bidExchangeRate) {
        this.bidExchangeRate = bidExchangeRate;
    }

    /**
     * Takes effect on the next profit calculation. Rounding then uses HALF_UP at this many places.
     */
    public void setPriceScale(int priceScale) {
        this.priceScale = priceScale;
    }

    public void setContractSize(BigDecimal contractSize) {
        this.contractSize = contractSize;
    }

    /**
     * The commission is subtracted as given, with no sign check, so a negative value adds to the
     * profit.
     */
    public void setCommission(BigDecimal commission) {
        this.commission = commission;
    }

    public void setOpenMargin(BigDecimal openMargin) {
        this.openMargin = openMargin;
    }

    /**
     * The stored value survives only until the next successful getCurrentProfit, including the
     * calls made from toString, equals and hashCode.
     */
    public void setCurrentProfit(BigDecimal currentProfit) {
        this.currentProfit = currentProfit;
    }

    public void setLastCloseTime(long lastCloseTime) {
        this.lastCloseTime = lastCloseTime;
    }

    /**
     * Writes the field named isFollowBtnVisibility.
     */
    public void setFollowBtnVisibility(boolean followBtnVisibility) {
        isFollowBtnVisibility = followBtnVisibility;
    }

    public void setFansCount(BigDecimal fansCount) {
        this.fansCount = fansCount;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }

    public void setAskPrice(BigDecimal askPrice) {
        this.askPrice = askPrice;
    }

    public void setBidPrice(BigDecimal bidPrice) {
        this.bidPrice = bidPrice;
    }

    public void setTradeOpen(boolean tradeOpen) {
        this.tradeOpen = tradeOpen;
    }

    /**
     * Switches getVolumeType between the remaining volume and the opening volume.
     */
    public void setAlreadyCloseAll(boolean alreadyCloseAll) {
        this.alreadyCloseAll = alreadyCloseAll;
    }

    public void setNextOpenTime(long nextOpenTime) {
        this.nextOpenTime = nextOpenTime;
    }

    public void setPaddingBottom(boolean paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    public void setLossCount(int lossCount) {
        this.lossCount = lossCount;
    }

    public void setProfitCount(int profitCount) {
        this.profitCount = profitCount;
    }

    public void setMostCategoryName(String mostCategoryName) {
        this.mostCategoryName = mostCategoryName;
    }

    /**
     * Null is allowed; getTradeCycle reads it back as zero.
     */
    public void setTradeCycle(BigDecimal tradeCycle) {
        this.tradeCycle = tradeCycle;
    }

    public void setTotalVolume(BigDecimal totalVolume) {
        this.totalVolume = totalVolume;
    }

    public void setMasterType(String masterType) {
        this.masterType = masterType;
    }

    public void setWeekAndMonthMaster(boolean weekAndMonthMaster) {
        this.weekAndMonthMaster = weekAndMonthMaster;
    }

    public void setTradeDataFlag(boolean tradeDataFlag) {
        this.tradeDataFlag = tradeDataFlag;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MogulTradeInfoBean)) return false;
        final MogulTradeInfoBean other = (MogulTradeInfoBean) o;
        // Asks the other object whether it accepts this one, so a subclass that narrows canEqual
        // keeps the comparison symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$followPeopleCount = this.getFollowPeopleCount();
        final Object other$followPeopleCount = other.getFollowPeopleCount();
        if (this$followPeopleCount == null ? other$followPeopleCount != null : !this$followPeopleCount.equals(other$followPeopleCount))
            return false;
        final Object this$lastProfitPercent = this.getLastProfitPercent();
        final Object other$lastProfitPercent = other.getLastProfitPercent();
        if (this$lastProfitPercent == null ? other$lastProfitPercent != null : !this$lastProfitPercent.equals(other$lastProfitPercent))
            return false;
        final Object this$lossProfit = this.getLossProfit();
        final Object other$lossProfit = other.getLossProfit();
        if (this$lossProfit == null ? other$lossProfit != null : !this$lossProfit.equals(other$lossProfit))
            return false;
        final Object this$masterDays = this.getMasterDays();
        final Object other$masterDays = other.getMasterDays();
        if (this$masterDays == null ? other$masterDays != null : !this$masterDays.equals(other$masterDays))
            return false;
        final Object this$nickname = this.getNickname();
        final Object other$nickname = other.getNickname();
        if (this$nickname == null ? other$nickname != null : !this$nickname.equals(other$nickname))
            return false;
        final Object this$profilePhoto = this.getProfilePhoto();
        final Object other$profilePhoto = other.getProfilePhoto();
        if (this$profilePhoto == null ? other$profilePhoto != null : !this$profilePhoto.equals(other$profilePhoto))
            return false;
        final Object this$publishOrderCount = this.getPublishOrderCount();
        final Object other$publishOrderCount = other.getPublishOrderCount();
        if (this$publishOrderCount == null ? other$publishOrderCount != null : !this$publishOrderCount.equals(other$publishOrderCount))
            return false;
        final Object this$totalProfit = this.getTotalProfit();
        final Object other$totalProfit = other.getTotalProfit();
        if (this$totalProfit == null ? other$totalProfit != null : !this$totalProfit.equals(other$totalProfit))
            return false;
        // Primitive fields are compared directly with != instead of through a null check.
        if (this.getTotalTradeCount() != other.getTotalTradeCount()) return false;
        if (this.isFollow() != other.isFollow()) return false;
        if (this.getUserId() != other.getUserId()) return false;
        final Object this$direction = this.getDirection();
        final Object other$direction = other.getDirection();
        if (this$direction == null ? other$direction != null : !this$direction.equals(other$direction))
            return false;
        final Object this$followOrderId = this.getFollowOrderId();
        final Object other$followOrderId = other.getFollowOrderId();
        if (this$followOrderId == null ? other$followOrderId != null : !this$followOrderId.equals(other$followOrderId))
            return false;
        final Object this$openPrice = this.getOpenPrice();
        final Object other$openPrice = other.getOpenPrice();
        // BigDecimal.equals also compares scale, so prices of 1.10 and 1.100 are unequal here even
        // though they compare as the same number.
        if (this$openPrice == null ? other$openPrice != null : !this$openPrice.equals(other$openPrice))
            return false;
        if (this.getOpenTime() != other.getOpenTime()) return false;
        if (this.getOrderTime() != other.getOrderTime()) return false;
        final Object this$profitPercent = this.getProfitPercent();
        final Object other$profitPercent = other.getProfitPercent();
        if (this$profitPercent == null ? other$profitPercent != null : !this$profitPercent.equals(other$profitPercent))
            return false;
        final Object this$sl = this.getSl();
        final Object other$sl = other.getSl();
        // Goes through getSl, so a zero stored on one side and a null stored on the other pass
        // this check.
        if (this$sl == null ? other$sl != null : !this$sl.equals(other$sl)) return false;
        final Object this$symbol = this.getSymbol();
        final Object other$symbol = other.getSymbol();
        if (this$symbol == null ? other$symbol != null : !this$symbol.equals(other$symbol))
            return false;
        final Object this$totalCloseProfit = this.getTotalCloseProfit();
        final Object other$totalCloseProfit = other.getTotalCloseProfit();
        if (this$totalCloseProfit == null ? other$totalCloseProfit != null : !this$totalCloseProfit.equals(other$totalCloseProfit))
            return false;
        final Object this$totalBonusProfit = this.getTotalBonusProfit();
        final Object other$totalBonusProfit = other.getTotalBonusProfit();
        if (this$totalBonusProfit == null ? other$totalBonusProfit != null : !this$totalBonusProfit.equals(other$totalBonusProfit))
            return false;
        final Object this$tp = this.getTp();
        final Object other$tp = other.getTp();
        if (this$tp == null ? other$tp != null : !this$tp.equals(other$tp)) return false;
        final Object this$openVolume = this.getOpenVolume();
        final Object other$openVolume = other.getOpenVolume();
        if (this$openVolume == null ? other$openVolume != null : !this$openVolume.equals(other$openVolume))
            return false;
        final Object this$surplusVolume = this.getSurplusVolume();
        final Object other$surplusVolume = other.getSurplusVolume();
        if (this$surplusVolume == null ? other$surplusVolume != null : !this$surplusVolume.equals(other$surplusVolume))
            return false;
        if (this.isFollowFlag() != other.isFollowFlag()) return false;
        final Object this$profitCurrency = this.getProfitCurrency();
        final Object other$profitCurrency = other.getProfitCurrency();
        if (this$profitCurrency == null ? other$profitCurrency != null : !this$profitCurrency.equals(other$profitCurrency))
            return false;
        final Object this$currentPrice = this.getCurrentPrice();
        final Object other$currentPrice = other.getCurrentPrice();
        // Goes through getCurrentPrice, so a null field is compared by its bid or ask fallback.
        if (this$currentPrice == null ? other$currentPrice != null : !this$currentPrice.equals(other$currentPrice))
            return false;
        final Object this$askExchangeRate = this.getAskExchangeRate();
        final Object other$askExchangeRate = other.getAskExchangeRate();
        if (this$askExchangeRate == null ? other$askExchangeRate != null : !this$askExchangeRate.equals(other$askExchangeRate))
            return false;
        final Object this$bidExchangeRate = this.getBidExchangeRate();
        final Object other$bidExchangeRate = other.getBidExchangeRate();
        if (this$bidExchangeRate == null ? other$bidExchangeRate != null : !this$bidExchangeRate.equals(other$bidExchangeRate))
            return false;
        if (this.getPriceScale() != other.getPriceScale()) return false;
        final Object this$contractSize = this.getContractSize();
        final Object other$contractSize = other.getContractSize();
        if (this$contractSize == null ? other$contractSize != null : !this$contractSize.equals(other$contractSize))
            return false;
        final Object this$commission = this.getCommission();
        final Object other$commission = other.getCommission();
        if (this$commission == null ? other$commission != null : !this$commission.equals(other$commission))
            return false;
        final Object this$openMargin = this.getOpenMargin();
        final Object other$openMargin = other.getOpenMargin();
        if (this$openMargin == null ? other$openMargin != null : !this$openMargin.equals(other$openMargin))
            return false;
        // Recomputes both profits, overwriting each object's currentProfit as a side effect. If
        // either calculation fails, that side compares as zero.
        final Object this$currentProfit = this.getCurrentProfit();
        final Object other$currentProfit = other.getCurrentProfit();
        if (this$currentProfit == null ? other$currentProfit != null : !this$currentProfit.equals(other$currentProfit))
            return false;
        if (this.getLastCloseTime() != other.getLastCloseTime()) return false;
        if (this.isFollowBtnVisibility() != other.isFollowBtnVisibility()) return false;
        final Object this$fansCount = this.getFansCount();
        final Object other$fansCount = other.getFansCount();
        if (this$fansCount == null ? other$fansCount != null : !this$fansCount.equals(other$fansCount))
            return false;
        if (this.isMaster() != other.isMaster()) return false;
        final Object this$askPrice = this.getAskPrice();
        final Object other$askPrice = other.getAskPrice();
        if (this$askPrice == null ? other$askPrice != null : !this$askPrice.equals(other$askPrice))
            return false;
        final Object this$bidPrice = this.getBidPrice();
        final Object other$bidPrice = other.getBidPrice();
        if (this$bidPrice == null ? other$bidPrice != null : !this$bidPrice.equals(other$bidPrice))
            return false;
        if (this.isTradeOpen() != other.isTradeOpen()) return false;
        if (this.isAlreadyCloseAll() != other.isAlreadyCloseAll()) return false;
        if (this.getNextOpenTime() != other.getNextOpenTime()) return false;
        if (this.isPaddingBottom() != other.isPaddingBottom()) return false;
        if (this.getLossCount() != other.getLossCount()) return false;
        if (this.getProfitCount() != other.getProfitCount()) return false;
        final Object this$mostCategoryName = this.getMostCategoryName();
        final Object other$mostCategoryName = other.getMostCategoryName();
        if (this$mostCategoryName == null ? other$mostCategoryName != null : !this$mostCategoryName.equals(other$mostCategoryName))
            return false;
        final Object this$tradeCycle = this.getTradeCycle();
        final Object other$tradeCycle = other.getTradeCycle();
        if (this$tradeCycle == null ? other$tradeCycle != null : !this$tradeCycle.equals(other$tradeCycle))
            return false;
        final Object this$totalVolume = this.getTotalVolume();
        final Object other$totalVolume = other.getTotalVolume();
        if (this$totalVolume == null ? other$totalVolume != null : !this$totalVolume.equals(other$totalVolume))
            return false;
        final Object this$masterType = this.getMasterType();
        final Object other$masterType = other.getMasterType();
        if (this$masterType == null ? other$masterType != null : !this$masterType.equals(other$masterType))
            return false;
        if (this.isWeekAndMonthMaster() != other.isWeekAndMonthMaster()) return false;
        // This is the last field checked; reaching true means all the getters matched.
        if (this.isTradeDataFlag() != other.isTradeDataFlag()) return false;
        return true;
    }

    /**
     * Overriding it in a subclass lets that subclass refuse equality with plain instances. equals
     * calls it on the other object.
     */
    protected boolean canEqual(Object other) {
        return other instanceof MogulTradeInfoBean;
    }

    @Override
    public int hashCode() {
        // Multiplies the running result by 59 before adding each field's contribution. A null
        // contributes 43, matching the null-safe checks in equals.
        final int PRIME = 59;
        int result = 1;
        final Object $followPeopleCount = this.getFollowPeopleCount();
        result = result * PRIME + ($followPeopleCount == null ? 43 : $followPeopleCount.hashCode());
        final Object $lastProfitPercent = this.getLastProfitPercent();
        result = result * PRIME + ($lastProfitPercent == null ? 43 : $lastProfitPercent.hashCode());
        final Object $lossProfit = this.getLossProfit();
        result = result * PRIME + ($lossProfit == null ? 43 : $lossProfit.hashCode());
        final Object $masterDays = this.getMasterDays();
        result = result * PRIME + ($masterDays == null ? 43 : $masterDays.hashCode());
        final Object $nickname = this.getNickname();
        result = result * PRIME + ($nickname == null ? 43 : $nickname.hashCode());
        final Object $profilePhoto = this.getProfilePhoto();
        result = result * PRIME + ($profilePhoto == null ? 43 : $profilePhoto.hashCode());
        final Object $publishOrderCount = this.getPublishOrderCount();
        result = result * PRIME + ($publishOrderCount == null ? 43 : $publishOrderCount.hashCode());
        final Object $totalProfit = this.getTotalProfit();
        result = result * PRIME + ($totalProfit == null ? 43 : $totalProfit.hashCode());
        result = result * PRIME + this.getTotalTradeCount();
        // A boolean contributes 79 when true and 97 when false.
        result = result * PRIME + (this.isFollow() ? 79 : 97);
        result = result * PRIME + this.getUserId();
        final Object $direction = this.getDirection();
        result = result * PRIME + ($direction == null ? 43 : $direction.hashCode());
        final Object $followOrderId = this.getFollowOrderId();
        result = result * PRIME + ($followOrderId == null ? 43 : $followOrderId.hashCode());
        final Object $openPrice = this.getOpenPrice();
        result = result * PRIME + ($openPrice == null ? 43 : $openPrice.hashCode());
        final long $openTime = this.getOpenTime();
        // Folds the 64-bit time into 32 bits by XOR-ing its high and low halves. For example,
        // 0x100000001 gives 1 ^ 1 in the low word, which is 0.
        result = result * PRIME + (int) ($openTime >>> 32 ^ $openTime);
        final long $orderTime = this.getOrderTime();
        result = result * PRIME + (int) ($orderTime >>> 32 ^ $orderTime);
        final Object $profitPercent = this.getProfitPercent();
        result = result * PRIME + ($profitPercent == null ? 43 : $profitPercent.hashCode());
        final Object $sl = this.getSl();
        result = result * PRIME + ($sl == null ? 43 : $sl.hashCode());
        final Object $symbol = this.getSymbol();
        result = result * PRIME + ($symbol == null ? 43 : $symbol.hashCode());
        final Object $totalCloseProfit = this.getTotalCloseProfit();
        result = result * PRIME + ($totalCloseProfit == null ? 43 : $totalCloseProfit.hashCode());
        final Object $totalBonusProfit = this.getTotalBonusProfit();
        result = result * PRIME + ($totalBonusProfit == null ? 43 : $totalBonusProfit.hashCode());
        final Object $tp = this.getTp();
        result = result * PRIME + ($tp == null ? 43 : $tp.hashCode());
        final Object $openVolume = this.getOpenVolume();
        result = result * PRIME + ($openVolume == null ? 43 : $openVolume.hashCode());
        final Object $surplusVolume = this.getSurplusVolume();
        result = result * PRIME + ($surplusVolume == null ? 43 : $surplusVolume.hashCode());
        result = result * PRIME + (this.isFollowFlag() ? 79 : 97);
        final Object $profitCurrency = this.getProfitCurrency();
        result = result * PRIME + ($profitCurrency == null ? 43 : $profitCurrency.hashCode());
        final Object $currentPrice = this.getCurrentPrice();
        // Uses the getter, so a null field contributes the hash of its bid or ask fallback,
        // matching equals.
        result = result * PRIME + ($currentPrice == null ? 43 : $currentPrice.hashCode());
        final Object $askExchangeRate = this.getAskExchangeRate();
        result = result * PRIME + ($askExchangeRate == null ? 43 : $askExchangeRate.hashCode());
        final Object $bidExchangeRate = this.getBidExchangeRate();
        result = result * PRIME + ($bidExchangeRate == null ? 43 : $bidExchangeRate.hashCode());
        result = result * PRIME + this.getPriceScale();
        final Object $contractSize = this.getContractSize();
        result = result * PRIME + ($contractSize == null ? 43 : $contractSize.hashCode());
        final Object $commission = this.getCommission();
        result = result * PRIME + ($commission == null ? 43 : $commission.hashCode());
        final Object $openMargin = this.getOpenMargin();
        result = result * PRIME + ($openMargin == null ? 43 : $openMargin.hashCode());
        // Recomputes the profit, so hashing also overwrites currentProfit. If any price, rate or
        // volume later changes, the hash changes with it.
        final Object $currentProfit = this.getCurrentProfit();
        result = result * PRIME + ($currentProfit == null ? 43 : $currentProfit.hashCode());
        final long $lastCloseTime = this.getLastCloseTime();
        result = result * PRIME + (int) ($lastCloseTime >>> 32 ^ $lastCloseTime);
        result = result * PRIME + (this.isFollowBtnVisibility() ? 79 : 97);
        final Object $fansCount = this.getFansCount();
        result = result * PRIME + ($fansCount == null ? 43 : $fansCount.hashCode());
        result = result * PRIME + (this.isMaster() ? 79 : 97);
        final Object $askPrice = this.getAskPrice();
        result = result * PRIME + ($askPrice == null ? 43 : $askPrice.hashCode());
        final Object $bidPrice = this.getBidPrice();
        result = result * PRIME + ($bidPrice == null ? 43 : $bidPrice.hashCode());
        result = result * PRIME + (this.isTradeOpen() ? 79 : 97);
        result = result * PRIME + (this.isAlreadyCloseAll() ? 79 : 97);
        final long $nextOpenTime = this.getNextOpenTime();
        result = result * PRIME + (int) ($nextOpenTime >>> 32 ^ $nextOpenTime);
        result = result * PRIME + (this.isPaddingBottom() ? 79 : 97);
        result = result * PRIME + this.getLossCount();
        result = result * PRIME + this.getProfitCount();
        final Object $mostCategoryName = this.getMostCategoryName();
        result = result * PRIME + ($mostCategoryName == null ? 43 : $mostCategoryName.hashCode());
        final Object $tradeCycle = this.getTradeCycle();
        result = result * PRIME + ($tradeCycle == null ? 43 : $tradeCycle.hashCode());
        final Object $totalVolume = this.getTotalVolume();
        result = result * PRIME + ($totalVolume == null ? 43 : $totalVolume.hashCode());
        final Object $masterType = this.getMasterType();
        result = result * PRIME + ($masterType == null ? 43 : $masterType.hashCode());
        result = result * PRIME + (this.isWeekAndMonthMaster() ? 79 : 97);
        result = result * PRIME + (this.isTradeDataFlag() ? 79 : 97);
        // Overflow in the repeated multiply-add wraps around, as Java int arithmetic always does.
        // The same getters feed equals, so equal objects produce equal hashes.
        return result;
    }
}
