/*
 * Groups quote list entries under one category name, with Lombok-generated accessors.
 */
package com.galrotia.acube.bean.quotes;

import com.galrotia.acube.bean.MainBean;

import java.util.List;

import lombok.Data;

@Data
public class MarketVoucherBean extends MainBean {

    private String categoryName;

    /**
     * 行情变量的品种
     */
    private List<QuotesListBean> voucherSymbolList;

}
