package com.galrotia.acube.bean.my;

import lombok.Data;

/**
 * A menu entry of the account page or a contact channel.
 */
@Data
public class MyMenuBean {
    private String icon;
    private String menuName;
    private String link;
    private String menu;
    private String contactType;
    private String contactTypeName;
    private String categoryCode;
}
