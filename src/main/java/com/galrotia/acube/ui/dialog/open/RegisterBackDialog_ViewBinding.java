/*
 * Wires a RegisterBackDialog to its inflated layout: the constructor looks up two text views and
 * three clickable views in the source view, and unbind later releases them. The close icon and the
 * cancel button both call onGiveUpClicked with the clicked view, while the continue button calls
 * onCloseClicked with no argument. Every click passes through a DebouncingOnClickListener. unbind
 * may succeed only once per binding; a second call throws.
 */
package com.galrotia.acube.ui.dialog.open;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class RegisterBackDialog_ViewBinding implements Unbinder {

  /**
   * Null after unbind, so it also serves as the marker that the bindings are already cleared.
   */
  private RegisterBackDialog target;
  private View viewImgCancel;
  private View viewBtnCancel;
  private View viewBtnContinue;

  @UiThread
  public RegisterBackDialog_ViewBinding(RegisterBackDialog target, View source) {
    this.target = target;

    View view;
    target.totalBonusTv = Utils.findRequiredViewAsType(source, R.id.total_bonus_tv, "field 'totalBonusTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The description string names the bound method in the error that findRequiredView raises when
    // the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.img_cancel, "method 'onGiveUpClicked'");
    viewImgCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGiveUpClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onGiveUpClicked'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGiveUpClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onCloseClicked'");
    viewBtnContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled first while the rest of unbind still reaches
    // the dialog.
    RegisterBackDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalBonusTv = null;
    target.titleTv = null;

    // Removing each listener drops the anonymous listener that holds the dialog, so the views no
    // longer keep it reachable.
    viewImgCancel.setOnClickListener(null);
    viewImgCancel = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnContinue.setOnClickListener(null);
    viewBtnContinue = null;
  }
}
