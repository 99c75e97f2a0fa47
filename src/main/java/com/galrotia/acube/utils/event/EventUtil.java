package com.galrotia.acube.utils.event;

import android.content.Context;

import com.galrotia.acube.utils.data.AnalyticsUtils;

/**
 * Counts a user action under its event id with the app's analytics.
 */
public class EventUtil {

    public static void onEvent(Context context, String eventId) {
        AnalyticsUtils.getInstance().onEvent(eventId, null);
    }
}
