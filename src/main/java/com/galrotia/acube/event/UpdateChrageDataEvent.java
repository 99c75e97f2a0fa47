package com.galrotia.acube.event;

import android.widget.EditText;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Event for updating charge data with a type identifier and an EditText component.
 */
@NoArgsConstructor
@AllArgsConstructor
@Data
public class UpdateChrageDataEvent {
    /** Type identifier of the update */
    private String type;
    /** The EditText component holding the data */
    private EditText editText;
}
