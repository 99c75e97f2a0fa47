/*
 * Carries app version details: current and minimum version strings, info text, a url, and integer
 * force and update flags. It extends MainBean and is Serializable.
 */
package com.galrotia.acube.bean.set;

import com.galrotia.acube.bean.MainBean;

import java.io.Serializable;

import lombok.Data;

/**
 * description:版本信息
 */
@Data
public class VersionBean extends MainBean implements Serializable {

    /**
     * currentVersion : string
     * info : string
     * minVersion : string
     * url : string
     */
    private String currentVersion;
    private String info;
    private String minVersion;
    private String url;
    private int force;
    private int update;
    private boolean enforce;//是否强制

    /**
     * Declared so instances can still be built without arguments alongside the full constructor.
     */
    public VersionBean() {
    }

    public VersionBean(String currentVersion, String info, String minVersion, String url, int force, int update, boolean enforce) {
        this.currentVersion = currentVersion;
        this.info = info;
        this.minVersion = minVersion;
        this.url = url;
        this.force = force;
        this.update = update;
        this.enforce = enforce;
    }

    // Derived from force rather than the enforce field
    public boolean isEnforce(){
        // For example, force = -1 gives true, while 0 gives false even when enforce is true.
        return force==-1;
    }

}
