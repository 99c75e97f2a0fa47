/*
 * Carries the details of one order placement as a serializable value, with accessors, equals,
 * hashCode and toString generated by Lombok's @Data.
 */
package com.galrotia.acube.bean.trade;

import java.io.Serializable;

import lombok.Data;

@Data
public class TradePlaceOrderInfoBean implements Serializable {
    /**
     * Lombok names this boolean's accessors isOpen() and setOpen(), so the setter drops the is
     * prefix.
     */
    private boolean isOpen;
    /**
     * 品种名称
     */
    private String symbolCode;
    /**
     * 交易方向
     */
    private String orientation;
    /**
     * 交易价格
     */
    private String price;
    /**
     * 交易手数
     */
    private String lots;
    /**
     * 止损
     */
    private String SL;
    /**
     * 止盈
     */
    private String TP;
    /**
     * 下单方式
     */
    private String pushOrder;
    /**
     * 订单id
     */
    private String orderId;

    public TradePlaceOrderInfoBean() {
    }

    /**
     * Sets every field in parameter order. Price, lots, stop loss and take profit stay as text, so
     * nothing is parsed or validated here.
     */
    public TradePlaceOrderInfoBean(boolean isOpen, String symbolCode, String orientation, String price, String lots, String SL, String TP, String pushOrder, String orderId) {
        this.isOpen = isOpen;
        this.symbolCode = symbolCode;
        this.orientation = orientation;
        this.price = price;
        this.lots = lots;
        this.SL = SL;
        this.TP = TP;
        this.pushOrder = pushOrder;
        this.orderId = orderId;
    }
}
