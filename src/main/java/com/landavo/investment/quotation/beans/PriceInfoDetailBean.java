package com.landavo.investment.quotation.beans;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 买卖五档的详细交易信息
 **/
@Data
@EqualsAndHashCode(callSuper = true)
public class PriceInfoDetailBean extends PriceInfo implements Serializable {

    /**
     * Equality also compares the inherited PriceInfo fields, since callSuper is true. Unsuffixed
     * fields are level one and suffixes 2 to 5 are deeper levels; each volume pairs with the
     * same-suffix price on its side.
     */
    public BigDecimal buyNumber;  //买入量
    public BigDecimal buyNumber2; //买入量2
    public BigDecimal buyNumber3; //买入量3
    public BigDecimal buyNumber4; //买入量4
    public BigDecimal buyNumber5; //买入量5

    public BigDecimal buyPrice; //买入报价
    public BigDecimal buyPrice2; //买入报价2
    public BigDecimal buyPrice3; //买入报价3
    public BigDecimal buyPrice4; //买入报价4
    public BigDecimal buyPrice5; //买入报价5

    public BigDecimal saleNumber;  //卖出量
    public BigDecimal saleNumber2; //卖出量2
    public BigDecimal saleNumber3; //卖出量3
    public BigDecimal saleNumber4; //卖出量4
    public BigDecimal saleNumber5; //卖出量5

    public BigDecimal salePrice; //卖出报价
    public BigDecimal salePrice2; //卖出报价2
    public BigDecimal salePrice3; //卖出报价3
    public BigDecimal salePrice4; //卖出报价4
    public BigDecimal salePrice5; //卖出报价5
}
