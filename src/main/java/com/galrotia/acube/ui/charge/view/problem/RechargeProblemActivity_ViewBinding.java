/*
 * Fills the activity's etContent, rv and submitBtn fields from its view hierarchy and sends
 * debounced clicks on submit_btn to onClick. The submit view is looked up once, cast to TextView
 * for the field, and also kept here so unbind can remove its listener. unbind clears the target
 * first, so a second call throws, then nulls the three fields and detaches the listener.
 */
package com.galrotia.acube.ui.charge.view.problem;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class RechargeProblemActivity_ViewBinding implements Unbinder {
    private RechargeProblemActivity target;

    private View viewSubmitBtn;

    @UiThread
    public RechargeProblemActivity_ViewBinding(RechargeProblemActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RechargeProblemActivity_ViewBinding(final RechargeProblemActivity target, View source) {
        this.target = target;

        View view;
        target.etContent = Utils.findRequiredViewAsType(source, R.id.feedback_et_content, "field 'etContent'", EditText.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv_feedback_imgs, "field 'rv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onClick'");
        // castView throws if the view found for submit_btn is not a TextView, naming the field in
        // the message.
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
        viewSubmitBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onClick takes no arguments, so the clicked view p0 is not passed on.
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeProblemActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etContent = null;
        target.rv = null;
        target.submitBtn = null;

        // The separate view reference is needed here because target.submitBtn has already been
        // nulled above.
        viewSubmitBtn.setOnClickListener(null);
        viewSubmitBtn = null;
    }
}
