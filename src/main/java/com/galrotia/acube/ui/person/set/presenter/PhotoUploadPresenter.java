/*
 * Presenter that forwards picked photos to an UploadRepository and relays upload outcomes to the
 * fragment view. A selection arrives as a Uri, a path or a File and is narrowed step by step, from
 * Uri to path to File. Finally onFileReady passes the upload type's enum name and the file to the
 * model. The repository receives this presenter as its UploadView, which exposes the view's
 * activity and fragment and relays the upload results to the view.
 */
package com.galrotia.acube.ui.person.set.presenter;

import android.net.Uri;

import com.galrotia.acube.bean.my.photo.EUploadType;
import com.galrotia.acube.ui.person.set.contract.SettingContracts.UploadContract.UploadCallback;
import com.galrotia.acube.ui.person.set.contract.SettingContracts.UploadContract.UploadFragmentView;
import com.galrotia.acube.ui.person.set.contract.SettingContracts.UploadContract.UploadModel;
import com.galrotia.acube.ui.person.set.contract.SettingContracts.UploadContract.UploadView;
import com.galrotia.acube.ui.person.set.model.UploadRepository;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseFragment;

import java.io.File;

public class PhotoUploadPresenter implements UploadCallback, UploadView {
    private UploadModel model;
    private UploadFragmentView view;

    public PhotoUploadPresenter(UploadFragmentView view) {
        this.view = view;
        model = new UploadRepository(this);
    }

    @Override
    public void onFileReady(String  type, File file) {
        model.uploadFile(type, file);
    }

    @Override
    public BaseActivity getBaseActivity() {
        return view.getBaseActivity();
    }

    @Override
    public void onPathSelected(EUploadType type,String path) {
        onFileSelected(type, new File(path));
    }

    @Override
    public void onUriSelected(EUploadType type,Uri uri) {
        // Only the Uri's path component is used. It is wrapped in a File and passes through
        // onPathSelected and onFileSelected before the upload.
        onPathSelected(type, uri.getPath());
    }

    @Override
    public void onFileSelected(EUploadType type,File file) {
        // type.name() is the enum constant's name, so the model receives the upload type as that
        // string.
        onFileReady(type.name(), file);
    }

    @Override
    public BaseFragment getFragment() {
        return view.getFragment();
    }

    @Override
    public void onUploadError(int code, String msg) {
        view.onUploadError(code, msg);
    }

    @Override
    public void onUploadSuccess(String remoteUrl) {
        view.onUploadSuccess(remoteUrl);
    }
}
