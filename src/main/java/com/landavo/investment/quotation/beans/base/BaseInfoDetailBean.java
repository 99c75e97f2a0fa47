/*
 * Binds BaseModel to PriceInfoDetailBean, passing type and version to the BaseModel constructor
 * unchanged.
 */
package com.landavo.investment.quotation.beans.base;

import com.landavo.investment.quotation.beans.PriceInfoDetailBean;

public class BaseInfoDetailBean extends BaseModel<PriceInfoDetailBean> {
    public BaseInfoDetailBean(String type, int version) {
        super(type, version);
    }
}
