/*
 * Singleton karaoke client that wraps KaraokeMediaHelper and forwards each call only when support
 * and authorization allow it. Construction first runs initClient, which settles mIsSupport from
 * the OS level, helper creation and the helper's own device, app and version checks. It then
 * starts auth, whose reply later sets mAuthResult on the main thread. The version, device and app
 * queries need only mIsSupport, while every other method also needs mAuthResult. Until then they
 * do nothing or return a fallback of -1 or null, and an UnsupportedOperationException from the
 * helper is logged and mapped to that same fallback.
 */
package com.zenrotro.opensdk.media;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.zenrotro.opensdk.common.OpenAPI;
import com.zenrotro.opensdk.media.extensions.MediaClientUtil;
import com.zenrotro.opensdk.mediaunit.KaraokeMediaHelper;

public class MediaClient extends OpenAPI<MediaClient> {
    private static final String TAG = MediaClient.class.getSimpleName();
    /**
     * volatile lets the double-checked locking in initialize publish a fully constructed instance
     * to other threads.
     */
    private static volatile MediaClient sMediaClient = null;
    private static final int SDK_MIN_VERSION = 10000;
    private static final String MEDIA_CLIENT = "MEDIA_CLIENT";
    private KaraokeMediaHelper mMediaUnit = null;

    private MediaClient(Context context) {
        initClient(context);
        auth(context, MEDIA_CLIENT, true);
    }

    /**
     * Only the first call's context is used; later calls return the existing instance whatever
     * context they pass. Because auth answers asynchronously, callers should register listeners on
     * the returned client rather than test mAuthResult right away.
     */
    public static MediaClient initialize(Context context) {
        if (sMediaClient == null) {
            synchronized (MediaClient.class) {
                if (sMediaClient == null) {
                    sMediaClient = new MediaClient(context);
                }
            }
        }
        return sMediaClient;
    }

