/*
 * Holds one contract quote and supplies its prices to AbPriceInfo. The latest price comes from
 * price, the highest and lowest from high and low, the opening from open, the previous close from
 * preSettlementPrice and the display decimal places from dp, so change and rate are measured
 * against the previous settlement price. Besides plain getters and setters, it builds a dotted
 * exchange-and-contract key and defines toString, equals and hashCode over its own fields.
 */
package com.landavo.investment.quotation.beans;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * @description 价格信息
 */
public class PriceInfo extends AbPriceInfo implements Serializable {
    /**
     * Fixed serialization version; the cached change fields in AbPriceInfo are not transient, so
     * they serialize along with the quote.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The name, number and code strings are carried data; only exchangeNo and contractNo are
     * combined, in getContractNoList.
     */
    private String commodityName;
    private String commodityNo;
    private String contractName;
    private String contractNo;
    private String exchangeNo;
    /**
     * Quantities stored as BigDecimal that AbPriceInfo does not read.
     */
    private BigDecimal filledNum;
    private BigDecimal number;
    private BigDecimal holdNum;
    /**
     * Returned as the previous close to AbPriceInfo, so null or zero yields zero change and zero
     * rate.
     */
    private BigDecimal preSettlementPrice;
    /**
     * Latest traded price; AbPriceInfo treats null as no quote and shows the placeholder.
     */
    private BigDecimal price;
    private BigDecimal open;
    /**
     * high, low and open back both their plain getters and the AbPriceInfo price getters, so
     * either name reads the same value.
     */
    private BigDecimal high;
    private BigDecimal low;
    /**
     * Decimal places for display; null leaves prices unscaled, with trailing zeros dropped.
     */
    private Integer dp;
    /**
     * Kept as a primitive, so it defaults to 0 and is never null.
     */
    private long time;

    /**
     * Every field starts null except time, which is 0, so price displays show the placeholder
     * until price is set.
     */
    public PriceInfo() {
        super();
    }

    public String getCommodityName() {
        return this.commodityName;
    }

    public String getCommodityNo() {
        return this.commodityNo;
    }

    /**
     * Returns the same contractNo field as getContractNo.
     */
    public String getContractCode() {
        return this.contractNo;
    }

    public String getContractName() {
        return this.contractName;
    }

    public String getContractNo() {
        return this.contractNo;
    }

    /**
     * 交易所编号 + "." + 合约编号
     *
     * @return ContractNoList
     */
    public String getContractNoList() {
        // Example: exchange "X" and contract "Y1" give "X.Y1"; a null part appears as the text
        // null.
        return getExchangeNo() + "." + getContractNo();
    }

    public Integer getDp() {
        return this.dp;
    }

    public String getExchangeNo() {
        return this.exchangeNo;
    }

    public BigDecimal getFilledNum() {
        return this.filledNum;
    }

    public BigDecimal getHigh() {
        return this.high;
    }

    @Override
    public BigDecimal getHighestPrice() {
        return this.high;
    }

    public BigDecimal getHoldNum() {
        return this.holdNum;
    }

    @Override
    public BigDecimal getLatestPrice() {
        // Same field as getPrice; the change amount, rate and rise flag are all derived from it.
        return this.price;
    }

    public BigDecimal getLow() {
        return this.low;
    }

    @Override
    public BigDecimal getLowestPrice() {
        return this.low;
    }

    @Override
    public long getNow() {
        return time;
    }

    public BigDecimal getNumber() {
        return this.number;
    }

    public BigDecimal getOpen() {
        return this.open;
    }

    @Override
    public BigDecimal getOpenPrice() {
        return this.open;
    }

    @Override
    public BigDecimal getPreClosePrice() {
        // Returns preSettlementPrice, which AbPriceInfo subtracts for the change and divides by
        // for the rate.
        return this.preSettlementPrice;
    }

    public BigDecimal getPreSettlementPrice() {
        return this.preSettlementPrice;
    }

    public BigDecimal getPrice() {
        return this.price;
    }

    public Integer getPriceDecimalPlace() {
        // AbPriceInfo scales display strings to this many places, with HALF_UP rounding.
        return this.dp;
    }

