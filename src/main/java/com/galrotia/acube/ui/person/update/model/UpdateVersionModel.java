/*
 * Runs the app version check for the view it was built with. It shows waiting, requests the
 * version, hands the result to onVersionLoaded on success, and stops waiting on success and on
 * error, using the view's lifecycle for the request.
 */
package com.galrotia.acube.ui.person.update.model;

import com.galrotia.acube.bean.set.VersionBean;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;

import updatecontract.UpdateContract;

public class UpdateVersionModel implements UpdateContract.VersionContract.UpdateModelContract {
  UpdateContract.VersionContract.UpdateView view;

  public UpdateVersionModel(UpdateContract.VersionContract.UpdateView updateView) {
    this.view = updateView;
  }

  @Override public void checkUpdate() {
    view.showWaiting();
    NetWorkRequest.updateVersion(new NetWorkSubscriber<VersionBean>() {
      @Override public void onSuccess(VersionBean versionBean) {
        // The view gets the version before the waiting indicator is stopped.
        view.onVersionLoaded(versionBean);
        view.stopWaiting();
      }

      @Override public void onError(int code, String msg) {
        view.stopWaiting();
      }
    }, view.getRxLifecycle());
  }
}
