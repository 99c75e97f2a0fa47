/*
 * Connects OpenAccountActivity's bound fields and its viewClick handler to views in the layout,
 * and undoes this on unbind. The one-argument constructor searches the window's decor view, and
 * every lookup is required, so a missing id fails at bind time. Both header icons share viewClick,
 * which tells them apart by id.
 */
package com.galrotia.acube.ui.person.open.view;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class OpenAccountActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the binding as already released.
     */
    private OpenAccountActivity target;

    /**
     * Kept so unbind can detach the click listeners that hold the target.
     */
    private View viewBack;
    private View viewService;

    @UiThread
    public OpenAccountActivity_ViewBinding(OpenAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OpenAccountActivity_ViewBinding(OpenAccountActivity target, View source) {
        this.target = target;

        target.pageTv = Utils.findRequiredViewAsType(source, R.id.page_tv, "field 'pageTv'", TextView.class);
        target.stepLine2 = Utils.findRequiredView(source, R.id.step_line_2, "field 'stepLine2'");
        target.stepLine3 = Utils.findRequiredView(source, R.id.step_line_3, "field 'stepLine3'");
        target.bonusTv = Utils.findRequiredViewAsType(source, R.id.bonus_tv, "field 'bonusTv'", TextView.class);
        target.emailStep = Utils.findRequiredViewAsType(source, R.id.email_step_view, "field 'emailStep'", ViewStub.class);
        target.leverStep = Utils.findRequiredViewAsType(source, R.id.lever_step_view, "field 'leverStep'", ViewStub.class);
        target.privacyStep = Utils.findRequiredViewAsType(source, R.id.privacy_step_view, "field 'privacyStep'", ViewStub.class);
        viewBack = Utils.findRequiredView(source, R.id.back_iv, "method 'viewClick'");
        // DebouncingOnClickListener ignores a repeat click that arrives before the first has been
        // handled, so a double tap shows the leave dialog once.
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        viewService = Utils.findRequiredView(source, R.id.service_iv, "method 'viewClick'");
        viewService.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OpenAccountActivity target = this.target;
        // Calling unbind a second time throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pageTv = null;
        target.stepLine2 = null;
        target.stepLine3 = null;
        target.bonusTv = null;
        target.emailStep = null;
        target.leverStep = null;
        target.privacyStep = null;

        // Listeners are removed before the references are dropped so the views no longer point
        // back to the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewService.setOnClickListener(null);
        viewService = null;

    }
}
