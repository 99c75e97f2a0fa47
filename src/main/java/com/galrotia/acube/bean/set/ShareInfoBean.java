package com.galrotia.acube.bean.set;

import com.blankj.utilcode.util.StringUtils;

import lombok.Data;

/**
 * description:分享内容
 */
@Data
public class ShareInfoBean {
    //title：标题；desc：内容；imgUrl：分享的图片地址；link：跳转地址
    private String title;
    private String desc;
    private String imgUrl;
    private String link;
    private boolean isShow;

    public ShareInfoBean(String title, String desc, String imgUrl, String link) {
        // This overload always leaves isShow false.
        this(title, desc, imgUrl, link, false);
    }

    public ShareInfoBean(String title, String imgUrl, String link, boolean isShow) {
        // This overload passes an empty desc, so getDesc's result then rests on StringUtils.g.
        this(title, "", imgUrl, link, isShow);
    }

    public ShareInfoBean(String title, String desc, String imgUrl, String link, boolean isShow) {
        this.title = title;
        this.desc = desc;
        this.imgUrl = imgUrl;
        this.link = link;
        this.isShow = isShow;
    }


    // Falls back to the title, then to an empty string
    public String getDesc() {
        // Lombok's equals, hashCode and toString call this getter, so they see the fallback value,
        // not the raw desc field.
        if (StringUtils.isEmpty(desc)){
            if (StringUtils.isEmpty(title)){
                return "";
            }
            return title;
        }
        return desc;
    }
}
