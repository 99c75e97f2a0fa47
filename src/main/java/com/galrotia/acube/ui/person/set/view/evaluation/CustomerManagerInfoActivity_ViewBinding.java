/*
 * Connects the btn_contract view of CustomerManagerInfoActivity to onContractClick through
 * ButterKnife and clears the link in unbind; the one-argument constructor searches the window's
 * decor view.
 */
package com.galrotia.acube.ui.person.set.view.evaluation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class CustomerManagerInfoActivity_ViewBinding implements Unbinder {
  private CustomerManagerInfoActivity target;

  private View contractView;

  @UiThread
  public CustomerManagerInfoActivity_ViewBinding(CustomerManagerInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerManagerInfoActivity_ViewBinding(final CustomerManagerInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when btn_contract is missing from source.
    view = Utils.findRequiredView(source, R.id.btn_contract, "method 'onContractClick'");
    contractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through to the activity.
        target.onContractClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // A second unbind call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    contractView.setOnClickListener(null);
    contractView = null;
  }
}
