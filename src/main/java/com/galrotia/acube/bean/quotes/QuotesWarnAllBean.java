/*
 * Groups a symbol's list of price alerts with its current ask and bid and two selection flags,
 * reading null flags as false and a null alert list as empty.
 */
package com.galrotia.acube.bean.quotes;

import com.galrotia.acube.bean.MainBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class QuotesWarnAllBean extends MainBean {
    private List<QuotesWarnBean> marketAlarmList;
    private BigDecimal askPrice;
    private BigDecimal bidPrice;
    private String symbolCode;
    private Boolean isShowCheck;
    private Boolean isSelect;


    public List<QuotesWarnBean> getData() {
        // The empty list is not stored, so items added to it are lost; getMarketAlarmList returns
        // the raw field, which may be null.
        if (marketAlarmList == null) return new ArrayList<>();
        return marketAlarmList;
    }

    public List<QuotesWarnBean> getMarketAlarmList() {
        return marketAlarmList;
    }

    public BigDecimal getAskPrice() {
        return askPrice;
    }

    public BigDecimal getBidPrice() {
        return bidPrice;
    }

    public String getSymbolCode() {
        return symbolCode;
    }

    public Boolean getShowCheck() {
        // A null flag reads as false, so callers always get true or false.
        return isShowCheck != null && isShowCheck;
    }

    public Boolean getSelect() {
        return isSelect != null && isSelect;
    }
}
