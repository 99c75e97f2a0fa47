/*
 * Binds OpenAccountInfoActivity's RecyclerView into its recyclerView field and routes taps on the
 * next button to onViewClicked. The debouncing listener drops extra taps until the main thread
 * re-enables it. Views are found under the decor view unless another root is passed, and a missing
 * id throws. unbind() clears the field and the listener, and a second call throws
 * IllegalStateException.
 */
package com.galrotia.acube.ui.person.open.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class OpenAccountInfoActivity_ViewBinding implements Unbinder {
  private OpenAccountInfoActivity target;

  private View nextButtonView;

  @UiThread
  public OpenAccountInfoActivity_ViewBinding(OpenAccountInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenAccountInfoActivity_ViewBinding(final OpenAccountInfoActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_open_account_next, "method 'onViewClicked'");
    nextButtonView = view;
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
    OpenAccountInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // The anonymous listener captures the activity, so detaching it keeps the button from holding
    // the activity reachable.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
