/*
 * Wraps a list of hot-quote beans; the list is null until the setter stores the given reference.
 */
package com.galrotia.acube.bean.home;

import java.util.List;

public class ListBean {
    List<HotQuotationBean> recommendBeanList;

    public List<HotQuotationBean> getRecommendBeanList() {
        return recommendBeanList;
    }

    public void setRecommendBeanList(List<HotQuotationBean> recommendBeanList) {
        this.recommendBeanList = recommendBeanList;
    }
}
