/*
 * Binds DocumentaryFragment's tabs and cb_type views from an inflated layout and routes debounced
 * cb_type clicks to the fragment's onClick. unbind clears those references and the click listener,
 * and a binding can be unbound only once.
 */
package com.galrotia.acube.ui.home.view.mogul.fragment;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;

public class DocumentaryFragment_ViewBinding implements Unbinder {
  private DocumentaryFragment target;

  /**
   * Kept so that unbind can remove the click listener after the fragment's field has been cleared.
   */
  private View cbTypeView;

  @UiThread
  public DocumentaryFragment_ViewBinding(final DocumentaryFragment target, View source) {
    this.target = target;

    View view;
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_type, "field 'cbType' and method 'onClick'");
    target.cbType = Utils.castView(view, R.id.cb_type, "field 'cbType'", CheckBox.class);
    cbTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentaryFragment target = this.target;
    // target is nulled on the first unbind, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.cbType = null;

    cbTypeView.setOnClickListener(null);
    cbTypeView = null;
  }
}
