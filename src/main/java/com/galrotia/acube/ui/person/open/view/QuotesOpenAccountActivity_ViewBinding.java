/*
 * Binds the two account buttons of QuotesOpenAccountActivity and routes their clicks to
 * onOpenClicked and onDemoClicked, then releases both on unbind. Each button is looked up once and
 * that view serves both as the field and as the click source, so a missing id or wrong type fails
 * at bind time.
 */
package com.galrotia.acube.ui.person.open.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class QuotesOpenAccountActivity_ViewBinding implements Unbinder {
    private QuotesOpenAccountActivity target;

    private View viewOpenAccount;
    private View viewOpenAccountDemo;

    @UiThread
    public QuotesOpenAccountActivity_ViewBinding(QuotesOpenAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuotesOpenAccountActivity_ViewBinding(QuotesOpenAccountActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_open_account, "field 'tvOpenAccount' and method 'onOpenClicked'");
        // castView checks that the found view is a TextView before it is stored in the field.
        target.tvOpenAccount = Utils.castView(view, R.id.tv_open_account, "field 'tvOpenAccount'", TextView.class);
        viewOpenAccount = view;
        // DebouncingOnClickListener ignores a repeat tap that arrives before the first is handled,
        // so a double tap acts once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOpenClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_open_account_demo, "field 'tvOpenAccountDemo' and method 'onDemoClicked'");
        target.tvOpenAccountDemo = Utils.castView(view, R.id.tv_open_account_demo, "field 'tvOpenAccountDemo'", TextView.class);
        viewOpenAccountDemo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDemoClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QuotesOpenAccountActivity target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOpenAccount = null;
        target.tvOpenAccountDemo = null;

        // Detaching the listeners first leaves the views without references back to the activity.
        viewOpenAccount.setOnClickListener(null);
        viewOpenAccount = null;
        viewOpenAccountDemo.setOnClickListener(null);
        viewOpenAccountDemo = null;

    }
}
