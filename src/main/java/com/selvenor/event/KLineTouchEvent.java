/*
 * Lombok data holder with one boolean press flag, set through its all-args constructor.
 */
package com.selvenor.event;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class KLineTouchEvent {

    /**
     * 是否按下
     */
    boolean isDown;

}
