/*
 * Connects the update screen's views to its handler methods. It looks up four views by id under
 * the given root and attaches a debouncing click listener to each, plus a long-click listener on
 * the plus and minus images. It keeps the views in fields so unbind can detach every listener it
 * set.
 */
package com.galrotia.acube.ui.quotes.view.detail.warn;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

/**
 * Holds the target and the four bound views between construction and unbind.
 */
public class QuotesUpdateWarnActivity_ViewBinding implements Unbinder {
    private QuotesUpdateWarnActivity target;

    private View viewSaveWarn;
    private View viewDeleteWarn;
    private View viewAdd;
    private View viewSub;

    @UiThread
    public QuotesUpdateWarnActivity_ViewBinding(QuotesUpdateWarnActivity target) {
        // Uses the window's decor view as the root, so ids are looked up across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuotesUpdateWarnActivity_ViewBinding(final QuotesUpdateWarnActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from the layout, and its message names the
        // bound method.
        view = Utils.findRequiredView(source, R.id.btn_save_warn, "method 'onSaveClicked'");
        viewSaveWarn = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap on save runs
        // onSaveClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSaveClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_delete_warn, "method 'onCreateClicked'");
        viewDeleteWarn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCreateClicked(v);
            }
        });
        // img_add gets both a click and a long click. Because onLongClick returns true, a long
        // press does not also deliver a click.
        view = Utils.findRequiredView(source, R.id.img_add, "method 'onLotsNumClicked' and method 'onLongClick'");
        viewAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLotsNumClicked(v);
            }
        });
        // Returns the activity's result so the long click counts as consumed.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_sub, "method 'onLotsNumClicked' and method 'onLongClick'");
        viewSub = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLotsNumClicked(v);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners drops the anonymous classes that hold the activity, then each
        // field is cleared.
        viewSaveWarn.setOnClickListener(null);
        viewSaveWarn = null;
        viewDeleteWarn.setOnClickListener(null);
        viewDeleteWarn = null;

        viewAdd.setOnClickListener(null);
        viewAdd.setOnLongClickListener(null);
        viewAdd = null;

        viewSub.setOnClickListener(null);
        viewSub.setOnLongClickListener(null);
        viewSub = null;
    }
}
