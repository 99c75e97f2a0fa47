/*
 * Wires the withdraw-amount screen's layout to NewOptionWithdrawAmountActivity. The constructor
 * looks up each view by id under a source view and stores it in the activity's fields. It also
 * attaches debounced click listeners that forward taps to the activity's handler methods. Six
 * clickable views are kept in this object's own fields, and unbind later uses them to remove their
 * listeners. Construction must happen on the UI thread after the layout is inflated, and unbind
 * may run only once; after it the activity's view fields are null.
 */
package com.galrotia.acube.ui.charge.view.withdraw.option;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class NewOptionWithdrawAmountActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private NewOptionWithdrawAmountActivity target;

  /**
   * Clickable views are kept here only so unbind can detach their listeners. Four of them (rules,
   * next, all, safe environment) have no matching field on the activity.
   */
  private View riskHintView;

  private View selectPaymentTypeView;

  private View withdrawRulesView;

  private View withdrawNextView;

  private View withdrawAllView;

  private View safeEnvironmentView;

  @UiThread
  public NewOptionWithdrawAmountActivity_ViewBinding(NewOptionWithdrawAmountActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window. The activity must already have its content view set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewOptionWithdrawAmountActivity_ViewBinding(final NewOptionWithdrawAmountActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type. The layout's ids and types must therefore stay in step with the activity's
    // fields.
    target.editWithdrawAmount = Utils.findRequiredViewAsType(source, R.id.edit_withdraw_amount, "field 'editWithdrawAmount'", EditText.class);
    target.tvWithdrawAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_amount, "field 'tvWithdrawAmount'", TextView.class);
    target.tvWithdrawRisk = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_risk, "field 'tvWithdrawRisk'", TextView.class);
    // Each clickable view goes through lookup, cast, save and listener. The local view variable is
    // reused, so the save to riskHintView must happen before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.cl_risk_hint, "field 'clRiskHint' and method 'onRiskHintClicked'");
    target.clRiskHint = Utils.castView(view, R.id.cl_risk_hint, "field 'clRiskHint'", ConstraintLayout.class);
    riskHintView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so onRiskHintClicked runs once per
    // burst rather than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRiskHintClicked(v);
      }
    });
    target.tvWithdrawTip = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_tip, "field 'tvWithdrawTip'", TextView.class);
    target.withdrawPrompt = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_prompt, "field 'withdrawPrompt'", TextView.class);
    target.tvSafeEnvironment = Utils.findRequiredViewAsType(source, R.id.tv_safe_environment, "field 'tvSafeEnvironment'", TextView.class);
    target.tvOptionName = Utils.findRequiredViewAsType(source, R.id.tv_option_name, "field 'tvOptionName'", TextView.class);
    target.tvOptionLimit = Utils.findRequiredViewAsType(source, R.id.tv_option_limit, "field 'tvOptionLimit'", TextView.class);
    target.imgOption = Utils.findRequiredViewAsType(source, R.id.img_option, "field 'imgOption'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_select_payment_type, "field 'clSelectPaymentType' and method 'onOptionClicked'");
    target.clSelectPaymentType = Utils.castView(view, R.id.cl_select_payment_type, "field 'clSelectPaymentType'", ConstraintLayout.class);
    selectPaymentTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOptionClicked(v);
      }
    });
    target.ivOptionImg = Utils.findRequiredViewAsType(source, R.id.iv_option_img, "field 'ivOptionImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw_rules, "method 'onShowRules'");
    withdrawRulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowRules(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdraw_next, "method 'onConfirmClicked'");
    withdrawNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw_all, "method 'onAllClicked'");
    withdrawAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClicked(v);
      }
    });
    // showSafeDialog takes no argument, so the clicked view is dropped here.
    view = Utils.findRequiredView(source, R.id.rl_safe_environment, "method 'showSafeDialog'");
    safeEnvironmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showSafeDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewOptionWithdrawAmountActivity target = this.target;
    // A second call finds target already null and throws, instead of writing into a released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editWithdrawAmount = null;
    target.tvWithdrawAmount = null;
    target.tvWithdrawRisk = null;
    target.clRiskHint = null;
    target.tvWithdrawTip = null;
    target.withdrawPrompt = null;
    target.tvSafeEnvironment = null;
    target.tvOptionName = null;
    target.tvOptionLimit = null;
    target.imgOption = null;
    target.clSelectPaymentType = null;
    target.ivOptionImg = null;

    // Listeners are removed through the saved views because the activity's fields were just
    // nulled, and four of these views never had a field there.
    riskHintView.setOnClickListener(null);
    riskHintView = null;
    selectPaymentTypeView.setOnClickListener(null);
    selectPaymentTypeView = null;
    withdrawRulesView.setOnClickListener(null);
    withdrawRulesView = null;
    withdrawNextView.setOnClickListener(null);
    withdrawNextView = null;
    withdrawAllView.setOnClickListener(null);
    withdrawAllView = null;
    safeEnvironmentView.setOnClickListener(null);
    safeEnvironmentView = null;
  }
}
