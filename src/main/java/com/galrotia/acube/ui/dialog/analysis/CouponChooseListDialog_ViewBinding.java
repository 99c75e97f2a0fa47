/*
 * Connects a CouponChooseListDialog to its layout. The constructor stores the RecyclerView in the
 * dialog's field and routes taps on the close image to onClose(). unbind() undoes both and throws
 * if it is called a second time.
 */
package com.galrotia.acube.ui.dialog.analysis;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class CouponChooseListDialog_ViewBinding implements Unbinder {
  private CouponChooseListDialog target;

  /**
   * Held only so unbind() can detach the close listener; the dialog itself gets no reference to
   * the close image.
   */
  private View viewImgClose;

  @UiThread
  public CouponChooseListDialog_ViewBinding(CouponChooseListDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClose'");
    viewImgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClose();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    CouponChooseListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // The listener holds the constructor's target directly, so clearing the field above would not
    // stop taps from reaching onClose().
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
  }
}
