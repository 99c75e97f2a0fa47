/*
 * Converts home-screen server beans into the plain lists the views consume. The class is a lazily
 * created, double-checked singleton. Both conversions keep input order and return a new list.
 */
package com.galrotia.acube.utils.data;

import com.galrotia.acube.bean.banner.BannerInfoBean;
import com.galrotia.acube.bean.home.CustomBean;
import com.galrotia.acube.bean.home.HomeNoticeBean;

import java.util.ArrayList;
import java.util.List;

public class HomeUtils {
    public static HomeUtils utils;

    public static HomeUtils getInstance(){
        if(utils== null){
            synchronized (HomeUtils.class){
                if(utils == null){
                    utils = new HomeUtils();
                }
            }
        }
        return utils;
    }

    //初始化banner图片地址
    public List<String> initBannerData(List<BannerInfoBean> bannerInfoBeans){
        List<String> imgUrl = new ArrayList<>();
        // Yields one URL per banner, in the same order, so list positions line up with the banner
        // beans.
        for(BannerInfoBean bannerInfoBean: bannerInfoBeans){
            imgUrl.add(bannerInfoBean.getImg());
        }
        return imgUrl;
    }

    public List<CustomBean> initNoticeData(List<HomeNoticeBean> noticeBeans){
        List<CustomBean> customBeans = new ArrayList<>();
        for(HomeNoticeBean bean: noticeBeans){
            // Each notice becomes a CustomBean built from its id and title, with an empty string
            // as the third value.
            customBeans.add(new CustomBean(bean.getId(),bean.getTitle(),""));
        }
        return customBeans;
    }
}
