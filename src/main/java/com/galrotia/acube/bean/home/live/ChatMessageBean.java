package com.galrotia.acube.bean.home.live;

import lombok.Data;

/**
 * A chat message of a live room.
 */
@Data
public class ChatMessageBean {
}
