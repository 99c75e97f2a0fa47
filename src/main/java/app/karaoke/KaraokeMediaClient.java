/*
 * Singleton wrapper that forwards karaoke audio calls to KaraokeMediaHelper and decides once, at
 * construction, whether they are allowed. Below Android 12 (API S), or when the helper cannot be
 * built, mIsSupport is cleared. Otherwise it is narrowed by device, app and version probes, and
 * only then does the inherited auth call run. Every public method checks the flags and helper
 * before calling through. It logs and swallows UnsupportedOperationException and falls back to -1,
 * null, false or nothing. The three probe methods skip mAuthResult so they work during
 * construction, while all other operations require it.
 */
package app.karaoke;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.zenrotro.opensdk.common.OpenAPI;
import com.zenrotro.opensdk.media.extensions.MediaClientUtil;
import com.zenrotro.opensdk.mediaunit.KaraokeMediaHelper;

/**
 * Wraps KaraokeMediaHelper. The inherited flag mIsSupport tells whether karaoke is supported;
 * device operations also require the inherited flag mAuthResult.
 */
public class KaraokeMediaClient extends OpenAPI<KaraokeMediaClient> {
    private static final String TAG = "b";

    /**
     * Client id handed to the inherited auth call in the constructor.
     */
    private static final String CLIENT_ID = "MEDIA_CLIENT";
    /**
     * Lowest helper version initHelper accepts; it has the same value as
     * MediaConfig.MIN_VERSION_CODE but is not read from it.
     */
    private static final int MIN_VERSION_CODE = 10000;

    /**
     * Volatile so a thread that skips the lock in getInstance sees a fully constructed client, not
     * a partly initialised one.
     */
    private static volatile KaraokeMediaClient instance;

    /**
     * Stays null below Android 12 or when the KaraokeMediaHelper constructor threw, which is why
     * every method tests it before use.
     */
    private KaraokeMediaHelper helper;

    /**
     * Private, so getInstance is the only way to build a client.
     */
    private KaraokeMediaClient(Context context) {
        // initHelper runs first, so helper and mIsSupport are settled before the inherited auth call.
        initHelper(context);
        auth(context, CLIENT_ID, true);
    }

