/*
 * Lets the user report a payment problem with text and up to three uploaded images. A three-slot
 * grid starts with empty entries; a slot's add action records its position and opens a picker, and
 * a picked image is compressed and handed to PhotoUploadPresenter. A successful upload stores the
 * returned URL in the recorded slot, while removing a slot appends a fresh empty entry. Submit is
 * enabled only while some slot has a non-empty name, and submitting sends the trimmed text and the
 * joined names through SettingPresenter.sendFeedback. Most settings-view callbacks are passed on
 * to SettingViewHelper or MvpViewHelper.
 */
package com.galrotia.acube.ui.charge.view.problem;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selvenor.log.NLog;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.my.set.MyImageGrideViewAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.view.MyBaseActivity;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.my.MyGridBean;
import com.galrotia.acube.bean.my.photo.EUploadType;
import com.galrotia.acube.ui.person.set.contract.SettingContracts;
import com.galrotia.acube.ui.person.set.contract.SettingViewHelper;
import com.galrotia.acube.ui.person.set.presenter.PhotoUploadPresenter;
import com.galrotia.acube.ui.person.set.presenter.SettingPresenter;
import com.galrotia.acube.utils.data.CameraUtils;
import com.galrotia.acube.utils.data.TextUtils;
import com.galrotia.acube.utils.file.FileUriUtils;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseFragment;
import com.trello.rxlifecycle4.LifecycleTransformer;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 充值相关问题反馈
 */

@Route(path = "/app/recharge/problem")
public class RechargeProblemActivity extends MyBaseActivity<MainBean, SettingPresenter> implements SettingContracts.SettingContract.SettingActivityView<MainBean>, SettingContracts.UploadContract.UploadFragmentView {
    @BindView(R.id.feedback_et_content)
    EditText etContent;
    @BindView(R.id.rv_feedback_imgs)
    RecyclerView rv;
    @BindView(R.id.submit_btn)
    TextView submitBtn;

