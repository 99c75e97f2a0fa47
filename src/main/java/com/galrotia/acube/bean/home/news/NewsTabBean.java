/*
 * Names a news tab by passing its name and type to HomeTypeBean.
 */
package com.galrotia.acube.bean.home.news;

import com.galrotia.acube.bean.home.HomeTypeBean;

public class NewsTabBean extends HomeTypeBean {

    public NewsTabBean(String name, String type) {
        super(name, type);
    }
}
