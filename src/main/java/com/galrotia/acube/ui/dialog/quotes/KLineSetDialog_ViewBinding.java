/*
 * Wires a KLineSetDialog to its layout with ButterKnife. The constructor looks up two
 * RecyclerViews and two plain views into the dialog's fields, then attaches a click listener to
 * the reset, save and default buttons. All three buttons route to the dialog's single
 * onViewClicked, which must tell them apart by the View it receives. unbind undoes both steps and
 * may run only once per binding.
 */
package com.galrotia.acube.ui.dialog.quotes;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class KLineSetDialog_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here marks the binding as already cleared.
   */
  private KLineSetDialog target;

  /**
   * The button views are kept only so that unbind can detach their listeners, because the dialog
   * has no fields for them.
   */
  private View viewResetBtn;

  private View viewSaveBtn;

  private View viewBtnDefault;

  @UiThread
  public KLineSetDialog_ViewBinding(final KLineSetDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source, naming the field in its message, so a
    // layout missing any of these views fails here instead of later on a null field.
    target.navigationRv = Utils.findRequiredViewAsType(source, R.id.navigation_rv, "field 'navigationRv'", RecyclerView.class);
    target.settingView = Utils.findRequiredView(source, R.id.setting_view, "field 'settingView'");
    target.notSupportView = Utils.findRequiredView(source, R.id.not_support_view, "field 'notSupportView'");
    target.settingRv = Utils.findRequiredViewAsType(source, R.id.setting_rv, "field 'settingRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.reset_btn, "method 'onViewClicked'");
    viewResetBtn = view;
    // Each listener captures target, which keeps the dialog reachable from the view until unbind
    // removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'onViewClicked'");
    viewSaveBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_default, "method 'onViewClicked'");
    viewBtnDefault = view;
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
    KLineSetDialog target = this.target;
    // A second call throws because the first call set target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationRv = null;
    target.settingView = null;
    target.notSupportView = null;
    target.settingRv = null;

    viewResetBtn.setOnClickListener(null);
    viewResetBtn = null;
    viewSaveBtn.setOnClickListener(null);
    viewSaveBtn = null;
    viewBtnDefault.setOnClickListener(null);
    viewBtnDefault = null;
  }
}
