/*
 * Holds one banner's image, link, status and id; Lombok generates accessors.
 */
package com.galrotia.acube.bean.banner;

import lombok.Data;

@Data
public class BannerInfoBean {
    private String img;
    private String link;
    private String status;
    private String id;
    private String liveTeacherAvatar;
}
