package app.karaoke;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.zenrotro.opensdk.common.e_2;
import com.zenrotro.opensdk.mediaunit.KaraokeMediaHelper;

/**
 * Wraps KaraokeMediaHelper. The inherited flag c tells whether karaoke is supported;
 * device operations also require the inherited flag d.
 */
public class KaraokeMediaClient extends e_2<KaraokeMediaClient> {
    private static final String TAG = "b";

    private static final String CLIENT_ID = "MEDIA_CLIENT";
    private static final int MIN_VERSION_CODE = 10000;

    /**
     * volatile is needed so that double-checked locking never hands another thread a partly built
     * instance.
     */
    private static volatile KaraokeMediaClient instance;

    private KaraokeMediaHelper helper;

    private KaraokeMediaClient(Context context) {
        // initHelper runs first, so helper and c are settled before the inherited f call.
        initHelper(context);
        f(context, CLIENT_ID, true);
    }

    private void initHelper(Context context) {
        // Below Android 12 (API 31), karaoke is switched off without creating the helper.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            c = false;
            return;
        }
        // Catching Throwable covers Errors as well as exceptions. In either case support is
        // switched off.
        try {
            helper = new KaraokeMediaHelper(context);
        } catch (Throwable e) {
            c = false;
        }
        // Each check here tests c itself, so they must run while c is still true. The assignment
        // happens only after all of them return. g() gives -1 when unsupported, which fails the
        // 10000 minimum.
        if (c) {
            c = isDeviceSupportKaraoke() &&
                    isAppSupportKaraoke(context.getPackageName()) &&
                    g() >= MIN_VERSION_CODE;
        }
    }

    /**
     * Only the first caller's context builds the instance; later contexts are ignored.
     */
    public static KaraokeMediaClient getInstance(Context context) {
        if (instance == null) {
            synchronized (KaraokeMediaClient.class) {
                if (instance == null) {
                    instance = new KaraokeMediaClient(context);
                }
            }
        }
        return instance;
    }

    /**
     * Device operations do nothing unless c, d and helper are all set.
     * UnsupportedOperationException is logged and swallowed; other exceptions propagate.
     */
    public void setPlayFeedbackParam(int param) {
        boolean supported = c && d && helper != null;
        if (supported) {
            try {
                helper.setPlayFeedbackParam(param);
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "setPlayFeedbackParam not support");
            }
        }
    }

    public void setToneMode(int param) {
        boolean supported = c && d && helper != null;
        if (supported) {
            try {
                helper.setToneMode(param);
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "setToneMode not support");
            }
        }
    }

    @Override
    public int g() {
        // Checks only c, not d, so initHelper can use it during construction. -1 means unsupported
        // or unknown.
        boolean supported = c && helper != null;
        if (supported) {
            try {
                return helper.getVersion();
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "getVersion not support");
            }
        }
        return -1;
    }

    public void closeKTVDevice() {
        boolean supported = c && d && helper != null;
        if (supported) {
            try {
                helper.closeKTVDevice();
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "closeKTVDevice not support");
            }
        }
    }

    public int[] getExtEqualizerTypes() {
        // Returns null whenever b_2.b() is true, before any support flag is looked at.
        if (com.zenrotro.opensdk.media.extensions.b_2.b()) return null;
        boolean supported = c && d && helper != null;
        if (supported) {
            try {
                // Null also means unsupported, so callers must check the array for null.
                return helper.getExtEqualizerType();
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "getExtEqualizerType not support");
            }
        }
        return null;
    }

    public int[] getExtMixerSoundTypes() {
        if (com.zenrotro.opensdk.media.extensions.b_2.b()) return null;
        boolean supported = c && d && helper != null;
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
     * -1 is returned both when unsupported and when the call throws UnsupportedOperationException.
     */
    public int getExtSpeakerParam() {
        boolean supported = c && d && helper != null;
        if (supported) {
            try {
                return helper.getExtSpeakerParam();
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "getExtSpeakerParam not support");
            }
        }
        return -1;
    }

    public String getKaraokeSupportParameters() {
        boolean supported = c && d && helper != null;
        if (supported) {
            try {
                return helper.getKaraokeSupportParameters();
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "getKaraokeSupportParameters not support");
            }
        }
        return null;
    }

    public int getListenRecordSame() {
        boolean supported = c && d && helper != null;
        if (supported) {
            try {
                return helper.getListenRecordSame();
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "getListenRecordSame not support");
            }
        }
        return -1;
    }

    public int getMicVolParam() {
        boolean supported = c && d && helper != null;
        if (supported) {
            try {
                return helper.getMicVolParam();
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "getMicVolParam not support");
            }
        }
        return -1;
    }

    public int getPlayFeedbackParam() {
        boolean supported = c && d && helper != null;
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
        // Like g(), this needs only c and helper, so it works inside initHelper before d matters.
        boolean supported = c && helper != null;
        if (supported) {
            try {
                return helper.isAppSupportKaraoke(param);
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "isAppSupportKaraoke not support");
            }
        }
        return false;
    }

    public boolean isDeviceSupportKaraoke() {
        boolean supported = c && helper != null;
        if (supported) {
            try {
                return helper.isDeviceSupportKaraoke();
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "isDeviceSupportKaraoke not support");
            }
        }
        return false;
    }

    public void openKTVDevice() {
        boolean supported = c && d && helper != null;
        if (supported) {
            try {
                helper.openKTVDevice();
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "openKTVDevice not support");
            }
        }
    }

    public void setEqualizerType(int param) {
        boolean supported = c && d && helper != null;
        if (supported) {
            try {
                helper.setEqualizerType(param);
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "equalizerType not support");
            }
        }
    }

    public void setExtSpeakerParam(int param) {
        boolean supported = c && d && helper != null;
        if (supported) {
            try {
                helper.setExtSpeakerParam(param);
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "setExtSpeakerParam not support");
            }
        }
    }

    public void setListenRecordSame(int param) {
        boolean supported = c && d && helper != null;
        if (supported) {
            try {
                helper.setListenRecordSame(param);
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "setListenRecordSame not support");
            }
        }
    }

    public void setMicVolParam(int param) {
        boolean supported = c && d && helper != null;
        if (supported) {
            try {
                helper.setMicVolParam(param);
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "setMicVolParam not support");
            }
        }
    }

    public void setMixerSoundType(int param) {
        boolean supported = c && d && helper != null;
        if (supported) {
            try {
                helper.setMixerSoundType(param);
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "setMixerSoundType not support");
            }
        }
    }

    /**
     * Reports c alone; device operations additionally require d.
     */
    public boolean isEnabled() {
        return c;
    }

}
