/*
 * Wraps one boolean; @Data adds getter, setter and equality, but no no-arg constructor.
 */
package com.galrotia.acube.event;

import lombok.Data;

@Data
public class EditFirstAmountFocusChangeEvent {
    private boolean b;

    public EditFirstAmountFocusChangeEvent(boolean b){
        this.b = b;
    }
}
