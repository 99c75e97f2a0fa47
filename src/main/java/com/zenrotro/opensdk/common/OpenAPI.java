/*
 * Base for capability clients whose calls depend on a one-time authorization result. auth asks a
 * content provider through ContentResolver.call and hands it a Messenger binder. The provider's
 * reply arrives on the main looper, sets mAuthResultCode and mAuthResult, and notifies whichever
 * listener is registered. Listeners may be added before or after that reply, because each add
 * method replays an outcome that is already known.
 */
package com.zenrotro.opensdk.common;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.util.Log;

public abstract class OpenAPI<R extends OpenAPI> {
    private static final String TAG = OpenAPI.class.getSimpleName();

    public ConnectionListener mSucceedListener;
    public ErrorListener mFailedListener;

    protected boolean mIsSupport = true;
    protected boolean mAuthResult = false;
    /**
     * -2 means no reply has arrived yet; addOnConnectionFailedListener relies on it to tell a
     * pending auth from a failed one.
     */
    private int mAuthResultCode = -2;
    private static final Uri authUri = Uri.parse("content://com.oplus.ocs.out.OpenCapabilityThirdProvider/oplus");

    /**
     * Bound to the main looper, so auth replies and listener callbacks run on the main thread.
     */
    private Messenger mAuthMessenger = new Messenger(new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            if (data == null) {
                Log.e(TAG, "handleMessage get bundle is null");
                return;
            }
            // If the key is absent, getInt yields 0, which falls to default and reports
            // onError(0).
            mAuthResultCode = data.getInt("result_code");
            // Only 1001 counts as success; any other code goes to the failure listener and leaves
            // mAuthResult unchanged.
            switch(mAuthResultCode) {
                case 1001:
                    mAuthResult = true;
                    if (mSucceedListener != null) {
                        mSucceedListener.onConnectionSucceed();
                    }
                    break;
                default:
                    if (mFailedListener != null) {
                        mFailedListener.onError(mAuthResultCode);
                    }
                    break;
            }
        }
    });

    /**
     * When mIsSupport is false, nothing changes: the code stays -2 and mAuthResult stays false, so
     * no listener ever fires.
     */
    protected void auth(Context context, String capability, boolean nendAuth) {
        Log.i(TAG, "auth");
        if (!mIsSupport) {
            Log.i(TAG, "not support this capacity");
            return;
        }
        if (nendAuth) {
            Bundle bundle = new Bundle();
            bundle.putBinder("callback", mAuthMessenger.getBinder());
            try {
                // The returned Bundle is ignored; the outcome comes back only through
                // mAuthMessenger.
                context.getContentResolver().call(authUri, "auth", capability, bundle);
            } catch (IllegalArgumentException e) {
                Log.i(TAG,"url is not exist, do not need auth ");
                mAuthResult = true;
            } catch (RuntimeException e) {
                Log.e(TAG,"auth error " + e.toString());
            }
        } else {
            Log.i(TAG, "do not need auth");
            mAuthResult = true;
        }
    }

    /**
     * Holds one listener, replacing any earlier one, and returns this as R so calls can be
     * chained.
     */
    public R addOnConnectionSucceedListener(ConnectionListener listener) {
        mSucceedListener = listener;
        if (mAuthResult && listener != null) {
            listener.onConnectionSucceed();
        }
        return (R) this;
    }

    public R addOnConnectionFailedListener(ErrorListener listener) {
        mFailedListener = listener;
        if (!mAuthResult && mAuthResultCode != -2 &&listener != null) {
            listener.onError(mAuthResultCode);
        }
        return (R) this;
    }

    /**
     * 获取版本号
     */
    public abstract int getVersion();
}
