/*
 * Groups request-header values into one Lombok data object: an account part, an app and device
 * info part, and a token string, each with generated getters, setters, equals, hashCode, toString
 * and both constructors.
 */
package com.galrotia.acube.bean.set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 请求头bean
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class WebHeaderBean {

    /**
     * Stays null until set, because the no-args constructor leaves object fields null.
     */
    private HeaderAccountBean account;
    private HeaderInfoBean header;
    private String token;

    /**
     * Static nested, so it can be built without an enclosing WebHeaderBean instance.
     */
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class HeaderAccountBean {
        private String accountId;
        private String accountType;
        /**
         * Primitive boolean defaults to false, and Lombok names its getter isUnderReview.
         */
        private boolean underReview;
    }

    /**
     * Every field is a plain string with no format checks, so an absent value stays null.
     */
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class HeaderInfoBean {
        /**
         * api版本
         */
        private String apiVersion;
        /**
         * app平台
         */
        private String appChannel;
        private String appType;
        /**
         * app版本
         */
        private String appVersion;
        private String channel;
        /**
         * 设备ID
         */
        private String deviceId;
        /**
         * 语言和国家环境，如：zh-CN
         */
        private String locale;
        /**
         * 厂商信息
         */
        private String manufacturer;
        /**
         * device机型
         */
        private String model;
        /**
         * 渠道商
         */
        private String origin;
        /**
         * 系统类型
         */
        private String os;
        /**
         * mac地址
         */
        private String mac;
        private String osVersion;
        /**
         * 系统区域环境
         */
        private String sysRegion;
        /**
         * 时区
         */
        private String zoneOffset;
    }

}
