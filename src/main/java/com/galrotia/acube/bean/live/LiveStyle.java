/*
 * Style for a live gift, holding one background transparency string.
 */
package com.galrotia.acube.bean.live;

public class LiveStyle {
    public String blackTransparency;//背景透明度
}