    private void initHelper(Context context) {
        // Below API S the helper is never created and no probe runs, so every later guard fails.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            mIsSupport = false;
            return;
        }
        // Catching Throwable also covers Errors, such as a linkage error, not only exceptions; in
        // that case helper stays null.
        try {
            helper = new KaraokeMediaHelper(context);
        } catch (Throwable e) {
            mIsSupport = false;
        }
        // Each check here tests mIsSupport itself, so they must run while mIsSupport is still true. The assignment
        // happens only after all of them return. getVersion() gives -1 when unsupported, which fails the
        // 10000 minimum.
        if (mIsSupport) {
            // Because && short-circuits left to right, a device that fails isDeviceSupportKaraoke
            // never has the app or version probed, and getVersion runs last.
            mIsSupport = isDeviceSupportKaraoke() &&
                    isAppSupportKaraoke(context.getPackageName()) &&
                    getVersion() >= MIN_VERSION_CODE;
        }
    }

    /**
     * The first call's context is the one used for helper setup and auth; contexts passed on later
     * calls are ignored once the instance exists.
     */
    public static KaraokeMediaClient getInstance(Context context) {
        if (instance == null) {
            synchronized (KaraokeMediaClient.class) {
                // Rechecked inside the lock so a thread that waited on it does not build a second
                // client.
                if (instance == null) {
                    instance = new KaraokeMediaClient(context);
                }
            }
        }
        return instance;
    }

    /**
     * Device operations do nothing unless mIsSupport, mAuthResult and helper are all set.
     * UnsupportedOperationException is logged and swallowed; other exceptions propagate.
     */
    public void setPlayFeedbackParam(int param) {
        boolean supported = mIsSupport && mAuthResult && helper != null;
        if (supported) {
            try {
                helper.setPlayFeedbackParam(param);
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "setPlayFeedbackParam not support");
            }
        }
    }

    public void setToneMode(int param) {
        boolean supported = mIsSupport && mAuthResult && helper != null;
        if (supported) {
            try {
                helper.setToneMode(param);
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "setToneMode not support");
            }
        }
    }

    @Override
    public int getVersion() {
        // Checks only mIsSupport, not mAuthResult, so initHelper can use it during construction. -1 means unsupported
        // or unknown.
        boolean supported = mIsSupport && helper != null;
        if (supported) {
            try {
                // If the helper throws UnsupportedOperationException, control falls through to the
                // final return, so that case also yields -1.
                return helper.getVersion();
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "getVersion not support");
            }
        }
        return -1;
    }

    /**
     * Guarded like openKTVDevice; when the guard fails it does nothing, and the caller gets no
     * signal either way.
     */
    public void closeKTVDevice() {
        boolean supported = mIsSupport && mAuthResult && helper != null;
        if (supported) {
            try {
                helper.closeKTVDevice();
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "closeKTVDevice not support");
            }
        }
    }

    public int[] getExtEqualizerTypes() {
        // Returns null whenever MediaClientUtil.isOppoFamily() is true, before any support flag is looked at.
        if (MediaClientUtil.isOppoFamily()) return null;
        boolean supported = mIsSupport && mAuthResult && helper != null;
        if (supported) {
            try {
                return helper.getExtEqualizerType();
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "getExtEqualizerType not support");
            }
        }
        // null here covers the MediaClientUtil check, a failed guard and an
        // UnsupportedOperationException, so callers cannot tell these cases apart.
        return null;
    }

    /**
     * Same early null return as getExtEqualizerTypes, which happens before the support flags are
     * read.
     */
    public int[] getExtMixerSoundTypes() {
        if (MediaClientUtil.isOppoFamily()) return null;
        boolean supported = mIsSupport && mAuthResult && helper != null;
        if (supported) {
            try {
                return helper.getExtMixerSoundType();
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "getExtMixerSoundType not support");
            }
        }
        return null;
    }

    /**
     * -1 is returned both when the guard fails and when the helper throws
     * UnsupportedOperationException.
     */
    public int getExtSpeakerParam() {
        boolean supported = mIsSupport && mAuthResult && helper != null;
        if (supported) {
            try {
                return helper.getExtSpeakerParam();
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "getExtSpeakerParam not support");
            }
        }
        return -1;
    }

    /**
     * null when guarded off or when the helper reports the call unsupported; otherwise the
     * helper's string is passed straight back.
     */
    public String getKaraokeSupportParameters() {
        boolean supported = mIsSupport && mAuthResult && helper != null;
        if (supported) {
            try {
                return helper.getKaraokeSupportParameters();
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "getKaraokeSupportParameters not support");
            }
        }
        return null;
    }

    /**
     * Integer getter with -1 as its fallback, following the same guard as the other device
     * operations.
     */
    public int getListenRecordSame() {
        boolean supported = mIsSupport && mAuthResult && helper != null;
        if (supported) {
            try {
                return helper.getListenRecordSame();
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "getListenRecordSame not support");
            }
        }
        return -1;
    }

    /**
     * Same pattern: the helper value when allowed, -1 otherwise.
     */
    public int getMicVolParam() {
        boolean supported = mIsSupport && mAuthResult && helper != null;
        if (supported) {
            try {
                return helper.getMicVolParam();
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "getMicVolParam not support");
            }
        }
        return -1;
    }

    /**
     * Getter counterpart of setPlayFeedbackParam, with -1 as the fallback.
     */
    public int getPlayFeedbackParam() {
        boolean supported = mIsSupport && mAuthResult && helper != null;
        if (supported) {
            try {
                return helper.getPlayFeedbackParam();
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "getPlayFeedbackParam not support");
            }
        }
        return -1;
    }

    public boolean isAppSupportKaraoke(String param) {
        // Like getVersion(), this needs only mIsSupport and helper, so it works inside initHelper before mAuthResult matters.
        boolean supported = mIsSupport && helper != null;
        if (supported) {
            try {
                // When called from initHelper, param is the app's own package name.
                return helper.isAppSupportKaraoke(param);
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "isAppSupportKaraoke not support");
            }
        }
        return false;
    }

    /**
     * First probe in initHelper's chain, so a false result here decides support on its own.
     */
    public boolean isDeviceSupportKaraoke() {
        boolean supported = mIsSupport && helper != null;
        if (supported) {
            try {
                return helper.isDeviceSupportKaraoke();
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "isDeviceSupportKaraoke not support");
            }
        }
        return false;
    }

    /**
     * Requires mAuthResult as well as mIsSupport, so it does nothing until the inherited auth has
     * succeeded.
     */
    public void openKTVDevice() {
        boolean supported = mIsSupport && mAuthResult && helper != null;
        if (supported) {
            try {
                helper.openKTVDevice();
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "openKTVDevice not support");
            }
        }
    }

    /**
     * The int is passed to the helper without any range check, so any validation is left to the
     * helper.
     */
    public void setEqualizerType(int param) {
        boolean supported = mIsSupport && mAuthResult && helper != null;
        if (supported) {
            try {
                helper.setEqualizerType(param);
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "equalizerType not support");
            }
        }
    }

    /**
     * Same guarded pass-through as the other setters; a skipped call and a logged
     * UnsupportedOperationException look the same to the caller.
     */
    public void setExtSpeakerParam(int param) {
        boolean supported = mIsSupport && mAuthResult && helper != null;
        if (supported) {
            try {
                helper.setExtSpeakerParam(param);
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "setExtSpeakerParam not support");
            }
        }
    }

    public void setListenRecordSame(int param) {
        boolean supported = mIsSupport && mAuthResult && helper != null;
        if (supported) {
            try {
                helper.setListenRecordSame(param);
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "setListenRecordSame not support");
            }
        }
    }

    /**
     * Like every setter here, it returns nothing. Callers that must know whether the value was
     * applied need to check isEnabled and the auth result themselves.
     */
    public void setMicVolParam(int param) {
        boolean supported = mIsSupport && mAuthResult && helper != null;
        if (supported) {
            try {
                helper.setMicVolParam(param);
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "setMicVolParam not support");
            }
        }
    }

    public void setMixerSoundType(int param) {
        boolean supported = mIsSupport && mAuthResult && helper != null;
        if (supported) {
            try {
                helper.setMixerSoundType(param);
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "setMixerSoundType not support");
            }
        }
    }

    /**
     * Reports mIsSupport alone; device operations additionally require mAuthResult.
     */
    public boolean isEnabled() {
        // Fixed by initHelper during construction; no method in this class changes mIsSupport
        // afterwards.
        return mIsSupport;
    }

}
