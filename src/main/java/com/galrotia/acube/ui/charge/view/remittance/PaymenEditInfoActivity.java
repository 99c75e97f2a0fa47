/*
 * Edit form for one deposit order's payer name, amount, account or transaction ID, payment time
 * and voucher photo. The views are handed to a ChargePresenter, which fills, validates and submits
 * the form. A second presenter, PhotoUploadPresenter, uploads a picked and compressed image and
 * reports back through onUploadSuccess, which stores the image URL in presenter.voucherUrl.
 * paymentOrderJump picks the path: 0 and 1 are remittance orders and 2 and 3 are USDT orders, and
 * 1 and 3 submit only when the order is editable. The toolbar navigation button, the back key and
 * requestMainReset each save the current inputs through ChargeUtils.saveOrderEditInfo before
 * leaving.
 */
package com.galrotia.acube.ui.charge.view.remittance;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.selvenor.glide.GlideUtils;
import com.selvenor.log.NLog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.charge.ChargeInfoBean;
import com.galrotia.acube.bean.my.photo.EUploadType;
import com.galrotia.acube.event.CloseChargeViewEvent;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.event.DialogContentBackEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.charge.contract.BaseChargeActivity;
import com.galrotia.acube.ui.charge.presenter.ChargePresenter;
import com.galrotia.acube.ui.person.set.contract.SettingContracts;
import com.galrotia.acube.ui.person.set.presenter.PhotoUploadPresenter;
import com.galrotia.acube.utils.data.AnalyticsUtils;
import com.galrotia.acube.utils.data.CameraUtils;
import com.galrotia.acube.utils.data.ChargeUtils;
import com.galrotia.acube.utils.file.FileUriUtils;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseFragment;
import com.zhihu.matisse.Matisse;

import java.io.File;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 编辑充值信息
 */
