/*
 * Serializable data holder for one quote push message; Lombok generates accessors, equals,
 * hashCode, toString, and an empty and an all-fields constructor.
 */
package com.landavo.investment.quotation.beans.base;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-fields constructor takes arguments in field order, so reordering fields changes its
 * signature.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class QuotePushBean implements Serializable {
    private boolean isOpen;
    private long userId;
    private String type;
    private String title;
    private String symbolCode;
    private String volume;
    private String orientation;
    private String price;
    private String content;
    private String orderNo;
    private boolean isShow;
    private String link;
    private boolean isMainRequest;
}
