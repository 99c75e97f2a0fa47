/*
 * Wraps one LanguageBean; the no-argument constructor leaves data null until its generated setter
 * runs.
 */
package com.galrotia.acube.event;

import com.selvenor.language.LanguageBean;

import lombok.Data;

@Data
public class OpenAccountAreaEvent {
    private LanguageBean data;

    public OpenAccountAreaEvent(LanguageBean data) {
        this.data = data;
    }

    public OpenAccountAreaEvent() {
    }
}
