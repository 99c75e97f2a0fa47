/*
 * Event pairing a QuotesInfoBean with a string id, built empty or with both fields through Lombok.
 */
package com.landavo.investment.quotation.event;

import com.landavo.investment.quotation.beans.QuotesInfoBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

public @Data
@NoArgsConstructor
@AllArgsConstructor
class RateChangeEvent {

    private QuotesInfoBean data;

    private String strId;

    /**
     * Declared explicitly, so Lombok skips its own toString; both fields are read through their
     * getters.
     */
    @Override
    public String toString() {
        return "ReteChangeEvent(data=" + getData() + ", strId=" + getStrId() + ")";
    }
}
