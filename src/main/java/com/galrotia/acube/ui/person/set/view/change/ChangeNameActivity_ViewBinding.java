/*
 * Connects ChangeNameActivity to its layout. Four views are looked up by resource ID and stored in
 * the activity's fields. The submit control gets a click handler that calls onViewClicked, and the
 * clear icon gets one that calls onClearClicked. unbind clears the fields and both listeners, and
 * it may run only once.
 */
package com.galrotia.acube.ui.person.set.view.change;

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

public class ChangeNameActivity_ViewBinding implements Unbinder {
  private ChangeNameActivity target;

  /**
   * These two views are held only so unbind can detach their listeners after the activity's fields
   * are nulled.
   */
  private View viewChangeName;

  private View viewClear;

  @UiThread
  public ChangeNameActivity_ViewBinding(ChangeNameActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeNameActivity_ViewBinding(final ChangeNameActivity target, View source) {
    this.target = target;

    View view;
    // A missing ID or a wrong view class throws, with this description in the message.
    target.editNewName = Utils.findRequiredViewAsType(source, R.id.edit_new_name, "field 'editNewName'", EditText.class);
    target.clNewNameInfo = Utils.findRequiredViewAsType(source, R.id.cl_new_name_info, "field 'clNewNameInfo'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_change_name, "field 'btnChangeName' and method 'onViewClicked'");
    target.btnChangeName = Utils.castView(view, R.id.btn_change_name, "field 'btnChangeName'", TextView.class);
    viewChangeName = view;
    // Debounced, so rapid repeat taps run onViewClicked only once before the main thread
    // re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed, though onViewClicked does not use it.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onClearClicked'");
    target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", ImageView.class);
    viewClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onClearClicked takes no argument, so the view is not forwarded.
        target.onClearClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeNameActivity target = this.target;
    // A repeated unbind throws here instead of failing on the listener fields, which are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editNewName = null;
    target.clNewNameInfo = null;
    target.btnChangeName = null;
    target.btnClear = null;

    // Removing the listeners drops their references to the activity.
    viewChangeName.setOnClickListener(null);
    viewChangeName = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
  }
}