@Route(path = "/app/charge/payment/order/edit",extras = 1)
public class PaymenEditInfoActivity extends BaseChargeActivity<ChargeInfoBean>
        implements SettingContracts.UploadContract.UploadFragmentView{
    @BindView(R.id.edit_payment_name)
    EditText editPaymentName;
    @BindView(R.id.ll_edit_name_info)
    LinearLayout llEditNameInfo;
    @BindView(R.id.edit_payment_money)
    EditText editPaymentMoney;
    @BindView(R.id.ll_edit_amount_info)
    LinearLayout llEditAmountInfo;
    @BindView(R.id.edit_payment_account)
    EditText editPaymentAccount;
    @BindView(R.id.ll_edit_account_info)
    LinearLayout llEditAccountInfo;
    @BindView(R.id.tv_payment_time)
    TextView tvPaymentTime;
    @BindView(R.id.ll_edit_time_info)
    LinearLayout llEditTimeInfo;
    @BindView(R.id.tv_upload_photo)
    TextView tvUploadPhoto;
    @BindView(R.id.btn_upload_photo)
    ImageView btnUploadPhoto;
    @BindView(R.id.btn_order_submit)
    Button btnOrderSubmit;
    @BindView(R.id.tv_payment_money_ident)
    TextView tvPaymentMoneyIdent;
    @BindView(R.id.tv_payment_name_hint)
    TextView tvPaymentNameHint;
    @BindView(R.id.tv_payment_money_hint)
    TextView tvPaymentMoneyHint;
    @BindView(R.id.tv_payment_account_hint)
    TextView tvPaymentAccountHint;
    /**
     * Mode switch read from the intent. It picks the fill method, the hints, the update call on
     * submit and what happens after a reset.
     */
    @Autowired(name = "key_payment_order_jump")
    int paymentOrderJump;
    /**
     * Registered in the constructor because the Activity Result API requires registration before
     * the activity reaches STARTED.
     */
    private ActivityResultLauncher<PickVisualMediaRequest> photoPickerLauncher;//图像选择活动结果
    /**
     * Separate from the inherited ChargePresenter; it handles only voucher image uploads and
     * reports through this class's UploadFragmentView callbacks.
     */
    private PhotoUploadPresenter editPresenter;//上份图片编辑 presenter
    private MenuItem menuItem;
    public PaymenEditInfoActivity() {
        photoPickerLauncher = registerForActivityResult(
                new ActivityResultContracts.PickVisualMedia(),
                uri -> {
                    onPhotoPicked(uri);
                });
    }

    /**
     * Saves the current inputs and voucher URL through ChargeUtils, then closes the screen; used
     * as the toolbar navigation action.
     */
    private void saveAndExit(View v){
        ChargeUtils.getInstance().saveOrderEditInfo(data, editPaymentName, editPaymentMoney,
                editPaymentAccount, tvPaymentTime, presenter.voucherUrl);
        finish();
    }

    @Override
    protected void initData() {
        setTitleRes(R.string.Capital_Deposit);
        initInputMethodManager();
        ensureEventBus(true);
        // Created with this activity as its view, so its upload results come back to
        // onUploadSuccess and onUploadError.
        editPresenter=new PhotoUploadPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_payment_edit_info;
    }

    @Override
    protected void setupContent() {
        // The order is read from a different extra key than the info screen uses, and it is
        // required: data.toString() on the next line throws if the extra is missing.
        data= (ChargeInfoBean) getIntent().getSerializableExtra("key_payment_order_edit_info");
        NLog.e(data.toString());
        // The presenter works on these view references directly, so they are all assigned before
        // the fill and refreshSubmitState calls further down.
        presenter.nameLayout = llEditNameInfo;
        presenter.amountLayout = llEditAmountInfo;
        presenter.cardLayout = llEditAccountInfo;
        presenter.nameEdit = editPaymentName;
        presenter.amountEdit = editPaymentMoney;
        presenter.cardNoEdit = editPaymentAccount;
        presenter.submitButton = btnOrderSubmit;
        presenter.amountErrorView = tvPaymentMoneyIdent;
        tvPaymentMoneyIdent.setText(data.getCurrencyType());
        presenter.timeView = tvPaymentTime;
        presenter.voucherImage = btnUploadPhoto;
        // Links each input to its hint label.
        presenter.bindRemarkField(editPaymentName, tvPaymentNameHint);
        presenter.bindRemarkField(editPaymentMoney, tvPaymentMoneyHint);
        presenter.bindRemarkField(editPaymentAccount, tvPaymentAccountHint);

        // Cleared before the form is filled from data.
        ChargeUtils.getInstance().clearOrderEditData();
        //提交 或 确认
        btnOrderSubmit.setText(data.getEditableStatus()?R.string.Btn_Submit:R.string.Btn_Confirm);
        // In modes 1 and 3, any status other than ORDER or WAIT locks every input. A status other
        // than ORDER fills the form with fillChargeInfo, for example WAIT stays editable but is
        // filled that way, and ORDER uses fillEditInfo. Modes 0 and 2 always use fillEditInfo with
        // the inputs left enabled.
        if (paymentOrderJump==1|| paymentOrderJump==3){
            //非 ORDER、WAIT 状态内容不可编辑
            if (!data.getRemittanceStatus().equals("ORDER") &&
                    !data.getRemittanceStatus().equals("WAIT")){
                editPaymentName.setEnabled(false);
                editPaymentMoney.setEnabled(false);
                editPaymentAccount.setEnabled(false);
                tvPaymentTime.setEnabled(false);
                btnUploadPhoto.setEnabled(false);
            }
            if (!data.getRemittanceStatus().equals("ORDER")) {
                presenter.fillChargeInfo(data);
            }else {
                presenter.fillEditInfo(data);
            }
        }else {
            presenter.fillEditInfo(data);
        }
        //提示语设置
        updateHints();
        //保存按钮操作
        presenter.refreshSubmitState();

    }

    /**
     * USDT提示语
     */
    public void updateHints() {
        // Runs for every mode except 0 and 1. It relabels the account and name fields for USDT,
        // hides the time row and sets the time text to now, so the saved or submitted time is the
        // moment the form opened.
        if (paymentOrderJump!=0 && paymentOrderJump!=1){
            //交易ID提示语
            tvPaymentAccountHint.setText(R.string.USDT_TxtId);
            editPaymentAccount.setHint(R.string.USDT_TxtId);
            //来源提示语
            tvPaymentNameHint.setText(R.string.USDT_From);
            editPaymentName.setHint(R.string.USDT_From);
            //支付时间
            llEditTimeInfo.setVisibility(View.GONE);
            tvPaymentTime.setText(TimeUtils.getNowString());
        }
    }

    @Override
    public void onUploadSuccess(String imgUrl) {
        // Stores the URL where saveOrderEditInfo and the presenter can read it, clears the upload
        // label, and rechecks whether submit can be enabled now that a voucher exists.
        presenter.voucherUrl = imgUrl;
        tvUploadPhoto.setText("");
        GlideUtils.getInstance().imageRoundLoadData(imgUrl,btnUploadPhoto,8,R.drawable.round_corner_4_f6);
        presenter.refreshSubmitState();

    }

    /**
     * Upload failures leave the form and voucherUrl as they were.
     */
    @Override
    public void onUploadError(int errorType, String message) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode != Activity.RESULT_OK)  return;
        if (requestCode == CameraUtils.REQUEST_CODE_PICK_IMAGE) {
            // For a Matisse pick result, only the first returned URI is uploaded.
            if (data != null && Matisse.obtainResult(data) != null) {
                Uri uri = Matisse.obtainResult(data).get(0);
                uploadPickedPhoto(uri);
            }
        } else if (requestCode == 1001) {
            // 处理 Android 11 及以上的版本
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                CameraUtils.getInstance().initCamera(PaymenEditInfoActivity.this, photoPickerLauncher);
            }
        }

    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public BaseFragment getFragment() {
        // No fragment hosts this view.
        return null;
    }

    @Override
    protected ChargePresenter createPresenter() {
        return new ChargePresenter(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseChargeViewEvent(CloseChargeViewEvent event) {
        // Only code 0 closes this screen; code 2 is handled by requestMainReset finishing
        // directly.
        if(event.getCode()==0){
            finish();//关闭页面
            return;
        }
    }

    @OnClick(R.id.btn_upload_photo)
    public void onFrontClicked(View view) {
        // The picked image comes back through photoPickerLauncher into onPhotoPicked, or through
        // onActivityResult for the other picker paths.
        CameraUtils.getInstance().initCamera(this, photoPickerLauncher);
    }

    private void onPhotoPicked(Uri sourceImage) {
        // PickVisualMedia delivers null when the user leaves without choosing, so nothing is
        // uploaded.
        if (sourceImage != null) {
            uploadPickedPhoto(sourceImage);
        }
    }

    /**
     * Shows a loading indicator, resolves the URI to a file path, compresses the file and hands
     * the result to editPresenter for upload. stopWaiting runs in the callback whether compression
     * succeeded or not, and in the catch block if setup throws, so the indicator is always
     * cleared.
     */
    private void uploadPickedPhoto(Uri sourceImage) {
        try {
            showWaiting("",true);//loading
            LogUtils.e( "--"+FileUriUtils.getInstance().getFilePathByUri(context, sourceImage));
            String path= FileUriUtils.getInstance().getFilePathByUri(context, sourceImage);
            CameraUtils.getInstance().initCompressorRxJava(context, path, new CameraUtils.PhotoFileInterface() {
                @Override
                public void getPhotoFile(boolean isSuccess, File file) {
                    if (isSuccess && file != null) {
                        editPresenter.onFileSelected(EUploadType.REMITTANCE_PHOTO, file);
                    }
                    stopWaiting();//关闭提示
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            stopWaiting();//关闭提示
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogContentBackEvent(DialogContentBackEvent event) {
        try {
            // Only code 2 is handled: it posts a CloseDialogEvent, and exceptions are caught and
            // logged.
            if (event.getCode()!=2) return;
            EventBus.getDefault().post(new CloseDialogEvent());
        }catch (Exception e){
            e.printStackTrace();
            LogUtils.e("崩溃了"+e.toString());
        }

    }

    @Override
    protected void initViews() {
        // Replaces the default toolbar navigation so that leaving by the top bar saves the inputs
        // first.
        toolbar.setNavigationOnClickListener(
                (View v) -> saveAndExit(v)
        );
    }

    @OnClick(R.id.tv_payment_time)
    public void onTimeClicked(View view) {
        // The date picker belongs to the presenter and opens at the current time; it is released
        // in onDestroy.
        presenter.datePicker.show(System.currentTimeMillis());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.datePicker.onDestroy();
    }


    @Override
    public void onBackPressed() {
        // Saves the inputs before the default back handling closes the screen.
        ChargeUtils.getInstance().saveOrderEditInfo(data, editPaymentName, editPaymentMoney,
                editPaymentAccount, tvPaymentTime, presenter.voucherUrl);
        super.onBackPressed();
    }

    @Override
    public void requestMainReset() {
        ChargeUtils.getInstance().saveOrderEditInfo(data, editPaymentName, editPaymentMoney,
                editPaymentAccount, tvPaymentTime, presenter.voucherUrl);
        // Modes other than 0 and 2 post CloseChargeViewEvent(2), which also closes
        // ChargeInfoActivity, and then finish. Modes 0 and 2 log an analytics deposit event and
        // open the audit page for the order number; for example, mode 2 logs "USDT" with the
        // trimmed name field.
        if(paymentOrderJump!=0 && paymentOrderJump!=2){
            EventBus.getDefault().post(new CloseChargeViewEvent(2));
            finish();
        }else {//进入审核页
            //GA埋点
            AnalyticsUtils.getInstance().setDeposit(paymentOrderJump==0?"REMITTANCE":"USDT",editPaymentName.getText().toString().trim());
            AppRouter.openRechargeAudit(data.getOrderNo());
        }
    }

    @OnClick(R.id.btn_order_submit)
    public void onViewClicked(View view) {
        // Nothing is submitted unless the presenter's validation passes.
        if (!presenter.validateInputs()) return;
        // Modes 0 and 2 always update, remittance through updateOrderInfo and USDT through
        // updateUSDTUserInfo, using the remittance number. Modes 1 and 3 update only when the
        // order is editable and otherwise just close. Any other mode only closes.
        switch (paymentOrderJump){
            case 0:
                presenter.updateOrderInfo(data.getRemittanceNo());
                break;
            case 1:
                if (data.getEditableStatus()==true){
                    presenter.updateOrderInfo(data.getRemittanceNo());
                }else {
                    this.finish();//纯能查阅
                }
                break;
            case 2:
                presenter.updateUSDTUserInfo(data.getRemittanceNo());
                break;
            case 3:
                if (data.getEditableStatus()==true){
                    presenter.updateUSDTUserInfo(data.getRemittanceNo());
                }else {
                    this.finish();//纯能查阅
                }
                break;
            default:
                this.finish();//纯能查阅
                break;
        }
    }


}
