package com.galrotia.acube.bean.live;

import lombok.Data;

/**
 * Token and identity for joining a live room's media session.
 */
@Data
public class LiveTokenInfo {
    private String zegoToken;
    private String micRecordId;
    private String userName;
    private String userId;
}
