/*
 * Carries two tutorial links: a page URL and a video URL.
 */
package com.galrotia.acube.bean.charge;

import lombok.Data;

@Data
public class TutorialBean {


    private String url;
    private String videoUrl;

}
