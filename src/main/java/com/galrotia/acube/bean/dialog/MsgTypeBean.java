/*
 * Pairs a prompt message with a dialog type string, both public and set by the constructor.
 */
package com.galrotia.acube.bean.dialog;

/**
 * description: 显示弹窗Bean
 */
public class MsgTypeBean {
    public String msg;//提示语
    public String type;//弹窗类型

    public MsgTypeBean(String msg, String type) {
        this.msg = msg;
        this.type = type;
    }
}
