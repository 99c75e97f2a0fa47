/*
 * Picks the streams currently live out of a stream list, for use as banner items. The class is a
 * lazily created, double-checked singleton; the filter keeps input order and returns a new list.
 */
package com.galrotia.acube.utils.data;

import com.galrotia.acube.bean.home.LiveStreamBean;

import java.util.ArrayList;
import java.util.List;

public class LiveDataUtils {
    public static LiveDataUtils utils;

    public static LiveDataUtils getInstance(){
        if(utils== null){
            synchronized (LiveDataUtils.class){
                if(utils == null){
                    utils = new LiveDataUtils();
                }
            }
        }
        return utils;
    }

    public List<LiveStreamBean> getLiveBannerData(List<LiveStreamBean> datas){
        List<LiveStreamBean> bannerDatas = new ArrayList<>();
        for(LiveStreamBean liveStreamBean:datas){
            // Keeps only beans whose status is exactly "LIVING". Each bean's status must be
            // non-null, because equals is called on it.
            if(liveStreamBean.getStatus().equals("LIVING")){
                bannerDatas.add(liveStreamBean);
            }
        }
        return bannerDatas;
    }

}
