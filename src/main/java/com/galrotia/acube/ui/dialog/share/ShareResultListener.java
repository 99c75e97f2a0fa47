/*
 * Receives the outcome of a share-platform action. On completion or cancellation it moves to the
 * UI thread before calling an empty private notifier. Errors are printed on whichever thread
 * delivered them.
 */
package com.galrotia.acube.ui.dialog.share;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.HashMap;

public class ShareResultListener implements PlatformActionListener {
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // The notifier runs through ThreadUtils.runOnUiThread. Any UI work added to it therefore
        // runs on the main thread, whatever thread delivered the callback.
        ThreadUtils.runOnUiThread(() ->{
            notifyCompleted();
        });
    }

    private static void notifyCompleted() {
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        throwable.printStackTrace();
        throwable.toString();
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ThreadUtils.runOnUiThread(() ->{
            notifyCancelled();
        });
    }
    private static void notifyCancelled() {
    }
}
