/*
 * Shows and edits the signed-in user's profile screen: avatar, nickname, email, phone, real name,
 * region and id. On every resume it asks the settings presenter for user info, and
 * onUserInfoLoaded fills the views from the user cached in AccountManager. Changing the avatar
 * runs as a chain: a click opens the picker, the chosen image is cropped, the crop result reaches
 * onActivityResult, the upload presenter sends the file, and onUploadSuccess stores the returned
 * URL locally and reports it to the server. A per-user "key_mobile_hint" preference, written in
 * onPause, hides the red bind hints once the screen has been left.
 */
package com.galrotia.acube.ui.person.set.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selvenor.glide.GlideUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.LogUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.my.SettingBean;
import com.galrotia.acube.bean.my.photo.EUploadType;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.person.set.contract.BaseSettingActivity;
import com.galrotia.acube.ui.person.set.contract.SettingContracts;
import com.galrotia.acube.ui.person.set.presenter.PhotoUploadPresenter;
import com.galrotia.acube.ui.person.set.presenter.SettingPresenter;
import com.galrotia.acube.utils.data.AnalyticsUtils;
import com.galrotia.acube.utils.data.CameraUtils;
import com.galrotia.acube.utils.data.TextUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseFragment;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;

import java.util.List;


/**
 * Registered with ARouter under "/userinfo/home", which is the path other screens use to open it;
 * the extras value 1 travels with the route metadata.
 */
@Route(extras = 1, path = "/userinfo/home")
public class UserInfoActivity extends BaseSettingActivity<SettingBean> implements SettingContracts.UploadContract.UploadFragmentView, View.OnClickListener {

