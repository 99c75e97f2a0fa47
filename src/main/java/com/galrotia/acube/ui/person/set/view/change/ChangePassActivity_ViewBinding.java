/*
 * Connects a ChangePassActivity to its layout. The constructor finds fourteen views by resource
 * ID, assigns them to the activity's fields, and attaches debounced click handlers to four of
 * them: three image toggles and the submit button. Every lookup throws when the ID is missing or
 * the type differs, so a layout mismatch surfaces while binding. unbind nulls the fields and then
 * detaches the four listeners through references kept here, and it may be called once.
 */
package com.galrotia.acube.ui.person.set.view.change;

import android.view.View;
import android.widget.Button;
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

public class ChangePassActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is nulled on unbind, which marks this binding as spent.
   */
  private ChangePassActivity target;

  /**
   * Held so unbind can reach the clickable views after the activity's matching fields are cleared.
   */
  private View viewOldPass;

  private View viewPass;

  private View viewNewPass;

  private View viewChangePass;

  @UiThread
  public ChangePassActivity_ViewBinding(ChangePassActivity target) {
    // The decor view is the lookup root, so binding has to follow the activity's setContentView or
    // the required views are not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePassActivity_ViewBinding(final ChangePassActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description appears only in the exception raised for a missing or mistyped view.
    target.editNewPass = Utils.findRequiredViewAsType(source, R.id.edit_new_pass, "field 'editNewPass'", EditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    target.tvUserError = Utils.findRequiredViewAsType(source, R.id.tv_user_error, "field 'tvUserError'", TextView.class);
    target.tvPassError = Utils.findRequiredViewAsType(source, R.id.tv_pass_error, "field 'tvPassError'", TextView.class);
    target.editOldPassword = Utils.findRequiredViewAsType(source, R.id.edit_old_password, "field 'editOldPassword'", EditText.class);
    target.tvOldPassError = Utils.findRequiredViewAsType(source, R.id.tv_old_pass_error, "field 'tvOldPassError'", TextView.class);
    target.clEditPassInfo = Utils.findRequiredViewAsType(source, R.id.cl_edit_pass_info, "field 'clEditPassInfo'", ConstraintLayout.class);
    target.clOldPassInfo = Utils.findRequiredViewAsType(source, R.id.cl_old_pass_info, "field 'clOldPassInfo'", ConstraintLayout.class);
    // Fetched untyped and then cast, so the same view can be both stored on the activity and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.btn_old_pass, "field 'btnOldPass' and method 'onOldPassClicked'");
    target.btnOldPass = Utils.castView(view, R.id.btn_old_pass, "field 'btnOldPass'", ImageView.class);
    viewOldPass = view;
    // The debouncing listener suppresses clicks on any debounced view until a re-enable posted to
    // the main thread runs, so a double tap triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOldPassClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pass, "field 'btnPass' and method 'onPassClicked'");
    target.btnPass = Utils.castView(view, R.id.btn_pass, "field 'btnPass'", ImageView.class);
    viewPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPassClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_new_pass, "field 'btnNewPass' and method 'onNewPassClicked'");
    target.btnNewPass = Utils.castView(view, R.id.btn_new_pass, "field 'btnNewPass'", ImageView.class);
    viewNewPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNewPassClicked(v);
      }
    });
    target.tvPassContent = Utils.findRequiredViewAsType(source, R.id.tv_pass_content, "field 'tvPassContent'", TextView.class);
    target.clPassInfo = Utils.findRequiredViewAsType(source, R.id.cl_pass_info, "field 'clPassInfo'", ConstraintLayout.class);
    // The submit control must be a Button in the layout, unlike the ImageView toggles above, or
    // castView throws.
    view = Utils.findRequiredView(source, R.id.btn_change_pass, "field 'btnChangePass' and method 'onViewClicked'");
    target.btnChangePass = Utils.castView(view, R.id.btn_change_pass, "field 'btnChangePass'", Button.class);
    viewChangePass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePassActivity target = this.target;
    // Calling unbind a second time throws here, before the already-null view fields below are
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other step, so later calls are rejected even if clearing fails partway.
    this.target = null;

    target.editNewPass = null;
    target.editPassword = null;
    target.tvUserError = null;
    target.tvPassError = null;
    target.editOldPassword = null;
    target.tvOldPassError = null;
    target.clEditPassInfo = null;
    target.clOldPassInfo = null;
    target.btnOldPass = null;
    target.btnPass = null;
    target.btnNewPass = null;
    target.tvPassContent = null;
    target.clPassInfo = null;
    target.btnChangePass = null;

    // The listeners capture the activity, so they are removed to stop the views from keeping it
    // reachable.
    viewOldPass.setOnClickListener(null);
    viewOldPass = null;
    viewPass.setOnClickListener(null);
    viewPass = null;
    viewNewPass.setOnClickListener(null);
    viewNewPass = null;
    viewChangePass.setOnClickListener(null);
    viewChangePass = null;
  }
}
