/*
 * Shows the details of one deposit order, passed in as a ChargeInfoBean, and lets the user act on
 * it. paymentOrderJump picks the layout: 2 or 3 shows a USDT section with the receiving address
 * and its QR code, and any other value shows the order-info panel. ChargeInfoBean's status methods
 * decide whether the hint, the countdown, the record link and the cancel button are shown, and how
 * the confirm button looks. The buttons open the edit page, an order-status dialog or the record
 * list. Two EventBus subscribers close this screen or reopen the edit page when other screens post
 * events.
 */
package com.galrotia.acube.ui.charge.view.remittance;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.selvenor.button.CountDownButtonHelper;
import com.selvenor.glide.GlideUtils;
import com.selvenor.log.NLog;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.charge.PaymentInfoAdapter;
import com.galrotia.acube.adapter.charge.PaymentOrderInfoAdapter;
import com.galrotia.acube.bean.charge.ChargeInfoBean;
import com.galrotia.acube.event.CloseChargeViewEvent;
import com.galrotia.acube.event.PaymentOrderTypeEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.charge.contract.BaseChargeActivity;
import com.galrotia.acube.ui.charge.presenter.ChargePresenter;
import com.galrotia.acube.utils.data.ChargeUtils;
import com.galrotia.acube.utils.data.Price;
import com.landavo.base.app.BaseActivity;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import com.galrotia.acube.utils.data.LayoutPicMaker;

/**
 * 充值确认信息
 */
@Route(path = "/app/charge/payment/order/info",extras = 1)
public class ChargeInfoActivity extends BaseChargeActivity<ChargeInfoBean> {
    @BindView(R.id.rv_order_info)
    RecyclerView rvOrderInfo;
    @BindView(R.id.cl_charge_Info)
    ConstraintLayout clChargeInfo;
    @BindView(R.id.tv_amount_info_title2)
    TextView tvAmountInfoTitle2;
    @BindView(R.id.rv_amount_info)
    RecyclerView rvAmountInfo;
    @BindView(R.id.btn_order_cancel)
    Button btnOrderCancel;
    @BindView(R.id.btn_order_confirm)
    Button btnOrderConfirm;
    @BindView(R.id.tv_payment_hint)
    TextView tvPaymentHint;
    @BindView(R.id.tv_payment_time)
    TextView tvPaymentTime;
    @BindView(R.id.tv_amount_sign)
    TextView tvAmountSign;
    @BindView(R.id.tv_change_amount)
    TextView tvChangeAmount;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    /**
     * Container for the USDT address section; setupContent shows it only in modes 2 and 3.
     */
    @BindView(R.id.ll_usdt_info)
    LinearLayout llUsdtInfo;
    @BindView(R.id.img_usdt_qr_code)
    ImageView imgUsdtQrCode;
    @BindView(R.id.tv_usdt_url)
    TextView tvUsdtUrl;
    @BindView(R.id.btn_usdt_copy_qr)
    Button btnUsdtCopyQr;
    @BindView(R.id.btn_usdt_copy_url)
    ImageView btnUsdtCopyUrl;

    /**
     * Mode switch read from the intent. 2 and 3 select the USDT layout, the USDT cancel-dialog
     * type and channel titles; every other value takes the order-info branch.
     */
    @Autowired(name = "key_payment_order_jump")
    int paymentOrderJump;
    /**
     * QR image of the receiving address. It is set only by showUsdtInfo, so it stays null in
     * non-USDT modes or when QR creation throws, and saveQrCode then does nothing.
     */
    private Bitmap bitmap;
    /**
     * Countdown helper driving tvPaymentTime; kept in a field so onDestroy can stop it.
     */
    private CountDownButtonHelper countDownHelper;

