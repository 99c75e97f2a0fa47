/*
 * Connects a ShareTextBottomDialog to its inflated view. The constructor looks up the four
 * required views by id, assigns them to the dialog's fields, and wires the cancel and copy buttons
 * to onShareCancel and onCopy through debounced listeners. unbind reverses all of this and may run
 * only once per instance.
 */
package com.galrotia.acube.ui.dialog.share;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class ShareTextBottomDialog_ViewBinding implements Unbinder {
    private ShareTextBottomDialog target;

    private View shareCancelView;
    private View copyView;

    @UiThread
    public ShareTextBottomDialog_ViewBinding(final ShareTextBottomDialog target, View source) {
        // The stored target doubles as the once-only guard that unbind checks and clears.
        this.target = target;

        // findRequiredViewAsType fails, naming the quoted field, when an id is missing or has the
        // wrong type, so the layout and these fields must stay in step.
        target.tvShareTitle = Utils.findRequiredViewAsType(source, R.id.tv_share_title, "field 'tvShareTitle'", TextView.class);
        target.tvShareContent = Utils.findRequiredViewAsType(source, R.id.tv_share_content, "field 'tvShareContent'", TextView.class);
        target.tvShareTo = Utils.findRequiredViewAsType(source, R.id.tv_share_to, "field 'tvShareTo'", TextView.class);
        target.rvPlatform = Utils.findRequiredViewAsType(source, R.id.rv_platform, "field 'rvPlatform'", RecyclerView.class);
        View view;
        // The button is kept in a field so that unbind can detach its listener later.
        shareCancelView = view = Utils.findRequiredView(source, R.id.btn_share_cancel, "method 'onShareCancel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareCancel(p0);
            }
        });
        copyView = view = Utils.findRequiredView(source, R.id.btn_copy, "method 'onCopy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCopy(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareTextBottomDialog target = this.target;
        // A second call throws here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvShareTitle = null;
        target.tvShareContent = null;
        target.tvShareTo = null;
        target.rvPlatform = null;

        // Listeners are removed so the buttons no longer hold a reference to the dialog after
        // unbinding.
        shareCancelView.setOnClickListener(null);
        shareCancelView = null;
        copyView.setOnClickListener(null);
        copyView = null;
    }
}
