/*
 * Lombok data holder for the "END" event posted when the repeat timer stops.
 */
package com.selvenor.button;

import lombok.Data;

@Data
public class CompentOnTouchEvent {
    private String type;

    public CompentOnTouchEvent() {

    }

    public CompentOnTouchEvent(String type) {
        this.type = type;
    }

}
