/*
 * Runs an identity-verification screen where the user enters a name, birth date, document type and
 * number, picks a country, and uploads document photos. Choosing a country calls checkAdultAge,
 * and its showAdultAge callback stores the rules on the presenter, shows or hides the
 * address-proof and selfie sections, and builds the date picker. Each photo button sets pickTarget
 * and opens the picker; the image is then compressed and uploaded, and onUploadSuccess files the
 * returned path under that slot. Submit validates the form, caches it on the user and routes on. A
 * later UploadRealNameInfoEvent sends everything to the presenter.
 */
package com.galrotia.acube.ui.person.open.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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
import com.alibaba.fastjson.JSON;
import com.selvenor.date.CustomDatePicker;
import com.selvenor.date.DateFormatUtils;
import com.selvenor.glide.GlideUtils;
import com.selvenor.language.LanguageBean;
import com.selvenor.log.NLog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMActivity;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.config.AdultAgeBean;
import com.galrotia.acube.bean.my.photo.EUploadType;
import com.galrotia.acube.databinding.ActivityRealNameBinding;
import com.galrotia.acube.event.OpenAccountAreaEvent;
import com.galrotia.acube.event.KycSubmittedEvent;
import com.galrotia.acube.event.UploadRealNameInfoEvent;
import com.galrotia.acube.event.NewIDTypeEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.dialog.open.KYCBackDialog;
import com.galrotia.acube.ui.dialog.open.OpenAccountAreaDialog;
import com.galrotia.acube.ui.dialog.set.NewIDTypeDialog;
import com.galrotia.acube.ui.person.open.contract.OpenAccountContract;
import com.galrotia.acube.ui.person.open.presenter.OpenAccountPresenter2;
import com.galrotia.acube.ui.person.set.contract.LogoffAccountHelper;
import com.galrotia.acube.ui.person.set.contract.SettingContracts;
import com.galrotia.acube.ui.person.set.model.LogoffViewModel;
import com.galrotia.acube.ui.person.set.presenter.LogoffPresenter;
import com.galrotia.acube.ui.person.set.presenter.PhotoUploadPresenter;
import com.galrotia.acube.utils.data.AnalyticsUtils;
import com.galrotia.acube.utils.data.CameraUtils;
import com.galrotia.acube.utils.data.MyUtils;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.WebUtils;
import com.galrotia.acube.utils.file.FileUriUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseFragment;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * KYC 页
 */
