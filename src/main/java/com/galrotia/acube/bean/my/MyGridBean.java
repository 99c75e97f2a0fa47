/*
 * Holds one cell of the My page grid. The image is either a local resource id or a remote icon
 * URL. The shorter constructors delegate to the Lombok all-args constructor and fill unused
 * strings with empty text and numbers with 0.
 */
package com.galrotia.acube.bean.my;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * function:我的页面grid部分的bean
 */
@Data
@AllArgsConstructor
public class MyGridBean
{
    //资源图片id
    private int imgId;
    //子项名称
    private String name;
    //跳转到哪个页面的标志
    private int code;
    //如果是网站跳转，则传入跳转的URL
    private String link;
    //当前item的文字距离上面的距离
    private int paddingTop;
    //静态资源图片url
    private String icon;
    //文字链接的字段
    private String menu;

    public MyGridBean()
    {
    }

    public MyGridBean(int imgId, String name, int code)
    {
        this(imgId, name, code, "",0,"","");
    }

    public MyGridBean(int imgId, String name, int code, String link)
    {
        this(imgId, name, code, link,0,"","");
    }

    public MyGridBean(int imgId, String name, int code, int paddingTop)
    {
        this(imgId, name, code, "", paddingTop,"","");
    }

    /**
     * Remote-icon form. It sets imgId to 0 and reorders its arguments into field order, so link
     * and menu land in their own fields.
     */
    public MyGridBean(String icon, String name, int code, int paddingTop, String link,String menu)
    {
        this(0, name, code, link, paddingTop,icon,menu);
    }
}
