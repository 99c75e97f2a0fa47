/*
 * Wires the two test buttons of ChangeNetUrlDialog to its click methods: btn_test1 to
 * onOpenClicked and btn_test2 to onClicked, each through a DebouncingOnClickListener. Views are
 * looked up in the constructor with findRequiredView, which fails if an id is absent. unbind
 * clears the listeners and references so the dialog can be released.
 */
package com.galrotia.acube.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class ChangeNetUrlDialog_ViewBinding implements Unbinder {
  private ChangeNetUrlDialog target;

  private View viewBtnTest1;

  private View viewBtnTest2;

  @UiThread
  public ChangeNetUrlDialog_ViewBinding(ChangeNetUrlDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_test1, "method 'onOpenClicked'");
    viewBtnTest1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOpenClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test2, "method 'onClicked'");
    viewBtnTest2 = view;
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
    // A second unbind throws because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnTest1.setOnClickListener(null);
    viewBtnTest1 = null;
    viewBtnTest2.setOnClickListener(null);
    viewBtnTest2 = null;
  }
}
