/*
 * Fetches version information over the network and hands it to its listener. A waiting indicator
 * is shown for the whole request and stopped on success or error, and the subscription is tied to
 * the listener's lifecycle.
 */
package com.galrotia.acube.ui.person.update.model;

import com.galrotia.acube.bean.set.VersionBean;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.person.update.contract.UpdateContract;

public class UpdateModel implements UpdateContract.UpdateInterface.UpdateModel {
    UpdateContract.UpdateInterface.UpdateListener listener;

    public UpdateModel(UpdateContract.UpdateInterface.UpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public void requestUpdateVersion() {
        listener.showWaiting();
        // The subscriber is bound with listener.bindToLifeData(), so the request is tied to the
        // listener's lifecycle.
        NetWorkRequest.updateVersion(new NetWorkSubscriber<VersionBean>() {
            @Override
            public void onSuccess(VersionBean result) {
                // On success the version data is delivered before the indicator is stopped.
                listener.setVersionInfo(result);
                listener.stopWaiting();
            }

            @Override
            public void onError(int code, String msg) {
                // On error only the indicator is stopped. The code and message are not forwarded,
                // so the listener receives no version callback.
                listener.stopWaiting();
            }
        }, listener.bindToLifeData());
    }
}
