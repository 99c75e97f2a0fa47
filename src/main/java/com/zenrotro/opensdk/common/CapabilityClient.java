/*
 * Requests authorization for a capability through a content provider call and reports the outcome
 * to listeners. requestAuth passes a Messenger binder along with the call, and the reply arrives
 * on the main thread. Result code 1001 sets authorized and fires the connection listener; any
 * other code is kept and passed to the error listener. The setters replay a stored outcome to a
 * listener registered after the reply, and they return the subclass type R for chaining.
 */
package com.zenrotro.opensdk.common;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.util.Log;

public abstract class CapabilityClient<R extends CapabilityClient> {
    private static final String TAG = "e";
    private static final Uri PROVIDER_URI = Uri.parse("content://com.oplus.ocs.out.OpenCapabilityThirdProvider/oplus");

    protected boolean capabilitySupported = true;
    protected boolean authorized = false;
    public ErrorListener errorListener;
    public ConnectionListener connectionListener;
    /**
     * -2 means no reply yet; setErrorListener uses it to tell a stored error from no result at
     * all.
     */
    private int resultCode = -2;

    private Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            Bundle data = message.getData();
            if (data == null) {
                Log.e(TAG, "handleMessage get bundle is null");
                return;
            }
            // getInt gives 0 when the key is absent, so such a reply counts as error code 0.
            resultCode = data.getInt("result_code");
            if (resultCode != 1001) {
                if (errorListener != null) {
                    errorListener.onError(resultCode);
                }
            } else {
                authorized = true;
                if (connectionListener != null) {
                    connectionListener.onConnectionSucceed();
                }
            }
        }
    });

    public abstract int getCapability();

    public R setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
        if (!authorized && (resultCode != -2) && errorListener != null) {
            errorListener.onError(resultCode);
        }
        return (R) this;
    }

    public R setConnectionListener(ConnectionListener clientConnectionListener) {
        connectionListener = clientConnectionListener;
        if (authorized && connectionListener != null) {
            connectionListener.onConnectionSucceed();
        }
        return (R) this;
    }

    protected void requestAuth(Context context, String capabilityAuthority, boolean needAuth) {
        Log.i(TAG, "auth");
        // When the capability is unsupported nothing changes: authorized keeps its value and no
        // listener is called.
        if (!capabilitySupported) {
            Log.i(TAG, "not support this capacity");
            return;
        }
        if (!needAuth) {
            Log.i(TAG, "do not need auth");
            authorized = true;
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBinder("callback", messenger.getBinder());
        try {
            ContentResolver contentResolver = context.getContentResolver();
            // 使用getContentResolver().call方法向 PROVIDER_URI 发送授权请求，method 为 "auth"
            // extras中"callback"对应的value为messenger，用于返回结果；provider不存在时通过异常处理
            contentResolver.call(PROVIDER_URI, "auth", capabilityAuthority, bundle);
        } catch (IllegalArgumentException e) {
            // A missing provider is treated as granted access; authorized is set without calling
            // any listener.
            Log.i(TAG, "url is not exist, do not need auth ");
            authorized = true;
        } catch (RuntimeException e2) {
            // IllegalArgumentException must be caught first because it is a RuntimeException;
            // other failures only log and leave authorized unchanged.
            Log.e(TAG, "auth error " + e2.toString());
        }
    }
}
