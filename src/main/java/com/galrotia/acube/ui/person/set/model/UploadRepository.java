/*
 * Uploads one file as a multipart request for a PhotoUploadPresenter that acts as the UploadView,
 * with a waiting dialog on the view's activity and fragment, whichever are non-null, until the
 * request ends. The type string travels as a plain-text part and the file as an octet-stream part
 * named "file". The first string of the response list goes to onUploadSuccess, and failures reach
 * onUploadError with code and message.
 */
package com.galrotia.acube.ui.person.set.model;

import com.galrotia.acube.R;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.person.set.contract.SettingContracts;
import com.galrotia.acube.ui.person.set.presenter.PhotoUploadPresenter;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 图片上传
 */
public class UploadRepository implements SettingContracts.UploadContract.UploadModel {

    /**
     * Assigned from PhotoUploadPresenter, which therefore implements UploadView.
     */
    SettingContracts.UploadContract.UploadView view;
    public UploadRepository(PhotoUploadPresenter photoUploadPresenter) {
        this.view = photoUploadPresenter;
    }

    @Override
    public void uploadFile(String type, File uploadFile) {
        showLoading();
        // 文件类型
        RequestBody body_type = RequestBody.create(MediaType.parse("text/plain"), type);
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), uploadFile);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", uploadFile.getName(), body);
        // The lifecycle transformer comes from getBaseActivity().bindToLifecycle(), so the view's
        // activity must be non-null when this runs.
        NetWorkRequest.uploadImage(new NetWorkSubscriber<List<String>>() {
            @Override
            public void onSuccess(List<String> list) {
                // Only the first list element is read, so the response list must hold at least one
                // entry.
                view.onUploadSuccess(list.get(0));
                hideLoading();
            }

            @Override
            public void onError(int errorCode, String message) {
                view.onUploadError(errorCode, message);
                hideLoading();
            }
        }, body_type, part, view.getBaseActivity().bindToLifecycle());
    }

    public void hideLoading() {
        // Both hosts are checked, so when an activity and a fragment are both present each stops
        // its own dialog, matching showLoading.
        if (view.getBaseActivity() != null) {
            view.getBaseActivity().stopWaiting();
        }
        if (view.getFragment() != null) {
            view.getFragment().stopWaiting();
        }
    }
    public void showLoading() {
        if (view.getBaseActivity() != null) {
            view.getBaseActivity().showWaiting(R.string.upload_ing, true);
        }
        if (view.getFragment() != null) {
            view.getFragment().showWaiting(R.string.upload_ing, true);
        }
    }

}
