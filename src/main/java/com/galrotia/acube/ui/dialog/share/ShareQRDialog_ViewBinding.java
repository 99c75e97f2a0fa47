/*
 * Binds a ShareQRDialog with ButterKnife. ivQr is filled from iv_qr_show, the close image calls
 * onClicked with the tapped view, and the save button calls onSavePic with no argument. unbind
 * nulls ivQr, detaches both listeners and throws if run a second time.
 */
package com.galrotia.acube.ui.dialog.share;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class ShareQRDialog_ViewBinding implements Unbinder {
  private ShareQRDialog target;

  private View viewIvCloseQr;

  private View viewBtnSave;

  @UiThread
  public ShareQRDialog_ViewBinding(final ShareQRDialog target, View source) {
    this.target = target;

    View view;
    // The lookup goes by the layout id, not the field name, so the id iv_qr_show must exist in the
    // layout even though the field is called ivQr.
    target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr_show, "field 'ivQr'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_close_qr, "method 'onClicked'");
    viewIvCloseQr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onSavePic'");
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is dropped here because onSavePic takes no parameters.
        target.onSavePic();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareQRDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQr = null;

    viewIvCloseQr.setOnClickListener(null);
    viewIvCloseQr = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
