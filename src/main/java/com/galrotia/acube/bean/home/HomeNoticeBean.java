package com.galrotia.acube.bean.home;

import lombok.Data;

/**
 * A notice shown in the home marquee; link opens when it is tapped.
 */
@Data
public class HomeNoticeBean {
    private String id;
    private String title;
    private String link;

}
