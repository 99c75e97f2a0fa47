/*
 * Looks up views under the given root, which defaults to the activity's decor view, so the
 * activity's content must be set first. A missing recycler_view or back id throws instead of
 * leaving the field null. Taps on the back control pass through a debouncing listener, which
 * ignores further taps until the main thread re-enables it, and then call onViewClicked.
 */
package com.galrotia.acube.ui.person.set.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

/**
 * Binds MT5Activity's recycler view and back control. unbind() may run only once; it then drops the
 * activity reference and the click listener.
 */
public class MT5Activity_ViewBinding implements Unbinder {
  private MT5Activity target;

  private View backView;

  @UiThread
  public MT5Activity_ViewBinding(MT5Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MT5Activity_ViewBinding(final MT5Activity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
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
    MT5Activity target = this.target;
    // A null target here means unbind already ran and released the fields and the listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
