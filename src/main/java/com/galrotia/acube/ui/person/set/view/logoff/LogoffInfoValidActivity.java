/*
 * Collects the identity details and verification code needed to delete the account, then submits
 * the logoff request. initData creates three helper presenters, loads the list of ID types, and
 * prefills the name from the current account along with its mobile and email. A picked photo goes
 * through handleSelectedImage, which compresses it and hands it to the upload presenter, and
 * onUploadSuccess keeps the resulting path. The submit button validates the fields in order and
 * opens a logoff_submit confirmation dialog. The confirmation comes back over EventBus to
 * onDialogConfirmEvent, which calls presenter.submitLogoff, and afterSetup routes the view model's
 * results to onLogoffSuccess and onErrorCode.
 */
package com.galrotia.acube.ui.person.set.view.logoff;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selvenor.glide.GlideUtils;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMActivity;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.config.AdultAgeBean;
import com.galrotia.acube.bean.dialog.DialogRequestBean;
import com.galrotia.acube.bean.my.photo.EUploadType;
import com.galrotia.acube.databinding.ActivityLogoffValidInfoBinding;
import com.galrotia.acube.event.DialogResultConfirmEvent;
import com.galrotia.acube.event.NewIDTypeEvent;
import com.galrotia.acube.ui.dialog.set.NewIDTypeDialog;
import com.galrotia.acube.ui.person.login.presenter.LoginPresenter;
import com.galrotia.acube.ui.person.open.contract.AccountViewHelper;
import com.galrotia.acube.ui.person.open.contract.OpenAccountContract;
import com.galrotia.acube.ui.person.open.presenter.OpenAccountPresenter2;
import com.galrotia.acube.ui.person.set.contract.LogoffAccountHelper;
import com.galrotia.acube.ui.person.set.contract.SettingContracts;
import com.galrotia.acube.ui.person.set.model.LogoffViewModel;
import com.galrotia.acube.ui.person.set.presenter.LogoffPresenter;
import com.galrotia.acube.ui.person.set.presenter.PhotoUploadPresenter;
import com.galrotia.acube.utils.data.CameraUtils;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.data.LoginUtils;
import com.galrotia.acube.utils.file.FileUriUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseFragment;

import contract.BaseContract;
import contract.LoginViewHelper;

import java.io.File;
import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Reached through ARouter at this path, and the status screen is opened from onLogoffSuccess.
 */
