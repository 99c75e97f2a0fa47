/*
 * Event-bus message carrying a type string; type "Custom" makes WebViewFragment hide its
 * full-screen view.
 */
package com.galrotia.acube.base.view.web;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class WebChromeEvent {
    private String type;

    public WebChromeEvent(String type) {
        this.type = type;
    }
}
