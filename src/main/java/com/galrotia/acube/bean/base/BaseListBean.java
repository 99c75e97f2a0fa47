/*
 * Generic wrapper pairing a list of T items with a flag saying whether more follow.
 */
package com.galrotia.acube.bean.base;

import java.util.List;

import lombok.Data;

@Data
public class BaseListBean<T> {
    /**
     * 是否有更多数据
     */
    private boolean haveNext;
    /**
     * 数据列表
     */
    private List<T> list;
}
