/*
 * Pairs an image string with a link string; Lombok @Data supplies accessors, and the empty
 * constructor leaves both null.
 */
package com.galrotia.acube.bean.home;

import com.galrotia.acube.bean.MainBean;

import lombok.Data;

/**
 * description: 直播Bean
 */
@Data
public class HomeLiveBean extends MainBean {
    private String img,link;

    public HomeLiveBean(String img, String link) {

        this.img = img;
        this.link = link;
    }

    public HomeLiveBean() {
    }
}
