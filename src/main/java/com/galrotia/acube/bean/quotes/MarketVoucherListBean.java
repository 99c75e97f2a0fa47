/*
 * Lombok data holder pairing one voucher ID with its list of voucher entries.
 */
package com.galrotia.acube.bean.quotes;

import java.util.List;

import lombok.Data;

@Data
public class MarketVoucherListBean{


    /**
      * 代金券ID
    */
    private Integer voucherId;

    /**
      * 代金券
    */
    private List<MarketVoucherBean> voucherSymbolCategoryList;


}