    private void initClient(Context context) {
        // Below Android S the helper is never created, so mMediaUnit stays null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            mIsSupport = false;
            return;
        }
        try {
            mMediaUnit = new KaraokeMediaHelper(context);
        } catch (Throwable e) {
            mIsSupport = false;
        }
        if (mIsSupport) {
            // These queries themselves require mIsSupport, which is still true at this point. The
            // && chain short-circuits, so a device that fails the first check skips the rest. For
            // example, a helper version of 9999 is below SDK_MIN_VERSION (10000) and makes the
            // client unsupported.
            mIsSupport = isDeviceSupportKaraoke()
                    && isAppSupportKaraoke(context.getPackageName())
                    && getVersion() >= SDK_MIN_VERSION;
        }
    }

    public boolean isSupported() {
        return mIsSupport;
    }

    @Override
    public int getVersion() {
        // -1 covers three cases: unsupported, no helper, or the helper throws. During initClient
        // that -1 fails the SDK_MIN_VERSION check.
        int version = -1;
        if (mIsSupport && mMediaUnit != null) {
            try{
                version = mMediaUnit.getVersion();
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "getVersion not support");
            }
        }
        return version;
    }

    /**
     * After initialization this returns false whenever mIsSupport is false, without asking the
     * helper.
     */
    public boolean isDeviceSupportKaraoke() {
        boolean isDeviceSupport = false;
        if (mIsSupport && mMediaUnit != null) {
            try{
                isDeviceSupport = mMediaUnit.isDeviceSupportKaraoke();
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "isDeviceSupportKaraoke not support");
            }
        }
        return isDeviceSupport;
    }

    /**
     * Works for any package name; initClient passes the app's own.
     */
    public boolean isAppSupportKaraoke(String packageName) {
        boolean isAppSupport = false;
        if (mIsSupport && mMediaUnit != null) {
            try{
                isAppSupport = mMediaUnit.isAppSupportKaraoke(packageName);
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "isAppSupportKaraoke not support");
            }
        }
        return isAppSupport;
    }

    /**
     * Unlike the three queries above, this also needs mAuthResult, so it returns null before a
     * successful auth reply even on a supported device.
     */
    public String getKaraokeSupportParameters() {
        String params = null;
        if (mIsSupport && mAuthResult && mMediaUnit != null) {
            try{
                params = mMediaUnit.getKaraokeSupportParameters();
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "getKaraokeSupportParameters not support");
            }
        }
        return params;
    }

    /**
     * Gives the caller no signal when unsupported or unauthorized. All the setters below follow
     * the same pattern.
     */
    public void openKTVDevice() {
        if (mIsSupport && mAuthResult && mMediaUnit != null) {
            try{
                mMediaUnit.openKTVDevice();
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "openKTVDevice not support");
            }
        }
    }

    public void closeKTVDevice() {
        if (mIsSupport && mAuthResult && mMediaUnit != null) {
            try{
                mMediaUnit.closeKTVDevice();
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "closeKTVDevice not support");
            }
        }
    }

	public void setPlayFeedbackParam(int value) {
        if (mIsSupport && mAuthResult && mMediaUnit != null) {
            try{
                mMediaUnit.setPlayFeedbackParam(value);
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "setPlayFeedbackParam not support");
            }
        }
    }

	/**
	 * -1 is also the fallback for unsupported, unauthorized or rejected calls, so a -1 result does
	 * not say which case occurred. The other int getters work the same way.
	 */
	public int getPlayFeedbackParam() {
        int value = -1;
        if (mIsSupport && mAuthResult && mMediaUnit != null) {
            try{
                value = mMediaUnit.getPlayFeedbackParam();
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "getPlayFeedbackParam not support");
            }
        }
        return value;
    }

	public void setListenRecordSame(int sameLevel) {
        if (mIsSupport && mAuthResult && mMediaUnit != null) {
            try{
                mMediaUnit.setListenRecordSame(sameLevel);
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "setListenRecordSame not support");
            }
        }
    }

    /**
     * The gate and -1 fallback match getPlayFeedbackParam.
     */
    public int getListenRecordSame() {
        int value = -1;
        if (mIsSupport && mAuthResult && mMediaUnit != null) {
            try{
                value = mMediaUnit.getListenRecordSame();
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "getListenRecordSame not support");
            }
        }
        return value;
    }

	public void setMicVolParam(int value) {
        if (mIsSupport && mAuthResult && mMediaUnit != null) {
            try{
                mMediaUnit.setMicVolParam(value);
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "setMicVolParam not support");
            }
        }
    }

	public int getMicVolParam() {
        int value = -1;
        if (mIsSupport && mAuthResult && mMediaUnit != null) {
            try{
                value = mMediaUnit.getMicVolParam();
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "getMicVolParam not support");
            }
        }
        return value;
    }

	public void setExtSpeakerParam(int typeIndex) {
        if (mIsSupport && mAuthResult && mMediaUnit != null) {
            try{
                mMediaUnit.setExtSpeakerParam(typeIndex);
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "setExtSpeakerParam not support");
            }
        }
    }

	public int getExtSpeakerParam() {
        int value = -1;
        if (mIsSupport && mAuthResult && mMediaUnit != null) {
            try{
                value = mMediaUnit.getExtSpeakerParam();
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "getExtSpeakerParam not support");
            }
        }
        return value;
    }

    /**
     * No-op unless supported and authorized, like the other setters.
     */
    public void setToneMode(int toneValue) {
        if (mIsSupport && mAuthResult && mMediaUnit != null) {
            try{
                mMediaUnit.setToneMode(toneValue);
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "setToneMode not support");
            }
        }
    }

    public void setMixerSoundType(int type) {
        if (mIsSupport && mAuthResult && mMediaUnit != null) {
            try{
                mMediaUnit.setMixerSoundType(type);
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "setMixerSoundType not support");
            }
        }
    }

    public void setEqualizerType(int type) {
        if (mIsSupport && mAuthResult && mMediaUnit != null) {
            try{
                mMediaUnit.setEqualizerType(type);
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "equalizerType not support");
            }
        }
    }

    public int[] getExtMixerSoundType() {
        // When MediaClientUtil.isOppoFamily() is true, null is returned without asking the helper, the
        // same result as when unsupported.
        if (MediaClientUtil.isOppoFamily()) {
            return null;
        }
        int[] types = null;
        if (mIsSupport && mAuthResult && mMediaUnit != null) {
            try{
                types = mMediaUnit.getExtMixerSoundType();
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "getExtMixerSoundType not support");
            }
        }
        return types;
    }

    public int[] getExtEqualizerType() {
        // Same early null return as getExtMixerSoundType, taken before any support or auth check.
        if (MediaClientUtil.isOppoFamily()) {
            return null;
        }
        // Stays null when not supported, not authorized, or when the helper throws
        // UnsupportedOperationException.
        int[] types = null;
        if (mIsSupport && mAuthResult && mMediaUnit != null) {
            try{
                types = mMediaUnit.getExtEqualizerType();
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "getExtEqualizerType not support");
            }
        }
        return types;
    }
}
