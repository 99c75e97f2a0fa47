/*
 * Listener handed to ShareSDK for the outcome of a share action on a Platform. The completion and
 * cancel callbacks post their work to the UI thread through ThreadUtils, and the error callback
 * prints the throwable's stack trace.
 */
package com.galrotia.acube.ui.dialog.share;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.HashMap;

public class SharePlatformActionListener implements PlatformActionListener {
  @Override
  public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
    ThreadUtils.runOnUiThread(new Runnable() {
      @Override
      public void run() {
      }
    });
  }

  @Override
  public void onError(Platform platform, int i, Throwable throwable) {
    throwable.printStackTrace();
    throwable.toString();
  }

  @Override
  public void onCancel(Platform platform, int i) {
    ThreadUtils.runOnUiThread(new Runnable() {
      @Override
      public void run() {
      }
    });
  }
}
