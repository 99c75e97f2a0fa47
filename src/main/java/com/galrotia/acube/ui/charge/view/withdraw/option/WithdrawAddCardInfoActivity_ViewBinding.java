/*
 * Connects the add-card layout to WithdrawAddCardInfoActivity. The constructor looks up every view
 * by id under a source view and stores it in the activity's fields. It hooks debounced click
 * listeners on the submit button, the account-type and bank-name rows and the send-code button,
 * forwarding each tap to its handler. Those four views are also kept here so unbind can remove
 * their listeners after nulling the activity's fields. Binding must run on the UI thread once the
 * layout is inflated, and unbind may run only once.
 */
package com.galrotia.acube.ui.charge.view.withdraw.option;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class WithdrawAddCardInfoActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null target marks the binding as already cleared.
   */
  private WithdrawAddCardInfoActivity target;

  private View submitView;

  private View bankTypeView;

  private View bankNameView;

  private View sendCodeView;

  @UiThread
  public WithdrawAddCardInfoActivity_ViewBinding(WithdrawAddCardInfoActivity target) {
    // Searches the whole window from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawAddCardInfoActivity_ViewBinding(final WithdrawAddCardInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not a
    // Button; both name the field and method in the message. The layout must keep these ids and
    // types.
    view = Utils.findRequiredView(source, R.id.btn_add_card_submit, "field 'btnAddCardSubmit' and method 'onViewClicked'");
    target.btnAddCardSubmit = Utils.castView(view, R.id.btn_add_card_submit, "field 'btnAddCardSubmit'", Button.class);
    submitView = view;
    // The debouncing listener turns a quick double tap into a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editCardNum = Utils.findRequiredViewAsType(source, R.id.edit_card_num, "field 'editCardNum'", EditText.class);
    target.tvPaymentFirstName = Utils.findRequiredViewAsType(source, R.id.tv_payment_first_name, "field 'tvPaymentFirstName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bank_account_type_info, "field 'llBankAccountTypeInfo' and method 'onBankTypeClicked'");
    target.llBankAccountTypeInfo = Utils.castView(view, R.id.ll_bank_account_type_info, "field 'llBankAccountTypeInfo'", LinearLayout.class);
    bankTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBankTypeClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_name_info, "field 'llBankNameInfo' and method 'onBankNameClicked'");
    target.llBankNameInfo = Utils.castView(view, R.id.ll_bank_name_info, "field 'llBankNameInfo'", LinearLayout.class);
    bankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBankNameClicked(v);
      }
    });
    target.llEditBranchNameInfo = Utils.findRequiredViewAsType(source, R.id.ll_edit_branch_name_info, "field 'llEditBranchNameInfo'", LinearLayout.class);
    target.llEditCardNoInfo = Utils.findRequiredViewAsType(source, R.id.ll_edit_card_no_info, "field 'llEditCardNoInfo'", LinearLayout.class);
    target.llIfscCodeInfo = Utils.findRequiredViewAsType(source, R.id.ll_ifsc_code_info, "field 'llIfscCodeInfo'", LinearLayout.class);
    target.editBranchName = Utils.findRequiredViewAsType(source, R.id.edit_branch_name, "field 'editBranchName'", EditText.class);
    target.editIfscCode = Utils.findRequiredViewAsType(source, R.id.edit_ifsc_code, "field 'editIfscCode'", EditText.class);
    target.tvBankAccountType = Utils.findRequiredViewAsType(source, R.id.tv_bank_account_type, "field 'tvBankAccountType'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    // The send-code view is cast to Button to match the activity's field type, so a layout with
    // another view type there would fail the cast.
    view = Utils.findRequiredView(source, R.id.tv_verify_code_send, "field 'tvVerifyCodeSend' and method 'onSendClicked'");
    target.tvVerifyCodeSend = Utils.castView(view, R.id.tv_verify_code_send, "field 'tvVerifyCodeSend'", Button.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendClicked(v);
      }
    });
    target.llVerifyCodeInfo = Utils.findRequiredViewAsType(source, R.id.ll_verify_code_info, "field 'llVerifyCodeInfo'", LinearLayout.class);
    target.editVerifyCode = Utils.findRequiredViewAsType(source, R.id.edit_verify_code, "field 'editVerifyCode'", EditText.class);
    // The katakana row is bound in every region; the activity decides whether it is shown.
    target.editZotaKatakana = Utils.findRequiredViewAsType(source, R.id.edit_zota_katakana, "field 'editZotaKatakana'", EditText.class);
    target.llEditZotaKatakanaInfo = Utils.findRequiredViewAsType(source, R.id.ll_edit_zota_katakana_info, "field 'llEditZotaKatakanaInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawAddCardInfoActivity target = this.target;
    // Calling unbind twice throws rather than writing into a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAddCardSubmit = null;
    target.editCardNum = null;
    target.tvPaymentFirstName = null;
    target.llBankAccountTypeInfo = null;
    target.llBankNameInfo = null;
    target.llEditBranchNameInfo = null;
    target.llEditCardNoInfo = null;
    target.llIfscCodeInfo = null;
    target.editBranchName = null;
    target.editIfscCode = null;
    target.tvBankAccountType = null;
    target.tvBankName = null;
    target.tvVerifyCodeSend = null;
    target.llVerifyCodeInfo = null;
    target.editVerifyCode = null;
    target.editZotaKatakana = null;
    target.llEditZotaKatakanaInfo = null;

    // Listeners are detached through the saved views, since the activity's fields were nulled
    // above.
    submitView.setOnClickListener(null);
    submitView = null;
    bankTypeView.setOnClickListener(null);
    bankTypeView = null;
    bankNameView.setOnClickListener(null);
    bankNameView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
  }
}