    /**
     * Holds three entries once initImageGrid has run: remove swaps one out for one, and
     * onUploadSuccess replaces in place.
     */
    private List<MyGridBean> imageList = new ArrayList<>();
    private MyImageGrideViewAdapter imageAdapter;
    /**
     * Slot that the next successful upload fills; set by the grid's add action and read in
     * onUploadSuccess, so it tracks only the most recent pick.
     */
    private int currentPosition;//要修改的position

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_recharge_problem;
    }

    @Override
    protected void initViews() {
        // Two presenters serve this screen: SettingPresenter from createPresenter sends the
        // feedback, and this one handles the image uploads.
        uploadPresenter = new PhotoUploadPresenter(this);
    }

    @Override
    protected void initData() {
        // Every question mark is removed from the title text, so a string such as "Payment
        // problem?" becomes "Payment problem".
        setTitleText(getString(R.string.Payment_Problem).replace("?",""));
        initImageGrid(rv);
        // Submit starts unselected and unclickable; updateSubmitState turns it on once a slot has
        // a name.
        submitBtn.setSelected(false);
        submitBtn.setClickable(false);
    }

    public void initImageGrid(RecyclerView rv) {
        // The three empty entries carry 0, 1 and 2 as their last value, matching their grid
        // positions.
        imageList.add(new MyGridBean(0, "", 0));
        imageList.add(new MyGridBean(0, "", 1));
        imageList.add(new MyGridBean(0, "", 2));
        UIUtils.setGridView(rv.getContext(), rv, 3);

        imageAdapter = new MyImageGrideViewAdapter(R.layout.item_img_grideview_problem, imageList);
        imageAdapter.setListener(new MyImageGrideViewAdapter.ImageActionListener() {
            @Override
            public void remove(int position) {
                // Removing at position and appending an empty entry keeps the list at three; later
                // entries shift up, so removing slot 0 of [a, b, c] leaves [b, c, empty].
                imageList.remove(position);
                imageList.add(new MyGridBean(0, "", position));
                imageAdapter.notifyDataSetChanged();
                updateSubmitState();
            }

            @Override
            public void add(int position) {
                //选择照片
                currentPosition = position;
                // photoLauncher is the PickVisualMedia launcher, whose result arrives in
                // onPhotoPicked.
                CameraUtils.getInstance().initCamera(RechargeProblemActivity.this, photoLauncher);
            }
        });
        rv.setAdapter(imageAdapter);
    }

    private void updateSubmitState() {
        boolean isCanSubmit = false;
        // One slot with a non-empty name is enough, so the loop stops at the first one found.
        for (int i = 0; i < imageList.size(); i++) {
            if (!com.galrotia.acube.utils.data.TextUtils.isEmpty(imageList.get(i).getName())) {
                isCanSubmit = true;
                break;
            }
        }

        if (isCanSubmit) {
            submitBtn.setSelected(true);
            submitBtn.setClickable(true);
        } else {
            submitBtn.setSelected(false);
            submitBtn.setClickable(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK are ignored for both request codes.
        if (resultCode != RESULT_OK) return;

        if (requestCode == CameraUtils.REQUEST_CODE_PICK_IMAGE) {//相册选取
            if (data == null) return;

            // Only the first URI of the returned selection is used.
            if (Matisse.obtainResult(data) == null) return;
            Uri uri = Matisse.obtainResult(data).get(0);
            compressAndUpload(uri);
        } else if (requestCode == 1001) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                CameraUtils.getInstance().initCamera(this, photoLauncher);
            }
        }
    }

    PhotoUploadPresenter uploadPresenter;

    @OnClick({R.id.submit_btn})
    public void onClick() {
        // Collects slot names into a comma-separated list. The loop stops at the first slot for
        // which StringUtils.isEmpty is true.
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < imageList.size(); i++) {
            if (StringUtils.isEmpty(imageList.get(i).getName())) {
                break;
            } else {
                s.append(imageList.get(i).getName()).append(",");
            }
        }

        // Drops the trailing comma, so names "a" and "b" give "a,b"; with no names collected the
        // string stays empty.
        String image = s.toString();
        if (image.endsWith(",")) {
            image = image.substring(0, image.length() - 1);
        }
        presenter.sendFeedback(etContent.getText().toString().trim(), "", image, true);
    }

    /**
     * Registered as a field initialiser so the launcher exists before the activity is started,
     * which registerForActivityResult requires.
     */
    private ActivityResultLauncher<PickVisualMediaRequest> photoLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
        onPhotoPicked(uri);
    });

    private void onPhotoPicked(Uri uri) {
        // A null URI means the picker closed without a choice, so nothing is compressed or
        // uploaded.
        if (uri != null) compressAndUpload(uri);
    }

    private void compressAndUpload(Uri uri) {
        try {
            // The waiting indicator stays up until the compressor's callback or the catch block
            // calls stopWaiting.
            showWaiting("", true);
            LogUtils.e("--" + FileUriUtils.getInstance().getFilePathByUri(context, uri));
            String filePathByUri = FileUriUtils.getInstance().getFilePathByUri(context, uri);
            // The compressed file reaches the upload presenter only when compression reports
            // success with a non-null file; otherwise the slot stays as it was.
            CameraUtils.getInstance().initCompressorRxJava(context, filePathByUri, new CameraUtils.PhotoFileInterface() {
                @Override
                public void getPhotoFile(boolean isSuccess, File photo) {
                    stopWaiting();
                    if (isSuccess && photo != null) {
                        uploadPresenter.onFileSelected(EUploadType.FEED_BACK, photo);
                    }
                }
            });
        } catch (Exception e) {
            stopWaiting();
            FirebaseCrashlytics.getInstance().recordException(e);
            NLog.e(e);
        }
    }

    public static void navigate() {
        // Opens this screen by its route path, which has to match the @Route value on the class.
        ARouter.getInstance().build("/app/recharge/problem").navigation();
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public void onUserInfoLoaded(UserInfoBean userInfo) {
        SettingViewHelper.showUserInfo(this, userInfo);
    }

    @Override
    public void retry() {
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    public void onEditSaved() {
        SettingViewHelper.hideProgress(this);
    }

    @Override
    public void getEmailMT5Pass() {
        SettingViewHelper.getEmailMT5Pass(this);
    }

    @Override
    public void showPushSwitchStatus() {
        SettingViewHelper.showPushSwitchStatus(this);
    }

    @Override
    public void onSwitchesLoaded(List switches) {
        SettingViewHelper.showSwitches(this, switches);
    }

    @Override
    public void updateUserInfo() {
        SettingViewHelper.updateUserInfo(this);
    }

    @Override
    public void getPhoneMT5Pass() {
        SettingViewHelper.getPhoneMT5Pass(this);
    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public void onLoad(boolean isRefresh, List items) {}

    @Override
    public Context getContext() {
        return MvpViewHelper.getContext(this);
    }

    @Override
    public void onUploadError(int error, String errorMsg) {}

    @Override
    public void onUploadSuccess(String url) {
        // Fills the slot recorded in currentPosition with the returned URL, then reruns
        // updateSubmitState so submit becomes available.
        imageList.set(currentPosition, new MyGridBean(0, url, currentPosition));
        imageAdapter.notifyDataSetChanged();
        updateSubmitState();
    }

    @Override
    public BaseFragment getFragment() {
        // This view is an activity, so there is no fragment to return; getOInstance gives the
        // activity itself.
        return null;
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public Activity getActivity() {
        return MvpViewHelper.getActivity(this);
    }

    @Override
    protected void setupContent() {}
}
