/*
 * Fills QuotationListFragment's four @BindView fields from the inflated layout and sets them back
 * to null on unbind. Each lookup uses findRequiredViewAsType, which throws if the id is missing or
 * the view has another type, so the layout must contain all four views. Calling unbind a second
 * time throws IllegalStateException because target has already been cleared.
 */
package com.galrotia.acube.ui.quotes.view.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class QuotationListFragment_ViewBinding implements Unbinder {
  private QuotationListFragment target;

  @UiThread
  public QuotationListFragment_ViewBinding(QuotationListFragment target, View source) {
    this.target = target;

    target.tvQuotesLimitHint = Utils.findRequiredViewAsType(source, R.id.tv_quotes_limit_hint, "field 'tvQuotesLimitHint'", TextView.class);
    target.clTableTitle = Utils.findRequiredViewAsType(source, R.id.rl_rv_header, "field 'clTableTitle'", ConstraintLayout.class);
    target.clTableTitle1 = Utils.findRequiredViewAsType(source, R.id.rl_rv_header_1, "field 'clTableTitle1'", ConstraintLayout.class);
    target.clTableTitle3 = Utils.findRequiredViewAsType(source, R.id.rl_rv_header_3, "field 'clTableTitle3'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared after this.target has been set to null, so the
    // binding gives up its reference first.
    QuotationListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuotesLimitHint = null;
    target.clTableTitle = null;
    target.clTableTitle1 = null;
    target.clTableTitle3 = null;
  }
}
