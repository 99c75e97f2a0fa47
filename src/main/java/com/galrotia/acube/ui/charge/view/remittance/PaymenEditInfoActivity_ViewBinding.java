/*
 * Binds PaymenEditInfoActivity's form views to its fields through ButterKnife. Clicks on the
 * submit button, the payment-time text and the upload-photo image are routed to the activity's
 * handlers through debounced listeners. The constructor fills every field from the given root view
 * and fails if any id is missing or has the wrong type. The three clickable views are also stored
 * here so unbind can clear their listeners. unbind nulls all of the activity's bound fields and
 * may be called only once.
 */
package com.galrotia.acube.ui.charge.view.remittance;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class PaymenEditInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. A second unbind checks this field and throws.
   */
  private PaymenEditInfoActivity target;

  /**
   * Kept only so unbind can reach these views and set their listeners to null.
   */
  private View submitView;
  private View timeView;
  private View uploadPhotoView;

  @UiThread
  public PaymenEditInfoActivity_ViewBinding(PaymenEditInfoActivity target) {
    // The lookup root is the window's decor view, so this constructor needs the activity's content
    // view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymenEditInfoActivity_ViewBinding(final PaymenEditInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvPaymentNameHint = Utils.findRequiredViewAsType(source, R.id.tv_payment_name_hint, "field 'tvPaymentNameHint'", TextView.class);
    target.editPaymentName = Utils.findRequiredViewAsType(source, R.id.edit_payment_name, "field 'editPaymentName'", EditText.class);
    target.tvPaymentMoneyHint = Utils.findRequiredViewAsType(source, R.id.tv_payment_money_hint, "field 'tvPaymentMoneyHint'", TextView.class);
    target.editPaymentMoney = Utils.findRequiredViewAsType(source, R.id.edit_payment_money, "field 'editPaymentMoney'", EditText.class);
    target.tvPaymentAccountHint = Utils.findRequiredViewAsType(source, R.id.tv_payment_account_hint, "field 'tvPaymentAccountHint'", TextView.class);
    target.editPaymentAccount = Utils.findRequiredViewAsType(source, R.id.edit_payment_account, "field 'editPaymentAccount'", EditText.class);
    // The view is found untyped and then cast to Button. One lookup therefore serves both the
    // btnOrderSubmit field and the listener that calls onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_order_submit, "field 'btnOrderSubmit' and method 'onViewClicked'");
    target.btnOrderSubmit = Utils.castView(view, R.id.btn_order_submit, "field 'btnOrderSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPaymentMoneyIdent = Utils.findRequiredViewAsType(source, R.id.tv_payment_money_ident, "field 'tvPaymentMoneyIdent'", TextView.class);
    // The payment-time TextView is itself clickable, and its taps go to onTimeClicked.
    view = Utils.findRequiredView(source, R.id.tv_payment_time, "field 'tvPaymentTime' and method 'onTimeClicked'");
    target.tvPaymentTime = Utils.castView(view, R.id.tv_payment_time, "field 'tvPaymentTime'", TextView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTimeClicked(v);
      }
    });
    target.llEditNameInfo = Utils.findRequiredViewAsType(source, R.id.ll_edit_name_info, "field 'llEditNameInfo'", LinearLayout.class);
    target.llEditAmountInfo = Utils.findRequiredViewAsType(source, R.id.ll_edit_amount_info, "field 'llEditAmountInfo'", LinearLayout.class);
    target.llEditAccountInfo = Utils.findRequiredViewAsType(source, R.id.ll_edit_account_info, "field 'llEditAccountInfo'", LinearLayout.class);
    target.tvUploadPhoto = Utils.findRequiredViewAsType(source, R.id.tv_upload_photo, "field 'tvUploadPhoto'", TextView.class);
    // btn_upload_photo must be an ImageView in the layout. Its taps go to onFrontClicked.
    view = Utils.findRequiredView(source, R.id.btn_upload_photo, "field 'btnUploadPhoto' and method 'onFrontClicked'");
    target.btnUploadPhoto = Utils.castView(view, R.id.btn_upload_photo, "field 'btnUploadPhoto'", ImageView.class);
    uploadPhotoView = view;
    // The debounced listener ignores a tap that arrives while the previous click is still pending,
    // so a double tap calls onFrontClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFrontClicked(v);
      }
    });
    target.llEditTimeInfo = Utils.findRequiredViewAsType(source, R.id.ll_edit_time_info, "field 'llEditTimeInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymenEditInfoActivity target = this.target;
    // Reading target and nulling it before clearing anything else ensures a repeated unbind fails
    // at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPaymentNameHint = null;
    target.editPaymentName = null;
    target.tvPaymentMoneyHint = null;
    target.editPaymentMoney = null;
    target.tvPaymentAccountHint = null;
    target.editPaymentAccount = null;
    target.btnOrderSubmit = null;
    target.tvPaymentMoneyIdent = null;
    target.tvPaymentTime = null;
    target.llEditNameInfo = null;
    target.llEditAmountInfo = null;
    target.llEditAccountInfo = null;
    target.tvUploadPhoto = null;
    target.btnUploadPhoto = null;
    target.llEditTimeInfo = null;

    // The listeners captured the activity as target, so they are removed before these references
    // are dropped.
    submitView.setOnClickListener(null);
    submitView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    uploadPhotoView.setOnClickListener(null);
    uploadPhotoView = null;
  }
}
