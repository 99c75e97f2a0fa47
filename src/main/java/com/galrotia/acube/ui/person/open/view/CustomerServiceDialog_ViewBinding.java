/*
 * Wires the claim and close views of the customer-service dialog to their two handlers, and
 * removes both listeners on unbind. There is only a constructor that takes an explicit source
 * view, so the caller must supply the dialog's root view.
 */
package com.galrotia.acube.ui.person.open.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class CustomerServiceDialog_ViewBinding implements Unbinder {
  private CustomerServiceDialog target;

  private View claimView;

  private View closeView;

  @UiThread
  public CustomerServiceDialog_ViewBinding(CustomerServiceDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing, and the quoted handler name appears in the error
    // message.
    view = Utils.findRequiredView(source, R.id.claim_btn, "method 'onClaimClicked'");
    claimView = view;
    // Debouncing drops a second tap that arrives before the first has been handled, so one burst
    // of taps opens the route only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClaimClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onCloseClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared first, so a repeated unbind throws instead of dereferencing the views that
    // were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    claimView.setOnClickListener(null);
    claimView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
