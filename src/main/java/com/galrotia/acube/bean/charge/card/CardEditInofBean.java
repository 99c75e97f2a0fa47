/*
 * Groups a card's editable private details as strings: the CVV2, the expiry month and year, and
 * the cardholder's first and last names. Lombok @Data generates the accessors, and CardInfoBean
 * nests this object as privacyInfo.
 */
package com.galrotia.acube.bean.charge.card;

import java.io.Serializable;

import lombok.Data;

@Data
public class CardEditInofBean implements Serializable {

    private String cvv2;

    private String expiryMonth;

    private String expiryYear;

    private String firstName;

    private String lastName;

    public CardEditInofBean() {
    }

    public CardEditInofBean(String cvv2, String expiryMonth, String expiryYear, String firstName, String lastName) {
        this.cvv2 = cvv2;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.firstName = firstName;
        this.lastName = lastName;
    }
}
