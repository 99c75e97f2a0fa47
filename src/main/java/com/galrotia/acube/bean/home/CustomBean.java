package com.galrotia.acube.bean.home;

import lombok.Data;
import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

/**
 * A marquee entry: id, title and link.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CustomBean {
    private String id;
    private String title;
    private String url;
}
