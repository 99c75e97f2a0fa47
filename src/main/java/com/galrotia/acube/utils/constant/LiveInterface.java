/*
 * Keys under which live-room data and a live record id are passed between components.
 */
package com.galrotia.acube.utils.constant;

public interface LiveInterface {

    /**
     * 直播间Data数据传递key
     */
    String LIVE_ROOM_DATA = "live_room_data";

    /**
     * 直播记录id传递key
     */
    String RECORD_ID = "recordId";

}
