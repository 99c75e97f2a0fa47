/*
 * Looks up two views of a QuotesDetailActivity under a root view, by default the window's decor
 * view, and stores them in the activity's fields. Clicks on the change-info layout go to the
 * activity's onChangeClicked. unbind clears the fields and the click listener, and may be called
 * only once.
 */
package com.galrotia.acube.ui.quotes.view.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class QuotesDetailActivity_ViewBinding implements Unbinder {
  private QuotesDetailActivity target;

  /**
   * Kept so that unbind can remove the click listener after the activity's field has been cleared.
   */
  private View changeQuotesInfoView;

  @UiThread
  public QuotesDetailActivity_ViewBinding(QuotesDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuotesDetailActivity_ViewBinding(final QuotesDetailActivity target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the id is missing under the root. The cast also fails if the view is
    // not the expected type.
    target.toolbarDes = Utils.findRequiredViewAsType(source, R.id.toolbar_des, "field 'toolbarDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_change_quotes_info, "field 'llChangeQuotesInfo' and method 'onChangeClicked'");
    target.llChangeQuotesInfo = Utils.castView(view, R.id.ll_change_quotes_info, "field 'llChangeQuotesInfo'", ConstraintLayout.class);
    changeQuotesInfoView = view;
    // The debouncing listener drops rapid repeat clicks before onChangeClicked is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onChangeClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotesDetailActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarDes = null;
    target.llChangeQuotesInfo = null;

    changeQuotesInfoView.setOnClickListener(null);
    changeQuotesInfoView = null;
  }
}
