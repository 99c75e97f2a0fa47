/*
 * Finds the fragment's recyclerViewType and lineView by id in the given root view and stores them
 * in its fields, then clears both fields on unbind.
 */
package com.galrotia.acube.ui.quotes.view.detail.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class QuotesDetailMarketAnalysisFragment_ViewBinding implements Unbinder {
  private QuotesDetailMarketAnalysisFragment target;

  @UiThread
  public QuotesDetailMarketAnalysisFragment_ViewBinding(QuotesDetailMarketAnalysisFragment target,
      View source) {
    this.target = target;

    // A required lookup: ButterKnife throws if the layout has no view with this id, naming the
    // field in the message.
    target.recyclerViewType = Utils.findRequiredViewAsType(source, R.id.recycler_view_type, "field 'recyclerViewType'", RecyclerView.class);
    target.lineView = Utils.findRequiredView(source, R.id.view_line, "field 'lineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotesDetailMarketAnalysisFragment target = this.target;
    // A second unbind call throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewType = null;
    target.lineView = null;
  }
}
