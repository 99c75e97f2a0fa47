/*
 * Connects ChargeInfoActivity to the views of its layout through ButterKnife. The constructor
 * looks up each required view by resource id, stores it in the matching activity field, and
 * attaches debounced click listeners that forward to the activity's handler methods. Six clickable
 * views are also kept in this object's own fields so that unbind can later detach their listeners.
 * The binding must be created after the activity's layout is in place. unbind clears the
 * activity's view fields and the listeners, and it throws if it is called a second time.
 */
package com.galrotia.acube.ui.charge.view.remittance;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class ChargeInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private ChargeInfoActivity target;

  /**
   * These clickable views are held here only so unbind can remove their listeners. cl_copy_info
   * has no activity field, so copyInfoView is the only reference this class keeps to it.
   */
  private View recordView;
  private View orderCancelView;
  private View orderConfirmView;
  private View usdtCopyQrView;
  private View usdtCopyUrlView;
  private View copyInfoView;

  @UiThread
  public ChargeInfoActivity_ViewBinding(ChargeInfoActivity target) {
    // This searches the window's decor view, so the activity's content view must already be set;
    // otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeInfoActivity_ViewBinding(final ChargeInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is found untyped first, so one lookup can both be
    // cast into the activity field and receive the click listener.
    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.rvOrderInfo = Utils.findRequiredViewAsType(source, R.id.rv_order_info, "field 'rvOrderInfo'", RecyclerView.class);
    target.rvAmountInfo = Utils.findRequiredViewAsType(source, R.id.rv_amount_info, "field 'rvAmountInfo'", RecyclerView.class);
    target.tvChangeAmount = Utils.findRequiredViewAsType(source, R.id.tv_change_amount, "field 'tvChangeAmount'", TextView.class);
    target.tvAmountSign = Utils.findRequiredViewAsType(source, R.id.tv_amount_sign, "field 'tvAmountSign'", TextView.class);
    target.tvPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_payment_time, "field 'tvPaymentTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onRecordClicked'");
    target.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
    recordView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click has been
    // handled, so a quick double tap calls onRecordClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRecordClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_cancel, "field 'btnOrderCancel' and method 'onClicked'");
    target.btnOrderCancel = Utils.castView(view, R.id.btn_order_cancel, "field 'btnOrderCancel'", Button.class);
    orderCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_confirm, "field 'btnOrderConfirm' and method 'onViewClicked'");
    target.btnOrderConfirm = Utils.castView(view, R.id.btn_order_confirm, "field 'btnOrderConfirm'", Button.class);
    orderConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPaymentHint = Utils.findRequiredViewAsType(source, R.id.tv_payment_hint, "field 'tvPaymentHint'", TextView.class);
    target.clChargeInfo = Utils.findRequiredViewAsType(source, R.id.cl_charge_Info, "field 'clChargeInfo'", ConstraintLayout.class);
    target.llUsdtInfo = Utils.findRequiredViewAsType(source, R.id.ll_usdt_info, "field 'llUsdtInfo'", LinearLayout.class);
    target.imgUsdtQrCode = Utils.findRequiredViewAsType(source, R.id.img_usdt_qr_code, "field 'imgUsdtQrCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_usdt_copy_qr, "field 'btnUsdtCopyQr' and method 'onImgClicked'");
    target.btnUsdtCopyQr = Utils.castView(view, R.id.btn_usdt_copy_qr, "field 'btnUsdtCopyQr'", Button.class);
    usdtCopyQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImgClicked(v);
      }
    });
    target.tvUsdtUrl = Utils.findRequiredViewAsType(source, R.id.tv_usdt_url, "field 'tvUsdtUrl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_usdt_copy_url, "field 'btnUsdtCopyUrl' and method 'onUrlClicked'");
    // The copy-URL control is cast as an ImageView, so the layout must use an ImageView or a
    // subclass under this id, or binding fails.
    target.btnUsdtCopyUrl = Utils.castView(view, R.id.btn_usdt_copy_url, "field 'btnUsdtCopyUrl'", ImageView.class);
    usdtCopyUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUrlClicked(v);
      }
    });
    target.tvAmountInfoTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_amount_info_title2, "field 'tvAmountInfoTitle2'", TextView.class);
    // This view is looked up only for its click handler. The description therefore names just the
    // method, and no activity field receives the view.
    view = Utils.findRequiredView(source, R.id.cl_copy_info, "method 'onCopyClicked'");
    copyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCopyClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target and nulling it before any other work makes a second unbind throw instead of
    // touching the views again.
    ChargeInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references into the view hierarchy.
    target.rvOrderInfo = null;
    target.rvAmountInfo = null;
    target.tvChangeAmount = null;
    target.tvAmountSign = null;
    target.tvPaymentTime = null;
    target.tvRecord = null;
    target.btnOrderCancel = null;
    target.btnOrderConfirm = null;
    target.tvPaymentHint = null;
    target.clChargeInfo = null;
    target.llUsdtInfo = null;
    target.imgUsdtQrCode = null;
    target.btnUsdtCopyQr = null;
    target.tvUsdtUrl = null;
    target.btnUsdtCopyUrl = null;
    target.tvAmountInfoTitle2 = null;

    // Each anonymous listener captured the activity through target, so the listeners are detached
    // before the stored views are released.
    recordView.setOnClickListener(null);
    recordView = null;
    orderCancelView.setOnClickListener(null);
    orderCancelView = null;
    orderConfirmView.setOnClickListener(null);
    orderConfirmView = null;
    usdtCopyQrView.setOnClickListener(null);
    usdtCopyQrView = null;
    usdtCopyUrlView.setOnClickListener(null);
    usdtCopyUrlView = null;
    copyInfoView.setOnClickListener(null);
    copyInfoView = null;
  }
}
