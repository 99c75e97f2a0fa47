/*
 * Connects a photo-upload view to PhotoModel. It builds the model with itself as the listener.
 * Each upload overload narrows its input step by step to the String-type-and-File form, which
 * calls the model. Upload success or failure from the model is relayed to the view unchanged.
 * getInstance and getFInstance pass through the view's activity or fragment.
 */
package com.galrotia.acube.ui.person.set.presenter;

import android.net.Uri;

import com.galrotia.acube.bean.my.photo.EUploadType;
import com.galrotia.acube.ui.person.set.contract.SettingContract;
import com.galrotia.acube.ui.person.set.model.PhotoModel;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseFragment;

import java.io.File;

public class PhotoPresenter implements SettingContract.PhotoInterface.PhotoPresenter, SettingContract.PhotoInterface.PhotoListener {

    private SettingContract.PhotoInterface.PhotoView view;
    private SettingContract.PhotoInterface.PhotoModel model;

    public PhotoPresenter(SettingContract.PhotoInterface.PhotoView view) {
        this.view = view;
        // Passing this makes the presenter receive the model's onUploadSuc and onUploadFail
        // callbacks.
        model = new PhotoModel(this);
    }

    @Override
    public BaseActivity getInstance() {
        return view.getInstance();
    }

    @Override
    public BaseFragment getFInstance() {
        return view.getFInstance();
    }

    @Override
    public void onUploadSuc(String url) {
        view.onUploadSuc(url);
    }

    @Override
    public void onUploadFail(int code, String message) {
        view.onUploadFail(code, message);
    }

    @Override
    public void upload(EUploadType type, String path) {
        upload(type, new File(path));
    }

    /**
     * Only uri.getPath() is used, so the Uri is handled as a local file path and then wrapped in a
     * File by the String overload.
     */
    @Override
    public void upload(EUploadType type, Uri uri) {
        upload(type, uri.getPath());
    }

    /**
     * The enum is sent to the model as its constant name via name().
     */
    @Override
    public void upload(EUploadType type, File file) {
        upload(type.name(), file);
    }

    @Override
    public void upload(String type, File file) {
        model.upload(type, file);
    }

}
