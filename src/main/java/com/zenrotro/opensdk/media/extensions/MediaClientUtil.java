/*
 * Static helpers that report the device maker from Build.MANUFACTURER and decide whether a
 * requested track or record format appears in a KtvSupportInfo. isTargetAudioSupported dispatches
 * on the request's runtime type to a linear search of the matching list. The search stops at the
 * first supported entry whose matches accepts the request.
 */
package com.zenrotro.opensdk.media.extensions;

import android.os.Build;
import android.util.Log;

import app.karaoke.KaraokeMediaClient;

public class MediaClientUtil {
    public static final String TAG = "MEDIA_CLIENT_UTIL";
    private static final boolean DEBUG = false;

    public static boolean isOppoFamily() {
        String manufacturer = Build.MANUFACTURER;
        // These are exact, case-sensitive comparisons, so a manufacturer value that differs only
        // in case does not match.
        return "OPPO".equals(manufacturer) || "OnePlus".equals(manufacturer)
                || "realme".equals(manufacturer);
    }

    public static boolean isVivo() {
        String manufacturer = Build.MANUFACTURER;
        return "vivo".equals(manufacturer);
    }

    public static boolean isXiaomi() {
        String manufacturer = Build.MANUFACTURER;
        return "Xiaomi".equals(manufacturer);
    }

    public static boolean isTargetAudioSupported(
            KtvSupportInfo ktvSupportInfo,
            KtvSupportInfo.AudioSupportInfo targetAudioInfo) {
        if (ktvSupportInfo == null) {
            Log.w(TAG, "targetRecordSupported, KtvSupportInfo is null");
            return false;
        }
        if (targetAudioInfo == null) {
            Log.w(TAG, "targetRecordSupported, targetAudioInfo is null");
            return false;
        }
        // A plain AudioSupportInfo is neither subclass, so it falls past both branches and is
        // reported unsupported.
        if (targetAudioInfo instanceof KtvSupportInfo.TrackSupportInfo) {
            return isTrackSupported(ktvSupportInfo, (KtvSupportInfo.TrackSupportInfo) targetAudioInfo);
        } else if (targetAudioInfo instanceof KtvSupportInfo.RecordSupportInfo) {
            return isRecordSupported(ktvSupportInfo, (KtvSupportInfo.RecordSupportInfo) targetAudioInfo);
        }
        Log.w(TAG, "isTargetAudioSupported, the SupportInfo class of targetAudioInfo is not implemented by Client!");
        return false;
    }

    private static boolean isTrackSupported(KtvSupportInfo ktvSupportInfo, KtvSupportInfo.TrackSupportInfo targetAudioInfo) {
        boolean trackSupported = false;
        for (KtvSupportInfo.TrackSupportInfo info : ktvSupportInfo.trackSupportInfos) {
            // The supported entry is the receiver, so its "default" fields act as wildcards; an
            // empty list gives false.
            if (info.matches(targetAudioInfo)) {
                trackSupported = true;
                break;
            }
        }
        return trackSupported;

    }

    private static boolean isRecordSupported(KtvSupportInfo ktvSupportInfo, KtvSupportInfo.RecordSupportInfo targetAudioInfo) {
        boolean recordSupported = false;
        for (KtvSupportInfo.RecordSupportInfo info : ktvSupportInfo.recordSupportInfos) {
            // Record requests must also match on source, which RecordSupportInfo.matches checks
            // after the shared fields.
            if (info.matches(targetAudioInfo)) {
                recordSupported = true;
                break;
            }
        }
        return recordSupported;
    }

    public static boolean isEnabled(KaraokeMediaClient mediaClient) {
        // Delegates directly, so mediaClient must not be null.
        return mediaClient.isEnabled();
    }

}
