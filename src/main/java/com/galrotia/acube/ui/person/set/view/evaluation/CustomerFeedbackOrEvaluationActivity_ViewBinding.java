/*
 * Connects the confirm button of CustomerFeedbackOrEvaluationActivity to its onClick method
 * through ButterKnife and removes that link in unbind. The one-argument constructor searches the
 * window's decor view; the two-argument one finds the button, keeps it for unbind and installs a
 * debouncing click listener.
 */
package com.galrotia.acube.ui.person.set.view.evaluation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class CustomerFeedbackOrEvaluationActivity_ViewBinding implements Unbinder {
  private CustomerFeedbackOrEvaluationActivity target;

  private View confirmView;

  @UiThread
  public CustomerFeedbackOrEvaluationActivity_ViewBinding(CustomerFeedbackOrEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerFeedbackOrEvaluationActivity_ViewBinding(final CustomerFeedbackOrEvaluationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when btn_feedback_confirm is missing from source.
    view = Utils.findRequiredView(source, R.id.btn_feedback_confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // unbind may run once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
