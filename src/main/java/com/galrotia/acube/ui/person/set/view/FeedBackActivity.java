/*
 * Collects feedback text, an optional contact string and up to three uploaded images, then submits
 * them through SettingPresenter.sendFeedback. Tapping an empty grid slot records its index and
 * opens the picker through CameraUtils. The picked Uri comes back through the registered
 * PickVisualMedia launcher or through the Matisse branch of onActivityResult, and both feed
 * compressAndUpload. That method compresses the file and hands it to PhotoUploadPresenter as
 * EUploadType.FEED_BACK, and onUploadSuccess stores the returned url in the recorded slot. On
 * submit, the slot names are joined with commas into the image field.
 */
package com.galrotia.acube.ui.person.set.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.log.NLog;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.ToastUtils;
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
import com.galrotia.acube.utils.file.FileUriUtils;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseFragment;
import com.landavo.base.utils.string.SpanTextUtils;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;


/**
 * Opened through ARouter at /app/feedback. The activity is the view for both SettingPresenter,
 * from createPresenter, and the PhotoUploadPresenter built in initViews.
 */
@Route(path = "/app/feedback")
public class FeedBackActivity extends MyBaseActivity<MainBean, SettingPresenter> implements SettingContracts.SettingContract.SettingActivityView<MainBean>, SettingContracts.UploadContract.UploadFragmentView {


    @BindView(R.id.feedback_et_content)
    EditText etContent;

    @BindView(R.id.feedback_et_contact)
    EditText etContact;

    @BindView(R.id.btn_feedback_confirm)
    Button sendConfirm;

    @BindView(R.id.rv_feedback_imgs)
    RecyclerView rv;

    @BindView(R.id.feedback_image_no_more)
    TextView noMoreThan;
    @BindView(R.id.tv_adopt_tip)
    TextView adoptTip;
    /**
     * The three grid slots shared by the adapter, onUploadSuccess and onClick. The adapter is
     * built on this same list object, so it is changed in place and never reassigned.
     */
    private List<MyGridBean> imageList = new ArrayList<>();
    private MyImageGrideViewAdapter imageAdapter;

    PhotoUploadPresenter uploadPresenter;

    /**
     * Holds the slot index from the latest add tap and is read when an upload succeeds. A second
     * tap before an earlier upload returns sends that earlier result to the newer slot.
     */
    private int currentImageIndex;
    private ActivityResultLauncher<PickVisualMediaRequest> pickImageLauncher;

