/*
 * Drops repeat clicks: onSingleClick runs only if more than 500 ms have passed since the last
 * click that was delivered for the same view id.
 */
package com.galrotia.acube.utils.view;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;

/** 单击事件监听
 */
public final class SingleClickHelper  {

    /** 防止重复点击：同一控件 500ms 内只响应一次
     */
    public static void performSingleClick(OnSingleClickListener onSingleClickListener, View v) {
        long currentClickTime = SystemClock.elapsedRealtime();

        // The map is reached through the OnSingleClickListener type, so it is shared by every
        // view. Views without an id all use View.NO_ID and block each other's clicks.
        Map<Integer,Long> lastClickTimeMap = OnSingleClickListener.lastClickTimeMap;
        if (lastClickTimeMap.containsKey(v.getId())) {
            if ( currentClickTime - lastClickTimeMap.get(v.getId()) > 500 ) {
                onSingleClickListener.onSingleClick(v);
                lastClickTimeMap.put(v.getId() , currentClickTime);
            }
        } else {
            onSingleClickListener.onSingleClick(v);
            lastClickTimeMap.put(v.getId() , currentClickTime);
        }
    }
}
