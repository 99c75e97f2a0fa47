/*
 * Binds a TradeExplainDialog to its layout with ButterKnife: it fills the title, content and
 * scroll view fields and sends clicks on both the button and the background view to onBtnClick.
 * The clickable views are kept so unbind can remove their listeners, and unbind clears every bound
 * field and refuses a second call.
 */
package com.galrotia.acube.ui.dialog;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class TradeExplainDialog_ViewBinding implements Unbinder {
  private TradeExplainDialog target;

  private View viewBtnTv;

  private View viewDialogBg;

  @UiThread
  public TradeExplainDialog_ViewBinding(final TradeExplainDialog target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", ScrollView.class);
    // The button and the background only need click handling, so they are found without being
    // stored in dialog fields.
    view = Utils.findRequiredView(source, R.id.btn_tv, "method 'onBtnClick'");
    viewBtnTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_bg, "method 'onBtnClick'");
    viewDialogBg = view;
    // Background taps go through the same debouncing as the button before reaching onBtnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeExplainDialog target = this.target;
    // A repeated unbind throws rather than touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.contentTv = null;
    target.svContent = null;

    viewBtnTv.setOnClickListener(null);
    viewBtnTv = null;
    viewDialogBg.setOnClickListener(null);
    viewDialogBg = null;
  }
}