    // ==================== ButterKnife 视图绑定 ====================
    @BindView(R.id.avatar_iv)
    ImageView avatarIv;
    @BindView(R.id.nickname_tv)
    TextView nicknameTv;
    @BindView(R.id.tv_set_email)
    TextView tvSetEmail;
    @BindView(R.id.tv_authentication)
    TextView tvAuthentication;
    @BindView(R.id.tv_set_phone)
    TextView tvSetPhone;
    @BindView(R.id.tv_set_region)
    TextView tvSetRegion;
    @BindView(R.id.tv_set_user_id)
    TextView tvSetUserId;
    /**
     * Shown only when the user has a real name on record.
     */
    @BindView(R.id.real_name_layout)
    RelativeLayout realNameLayout;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.email_tv)
    TextView emailTv;
    /**
     * Red dot beside the phone row, visible only while no mobile is bound and this user's hint
     * flag is unset.
     */
    @BindView(R.id.img_phone_un_read)
    ImageView imgPhoneUnRead;
    @BindView(R.id.img_email_un_read)
    ImageView imgEmailUnRead;

    // ==================== 上传功能 ====================
    private PhotoUploadPresenter uploadPresenter;

    // Picker launched when opening the gallery
    private ActivityResultLauncher<PickVisualMediaRequest> photoPickerLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.PickVisualMedia(),
                    uri -> cropSelectedImage(uri));

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }

    /**
     * uploadPresenter stays null until this runs, and the crop branch of onActivityResult depends
     * on it.
     */
    @Override
    protected void setupContent() {
        uploadPresenter = new PhotoUploadPresenter(this);
    }

    /**
     * Only records the photo-edit analytics event; no view is touched.
     */
    @Override
    public void updateUserInfo() {
        AnalyticsUtils.getInstance().setEditsUserPhoto();
    }

    /**
     * Stored by the base class as presenter, which onResume and onUploadSuccess use to fetch and
     * update user info.
     */
    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    public void onUserInfoLoaded(UserInfoBean userInfoBean) {
        // Reads the user held by AccountManager rather than the argument, so the views show
        // whatever was last stored there, including a photo URL set by onUploadSuccess.
        UserInfoBean user = AccountManager.getInstance().getUser();
        GlideUtils.getInstance().imageRoundData(user.getProfilePhoto(), avatarIv);

        nicknameTv.setText(user.getNickname());

        tvSetEmail.setText(user.getEmail());
        // Each label switches between a bind prompt and the plain field name depending on whether
        // the value is empty.
        emailTv.setText(getString(TextUtils.isEmpty(user.getEmail()) ? R.string.Bind_Email : R.string.Email));
        phoneTv.setText(getString(TextUtils.isEmpty(user.getMobile()) ? R.string.Bind_Phone : R.string.Service_Type_PHONE));

        // Example: user 42 with no mobile sees the dot until onPause writes key_mobile_hint42 =
        // true; after that it stays hidden even while the mobile is still empty.
        if (TextUtils.isEmpty(user.getMobile()) && !SPUtils.getInstance().getBoolean("key_mobile_hint" + user.getId(), false)) {
            imgPhoneUnRead.setVisibility(View.VISIBLE);
        } else {
            imgPhoneUnRead.setVisibility(View.GONE);
        }

        // The email dot reads the same per-user key as the phone dot, so both disappear together
        // once onPause has run.
        if (TextUtils.isEmpty(user.getEmail()) && !SPUtils.getInstance().getBoolean("key_mobile_hint" + user.getId(), false)) {
            imgEmailUnRead.setVisibility(View.VISIBLE);
        } else {
            imgEmailUnRead.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(user.getName())) {
            realNameLayout.setVisibility(View.VISIBLE);
            tvAuthentication.setText(user.getName());
        } else {
            realNameLayout.setVisibility(View.GONE);
        }
        tvSetEmail.setText(user.getEmail());
        tvSetPhone.setText(user.getMobile());
        tvSetRegion.setText(user.getRegionDesc());
        // Converted to text so the id is displayed as digits.
        tvSetUserId.setText(String.valueOf(user.getId()));
    }

    /**
     * Last step of the avatar chain: the cached user is updated first so a later onUserInfoLoaded
     * shows the new photo, the avatar is redrawn with icon_personal as placeholder, then the URL
     * is sent to the server under the "photo" field.
     */
    @Override
    public void onUploadSuccess(String serverUrl) {
        UserInfoBean userInfoBean = AccountManager.getInstance().getUser();
        userInfoBean.setProfilePhoto(serverUrl);
        AccountManager.getInstance().setUser(userInfoBean);
        GlideUtils.getInstance().imageRoundData(serverUrl, avatarIv, R.mipmap.icon_personal);
        presenter.requestUpdateUserInfo("photo", serverUrl);
    }

    @Override
    public void onUploadError(int requestCode, String errorMsg) {

    }

    /**
     * Results are acted on only with RESULT_OK, so cancelled pickers, crops or edits change
     * nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CameraUtils.REQUEST_CODE_PICK_IMAGE) {
                // Gallery result: only the first selected image is cropped, and an empty list
                // would throw at get(0).
                List<Uri> uris = Matisse.obtainResult(data);
                CameraUtils.getInstance().cropImage(this, uris.get(0));
                LogUtils.e(uris.get(0));
            } else if (requestCode == UCrop.REQUEST_CROP) {
                // Crop finished: the cropped file's Uri goes to the upload presenter as a profile
                // photo, which leads to onUploadSuccess or onUploadError.
                final Uri resultUri = UCrop.getOutput(data);
                LogUtils.e(resultUri);
                uploadPresenter.onUriSelected(EUploadType.PROFILE_PHOTO, resultUri);
            } else if (requestCode == CameraUtils.REQUEST_CODE_EDIT_NICKNAME) {
                nicknameTv.setText(AccountManager.getInstance().getUser().getNickname());
            } else if (requestCode == 1001 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                CameraUtils.getInstance().initCamera(this, photoPickerLauncher);
            }
        }
    }

    /**
     * Dispatches by view id; the phone and email rows pick a bind or a modify screen depending on
     * whether a value is already stored.
     */
    @OnClick({R.id.avatar_layout, R.id.nickname_layout, R.id.modify_login_password_layout, R.id.email_layout, R.id.region_layout})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.avatar_layout) {
            CameraUtils.getInstance().initCamera(this, photoPickerLauncher);
        } else if (id == R.id.nickname_layout) {
            ARouter.getInstance().build("/app/set/change/name").navigation();
        } else if (id == R.id.modify_login_password_layout) {
            // Opens the phone screens: bind when no mobile is stored, otherwise modify.
            if (TextUtils.isEmpty(AccountManager.getInstance().getUserMobile())) {
                AppRouter.openBindPhone();
            } else {
                AppRouter.openModifyMobile();
            }
        } else if (id == R.id.email_layout) {
            if (TextUtils.isEmpty(AccountManager.getInstance().getUserEmail())) {
                AppRouter.openBindEmail();
            } else {
                AppRouter.openModifyEmail();
            }
        }
        else if (id== R.id.region_layout){
            AppRouter.openRegionList(1);
        }
    }

    /**
     * The hint flag is written on every pause, so the red dots show at most until the user first
     * leaves this screen.
     */
    @Override
    protected void onPause() {
        super.onPause();
        SPUtils.getInstance().put("key_mobile_hint" + AccountManager.getInstance().getUser().getId(), true);
    }

    /**
     * Refreshes user info on each resume so edits made on screens opened from here, such as
     * nickname, phone, email or region, show on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.requestUserInfo();
    }

    /**
     * Picker callback; a null Uri means the user backed out without choosing, so nothing is
     * cropped.
     */
    private void cropSelectedImage(Uri uri) {
        if (uri != null) {
            CameraUtils.getInstance().cropImage(this, uri);
        }
    }

    private void loadAvatar(String profilePhoto) {
        GlideUtils.getInstance().imageRoundData(profilePhoto, avatarIv);
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    /**
     * The upload view is the activity itself, so there is no fragment to return.
     */
    @Override
    public BaseFragment getFragment() {
        return null;
    }
}
