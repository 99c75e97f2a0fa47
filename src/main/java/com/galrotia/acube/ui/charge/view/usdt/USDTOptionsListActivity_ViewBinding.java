/*
 * Connects the activity's annotated view fields and click handlers to views found under a root
 * view, and undoes that on unbind. The one-argument constructor uses the window's decor view as
 * that root. Each clickable view is also kept in a field of this class so unbind can remove its
 * listener. unbind clears the activity's view fields and works only once.
 */
package com.galrotia.acube.ui.charge.view.usdt;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class USDTOptionsListActivity_ViewBinding implements Unbinder {
  private USDTOptionsListActivity target;

  private View viewBtnOptionType;

  private View viewRlSafeEnvironment;

  private View viewTvRecord;

  @UiThread
  public USDTOptionsListActivity_ViewBinding(USDTOptionsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public USDTOptionsListActivity_ViewBinding(final USDTOptionsListActivity target,
      View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookup throws with this description if the id is absent from the
    // layout, so a layout change shows up as soon as the view is bound.
    view = Utils.findRequiredView(source, R.id.btn_option_type, "field 'btnOptionType' and method 'onConfirmClicked'");
    target.btnOptionType = Utils.castView(view, R.id.btn_option_type, "field 'btnOptionType'", Button.class);
    viewBtnOptionType = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not send two pay order
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClicked(p0);
      }
    });
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler_view2, "field 'recyclerView2'", RecyclerView.class);
    target.tvAvailable = Utils.findRequiredViewAsType(source, R.id.tv_available, "field 'tvAvailable'", TextView.class);
    target.tvNotAvailable = Utils.findRequiredViewAsType(source, R.id.tv_not_available, "field 'tvNotAvailable'", TextView.class);
    target.tvSafeEnvironment = Utils.findRequiredViewAsType(source, R.id.tv_safe_environment, "field 'tvSafeEnvironment'", TextView.class);
    // The record link and the safety row have click handlers but no field in the activity, so
    // these bindings hold the only references needed to unbind them.
    view = Utils.findRequiredView(source, R.id.tv_record, "method 'onClicked'");
    viewTvRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_safe_environment, "method 'showSafeDialog'");
    viewRlSafeEnvironment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSafeDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    USDTOptionsListActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOptionType = null;
    target.recyclerView2 = null;
    target.tvAvailable = null;
    target.tvNotAvailable = null;
    target.tvSafeEnvironment = null;

    // Listeners are removed so the views no longer hold references back to the activity after
    // unbinding.
    viewBtnOptionType.setOnClickListener(null);
    viewBtnOptionType = null;
    viewTvRecord.setOnClickListener(null);
    viewTvRecord = null;
    viewRlSafeEnvironment.setOnClickListener(null);
    viewRlSafeEnvironment = null;
  }
}
