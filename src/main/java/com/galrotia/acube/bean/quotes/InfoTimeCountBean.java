/*
 * Bundles a one-minute point count with a chosen sub-list of cached candle entries, so both travel
 * together.
 */
package com.galrotia.acube.bean.quotes;

import java.util.List;

import lombok.Data;

@Data
public class InfoTimeCountBean {

    //1分时数据点数（用于定位90点方法）
    private int minute1Count;

    //选中的K线缓存子列表
    private List<InfoTimeBean> selectKlineCacheSubList;

    /**
     * Keeps the given list reference as passed, with no copy.
     */
    public InfoTimeCountBean(int minute1Count, List<InfoTimeBean> selectKlineCacheSubList) {
        this.minute1Count = minute1Count;
        this.selectKlineCacheSubList = selectKlineCacheSubList;
    }

    public InfoTimeCountBean() {
    }
}
