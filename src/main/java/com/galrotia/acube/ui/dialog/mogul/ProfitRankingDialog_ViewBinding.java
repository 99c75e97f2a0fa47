/*
 * Routes taps on a ProfitRankingDialog's ranking-trade button and on its close image to the
 * dialog's one onBtnClick(v), which gets the tapped view to tell them apart. Nothing is stored on
 * the dialog. unbind() nulls its own target, removes both listeners and throws if called again.
 */
package com.galrotia.acube.ui.dialog.mogul;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class ProfitRankingDialog_ViewBinding implements Unbinder {
  private ProfitRankingDialog target;

  private View viewBtnRankingTrade;

  private View viewIvDialogClose;

  @UiThread
  public ProfitRankingDialog_ViewBinding(ProfitRankingDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_profit_ranking_dialog_ranking_trade, "method 'onBtnClick'");
    viewBtnRankingTrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    // findRequiredView throws here if the layout lacks iv_dialog_close, so construction fails
    // instead of leaving the close control unwired.
    view = Utils.findRequiredView(source, R.id.iv_dialog_close, "method 'onBtnClick'");
    viewIvDialogClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnRankingTrade.setOnClickListener(null);
    viewBtnRankingTrade = null;
    viewIvDialogClose.setOnClickListener(null);
    viewIvDialogClose = null;
  }
}
