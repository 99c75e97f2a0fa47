package com.galrotia.acube.event;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * @ClassName FloatingWindowEvent
 * @Description 打开浮动窗口的参数
 */
@Data
@AllArgsConstructor
public class FloatingWindowEvent {
    //品种编码
    String symbolCode;

    //是否打开浮动窗口
    boolean openFloatingView;

}