@Route(extras = 11, path = "/app/kyc")
public class RealNameAuthenticationActivity extends BaseVMActivity<MainBean, OpenAccountPresenter2, LogoffViewModel, ActivityRealNameBinding>
        implements SettingContracts.LogoffContract.LogoffAccountView<MainBean>,
        OpenAccountContract.AccountContract.AdultAgeView<MainBean>, SettingContracts.UploadContract.UploadFragmentView, CustomDatePicker.Callback {
    @BindView(R.id.edit_real_name)
    EditText editRealName;
    @BindView(R.id.tv_real_name_tips)
    TextView tvRealNameTips;
    /**
     * Holds the chosen birth date as yyyy-MM-dd text; submit validates and sends this text, not
     * birthTime.
     */
    @BindView(R.id.btn_id_birth)
    TextView btnIdBirth;
    /**
     * Shows only the document type name; the code that is submitted is kept in idType.
     */
    @BindView(R.id.btn_id_type)
    TextView btnIdType;
    @BindView(R.id.edit_id_num)
    EditText editIdNum;
    @BindView(R.id.btn_upload_front)
    ImageView btnUploadFront;
    @BindView(R.id.btn_upload_back)
    ImageView btnUploadBack;
    @BindView(R.id.btn_upload_info)
    ImageView btnUploadInfo;
    @BindView(R.id.tv_upload_front)
    TextView tvUploadFront;
    @BindView(R.id.tv_upload_back)
    TextView tvUploadBack;
    @BindView(R.id.tv_upload_info)
    TextView tvUploadInfo;
    @BindView(R.id.cl_upload_front_info)
    ConstraintLayout clUploadFrontInfo;
    @BindView(R.id.cl_upload_back_info)
    ConstraintLayout clUploadBackInfo;
    @BindView(R.id.cl_upload_address)
    ConstraintLayout clUploadAddress;
    @BindView(R.id.cl_upload_self)
    ConstraintLayout clUploadSelf;
    @BindView(R.id.country_title_tv)
    TextView countryTitleTv;
    /**
     * Shows the description of selectedArea; the country check on submit reads this view's text.
     */
    @BindView(R.id.btn_vietnam_hint)
    TextView btnVietnamHint;
    @BindView(R.id.btn_upload_self_info)
    ImageView btnUploadSelfInfo;
    @BindView(R.id.tv_upload_self_info)
    TextView tvUploadSelfInfo;

    /**
     * Rows highlighted by selectItemAt, indexed 0 name, 1 birth, 2 ID type, 3 ID number, 4
     * country, in the order initData adds them.
     */
    private List<View> itemViews;
    /**
     * Slot that the next upload result fills: 1 front, 2 back, 3 address proof, 4 selfie. It is 0
     * until a photo button is pressed, and with 0 onUploadSuccess stores nothing.
     */
    private int pickTarget = 0;
    /**
     * Millisecond time the birth picker opens at; 0 means unset, so the birth row computes a
     * default.
     */
    private long birthTime = 0;
    /**
     * Server paths returned by uploads, null until uploaded; they are joined with commas when the
     * form is submitted.
     */
    private String frontPhotoPath, backPhotoPath, infoPhotoPath, selfPhotoPath;
    private LogoffPresenter idTypePresenter;
    private PhotoUploadPresenter uploadPresenter;
    private List<LanguageBean> areaList;
    /**
     * Country currently chosen, from the region default or the area dialog; its code drives
     * adult-age rules, the upload guide URL and submission.
     */
    private LanguageBean selectedArea;
    /**
     * Code of the chosen document type, set only by NewIDTypeEvent.
     */
    private String idType;

    /**
     * Created as a field initializer because the Activity Result API needs registration before the
     * activity is started; a picked URI is passed on to onPhotoPicked.
     */
    private ActivityResultLauncher<PickVisualMediaRequest> photoLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.PickVisualMedia(),
                    uri -> onPhotoPicked(uri));

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        setTitleRes(R.string.Me_Edit_Name_Authentication);

        initInputMethodManager();
        ensureEventBus(true);
        uploadPresenter = new PhotoUploadPresenter(this);
        idTypePresenter = new LogoffPresenter(this, viewModel);
        // Types are requested up front; the ID type row requests them again if the list is still
        // empty when tapped.
        idTypePresenter.requestDocumentType();

        // The list comes back through showAreaList, which picks a default country and starts the
        // adult-age lookup.
        presenter.loadAreas();
        presenter.bindErrorHint(editRealName, tvRealNameTips);

        // Strips the literal prompt phrase from the shared country string so the title reads as a
        // label.
        countryTitleTv.setText(getString(R.string.Open_Real_Country).replace("请选择", ""));

        BigDecimal kycBonus = AccountManager.getInstance().getUser().getKycBonus();
        // compareTo rather than equals, so a bonus of 0.00 also counts as zero and hides the
        // subtitle.
        if (kycBonus == null || kycBonus.compareTo(BigDecimal.ZERO) == 0) {
            binding.subtitleText.setVisibility(View.GONE);
        } else {
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.subtitleText.setText(getString(R.string.Home_Authorization) + Price.amountHandle(AccountManager.getInstance().getUser().getKycBonus()));
        }

        // This order fixes the indexes that selectItemAt receives; inserting a row shifts every
        // caller's index.
        itemViews = new ArrayList<>();
        itemViews.add(binding.editLayout.realNameRow);
        itemViews.add(binding.editLayout.birthRow);
        itemViews.add(binding.editLayout.idTypeRow);
        itemViews.add(binding.editLayout.idNumRow);
        itemViews.add(binding.editLayout.vietnamRow);

        // Focusing a field highlights its row the same way a tap does.
        binding.editLayout.realNameEdit.setOnFocusChangeListener((v, hasFocus) -> {
            onRealNameFocusChanged(v, hasFocus);
        });
        binding.editLayout.idNumEdit.setOnFocusChangeListener((v, hasFocus) -> {
            onIdNumFocusChanged(v, hasFocus);
        });
    }

    @Override
    protected void setupContent() {

    }

    @Override
    public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public void showLogoffResult(int result) {
        LogoffAccountHelper.showLogoffResult(this, result);
    }

    @Override
    public void showAdultAge(AdultAgeBean adultAge) {
        // Kept on the presenter because the birth row, submit validation and
        // onUploadRealNameInfoEvent all read presenter.adultAge.
        presenter.adultAge = adultAge;
        clUploadAddress.setVisibility(adultAge.isProvideAddrProof() ? View.VISIBLE : View.GONE);
        clUploadSelf.setVisibility(adultAge.isProvideSelfieWithID() ? View.VISIBLE : View.GONE);

        // Builds the date picker with this country's adult age; the birth row later opens
        // presenter.datePicker.
        presenter.initDatePicker(this, adultAge.getAdultAge().intValue());
    }

    @Override
    protected void onNavigationBack() {
        // With a non-zero KYC bonus, leaving opens KYCBackDialog instead of closing; onBackPressed
        // applies the same rule.
        BigDecimal kycBonus = AccountManager.getInstance().getUser().getKycBonus();
        if (kycBonus == null || kycBonus.compareTo(BigDecimal.ZERO) == 0) {
            super.onNavigationBack();
        } else {
            KYCBackDialog.showDialog(getSupportFragmentManager(), RealNameAuthenticationActivity.class.getName());
        }
    }

    @Override
    public void onAccountAudited() {
        // Logs analytics, copies the form into the cached user while the views still exist, closes
        // OpenAccountInfoActivity, posts KycSubmittedEvent and then finishes.
        AnalyticsUtils.getInstance().kyc();

        saveUserInfo();
        ActivityUtils.finishActivity(OpenAccountInfoActivity.class);
        EventBus.getDefault().post(new KycSubmittedEvent());
        finish();
    }

    @Override
    public void showAreaList(List<LanguageBean> list) {
        try {
            this.areaList = list;
            // A null list is replaced by an empty one before it is handed to getInitAreaStatus.
            if (areaList == null) {
                areaList = new ArrayList<>();
            }
            // Default country is matched against the current region code; with no match
            // selectedArea stays null, and submit stops until the user picks one.
            LanguageBean defaultStatus = MyUtils.getInstance().getInitAreaStatus(areaList, MyUtils.getInstance().getRegion().getCode());
            if (defaultStatus != null) {
                selectedArea = defaultStatus;
                btnVietnamHint.setText(defaultStatus.getDesc());
                // Answer arrives in showAdultAge for the default country.
                presenter.checkAdultAge(defaultStatus.getCode());
            }
        } catch (Exception e) {
            // Any failure here leaves the country unselected instead of crashing the screen.
            e.printStackTrace();
        }
    }

    //选择条目
    private void selectItemAt(int position) {
        // Out-of-range positions are ignored; otherwise exactly one row is selected, e.g. 3
        // selects the ID number row and clears the other four.
        if (position >= itemViews.size()) return;
        for (int i = 0; i < itemViews.size(); i++) {
            itemViews.get(i).setSelected(position == i);
        }
    }

    //保存用户信息
    private void saveUserInfo() {
        UserInfoBean user = AccountManager.getInstance().getUser();
        // Values are trimmed; the document type stored is the displayed name from btnIdType, not
        // the idType code.
        user.setName(editRealName.getText().toString().trim());
        user.setOpenDocumentNo(editIdNum.getText().toString().trim());
        user.setOpenDocumentType(btnIdType.getText().toString().trim());
        AccountManager.getInstance().setUser(user);
    }

    //压缩图片
    private void compressPhoto(Uri selectedImageUri) {
        try {
            // The waiting indicator covers compression and is stopped in the callback or in the
            // catch block.
            showWaiting("", true);
            LogUtils.e("--" + FileUriUtils.getInstance().getFilePathByUri(context, selectedImageUri));
            String filePathByUri = FileUriUtils.getInstance().getFilePathByUri(context, selectedImageUri);
            CameraUtils.getInstance().initCompressorRxJava(context, filePathByUri, new CameraUtils.PhotoFileInterface() {
                @Override
                public void getPhotoFile(boolean isSucc, File file) {
                    stopWaiting();

                    // On failure or a null file nothing is uploaded, and the slot keeps its
                    // previous image.
                    if (!isSucc || file == null) return;

                    // Every slot uploads with the same type; which slot receives the result is
                    // decided in onUploadSuccess by pickTarget.
                    uploadPresenter.onFileSelected(EUploadType.USER_IDENTITY, file);
                }
            });
        } catch (Exception e) {
            // Errors from URI resolution or starting compression clear the spinner and are
            // reported to Crashlytics and the log.
            stopWaiting();
            FirebaseCrashlytics.getInstance().recordException(e);
            NLog.e(e);
        }
    }

    @Override
    public void onUploadSuccess(String path) {
        // An empty path leaves the current slot unchanged.
        if (StringUtils.isEmpty(path)) {
            return;
        }
        // Example: after the back button sets pickTarget to 2, a returned path becomes
        // backPhotoPath, its caption clears and the preview loads with 15 as the rounding
        // argument; the front slot passes 8.
        switch (pickTarget) {
            case 1:
                frontPhotoPath = path;
                tvUploadFront.setText("");
                GlideUtils.getInstance().imageRoundLoadData(path, btnUploadFront, 8, R.drawable.rect_dash);
                break;
            case 2:
                backPhotoPath = path;
                tvUploadBack.setText("");
                GlideUtils.getInstance().imageRoundLoadData(path, btnUploadBack, 15, R.drawable.rect_dash);
                break;
            case 3:
                infoPhotoPath = path;
                tvUploadInfo.setText("");
                GlideUtils.getInstance().imageRoundLoadData(path, btnUploadInfo, 15, R.drawable.rect_dash);
                break;
            case 4:
                selfPhotoPath = path;
                tvUploadSelfInfo.setText("");
                GlideUtils.getInstance().imageRoundLoadData(path, btnUploadSelfInfo, 15, R.drawable.rect_dash);
                break;
        }
    }

    @Override
    public void onUploadError(int code, String desc) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that return RESULT_OK are handled.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CameraUtils.REQUEST_CODE_PICK_IMAGE) {
                // For a Matisse result only the first selected URI is compressed.
                if (data != null && Matisse.obtainResult(data) != null) {
                    Uri selectedImageUri = Matisse.obtainResult(data).get(0);
                    compressPhoto(selectedImageUri);
                }
            } else if (requestCode == 1001) {
                // For request code 1001 on Android 11 (API 30) or newer, the picker flow is
                // started again with photoLauncher.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    CameraUtils.getInstance().initCamera(this, photoLauncher);
                }
            }
        }
    }

    private void onRealNameFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            selectItemAt(0);
        }
    }

    private void onIdNumFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            selectItemAt(3);
        }
    }

    private void onPhotoPicked(Uri uri) {
        // PickVisualMedia returns null when nothing is chosen, so a cancelled pick changes
        // nothing.
        if (uri != null) {
            compressPhoto(uri);
        }
    }

    @OnClick(R.id.btn_upload_front)
    public void onFrontClicked(View v) {
        // The slot is set before launching so the upload result goes to the front preview; the
        // other three buttons follow the same pattern.
        pickTarget = 1;
        CameraUtils.getInstance().initCamera(this, photoLauncher);
    }

    @OnClick(R.id.btn_upload_back)
    public void onBackClicked(View v) {
        pickTarget = 2;
        CameraUtils.getInstance().initCamera(this, photoLauncher);
    }

    @OnClick(R.id.btn_upload_info)
    public void onInfoClicked(View v) {
        pickTarget = 3;
        CameraUtils.getInstance().initCamera(this, photoLauncher);
    }

    @OnClick(R.id.btn_upload_self_info)
    public void onSelfClicked(View v) {
        pickTarget = 4;
        CameraUtils.getInstance().initCamera(this, photoLauncher);
    }

    @OnClick({R.id.edit_real_name, R.id.ll_id_birth, R.id.ll_id_type, R.id.edit_id_num, R.id.cl_vietnam})
    public void onEditItemClick(View v) {
        if (v.getId() == R.id.edit_real_name) {
            selectItemAt(0);
        } else if (v.getId() == R.id.ll_id_birth) {
            // The birth row also opens the date picker.
            selectItemAt(1);

            try {
                BigDecimal adultAgeNum = BigDecimal.ZERO;

                // Without adult-age rules, they are requested again and 0 is used as the adult age
                // meanwhile.
                if (presenter.adultAge == null) {
                    if (selectedArea != null) {
                        presenter.checkAdultAge(selectedArea.getCode());
                    }
                } else {
                    adultAgeNum = presenter.adultAge.getAdultAge();
                }

                Date now = TimeUtils.millis2Date(System.currentTimeMillis());
                Calendar calendarLine = Calendar.getInstance();
                calendarLine.setTime(now);
                // Default date is today minus the adult age minus 2 years, e.g. an adult age of 18
                // opens 20 years back; once birthTime is set, that value is reused instead.
                calendarLine.set(Calendar.YEAR, calendarLine.get(Calendar.YEAR) - adultAgeNum.intValue() - 2);
                long nowDate = birthTime == 0 ? TimeUtils.date2Millis(calendarLine.getTime()) : birthTime;
                birthTime = nowDate;
                presenter.datePicker.show(nowDate);
            } catch (Exception e) {
                NLog.e(e);
            }

        } else if (v.getId() == R.id.ll_id_type) {
            selectItemAt(2);

            // With no types loaded, they are requested again and no dialog is shown, so the user
            // has to tap once more.
            if (viewModel.getIdTypes().getValue().size() == 0) {
                idTypePresenter.requestDocumentType();
                return;
            }

            // The dialog's choice comes back through NewIDTypeEvent.
            new NewIDTypeDialog().show(getSupportFragmentManager(), getClass().getName());

        } else if (v.getId() == R.id.edit_id_num) {
            selectItemAt(3);
        } else if (v.getId() == R.id.cl_vietnam) {
            selectItemAt(4);
        }
    }

    @Override
    public void onTimeSelected(long timestamp) {
        // Stored so the picker reopens at this date, and shown as yyyy-MM-dd, the text that submit
        // sends.
        birthTime = timestamp;
        btnIdBirth.setText(DateFormatUtils.long2Str(birthTime, "yyyy-MM-dd"));
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return MvpViewHelper.getContext(this);
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public BaseFragment getFragment() {
        return null;
    }

    @Override
    protected OpenAccountPresenter2 createPresenter() {
        return new OpenAccountPresenter2(this);
    }

    @Override
    protected LogoffViewModel createViewModel() {
        return new LogoffViewModel();
    }

    @Override
    public Activity getActivity() {
        return MvpViewHelper.getActivity(this);
    }

    @Override
    public void retry() {
        // Retrying only dismisses the waiting indicator.
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_real_name;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenAccountAreaEvent(OpenAccountAreaEvent event) {
        // Null data is ignored; otherwise the country is replaced and its adult-age rules are
        // fetched, which can show or hide the address and selfie sections.
        if (event.getData() == null) return;
        selectedArea = event.getData();
        btnVietnamHint.setText(event.getData().getDesc());
        presenter.checkAdultAge(event.getData().getCode());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIDTypeEvent(NewIDTypeEvent event) {
        // The type code is kept for submission, while the label gets the name that saveUserInfo
        // stores.
        idType = event.getData().getType();
        btnIdType.setText(event.getData().getName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadRealNameInfoEvent(UploadRealNameInfoEvent event) {
        StringBuilder sb = new StringBuilder();
        // Paths are joined in a fixed order: front, back, then address proof and selfie only when
        // the country asks for them. Example: paths a, b, c with address proof required and no
        // selfie give "a,b,c".
        sb.append(frontPhotoPath).append(",").append(backPhotoPath);

        if (presenter.adultAge.isProvideAddrProof()) {
            sb.append(",").append(infoPhotoPath);
        }
        if (presenter.adultAge.isProvideSelfieWithID()) {
            sb.append(",").append(selfPhotoPath);
        }

        // The birth date is sent as the displayed yyyy-MM-dd text.
        presenter.submitIdentity(editRealName.getText().toString().trim(), editIdNum.getText().toString().trim(),
                idType, sb.toString(), selectedArea.getCode(), btnIdBirth.getText().toString().trim());
    }

    /**
     * Checks follow the on-screen order and stop at the first failure; on success the form is
     * cached on the user and the account-info page opens, and the actual submission happens in
     * onUploadRealNameInfoEvent.
     */
    @OnClick(R.id.btn_submit)
    public void onViewClicked(View v) {
        //真实姓名
        if (!presenter.checkNameOrDocument(true, editRealName)) return;
        // 出生日期
        if (!presenter.checkText(btnIdBirth)) return;
        // 证件类型
        if (!presenter.checkCertificate(idType, btnIdType)) return;
        // 证件号码
        if (!presenter.checkNameOrDocument(false, editIdNum)) return;
        // 国家
        if (!presenter.checkCountry(btnVietnamHint)) return;
        // The country check reads only the hint text, so selectedArea is checked here before its
        // code is used later.
        if (selectedArea == null) return;
        // 正面照片
        if (!presenter.checkInput(clUploadFrontInfo, frontPhotoPath)) return;
        // 反面照片
        if (!presenter.checkInput(clUploadBackInfo, backPhotoPath)) return;
        // 地址证明
        if (presenter.adultAge.isProvideAddrProof() && !presenter.checkInput(clUploadAddress, infoPhotoPath)) return;
        // 自拍
        if (presenter.adultAge.isProvideSelfieWithID() && !presenter.checkInput(clUploadSelf, selfPhotoPath)) return;

        // Saves the form before navigating so the next page can read the cached user.
        saveUserInfo();
        ARouter.getInstance().build("/app/user/account/info").navigation();
    }

    @OnClick(R.id.tv_upload_hint)
    public void onHintClicked(View v) {
        // Without a country the list is loaded again, since the guide URL ends with the country
        // code.
        if (selectedArea == null) {
            presenter.loadAreas();
            return;
        }
        // Opens the upload guide for the chosen country, with its code appended to the base URL.
        AppRouter.openBrowser(WebUtils.getInstance().getOpenAccountUploadUrl + selectedArea.getCode());
    }

    @OnClick(R.id.cl_vietnam)
    public void onAreaClicked(View v) {
        try {
            // No dialog is shown until the area list has loaded and is non-empty.
            if (areaList == null || areaList.size() == 0) return;

            OpenAccountAreaDialog dialog = new OpenAccountAreaDialog();
            Bundle args = new Bundle();
            // The list is passed as a JSON string and the current code as the default; the
            // dialog's choice returns through OpenAccountAreaEvent.
            args.putString(OpenAccountAreaDialog.ARG_LIST_TYPE, JSON.toJSON(areaList).toString());
            if (selectedArea != null) {
                args.putString(OpenAccountAreaDialog.ARG_DEFAULT_CODE, selectedArea.getCode());
            }
            dialog.setArguments(args);
            dialog.show(getSupportFragmentManager(), getClass().getSimpleName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Same bonus rule as onNavigationBack, applied to the system back key.
        BigDecimal kycBonus = AccountManager.getInstance().getUser().getKycBonus();
        if (kycBonus == null || kycBonus.compareTo(BigDecimal.ZERO) == 0) {
            super.onBackPressed();
        } else {
            KYCBackDialog.showDialog(getSupportFragmentManager(), RealNameAuthenticationActivity.class.getName());
        }
    }
}
