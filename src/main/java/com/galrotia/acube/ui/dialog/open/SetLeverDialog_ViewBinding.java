/*
 * Connects SetLeverDialog to its layout: the constructor assigns the title, grid and hint views to
 * the dialog's fields and routes debounced clicks on tv_lever_confirm to onClicked. unbind nulls
 * those fields and the listener, and may succeed only once.
 */
package com.galrotia.acube.ui.dialog.open;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class SetLeverDialog_ViewBinding implements Unbinder {

  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private SetLeverDialog target;
  private View viewTvLeverConfirm;

  @UiThread
  public SetLeverDialog_ViewBinding(SetLeverDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks the view's type, so each id must both exist and match the
    // declared class.
    target.tvLeverTitle = Utils.findRequiredViewAsType(source, R.id.tv_lever_title, "field 'tvLeverTitle'", TextView.class);
    target.rvLever = Utils.findRequiredViewAsType(source, R.id.rv_lever, "field 'rvLever'", RecyclerView.class);
    target.tvLeverHintText = Utils.findRequiredViewAsType(source, R.id.tv_lever_hint_text, "field 'tvLeverHintText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_lever_confirm, "method 'onClicked'");
    viewTvLeverConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be cleared first and the dialog's fields can still be
    // nulled below.
    SetLeverDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeverTitle = null;
    target.rvLever = null;
    target.tvLeverHintText = null;

    // Removing the listener drops the anonymous listener that holds the dialog.
    viewTvLeverConfirm.setOnClickListener(null);
    viewTvLeverConfirm = null;
  }
}
