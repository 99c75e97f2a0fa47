/*
 * Callbacks for co-host requests, each tied to a list position.
 */
package com.galrotia.acube.ui.home.view.live;

public interface ICoHostStateListener {

    void onApply(int position); // 申请连麦
    void onEnd(int position); // 停止连麦
    void onCancel(int position); // 取消连麦
}