@Route(path = "/app/set/logoff/submit", extras = 1)
public class LogoffInfoValidActivity extends BaseVMActivity<MainBean, LogoffPresenter, LogoffViewModel, ActivityLogoffValidInfoBinding>
        implements BaseContract.Callbacks.LoginView<MainBean>, OpenAccountContract.AccountContract.AdultAgeView<MainBean>, SettingContracts.UploadContract.UploadFragmentView,
        SettingContracts.LogoffContract.LogoffAccountView<MainBean> {

    /**
     * Prefilled in initData with the account's name, and read back trimmed when the request is
     * submitted.
     */
    @BindView(R.id.edit_real_name)
    TextView editRealName;
    /**
     * The ID number, read trimmed at submission and checked by checkNameOrDocument(false, ...).
     */
    @BindView(R.id.edit_id_num)
    EditText editIdNum;
    /**
     * Tapping it opens the picker, and after a successful upload it shows the rounded image
     * preview.
     */
    @BindView(R.id.btn_upload_front)
    ImageView btnUploadFront;
    /**
     * Shows the display name of the ID type chosen in the dialog.
     */
    @BindView(R.id.btn_id_type)
    TextView btnIdType;
    @BindView(R.id.tv_upload_front)
    TextView tvUploadFront;
    /**
     * Passed to checkInput together with frontImagePath when the photo is validated.
     */
    @BindView(R.id.cl_upload_front_info)
    ConstraintLayout clUploadFrontInfo;

    /**
     * Used only for the field checks in onViewClicked.
     */
    private OpenAccountPresenter2 openAccountPresenter;
    /**
     * Sends the verification code, and the countdown is started through startCountdown.
     */
    private LoginPresenter loginPresenter;
    /**
     * Receives compressed photos and reports back through onUploadSuccess and onUploadError.
     */
    private PhotoUploadPresenter identityPresenter;
    /**
     * Null until an upload succeeds, and replaced by each later successful upload.
     */
    private String frontImagePath;
    /**
     * The type code taken from NewIDTypeEvent, which stays null until the user picks a type.
     */
    private String idType;
    /**
     * mobile and email are read once in initData, and whether mobile is empty picks the channel
     * for both sending and submitting.
     */
    private String mobile;
    private String email;

    @Override
    protected LogoffViewModel createViewModel() {
        return new LogoffViewModel();
    }

    @Override
    protected LogoffPresenter createPresenter() {
        // The presenter shares viewModel, so its results reach the LiveData observed in
        // afterSetup.
        return new LogoffPresenter(this, viewModel);
    }

    @Override
    protected void initData() {
        initInputMethodManager();
        // Registers for EventBus so that onDialogConfirmEvent and onIDTypeEvent receive posts.
        ensureEventBus(true);
        identityPresenter = new PhotoUploadPresenter(this);
        loginPresenter = new LoginPresenter(this);
        openAccountPresenter = new OpenAccountPresenter2(this);
        // Fills the view model's ID type list, which onIDTypeClicked checks before it opens the
        // dialog.
        presenter.requestDocumentType();
        editRealName.setText(AccountManager.getInstance().getUser().getName());
        mobile = AccountManager.getInstance().getUser().getMobile();
        email = AccountManager.getInstance().getUser().getEmail();
    }

    @Override
    protected View getWaitingTarget() {
        return binding.verifyCodeButton;
    }

    @Override
    protected void afterSetup() {
        // A success flag goes to onLogoffSuccess and an error code goes to onErrorCode.
        viewModel.getLogoffSuccess().observe(this, this::onLogoffSuccess);
        viewModel.getLogoffCode().observe(this, this::onErrorCode);
    }

    @Override
    public void onUploadSuccess(String imagePath) {
        // A path for which StringUtils.isEmpty(imagePath) holds is dropped, so the previous image and preview
        // stay in place.
        if (StringUtils.isEmpty(imagePath)) {
            return;
        }
        frontImagePath = imagePath;
        // Clears the prompt text and loads the uploaded image into the button, passing a corner
        // radius of 8 and the rect_dash drawable.
        tvUploadFront.setText("");
        GlideUtils.getInstance().imageRoundLoadData(imagePath, btnUploadFront,8, R.drawable.rect_dash);
    }

    @Override
    public void onUploadError(int code, String message) {
    }

    // 注册照片选择框
    private ActivityResultLauncher<PickVisualMediaRequest> pickMediaLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri ->
            onImagePicked(uri)
    );// 需要手动调用 launch() 来选择媒体项

    /**
     * 拿到URI后转换成路劲
     *
     * @param uri
     */
    private void onImagePicked(Uri uri) {
        // PickVisualMedia delivers null when the user leaves without choosing, and in that case
        // nothing happens.
        if (uri != null) {
            handleSelectedImage(uri);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. REQUEST_CODE_PICK_IMAGE carries Matisse picks, and request 1001 reopens
        // the picker on API 30 and above.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CameraUtils.REQUEST_CODE_PICK_IMAGE) {
                if (data != null) {
                    // Matisse.obtainResult returns the chosen URIs, and only the first one is
                    // used.
                    List<Uri> mResults = com.zhihu.matisse.Matisse.obtainResult(data);
                    if (null != mResults) {
                        handleSelectedImage(mResults.get(0));
                    }
                }
            } else if (requestCode == 1001) {
                // Below API 30 a result for request 1001 has no effect.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    CameraUtils.getInstance().initCamera(this, pickMediaLauncher);
                }
            }
        }
    }

    /**
     * 拿到真实路径，压缩上传
     *
     * @param imageUri 路径
     */
    private void handleSelectedImage(Uri imageUri) {
        try {
            // The waiting state stays up until the compression callback or the catch block calls
            // stopWaiting.
            showWaiting("", true);
            LogUtils.e("--" + FileUriUtils.getInstance().getFilePathByUri(context, imageUri));
            // 文件
            String path = FileUriUtils.getInstance().getFilePathByUri(context, imageUri);
            // CameraUtils compresses the file and reports back through the callback, and only a
            // successful, non-null file is uploaded as USER_IDENTITY.
            CameraUtils.getInstance().initCompressorRxJava(context, path, new CameraUtils.PhotoFileInterface() {
                @Override
                public void getPhotoFile(boolean isSuccess, File compressedImage) {
                    if (isSuccess) {
                        if (compressedImage != null) {
                            identityPresenter.onFileSelected(EUploadType.USER_IDENTITY, compressedImage);
                        }
                    }
                    // Runs whether compression succeeded or not, so the waiting state is always
                    // cleared once the callback fires.
                    stopWaiting();
                }
            });
        } catch (Exception e) {
            // An exception while resolving the path or starting compression clears the waiting
            // state and is logged to Crashlytics, and no upload happens.
            stopWaiting();
            FirebaseCrashlytics.getInstance().log("图片返回" + Log.getStackTraceString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @OnClick(R.id.btn_upload_front)
    public void onFrontClicked(View view) {
        // Passes this activity and pickMediaLauncher to CameraUtils, and picks come back through
        // onImagePicked or onActivityResult.
        CameraUtils.getInstance().initCamera(this, pickMediaLauncher);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogConfirmEvent(DialogResultConfirmEvent event) {
        // The event goes to every subscriber. Unless this class's simple name equals that of
        // ActivityUtils.getTopActivity()'s class, the confirmation is ignored.
        if (!getClass().getSimpleName().equals(com.blankj.utilcode.util.ActivityUtils.getTopActivity().getClass().getSimpleName())) {
            return;
        }
        // The channel is EMAIL when StringUtils.isEmpty(mobile) holds, else PHONE. This must match
        // onSendClicked, or the code is checked against a different target.
        if (DialogUtils.isType(event, "logoff_submit")) {
            // idType and frontImagePath hold whatever the ID type dialog and the last successful
            // upload set.
            presenter.submitLogoff(editRealName.getText().toString().trim(), editIdNum.getText().toString().trim(), idType, frontImagePath,
                    true, StringUtils.isEmpty(mobile) ? "EMAIL" : "PHONE",
                    binding.verifyCodeEditText.getText().toString().trim());
        }
    }

    /**
     * 选择证件类型
     */
    @OnClick(R.id.btn_id_type)
    public void onIDTypeClicked(View view) {
        // With no ID types loaded, the tap re-runs presenter.requestDocumentType() instead of opening
        // the dialog, so the user must tap again.
        if (viewModel.getIdTypes().getValue().size() == 0) {
            presenter.requestDocumentType();
            return;
        }
        // The choice returns as a NewIDTypeEvent handled by onIDTypeEvent, and the class name
        // serves as the fragment tag.
        NewIDTypeDialog newIDTypeDialog = new NewIDTypeDialog();
        newIDTypeDialog.show(getSupportFragmentManager(), this.getClass().getName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIDTypeEvent(NewIDTypeEvent event) {
        String type = event.getData().getType();
        // Keeps the type code for validation and submission, and a later pick overwrites it.
        idType = type;
        btnIdType.setText(event.getData().getName());
    }

    /**
     * LoginPresenter sends the code, and the countdown runs through startCountdown.
     */
    @OnClick(R.id.btn_verify_code)
    public void onSendClicked(View view) {
        // Sends to email when StringUtils.isEmpty(mobile) holds, otherwise to the mobile. This is the same rule
        // used at submission.
        loginPresenter.sendCode(StringUtils.isEmpty(mobile) ? "EMAIL" : "PHONE", StringUtils.isEmpty(mobile) ? email : mobile);
    }

    @OnClick(R.id.btn_upload)
    public void onViewClicked(View view) {
        // Checks run in order: name, ID type, ID number, photo, then code. The first failure stops
        // the method, and each check receives the view it concerns.
        if (!openAccountPresenter.checkNameOrDocument(true, editRealName)) {
            return;
        }
        if (!openAccountPresenter.checkCertificate(idType, btnIdType)) {
            return;
        }
        if (!openAccountPresenter.checkNameOrDocument(false, editIdNum)) {
            return;
        }
        if (!openAccountPresenter.checkInput(clUploadFrontInfo, frontImagePath)) {
            return;
        }
        if (!viewModel.validateCodeInput(binding.verifyCodeEditText)) {
            return;
        }
        // Reached only when every check passes, and the logoff_submit tag is what
        // onDialogConfirmEvent matches on.
        DialogRequestBean dialogRequestBean = new DialogRequestBean("logoff_submit", "", getString(R.string.Setting_Write_Off_Final_Tip), getString(R.string.Btn_Confirm), getString(R.string.Btn_Cancel), false);
        DialogUtils.getInstance().showTextDialog(dialogRequestBean, getSupportFragmentManager());
    }

    @Override
    protected void setupContent() {

    }

    @Override
    public void showAreaList(List list) {
        // Forwards to AccountViewHelper, as do onAccountAudited and showAdultAge.
        AccountViewHelper.showAreaList(this, list);
    }

    @Override
    public void onAccountAudited() {
        AccountViewHelper.onAccountAudited(this);
    }

    @Override
    public void showAdultAge(AdultAgeBean data) {
        AccountViewHelper.showAdultAge(this, data);
    }

    @Override
    public void showLogoffResult(int data) {
        // LogoffAccountHelper handles the numeric result.
        LogoffAccountHelper.showLogoffResult(this, data);
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public void onUserInfoLoaded(UserInfoBean data) {
        LoginViewHelper.onUserInfoLoaded(this, data);
    }

    @Override
    public void startCountdown() {
        // Hands verifyCodeButton to LoginUtils.getResetPhoneCode.
        LoginUtils.getInstance().getResetPhoneCode(binding.verifyCodeButton);
    }

    @Override
    public Context getContext() {
        return MvpViewHelper.getContext(this);
    }

    @Override
    public BaseFragment getFragment() {
        // No fragment backs this view, so callers get null.
        return null;
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public Activity getActivity() {
        return MvpViewHelper.getActivity(this);
    }

    @Override
    public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public void retry() {
        MvpViewHelper.retry(this);
    }

    private void onLogoffSuccess(Boolean code) {
        // On true, opens the status route and finishes, so Back does not return to this form.
        if (code) {
            ARouter.getInstance().build("/app/set/logoff/status")
                    .navigation();
            finish();
        }
    }

    private void onErrorCode(Integer errorCode) {
        // Only error code 630 is acted on, by playing UIUtils.errorAnim on the code field.
        if (errorCode == 630) {
            UIUtils.errorAnim(this, binding.verifyCodeEditText);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_logoff_valid_info;
    }
}
