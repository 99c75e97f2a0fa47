/*
 * Uploads one image as a multipart request and reports either the first returned URL or the error
 * to the listener. The listener exposes both an activity and a fragment. The loading helpers act
 * on each of them that is non-null, and the upload binds to the activity's lifecycle when there is
 * one, otherwise to the fragment's.
 */
package com.galrotia.acube.ui.person.set.model;

import com.galrotia.acube.R;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.person.set.contract.SettingContract;
import com.galrotia.acube.ui.person.set.presenter.PhotoPresenter;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PhotoModel implements SettingContract.PhotoInterface.PhotoModel {

    SettingContract.PhotoInterface.PhotoListener listener;

    /**
     * The presenter doubles as the listener, so callbacks land back in it.
     */
    public PhotoModel(PhotoPresenter photoPresenter) {
        this.listener = photoPresenter;
    }

    @Override
    public void upload(String path, File imgUrl) {
        showLoading();

        // path goes out as a plain-text part beside the file; it is not used to locate the file.
        RequestBody fileType = RequestBody.create(MediaType.parse("text/plain"), path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), imgUrl);
        // The form field is named file and the filename is taken from the File, so the server
        // receives the local name.
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", imgUrl.getName(), requestBody);

        NetWorkSubscriber<List<String>> subscriber = new NetWorkSubscriber<List<String>>() {
            @Override
            public void onSuccess(List<String> result) {
                // Only the first URL in the returned list is reported.
                listener.onUploadSuc(result.get(0));
                hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                listener.onUploadFail(code, msg);
                hideLoading();
            }
        };
        if (listener.getInstance() != null) {
            NetWorkRequest.uploadImage(subscriber, fileType, file, listener.getInstance().bindToLifecycle());
        } else {
            NetWorkRequest.uploadImage(subscriber, fileType, file, listener.getFInstance().bindToLifecycle());
        }
    }

    /**
     * If both the activity and the fragment are present, both show the waiting dialog, and
     * hideLoading stops both.
     */
    public void showLoading() {
        if (listener.getInstance() != null) {
            listener.getInstance().showWaiting(R.string.upload_ing, true);
        }

        if (listener.getFInstance() != null) {
            listener.getFInstance().showWaiting(R.string.upload_ing, true);
        }
    }

    public void hideLoading() {
        if (listener.getInstance() != null) {
            listener.getInstance().stopWaiting();
        }
        if (listener.getFInstance() != null) {
            listener.getFInstance().stopWaiting();
        }
    }
}
