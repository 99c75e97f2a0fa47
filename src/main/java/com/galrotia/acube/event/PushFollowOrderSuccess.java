/*
 * A marker object with no fields, so only its type carries meaning.
 */
package com.galrotia.acube.event;

/**
 * <p>Description Socket推送跟单成功</p>
 */
public class PushFollowOrderSuccess {

    public PushFollowOrderSuccess() {
    }
}
