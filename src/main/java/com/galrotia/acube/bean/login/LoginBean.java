package com.galrotia.acube.bean.login;

import lombok.Data;

/**
 * A country/area entry of the bundled area list: its code, name, phone code, and the title/content shown for it.
 */
@Data
public class LoginBean {
    private String code;
    private String desc;
    private String phoneCode;
    private CharSequence title;
    private CharSequence content;
    private String token;
    private boolean autoFollowFlag;
}
