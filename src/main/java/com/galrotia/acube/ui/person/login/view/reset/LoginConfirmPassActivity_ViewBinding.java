/*
 * Binds the password-confirmation screen's two password fields, error labels, layouts and three
 * buttons into the activity's fields. Clicks on the two image buttons go to separate handlers, and
 * the save button goes to onViewClicked. Each listener is a debouncing wrapper. The clickable
 * views are also held here so unbind can detach their listeners after clearing every field it set.
 */
package com.galrotia.acube.ui.person.login.view.reset;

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

public class LoginConfirmPassActivity_ViewBinding implements Unbinder {
  private LoginConfirmPassActivity target;

  private View btnPassView;

  private View btnNewPassView;

  private View btnSaveView;

  @UiThread
  public LoginConfirmPassActivity_ViewBinding(LoginConfirmPassActivity target) {
    // The decor view is the search root, so the layout must already be inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginConfirmPassActivity_ViewBinding(final LoginConfirmPassActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or has another type, naming the
    // field in the message.
    target.editNewPass = Utils.findRequiredViewAsType(source, R.id.edit_new_pass, "field 'editNewPass'", EditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    target.tvUserError = Utils.findRequiredViewAsType(source, R.id.tv_user_error, "field 'tvUserError'", TextView.class);
    target.tvPassError = Utils.findRequiredViewAsType(source, R.id.tv_pass_error, "field 'tvPassError'", TextView.class);
    target.newPassLayout = Utils.findRequiredViewAsType(source, R.id.cl_edit_pass_info, "field 'newPassLayout'", ConstraintLayout.class);
    target.passLayout = Utils.findRequiredViewAsType(source, R.id.pass_layout, "field 'passLayout'", ConstraintLayout.class);
    View view;
    // Each button is both stored in the activity and kept here, because unbind needs the view
    // after the activity's field is cleared.
    view = Utils.findRequiredView(source, R.id.btn_pass, "field 'btnPass' and method 'onPassClicked'");
    target.btnPass = Utils.castView(view, R.id.btn_pass, "field 'btnPass'", ImageView.class);
    btnPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPassClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_new_pass, "field 'btnNewPass' and method 'onNewPassClicked'");
    target.btnNewPass = Utils.castView(view, R.id.btn_new_pass, "field 'btnNewPass'", ImageView.class);
    btnNewPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewPassClicked(p0);
      }
    });
    // The save button's handler is onViewClicked, not a save-specific name; rename both together
    // if the handler changes.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginConfirmPassActivity target = this.target;
    // A repeated unbind throws, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editNewPass = null;
    target.editPassword = null;
    target.tvUserError = null;
    target.tvPassError = null;
    target.newPassLayout = null;
    target.passLayout = null;
    target.btnPass = null;
    target.btnNewPass = null;
    target.btnSave = null;

    // Listeners are detached after the fields are cleared, using the references held here, since
    // the activity's fields are already null by then.
    btnPassView.setOnClickListener(null);
    btnPassView = null;

    btnNewPassView.setOnClickListener(null);
    btnNewPassView = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
