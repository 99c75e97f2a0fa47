/*
 * Keeps the Editable reference it was given rather than a copied string, so its contents can still
 * change.
 */
package com.galrotia.acube.event;

import android.text.Editable;

import lombok.Data;

@Data
public class EditFirstAmountTextChangeEvent {

    private Editable editable;

    public EditFirstAmountTextChangeEvent(Editable editable) {
        this.editable = editable;
    }
}
