/*
 * Holds an id, a status and an avatar string, with Lombok-generated accessors.
 */
package com.galrotia.acube.bean.banner;

import lombok.Data;

@Data
public class HomeLiveInfo {
    private String id;
    private String liveTeacherAvatar;
    private String status;
}