    @Override
    protected void initViews() {
        // The order is required: getSerializableExtra returns null when "key_payment_order_info"
        // is missing, and the data calls just below would then throw NullPointerException.
        data = (ChargeInfoBean) getIntent().getSerializableExtra("key_payment_order_info");
        PaymentOrderInfoAdapter orderInfoAdapter = new PaymentOrderInfoAdapter(ChargeUtils.getInstance().getInitPaymentOrderInfoData(context, data));
        rvOrderInfo.setAdapter(orderInfoAdapter);
        UIUtils.setRecyclerDes(context, rvOrderInfo, 6);
        // The amount list depends on the mode as well as the order, unlike the order-info list
        // built above.
        PaymentInfoAdapter paymentInfoAdapter = new PaymentInfoAdapter(ChargeUtils.getInstance().getInitPaymentInfoData(context, data, paymentOrderJump));
        rvAmountInfo.setAdapter(paymentInfoAdapter);
        UIUtils.setRecyclerDes(context, rvAmountInfo, 6);
        // Starts the remaining-time display in tvPaymentTime from the order's remaining time.
        countDownHelper = ChargeUtils.getInstance().getOrderTime(tvPaymentTime, data.getRemainingTime() );
        refreshOrderStatus();
        // Only the USDT modes need the address title, the QR bitmap and the address text filled
        // in.
        if (paymentOrderJump==2 || paymentOrderJump==3){
            showUsdtInfo();//显示Usdt内容
        }
    }

    @Override
    protected void initData() {
        setTitleRes(R.string.Capital_Deposit);
        ensureEventBus(true);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_charge_info_confirm;
    }

    @Override
    protected void setupContent() {
        // The two sections are mutually exclusive. For example, mode 0 shows clChargeInfo and
        // hides llUsdtInfo, and mode 3 does the reverse.
        clChargeInfo.setVisibility(paymentOrderJump==2||paymentOrderJump==3?View.GONE:View.VISIBLE);
        llUsdtInfo.setVisibility(paymentOrderJump==2||paymentOrderJump==3?View.VISIBLE:View.GONE);
    }

