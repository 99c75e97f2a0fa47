/*
 * Holds one news item's fields as a Lombok data object that a multi-item list adapter can show.
 */
package com.galrotia.acube.bean.home.news;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galrotia.acube.bean.MainBean;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class NewsInfoBean extends MainBean implements MultiItemEntity {

    private String id;
    private String jumpURL;
    private String pageviews;
    private String source;
    private BigDecimal support;
    private Boolean supportFlag;
    private String thumbnail;
    /**
     * Primitive, so it reads 0 when never set, while the other fields stay null.
     */
    private long time;
    private String title;
    private String bannerImg;

    @Override
    public int getItemType() {
        return 0;
    }
}
