/*
 * Binds BaseModel to PriceInfo, handing type and version straight to its constructor.
 */
package com.landavo.investment.quotation.beans.base;

import com.landavo.investment.quotation.beans.PriceInfo;

public class InfoBaseBean extends BaseModel<PriceInfo> {

    public InfoBaseBean(String type, int version) {
        super(type, version);
    }
}
