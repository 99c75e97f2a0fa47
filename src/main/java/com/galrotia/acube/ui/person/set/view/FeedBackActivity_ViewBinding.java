/*
 * Binds FeedBackActivity's views and its confirm click, and releases them again. The constructor
 * looks up each id in the source view, casts it to the field's type and writes it into the
 * activity's package-private fields. unbind clears those fields and the click listener, and may
 * run only once.
 */
package com.galrotia.acube.ui.person.set.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View confirmView;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // With no source view given, the views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.feedback_et_content, "field 'etContent'", EditText.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.feedback_et_contact, "field 'etContact'", EditText.class);
    // The quoted text goes into the error raised when an id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_feedback_confirm, "field 'sendConfirm' and method 'onClick'");
    target.sendConfirm = Utils.castView(view, R.id.btn_feedback_confirm, "field 'sendConfirm'", Button.class);
    // Kept so that unbind can detach the click listener.
    confirmView = view;
    // DebouncingOnClickListener drops repeat taps that arrive before it re-enables clicks, which
    // limits duplicate onClick calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_feedback_imgs, "field 'rv'", RecyclerView.class);
    target.noMoreThan = Utils.findRequiredViewAsType(source, R.id.feedback_image_no_more, "field 'noMoreThan'", TextView.class);
    target.adoptTip = Utils.findRequiredViewAsType(source, R.id.tv_adopt_tip, "field 'adoptTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.etContact = null;
    target.sendConfirm = null;
    target.rv = null;
    target.noMoreThan = null;
    target.adoptTip = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
