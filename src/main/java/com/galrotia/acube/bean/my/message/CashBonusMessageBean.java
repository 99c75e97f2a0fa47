/*
 * Carries a symbol's bid, ask and price with a timestamp; the hand-written getters replace
 * Lombok's, so callers read zero instead of null.
 */
package com.galrotia.acube.bean.my.message;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class CashBonusMessageBean {
  private String symbol;
  BigDecimal bid;
  BigDecimal ask;
  BigDecimal price;
  long time;

  /**
   * A null field, as after the no-args constructor, reads as BigDecimal.ZERO.
   */
  public BigDecimal getAsk() {
    if(ask==null){
      return BigDecimal.ZERO;
    }

    return ask;
  }
  public BigDecimal getBid() {
    if(bid==null){
      return BigDecimal.ZERO;
    }

    return bid;
  }
  public BigDecimal getPrice() {
    if(price==null){
      return BigDecimal.ZERO;
    }

    return price;
  }

}
