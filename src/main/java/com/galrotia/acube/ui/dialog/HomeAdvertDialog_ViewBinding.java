/*
 * Wires a HomeAdvertDialog to its inflated layout. The constructor looks up the advert image and
 * its close control in the source view and stores the image in the dialog's field. It routes
 * debounced clicks to the dialog's onOpenClicked and onClicked. unbind may run only once after
 * construction: it clears the dialog field and both click listeners, so the views no longer reach
 * the dialog.
 */
package com.galrotia.acube.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class HomeAdvertDialog_ViewBinding implements Unbinder {
  private HomeAdvertDialog target;

  private View viewImgHomeAdvert;

  private View viewImgHomeAdvertClose;

  @UiThread
  public HomeAdvertDialog_ViewBinding(HomeAdvertDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_home_advert, "field 'imgHomeAdvert' and method 'onOpenClicked'");
    target.imgHomeAdvert = Utils.castView(view, R.id.img_home_advert, "field 'imgHomeAdvert'", ImageView.class);
    viewImgHomeAdvert = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOpenClicked(v);
      }
    });
    // The close control gets only a click handler; the dialog keeps no field for it, so unbind has
    // no target field to clear for it and just removes the listener.
    view = Utils.findRequiredView(source, R.id.img_home_advert_close, "method 'onClicked'");
    viewImgHomeAdvertClose = view;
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
    HomeAdvertDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHomeAdvert = null;

    viewImgHomeAdvert.setOnClickListener(null);
    viewImgHomeAdvert = null;
    viewImgHomeAdvertClose.setOnClickListener(null);
    viewImgHomeAdvertClose = null;
  }
}
