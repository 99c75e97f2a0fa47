/*
 * Binds the add-card form's views to AddCardInfoActivity and routes their clicks to its handlers,
 * in the Butter Knife binding style. The constructor finds each view by id under a root view,
 * casts it to the declared type and stores it in the activity's field. Five clickable views each
 * get a debouncing listener that calls their own handler: onClicked, onTimeClicked, onPassClicked,
 * onViewClicked or onDeleteClicked. Those views are also kept in private fields so that unbind can
 * clear the activity's fields first and then remove the listeners. unbind may be called only once.
 */
package com.galrotia.acube.ui.charge.view.card;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvenor.button.CenterButton;
import com.galrotia.acube.R;

public class AddCardInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and a null value marks the binding as cleared.
   */
  private AddCardInfoActivity target;

  /**
   * Each private view field holds one clickable view, so unbind can detach its listener after the
   * activity fields are nulled.
   */
  private View viewBtnPass;

  private View viewTvPaymentCardTime;

  private View viewBtnAddCardSubmit;

  private View viewTvPaymentCardIssuer;

  private View viewBtnDeleteCardSubmit;

  @UiThread
  public AddCardInfoActivity_ViewBinding(AddCardInfoActivity target) {
    // Uses the window's decor view as the root, so the layout must be set before binding or
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCardInfoActivity_ViewBinding(final AddCardInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvPaymentFirstNameHint = Utils.findRequiredViewAsType(source, R.id.tv_payment_first_name_hint, "field 'tvPaymentFirstNameHint'", TextView.class);
    target.tvPaymentLastHint = Utils.findRequiredViewAsType(source, R.id.tv_payment_last_hint, "field 'tvPaymentLastHint'", TextView.class);
    target.editPaymentFirstName = Utils.findRequiredViewAsType(source, R.id.edit_payment_first_name, "field 'editPaymentFirstName'", EditText.class);
    target.editPaymentLastName = Utils.findRequiredViewAsType(source, R.id.edit_payment_last_name, "field 'editPaymentLastName'", EditText.class);
    target.tvPaymentCardNumHint = Utils.findRequiredViewAsType(source, R.id.tv_payment_card_num_hint, "field 'tvPaymentCardNumHint'", TextView.class);
    target.editPaymentCardNum = Utils.findRequiredViewAsType(source, R.id.edit_payment_card_num, "field 'editPaymentCardNum'", EditText.class);
    target.llEditCardNoInfo = Utils.findRequiredViewAsType(source, R.id.ll_edit_card_no_info, "field 'llEditCardNoInfo'", LinearLayout.class);
    target.tvPaymentCardIssuerHint = Utils.findRequiredViewAsType(source, R.id.tv_payment_card_issuer_hint, "field 'tvPaymentCardIssuerHint'", TextView.class);
    // Found and cast in two steps because the view is needed for both the field and the listener;
    // the description string appears in the error raised if the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_payment_card_issuer, "field 'tvPaymentCardIssuer' and method 'onClicked'");
    target.tvPaymentCardIssuer = Utils.castView(view, R.id.tv_payment_card_issuer, "field 'tvPaymentCardIssuer'", TextView.class);
    viewTvPaymentCardIssuer = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap on the issuer text calls
    // onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.llEditCardIssuerInfo = Utils.findRequiredViewAsType(source, R.id.ll_edit_card_issuer_info, "field 'llEditCardIssuerInfo'", LinearLayout.class);
    target.tvPaymentCardTimeHint = Utils.findRequiredViewAsType(source, R.id.tv_payment_card_time_hint, "field 'tvPaymentCardTimeHint'", TextView.class);
    // Taps on the time text go to onTimeClicked, a handler separate from the issuer's onClicked.
    view = Utils.findRequiredView(source, R.id.tv_payment_card_time, "field 'tvPaymentCardTime' and method 'onTimeClicked'");
    target.tvPaymentCardTime = Utils.castView(view, R.id.tv_payment_card_time, "field 'tvPaymentCardTime'", TextView.class);
    viewTvPaymentCardTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClicked(p0);
      }
    });
    target.llEditCardTimeInfo = Utils.findRequiredViewAsType(source, R.id.ll_edit_card_time_info, "field 'llEditCardTimeInfo'", LinearLayout.class);
    target.tvPaymentCardDateHint = Utils.findRequiredViewAsType(source, R.id.tv_payment_card_date_hint, "field 'tvPaymentCardDateHint'", TextView.class);
    target.editPaymentCardDate = Utils.findRequiredViewAsType(source, R.id.edit_payment_card_date, "field 'editPaymentCardDate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_pass, "field 'btnPass' and method 'onPassClicked'");
    // The view with this id must be an ImageView, not a Button, or the cast fails.
    target.btnPass = Utils.castView(view, R.id.btn_pass, "field 'btnPass'", ImageView.class);
    viewBtnPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPassClicked(p0);
      }
    });
    // The submit button's clicks go to onViewClicked, while delete has its own handler below.
    view = Utils.findRequiredView(source, R.id.btn_add_card_submit, "field 'btnAddCardSubmit' and method 'onViewClicked'");
    target.btnAddCardSubmit = Utils.castView(view, R.id.btn_add_card_submit, "field 'btnAddCardSubmit'", Button.class);
    viewBtnAddCardSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clEditCodeInfo = Utils.findRequiredViewAsType(source, R.id.cl_edit_code_info, "field 'clEditCodeInfo'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_delete_card_submit, "field 'btnDeleteCardSubmit' and method 'onDeleteClicked'");
    // Cast to the library's CenterButton type, so the view with this id must be that class or a
    // subclass of it.
    target.btnDeleteCardSubmit = Utils.castView(view, R.id.btn_delete_card_submit, "field 'btnDeleteCardSubmit'", CenterButton.class);
    viewBtnDeleteCardSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClicked(p0);
      }
    });
    // The checkbox is bound without a listener, so the activity reads its state itself.
    target.cbSaveCard = Utils.findRequiredViewAsType(source, R.id.cb_save_card, "field 'cbSaveCard'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCardInfoActivity target = this.target;
    // A second unbind throws instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the old layout's views.
    target.tvPaymentFirstNameHint = null;
    target.tvPaymentLastHint = null;
    target.editPaymentFirstName = null;
    target.editPaymentLastName = null;
    target.tvPaymentCardNumHint = null;
    target.editPaymentCardNum = null;
    target.llEditCardNoInfo = null;
    target.tvPaymentCardIssuerHint = null;
    target.tvPaymentCardIssuer = null;
    target.llEditCardIssuerInfo = null;
    target.tvPaymentCardTimeHint = null;
    target.tvPaymentCardTime = null;
    target.llEditCardTimeInfo = null;
    target.tvPaymentCardDateHint = null;
    target.editPaymentCardDate = null;
    target.btnPass = null;
    target.btnAddCardSubmit = null;
    target.clEditCodeInfo = null;
    target.btnDeleteCardSubmit = null;
    target.cbSaveCard = null;

    // Listeners are removed through the private fields because the activity fields were nulled
    // just above.
    viewTvPaymentCardIssuer.setOnClickListener(null);
    viewTvPaymentCardIssuer = null;
    viewTvPaymentCardTime.setOnClickListener(null);
    viewTvPaymentCardTime = null;
    viewBtnPass.setOnClickListener(null);
    viewBtnPass = null;
    viewBtnAddCardSubmit.setOnClickListener(null);
    viewBtnAddCardSubmit = null;
    viewBtnDeleteCardSubmit.setOnClickListener(null);
    viewBtnDeleteCardSubmit = null;
  }
}
