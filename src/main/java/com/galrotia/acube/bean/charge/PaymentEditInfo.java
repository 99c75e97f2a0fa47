/*
 * Holds one payment's details as plain strings: payer name, amount, card number, order number,
 * time and photo. They are set through the full constructor or through the setters Lombok
 * generates.
 */
package com.galrotia.acube.bean.charge;

import java.io.Serializable;

import lombok.Data;

@Data
public class PaymentEditInfo implements Serializable {

    private String name;
    private String amount;
    private String cardNo;
    private String orderNo;
    private String time;
    private String photo;

    public PaymentEditInfo(String name, String amount, String cardNo, String orderNo, String time, String photo) {
        this.name = name;
        this.amount = amount;
        this.cardNo = cardNo;
        this.orderNo = orderNo;
        this.time = time;
        this.photo = photo;
    }

    public PaymentEditInfo() {
    }

}
