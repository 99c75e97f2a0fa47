/*
 * Plain data holder for one gift send: an id, a gift type and a count.
 */
package com.galrotia.acube.bean.live;

public class LiveGiftSendInfo {
    public int id;
    public String giftType;
    public int giftCount;
}
