/*
 * Binds H5TestListActivity's EditText into editHt and forwards taps on the go-web button to
 * onClicked through a debouncing listener. Views are searched under the decor view unless a root
 * is given, and a missing id throws. unbind() nulls editHt, detaches the listener and marks the
 * binding as cleared, so a repeated call throws IllegalStateException.
 */
package com.galrotia.acube.ui.person.set.view;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class H5TestListActivity_ViewBinding implements Unbinder {
  private H5TestListActivity target;

  private View goWebView;

  @UiThread
  public H5TestListActivity_ViewBinding(H5TestListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H5TestListActivity_ViewBinding(final H5TestListActivity target, View source) {
    // The target is stored before any lookup because unbind() later uses its null state as the
    // cleared marker.
    this.target = target;

    View view;
    target.editHt = Utils.findRequiredViewAsType(source, R.id.edit_ht, "field 'editHt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_go_web, "method 'onClicked'");
    goWebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    H5TestListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editHt = null;

    goWebView.setOnClickListener(null);
    goWebView = null;
  }
}
