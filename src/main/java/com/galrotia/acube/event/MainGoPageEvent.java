package com.galrotia.acube.event;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @ClassName MainGoPageEvent
 * @Description 跳转页面的通知
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MainGoPageEvent {

    /**
     * The no-arg constructor leaves code at 0.
     */
    private int code;
}
