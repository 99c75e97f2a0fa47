/*
 * Connects the update screen to UpdateVersionModel. The presenter gives itself to the model as the
 * model's view, so checkUpdate runs in the model and the result comes back through
 * onVersionLoaded, which forwards it to the screen's showVersionInfo. showUpdateDialog, which
 * onVersionReceived also reaches, opens the update dialog through DialogUtils with the presenter's
 * fragment manager.
 */
package com.galrotia.acube.ui.person.update.presenter;

import android.annotation.SuppressLint;

import com.galrotia.acube.base.mvp.ContextViewPresenter;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.set.VersionBean;
import com.galrotia.acube.ui.person.update.model.UpdateVersionModel;
import com.galrotia.acube.utils.data.DialogUtils;

import updatecontract.UpdateContract;

public class UpdatePresenter extends ContextViewPresenter<MainBean, app.ui.update.UpdateContract.Views.UpdateView<MainBean>>
    implements UpdateContract.VersionContract.UpdatePresenterContract, UpdateContract.VersionContract.UpdateView<MainBean> {
  UpdateVersionModel model;

  public UpdatePresenter(app.ui.update.UpdateContract.Views.UpdateView baseView) {
    super(baseView);
    // Because the model receives this presenter, its showWaiting, stopWaiting and getRxLifecycle
    // calls land on the presenter and not on the screen.
    model = new UpdateVersionModel(this);
  }

  public void showUpdateDialog(VersionBean versionBean) {
    DialogUtils.getInstance().showUpdateAppDialog(versionBean, getFragmentManager());
  }

  @SuppressLint("CheckResult")
  public void onVersionReceived(Object obj, VersionBean bean) {
    showUpdateDialog(bean);
  }

  @Override public void checkUpdate() {
    model.checkUpdate();
  }

  @Override public void onVersionLoaded(VersionBean versionBean) {
    view.showVersionInfo(versionBean);
  }
}
