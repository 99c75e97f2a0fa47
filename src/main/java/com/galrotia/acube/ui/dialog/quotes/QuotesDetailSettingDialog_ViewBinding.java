/*
 * Binds a QuotesDetailSettingDialog to its layout with ButterKnife. The constructor fills eight
 * view fields on the dialog and also sets a click listener on seven of them. The cancel image goes
 * to onCancel, and the other six share onClick, which receives the tapped view. Those seven views
 * are also kept in this binding so that unbind can null the dialog's fields and detach every
 * listener. unbind may run only once.
 */
package com.galrotia.acube.ui.dialog.quotes;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class QuotesDetailSettingDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value here means the bindings are gone.
   */
  private QuotesDetailSettingDialog target;

  /**
   * Each of these mirrors a dialog field but is kept separately, so unbind can still reach the
   * view after clearing the dialog's field.
   */
  private View viewImgCancel;

  private View viewTvSymbolDetail;

  private View viewTvChange;

  private View viewTvShare;

  private View viewTvOpenFloatingView;

  private View viewSwitchMarketSubscribe;

  private View viewSwitchQuoteWaveRemind;

  @UiThread
  public QuotesDetailSettingDialog_ViewBinding(final QuotesDetailSettingDialog target,
      View source) {
    this.target = target;

    View view;
    // The view is looked up once and then cast, so the same reference serves both as the typed
    // field and as the listener holder. castView throws, naming the field, if the view under
    // img_cancel is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_cancel, "field 'imgCancel' and method 'onCancel'");
    target.imgCancel = Utils.castView(view, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
    viewImgCancel = view;
    // DebouncingOnClickListener drops any further click, on this or any other debounced view,
    // until the main thread has run the task it posts after the first click. A quick double tap
    // therefore calls onCancel only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancel(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_symbol_detail, "field 'tvSymbolDetail' and method 'onClick'");
    target.tvSymbolDetail = Utils.castView(view, R.id.tv_symbol_detail, "field 'tvSymbolDetail'", TextView.class);
    viewTvSymbolDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onClick'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    viewTvChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvTitle is only looked up as a field; it gets no listener, so it has no entry among the
    // views that unbind detaches.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_open_floating_view, "field 'tvOpenFloatingView' and method 'onClick'");
    target.tvOpenFloatingView = Utils.castView(view, R.id.tv_open_floating_view, "field 'tvOpenFloatingView'", TextView.class);
    viewTvOpenFloatingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The switches get a plain click listener rather than a checked-change one. A tap toggles the
    // Switch before its click listener runs, so onClick sees the new checked state, while a
    // setChecked call from code triggers no onClick.
    view = Utils.findRequiredView(source, R.id.switch_market_subscribe, "field 'switchMarketSubscribe' and method 'onClick'");
    target.switchMarketSubscribe = Utils.castView(view, R.id.switch_market_subscribe, "field 'switchMarketSubscribe'", Switch.class);
    viewSwitchMarketSubscribe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_quote_wave_remind, "field 'switchQuoteWaveRemind' and method 'onClick'");
    target.switchQuoteWaveRemind = Utils.castView(view, R.id.switch_quote_wave_remind, "field 'switchQuoteWaveRemind'", Switch.class);
    viewSwitchQuoteWaveRemind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotesDetailSettingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call hit the check above and throw.
    this.target = null;

    // Nulling the dialog's fields drops its references to the view tree.
    target.imgCancel = null;
    target.tvSymbolDetail = null;
    target.tvChange = null;
    target.tvShare = null;
    target.tvTitle = null;
    target.tvOpenFloatingView = null;
    target.switchMarketSubscribe = null;
    target.switchQuoteWaveRemind = null;

    // Removing each listener breaks the link from the view back to the dialog that the anonymous
    // listener captured.
    viewImgCancel.setOnClickListener(null);
    viewImgCancel = null;
    viewTvSymbolDetail.setOnClickListener(null);
    viewTvSymbolDetail = null;
    viewTvChange.setOnClickListener(null);
    viewTvChange = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
    viewTvOpenFloatingView.setOnClickListener(null);
    viewTvOpenFloatingView = null;
    viewSwitchMarketSubscribe.setOnClickListener(null);
    viewSwitchMarketSubscribe = null;
    viewSwitchQuoteWaveRemind.setOnClickListener(null);
    viewSwitchQuoteWaveRemind = null;
  }
}
