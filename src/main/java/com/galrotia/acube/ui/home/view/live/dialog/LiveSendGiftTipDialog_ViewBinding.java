/*
 * Binds LiveSendGiftTipDialog's cancel and continue buttons and its rule checkbox from the
 * inflated view by id, failing if any is missing or of another type. unbind clears all three
 * fields and its own target reference.
 */
package com.galrotia.acube.ui.home.view.live.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class LiveSendGiftTipDialog_ViewBinding implements Unbinder {
    private LiveSendGiftTipDialog target;

    @UiThread
    public LiveSendGiftTipDialog_ViewBinding(LiveSendGiftTipDialog target, View source) {
        this.target = target;

        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvContinue = Utils.findRequiredViewAsType(source, R.id.tv_continue, "field 'tvContinue'", TextView.class);
        target.cbGiftRule = Utils.findRequiredViewAsType(source, R.id.cb_gift_rule, "field 'cbGiftRule'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveSendGiftTipDialog target = this.target;
        // A second unbind finds the target already null and throws, so each binding can be
        // released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCancel = null;
        target.tvContinue = null;
        target.cbGiftRule = null;
    }
}
