/*
 * Links the activity's rules text view to its onTvRuleClick handler through a debounced click
 * listener. unbind clears that listener and both stored references. unbind works once only,
 * because a second call finds target already null and throws.
 */
package com.galrotia.acube.ui.home.view.ranking;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class TradeRankingActivity_ViewBinding implements Unbinder {
  private TradeRankingActivity target;

  private View tvRulesView;

  @UiThread
  public TradeRankingActivity_ViewBinding(TradeRankingActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeRankingActivity_ViewBinding(final TradeRankingActivity target, View source) {
    this.target = target;

    View view;
    // Throws when tv_rules is absent from source; the quoted text names the handler for that error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_rules, "method 'onTvRuleClick'");
    tvRulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTvRuleClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeRankingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvRulesView.setOnClickListener(null);
    tvRulesView = null;
  }
}
