package com.galrotia.acube.event;

/**
 * @ClassName ListHolderSwitchEvent
 * @Description ListHolder开关下载暂停操作
 */
public class ListHolderSwitchEvent {

    /**
     * Has no fields, so every instance signals the same thing.
     */
    public ListHolderSwitchEvent() {
    }
}
