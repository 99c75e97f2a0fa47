package com.galrotia.acube.event;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Event for closing a dialog, carrying a status code and a type identifier.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CloseDialogEvent {
    /** Status code; 10000 when created from a type only */
    private int code;
    /** Type identifier of the dialog to close; empty when created from a code only */
    private String type;

    /**
     * Goes through the generated setters instead of assigning the fields directly.
     */
    public CloseDialogEvent(int code){
        setCode(code);
        setType("");
    }

    /**
     * The argument is stored as type; there is no separate url field.
     */
    public CloseDialogEvent(String url){
        setCode(10000);
        setType(url);
    }
}
