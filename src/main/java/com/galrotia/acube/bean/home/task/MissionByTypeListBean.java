/*
 * Groups missions under one receive type: the outer object carries that type's description, icon
 * and sort value. Its list holds one entry per mission, with MissionBean's fields minus the three
 * receive-type ones.
 */
package com.galrotia.acube.bean.home.task;

import java.util.List;

import lombok.Data;

@Data
public class MissionByTypeListBean {

    private List<MissionUserListByReceiveTypeBean> missionUserListByReceiveType;
    private String receiveType;
    private String receiveTypeDesc;
    private String receiveTypeIcon;
    /**
     * Primitive, so a missing value reads as 0.
     */
    private int sort;

    /**
     * Static nested, so entries can be built without an outer instance.
     */
    @Data
    public static class MissionUserListByReceiveTypeBean {

        private String actionAddress;
        private String conditionDescribe;
        private int id;
        private int level;
        private String missionName;
        private String missionType;
        private String progress;
        private String reward;
        private String rewardIcon;
        private String status;
    }
}