    public long getTime() {
        return this.time;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public void setCommodityNo(String commodityNo) {
        this.commodityNo = commodityNo;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setDp(Integer dp) {
        // Affects later price displays, but a change-amount string already cached in AbPriceInfo
        // keeps its old scale.
        this.dp = dp;
    }

    public void setExchangeNo(String exchangeNo) {
        this.exchangeNo = exchangeNo;
    }

    public void setFilledNum(BigDecimal filledNum) {
        this.filledNum = filledNum;
    }

    public void setHigh(BigDecimal high) {
        this.high = high;
    }

    public void setHoldNum(BigDecimal holdNum) {
        this.holdNum = holdNum;
    }

    public void setLow(BigDecimal low) {
        this.low = low;
    }

    public void setNumber(BigDecimal number) {
        this.number = number;
    }

    public void setOpen(BigDecimal open) {
        this.open = open;
    }

    public void setPreSettlementPrice(BigDecimal preSettlementPrice) {
        // Must be set before change or rate is first read, since AbPriceInfo caches both.
        this.preSettlementPrice = preSettlementPrice;
    }

    public void setPrice(BigDecimal price) {
        // AbPriceInfo caches change values and strings on first read, so setting the price after a
        // display call leaves those cached values unchanged.
        this.price = price;
    }

    public void setTime(long time) {
        // Also changes what getNow returns.
        this.time = time;
    }

    public String toString() {
        // Lists every own field through its getter; the derived change values from AbPriceInfo are
        // left out.
        return "PriceInfo(commodityName=" + this.getCommodityName() + ", commodityNo=" + this.getCommodityNo() + ", contractName=" + this.getContractName() + ", contractNo=" + this.getContractNo() + ", exchangeNo=" + this.getExchangeNo() + ", filledNum=" + this.getFilledNum() + ", number=" + this.getNumber() + ", holdNum=" + this.getHoldNum() + ", preSettlementPrice=" + this.getPreSettlementPrice() + ", price=" + this.getPrice() + ", open=" + this.getOpen() + ", high=" + this.getHigh() + ", low=" + this.getLow() + ", dp=" + this.getDp() + ", time=" + this.getTime() + ")";
    }

    protected boolean canEqual(Object other) {
        // equals asks the other object's canEqual, so a subclass that narrows canEqual is not
        // counted equal to a plain PriceInfo from either side.
        return other instanceof PriceInfo;
    }

    public boolean equals(Object o) {
        // The same reference is equal without further checks.
        if (o == this) {
            return true;
        } else if (!(o instanceof PriceInfo)) {
            return false;
        } else {
            PriceInfo other = (PriceInfo) o;
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                // Each labeled block exits early when both values are null or equal, and otherwise
                // falls through to return false; the unlabeled checks further down do the same
                // with inverted tests.
                commodityNameCheck:
                {
                    String this$commodityName = this.getCommodityName();
                    String other$commodityName = other.getCommodityName();
                    if (this$commodityName == null) {
                        if (other$commodityName == null) {
                            break commodityNameCheck;
                        }
                    } else if (this$commodityName.equals(other$commodityName)) {
                        break commodityNameCheck;
                    }

                    return false;
                }

                commodityNoCheck:
                {
                    String this$commodityNo = this.getCommodityNo();
                    String other$commodityNo = other.getCommodityNo();
                    if (this$commodityNo == null) {
                        if (other$commodityNo == null) {
                            break commodityNoCheck;
                        }
                    } else if (this$commodityNo.equals(other$commodityNo)) {
                        break commodityNoCheck;
                    }

                    return false;
                }

                String this$contractName = this.getContractName();
                String other$contractName = other.getContractName();
                if (this$contractName == null) {
                    if (other$contractName != null) {
                        return false;
                    }
                } else if (!this$contractName.equals(other$contractName)) {
                    return false;
                }

                contractNoCheck:
                {
                    String this$contractNo = this.getContractNo();
                    String other$contractNo = other.getContractNo();
                    if (this$contractNo == null) {
                        if (other$contractNo == null) {
                            break contractNoCheck;
                        }
                    } else if (this$contractNo.equals(other$contractNo)) {
                        break contractNoCheck;
                    }

                    return false;
                }

                exchangeNoCheck:
                {
                    String this$exchangeNo = this.getExchangeNo();
                    String other$exchangeNo = other.getExchangeNo();
                    if (this$exchangeNo == null) {
                        if (other$exchangeNo == null) {
                            break exchangeNoCheck;
                        }
                    } else if (this$exchangeNo.equals(other$exchangeNo)) {
                        break exchangeNoCheck;
                    }

                    return false;
                }

                // BigDecimal.equals also compares scale, so 1.0 and 1.00 differ here.
                filledNumCheck:
                {
                    BigDecimal this$filledNum = this.getFilledNum();
                    BigDecimal other$filledNum = other.getFilledNum();
                    if (this$filledNum == null) {
                        if (other$filledNum == null) {
                            break filledNumCheck;
                        }
                    } else if (this$filledNum.equals(other$filledNum)) {
                        break filledNumCheck;
                    }

                    return false;
                }

                numberCheck:
                {
                    BigDecimal this$number = this.getNumber();
                    BigDecimal other$number = other.getNumber();
                    if (this$number == null) {
                        if (other$number == null) {
                            break numberCheck;
                        }
                    } else if (this$number.equals(other$number)) {
                        break numberCheck;
                    }

                    return false;
                }

                holdNumCheck:
                {
                    BigDecimal this$holdNum = this.getHoldNum();
                    BigDecimal other$holdNum = other.getHoldNum();
                    if (this$holdNum == null) {
                        if (other$holdNum == null) {
                            break holdNumCheck;
                        }
                    } else if (this$holdNum.equals(other$holdNum)) {
                        break holdNumCheck;
                    }

                    return false;
                }

                preSettlementPriceCheck:
                {
                    BigDecimal this$preSettlementPrice = this.getPreSettlementPrice();
                    BigDecimal other$preSettlementPrice = other.getPreSettlementPrice();
                    if (this$preSettlementPrice == null) {
                        if (other$preSettlementPrice == null) {
                            break preSettlementPriceCheck;
                        }
                    } else if (this$preSettlementPrice.equals(other$preSettlementPrice)) {
                        break preSettlementPriceCheck;
                    }

                    return false;
                }

                // price, open, high, low and dp use the unlabeled form of the same null-tolerant
                // comparison.
                BigDecimal this$price = this.getPrice();
                BigDecimal other$price = other.getPrice();
                if (this$price == null) {
                    if (other$price != null) {
                        return false;
                    }
                } else if (!this$price.equals(other$price)) {
                    return false;
                }

                BigDecimal this$open = this.getOpen();
                BigDecimal other$open = other.getOpen();
                if (this$open == null) {
                    if (other$open != null) {
                        return false;
                    }
                } else if (!this$open.equals(other$open)) {
                    return false;
                }

                BigDecimal this$high = this.getHigh();
                BigDecimal other$high = other.getHigh();
                if (this$high == null) {
                    if (other$high != null) {
                        return false;
                    }
                } else if (!this$high.equals(other$high)) {
                    return false;
                }

                BigDecimal this$low = this.getLow();
                BigDecimal other$low = other.getLow();
                if (this$low == null) {
                    if (other$low != null) {
                        return false;
                    }
                } else if (!this$low.equals(other$low)) {
                    return false;
                }

                // Integer.equals compares values, so two boxed 2s match even when they are
                // distinct objects.
                Integer this$dp = this.getDp();
                Integer other$dp = other.getDp();
                if (this$dp == null) {
                    if (other$dp != null) {
                        return false;
                    }
                } else if (!this$dp.equals(other$dp)) {
                    return false;
                }

                if (this.getTime() != other.getTime()) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    public int hashCode() {
        // Starts from the inherited hash, then for each field multiplies by 59 and adds that
        // field's hash, using 43 for null, in the same field order as equals.
        int result = super.hashCode();
        String $commodityName = this.getCommodityName();
        // Example: from a starting value r, a null commodityName gives r*59+43; int overflow
        // simply wraps around.
        result = result * 59 + ($commodityName == null ? 43 : $commodityName.hashCode());
        String $commodityNo = this.getCommodityNo();
        result = result * 59 + ($commodityNo == null ? 43 : $commodityNo.hashCode());
        String $contractName = this.getContractName();
        result = result * 59 + ($contractName == null ? 43 : $contractName.hashCode());
        String $contractNo = this.getContractNo();
        result = result * 59 + ($contractNo == null ? 43 : $contractNo.hashCode());
        String $exchangeNo = this.getExchangeNo();
        result = result * 59 + ($exchangeNo == null ? 43 : $exchangeNo.hashCode());
        BigDecimal $filledNum = this.getFilledNum();
        // A BigDecimal's hash depends on its scale as well as its value.
        result = result * 59 + ($filledNum == null ? 43 : $filledNum.hashCode());
        BigDecimal $number = this.getNumber();
        result = result * 59 + ($number == null ? 43 : $number.hashCode());
        BigDecimal $holdNum = this.getHoldNum();
        result = result * 59 + ($holdNum == null ? 43 : $holdNum.hashCode());
        BigDecimal $preSettlementPrice = this.getPreSettlementPrice();
        result = result * 59 + ($preSettlementPrice == null ? 43 : $preSettlementPrice.hashCode());
        BigDecimal $price = this.getPrice();
        result = result * 59 + ($price == null ? 43 : $price.hashCode());
        BigDecimal $open = this.getOpen();
        result = result * 59 + ($open == null ? 43 : $open.hashCode());
        BigDecimal $high = this.getHigh();
        result = result * 59 + ($high == null ? 43 : $high.hashCode());
        BigDecimal $low = this.getLow();
        result = result * 59 + ($low == null ? 43 : $low.hashCode());
        Integer $dp = this.getDp();
        result = result * 59 + ($dp == null ? 43 : $dp.hashCode());
        long $time = this.getTime();
        // Folds the 64-bit time into 32 bits by XOR-ing its high and low halves, as Long.hashCode
        // does.
        result = result * 59 + (int) ($time ^ $time >>> 32);
        return result;
    }
}
