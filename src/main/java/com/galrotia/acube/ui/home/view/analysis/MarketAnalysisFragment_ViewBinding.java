/*
 * Looks up the type RecyclerView in the inflated layout, assigns it to the fragment, and clears it
 * again on unbind.
 */
package com.galrotia.acube.ui.home.view.analysis;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class MarketAnalysisFragment_ViewBinding implements Unbinder {
  private MarketAnalysisFragment target;

  @UiThread
  public MarketAnalysisFragment_ViewBinding(MarketAnalysisFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not a RecyclerView.
    target.recyclerViewType = Utils.findRequiredViewAsType(source, R.id.recycler_view_type, "field 'recyclerViewType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketAnalysisFragment target = this.target;
    // unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewType = null;
  }
}
