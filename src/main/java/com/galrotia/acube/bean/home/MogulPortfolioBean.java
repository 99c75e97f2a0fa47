/*
 * Groups a close count with per-category trade rows in public fields.
 */
package com.galrotia.acube.bean.home;

import java.util.List;

public class MogulPortfolioBean {
    public int closeCount;
    public List<MogulPortfolioListBean> tradeDataListByCategoryCode;
}
