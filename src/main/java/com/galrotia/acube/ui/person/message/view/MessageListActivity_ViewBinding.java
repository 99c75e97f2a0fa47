/*
 * Binds MessageListActivity's views. It looks up the ConstraintLayout into the activity's
 * clSystemMesssageInfo field and routes taps on the close image to onClicked through a debouncing
 * listener. By default the lookups search the window's decor view, so the activity's layout must
 * already be set, and a missing id throws instead of leaving a null field. unbind() clears both
 * references and may run only once.
 */
package com.galrotia.acube.ui.person.message.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class MessageListActivity_ViewBinding implements Unbinder {
  private MessageListActivity target;

  private View closeView;

  @UiThread
  public MessageListActivity_ViewBinding(MessageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageListActivity_ViewBinding(final MessageListActivity target, View source) {
    this.target = target;

    View view;
    target.clSystemMesssageInfo = Utils.findRequiredViewAsType(source, R.id.cl_system_messsage_info, "field 'clSystemMesssageInfo'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListActivity target = this.target;
    // The nulled target marks a finished unbind, so a second call throws here instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clSystemMesssageInfo = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
