/*
 * Holds one mission's display and reward data as a Lombok data object. It can be filled all at
 * once by the full constructor, or left empty and filled field by field through the generated
 * setters.
 */
package com.galrotia.acube.bean.home.task;

import com.galrotia.acube.bean.MainBean;

import lombok.Data;

@Data
public class MissionBean extends MainBean{

    private String receiveType;
    private String receiveTypeDesc;
    private String receiveTypeIcon;
    private String actionAddress;
    private int id;
    private String missionName;
    private String missionType;
    private String progress;
    private String conditionDescribe;
    private String reward;
    private String rewardIcon;
    private String status;
    private int level;

    /**
     * Each argument is copied into the field of the same name; id and level are primitives, so
     * they cannot be null.
     */
    public MissionBean(String receiveType, String receiveTypeDesc, String receiveTypeIcon, String actionAddress, int id, String missionName, String missionType, String progress, String conditionDescribe, String reward, String rewardIcon, String status, int level) {
        this.receiveType = receiveType;
        this.receiveTypeDesc = receiveTypeDesc;
        this.receiveTypeIcon = receiveTypeIcon;
        this.actionAddress = actionAddress;
        this.id = id;
        this.missionName = missionName;
        this.missionType = missionType;
        this.progress = progress;
        this.conditionDescribe = conditionDescribe;
        this.reward = reward;
        this.rewardIcon = rewardIcon;
        this.status = status;
        this.level = level;
    }

    /**
     * Leaves the strings null and id and level at 0.
     */
    public MissionBean() {
    }

    /**
     * Static, so Lombok makes no accessors for these and they are not part of equals or hashCode.
     */
    public static final String COUPON = "COUPON";//代金券
    public static final String CASH = "CASH";//现金

}