    /**
     * Writes the QR bitmap to the photo album as a JPEG at quality 100. The success toast appears
     * only when save2Album returns non-null; a null bitmap or a failed save gives no message.
     */
    public void saveQrCode(){
        if (bitmap!=null && ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG, 100)!=null){
            ToastUtils.showLong((context.getString(R.string.Msg_Successful)));
        }
    }
    //刷新订单 状态
    public void refreshOrderStatus(){
        // The hint and timer are changed only when the list status is true; otherwise they keep
        // whatever visibility the layout gave them.
        if (data.getListStatus(paymentOrderJump)){
            tvPaymentHint.setVisibility(data.getEditableStatus()?View.VISIBLE:View.GONE);
            tvPaymentTime.setVisibility(data.getEditableStatus()?View.VISIBLE:View.GONE);
        }
        //刷新下面记录按钮
        tvRecord.setVisibility(data.getInfoStatus(paymentOrderJump)?View.VISIBLE:View.GONE);
        //取消按钮 显示与隐藏
        btnOrderCancel.setVisibility((data.getInfoStatus(paymentOrderJump) ||
                (data.getListStatus(paymentOrderJump) && data.getEditableStatus()))?View.VISIBLE:View.GONE);
        //刷新确认按钮
        btnOrderConfirm.setText(presenter.getRemitButtonText(paymentOrderJump,data));

        // Uses the same condition as the cancel button, so the confirm button gets the blue
        // background exactly when cancel is visible and main_round_btn otherwise.
        btnOrderConfirm.setBackgroundResource((data.getInfoStatus(paymentOrderJump) ||
                (data.getListStatus(paymentOrderJump)&&data.getEditableStatus()))?
                R.drawable.blue_btn_bg:R.drawable.main_round_btn);
        //充值金额设置
        tvAmountSign.setText(data.getCurrencyType());
        tvChangeAmount.setText(Price.priceSaveHandle(data.getOrderMoney(),2));
    }
    //显入显示Usdt信息
    public void showUsdtInfo(){
        try {
            // The title takes the channel name in mode 2 and the pay channel in mode 3.
            tvAmountInfoTitle2.setText(getString(R.string.USDT_PayAddress,paymentOrderJump==2?
                    data.getChannelName():data.getPayChannel()));
            tvRecord.setText(R.string.USDT_Btn_Record);
            // Encodes the order's receiving address into a 105dp-square QR bitmap. If this throws,
            // the catch below skips the image and the address text but leaves the screen open.
            bitmap= LayoutPicMaker.getInstance().createQRCode(data.getReceiveAddress(), SizeUtils.dp2px(105), SizeUtils.dp2px(105), false);
            GlideUtils.getInstance().imageLoadData(bitmap,imgUsdtQrCode);
            tvUsdtUrl.setText(data.getReceiveAddress());
        } catch (Exception e) {
            e.printStackTrace();
            NLog.e("二维码"+e.getMessage());
        }
    }

    @OnClick(R.id.btn_order_cancel)
    public void onClicked(View view) {
        // The cancel dialog gets type 2 in the USDT modes and 1 otherwise; the confirm button
        // opens the same dialog with type 0.
        int type = paymentOrderJump == 2||paymentOrderJump==3 ? 2 : 1;
        ChargeUtils.getInstance().showOrderStatusDialog(getSupportFragmentManager(), type, data.getId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseChargeViewEvent(CloseChargeViewEvent event) {
        // Codes 0 and 2 close this screen; others are ignored. PaymenEditInfoActivity posts code 2
        // from requestMainReset when its mode is not 0 or 2.
        if (event.getCode() == 0 || event.getCode() == 2) {
            finish();
        }
    }
    //复制金额
    @OnClick(R.id.cl_copy_info)
    public void onCopyClicked(View view) {
        // Copies the order amount in the plain-string form given by toPlainString, not the
        // formatted text shown in tvChangeAmount.
        ClipboardUtils.copyText(data.getOrderMoney().toPlainString());
        ToastUtils.showLong(R.string.Msg_CopySuccess);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown. countDownHelper is set in initViews, so this relies on initViews
        // having run before the activity is destroyed.
        countDownHelper.finishLister();
    }
    //保存二维码到相册
    @SuppressLint("CheckResult")
    @OnClick(R.id.btn_usdt_copy_qr)
    public void onImgClicked(View view) {
        // Ignores rapid repeat taps so the permission request is not started twice.
        if (UIUtils.isFastClick()) return;
        XXPermissions.with(this)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .unchecked()
                     .request(new OnPermissionCallback() {
                          @Override
                          public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                           // Saves only when every requested permission is granted; a partial
                           // grant does nothing.
                           if (!allGranted) return;
                              saveQrCode();
                           }
                      @Override
                       public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                           // Only a permanent denial shows the dialog pointing to settings; an
                           // ordinary denial is silent.
                           if (doNotAskAgain) {
                                   new AlertDialog.Builder(ChargeInfoActivity.this)
                                           .setTitle(R.string.tips)
                                           .setMessage(R.string.permission_setting_tips)
                                           .setPositiveButton(R.string.Btn_Open, (dialog, which) -> openPermissionSettings(permissions, dialog, which))
                                           .setNegativeButton(R.string.Btn_Cancel, (dialog, which) -> dismissDialog(dialog, which))
                                      .show();
                          }
                       }
                              // Closes the dialog first, then opens the system permission page for
                              // the denied permissions.
                              private void openPermissionSettings(List<String> permissions, DialogInterface dialog, int which) {
                                  dialog.dismiss();
                                    XXPermissions.startPermissionActivity(ChargeInfoActivity.this, permissions);
                              }

                              private static void dismissDialog(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                     }
                                    });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentOrderTypeEvent(PaymentOrderTypeEvent event) {
        // Type 0 reopens the edit page with the same mode and order; any other type closes this
        // screen.
        if (event.getType() == 0) {
            AppRouter.openChargeOrderEdit(paymentOrderJump, data);
        } else {
            finish();
        }
    }
    //复制url
    @OnClick(R.id.btn_usdt_copy_url)
    public void onUrlClicked(View view) {
        // Copies the address as currently shown in tvUsdtUrl, trimmed, instead of reading it again
        // from data.
        ClipboardUtils.copyText(tvUsdtUrl.getText().toString().trim().trim());
        ToastUtils.showLong(R.string.Msg_CopySuccess);
    }
    //提交
    @OnClick(R.id.btn_order_confirm)
    public void onViewClicked(View view) {
        //1.先判断是否是提交状态或订单
        if (data.getListStatus(paymentOrderJump) && !data.getRemittanceStatus().equals("ORDER")) {
            // When the list status is true and the order is not in "ORDER" status, confirm goes
            // straight to editing; otherwise it falls through to the status dialog with type 0.
            AppRouter.openChargeOrderEdit(paymentOrderJump, data);
            return;
        }
        ChargeUtils.getInstance().showOrderStatusDialog(getSupportFragmentManager(), 0, data.getId());
    }

    @Override
    protected ChargePresenter createPresenter() {
        return new ChargePresenter(this);
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only delegates to the superclass; this screen handles no results of its own.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.tv_record)
    public void onRecordClicked(View view) {
        // Opens the record list for the same mode as this screen.
        AppRouter.openChargeRecordList(paymentOrderJump);
    }

}
