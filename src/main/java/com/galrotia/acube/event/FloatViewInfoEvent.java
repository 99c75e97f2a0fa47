package com.galrotia.acube.event;

import com.galrotia.acube.bean.quotes.QuotesListBean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 浮动窗口main购买价格的事件
 */
@Data
@AllArgsConstructor
public class FloatViewInfoEvent {
    /**
     * The generated constructor keeps this list reference exactly as passed.
     */
    List<QuotesListBean> result;
}