    public FeedBackActivity() {
        // Registered in the constructor because registerForActivityResult must run before the
        // activity is started. The launcher is then handed to CameraUtils.initCamera to open the
        // picker.
        pickImageLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> onImagePicked(uri));
    }

    private void onImagePicked(Uri uri) {
        // PickVisualMedia returns null when the picker is closed without a choice, which leaves
        // every slot unchanged.
        if (uri != null) {
            compressAndUpload(uri);
        }
    }

    private void compressAndUpload(Uri uri) {
        try {
            // The waiting view goes up before the path lookup and comes down either in the
            // compressor callback or in the catch block.
            showWaiting("", true);
            LogUtils.e("--" + FileUriUtils.getInstance().getFilePathByUri(this.context, uri));
            String filePathByUri = FileUriUtils.getInstance().getFilePathByUri(this.context, uri);
            CameraUtils.getInstance().initCompressorRxJava(this.context, filePathByUri, new CameraUtils.PhotoFileInterface() {
                @Override // com.galrotia.acube.utils.data.CameraUtils.PhotoFileInterface
                public void getPhotoFile(boolean isSucc, File file) {
                    stopWaiting();
                    // A failed compression or a null file only ends the wait. Nothing is uploaded
                    // and the slot stays as it was.
                    if (isSucc && file != null) {
                        uploadPresenter.onFileSelected(EUploadType.FEED_BACK, file);
                    }
                }
            });
        } catch (Exception e) {
            stopWaiting();
            // Errors from the path lookup or the compressor setup are reported to Crashlytics and
            // logged, with no message to the user.
            FirebaseCrashlytics.getInstance().recordException(e);
            NLog.e(e);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        // compressAndUpload calls this presenter, so picked images can only be handled after
        // initViews has run.
        uploadPresenter = new PhotoUploadPresenter(this);

    }

    @Override
    protected void initData() {
        // Keeps the keyboard hidden when the screen opens, and pans the window instead of resizing
        // it when the keyboard shows.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        String text = getString(R.string.FeedBack_Image_Tip);
        SpannableString ss = new SpannableString(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.main_color));
        // Colors only the first character "3" of the tip text in main_color.
        ss.setSpan(colorSpan, text.indexOf("3"), text.indexOf("3") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        noMoreThan.setText(ss);
        SpanTextUtils.setTemplateText(adoptTip, getString(R.string.FeedBack_Adopt_Tip), ContextCompat.getColor(this, R.color.main_color), 0);
        setTitleText(getString(R.string.Me_FeedBack));
        setupImageGrid(rv);

    }

    @Override
    protected void setupContent() {
    }

    @OnClick(R.id.btn_feedback_confirm)
    public void onClick() {
        // Content is required: text that is empty after trimming shows a toast and nothing is
        // sent.
        String content = etContent.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            ToastUtils.showLong(getString(R.string.FeedBack_Content_Empty_Tip));
            return;
        }
        // Joins slot names in grid order and stops at the first slot that the StringUtils.isEmpty check stops
        // on, so later slots are never sent. Example: slots "u1", "u2" and a stopping third slot
        // give "u1,u2,", which becomes "u1,u2".
        StringBuilder urls = new StringBuilder();
        for (MyGridBean gridBean : imageList) {
            if (StringUtils.isEmpty(gridBean.getName())) {
                break;
            }
            urls.append(gridBean.getName());
            urls.append(",");
        }
        // Drops the trailing comma. When the first slot is already empty, urls stays empty and an
        // empty string is sent as the image list.
        StringBuilder urlBuilder = new StringBuilder(urls.toString().endsWith(",") ? urls.substring(0, urls.length() - 1) : urls.toString());
        // The contact text is trimmed but never checked, so an empty contact is sent as well.
        presenter.sendFeedback(content, etContact.getText().toString().trim(), urlBuilder.toString(), false);

    }

    public void setupImageGrid(RecyclerView recyclerView) {
        // Starts with three empty slots numbered 0 to 2.
        imageList.add(new MyGridBean(0, "", 0));
        imageList.add(new MyGridBean(0, "", 1));
        imageList.add(new MyGridBean(0, "", 2));
        UIUtils.setGridView(recyclerView.getContext(), recyclerView, 3);
        // 2. 设置数据
        imageAdapter = new MyImageGrideViewAdapter(R.layout.item_img_grideview, imageList);
        imageAdapter.setListener(new MyImageGrideViewAdapter.ImageActionListener() {
            @Override
            public void remove(int position) {
                // Removing and then appending keeps the list three long and moves the later slots
                // forward. Example: u1, u2, u3 with remove(0) gives u2, u3 and a new empty slot at
                // the end.
                imageList.remove(position);
                imageList.add(new MyGridBean(0, "", position));
                imageAdapter.notifyDataSetChanged();

            }

            @Override
            public void add(int position) {
                // Records the tapped slot for onUploadSuccess before the picker opens.
                FeedBackActivity.this.currentImageIndex = position;
                CameraUtils.getInstance().initCamera(FeedBackActivity.this, pickImageLauncher);

            }
        });
        recyclerView.setAdapter(imageAdapter);
    }




    /**
     * The only SettingPresenter call this screen makes is sendFeedback, so these settings
     * callbacks are either empty or pass straight to SettingViewHelper.
     */
    @Override
    public void onEditSaved() {

    }

    @Override
    public void getPhoneMT5Pass() {

    }

    @Override
    public void getEmailMT5Pass() {

    }

    /**
     * 推送开关状态回调方法。
     */
    @Override
    public void showPushSwitchStatus() {
        SettingViewHelper.showPushSwitchStatus(this);
    }

    /**
     * 设置各项开关的状态列表。
     *
     * @param switches 开关状态列表。
     */
    @Override
    public void onSwitchesLoaded(List switches) {
        SettingViewHelper.showSwitches(this, switches);
    }

    @Override
    public void onUserInfoLoaded(UserInfoBean userInfoBean) {

    }

    /**
     * 更新用户信息回调方法。
     */
    @Override
    public void updateUserInfo() {

    }

    @Override
    public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    public Activity getActivity() {
        return MvpViewHelper.getActivity(this);
    }

    /**
     * 获取当前BaseFragment实例。
     *
     * @return 当前BaseFragment实例
     */
    @Override
    public BaseFragment getFragment() {
        // Returns null because this view is an activity, not a fragment.
        return null;
    }

    /**
     * 获取上下文对象。
     *
     * @return 上下文对象
     */
    @Override
    public Context getContext() {
        return MvpViewHelper.getContext(this);
    }

    /**
     * 获取当前实例对象。
     *
     * @return 当前实例对象
     */
    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public void retry() {
        // Retry here only takes down the waiting view.
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    public void onLoad(boolean hasMore, List list) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled, so a cancelled result does nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == CameraUtils.REQUEST_CODE_PICK_IMAGE) {

                if (data != null) {
                    if (Matisse.obtainResult(data) != null) {
                        // Only the first Uri of the Matisse result is used, and it goes through
                        // the same compressAndUpload as the launcher path.
                        compressAndUpload(Matisse.obtainResult(data).get(0));
                    }
                }
            } else if (requestCode == 1001) {
                // For request code 1001 on API 30 (R) and later, the picker is opened again
                // through initCamera. On older versions nothing happens.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    CameraUtils.getInstance().initCamera(this, pickImageLauncher);
                }
            }
        }
    }


    @Override
    public void onUploadSuccess(String url) {
        // imageList always holds 3 items, so currentImageIndex maps directly to a slot
        imageList.set(currentImageIndex, new MyGridBean(0, url, currentImageIndex));
        // Redraws the whole grid after the slot has been replaced.
        imageAdapter.notifyDataSetChanged();

    }


    /**
     * An upload error leaves the chosen slot as it was and shows nothing.
     */
    @Override
    public void onUploadError(int code, String msg) {

    }
}
