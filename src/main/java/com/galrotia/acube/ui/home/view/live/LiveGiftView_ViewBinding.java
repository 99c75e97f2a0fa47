/*
 * Connects the five view fields of LiveGiftView to views found by id in a source view, and clears
 * them again on unbind. The one-argument constructor uses the target itself as the source. Each
 * lookup passes a field description for the error message, so a missing id or wrong view type
 * fails while binding. Unbinding works once; a second call throws.
 */
package com.galrotia.acube.ui.home.view.live;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class LiveGiftView_ViewBinding implements Unbinder {
    private LiveGiftView target;

    @UiThread
    public LiveGiftView_ViewBinding(LiveGiftView target) {
        this(target, target);
    }

    @UiThread
    public LiveGiftView_ViewBinding(LiveGiftView target, View source) {
        this.target = target;

        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayoutCompat.class);
        target.tvSendGiftCount = Utils.findRequiredViewAsType(source, R.id.tv_send_gift_count, "field 'tvSendGiftCount'", TextView.class);
        target.tvSendUserName = Utils.findRequiredViewAsType(source, R.id.tv_send_user_name, "field 'tvSendUserName'", TextView.class);
        target.tvSendGiftName = Utils.findRequiredViewAsType(source, R.id.tv_send_gift_name, "field 'tvSendGiftName'", TextView.class);
        target.ivSendGift = Utils.findRequiredViewAsType(source, R.id.iv_send_gift, "field 'ivSendGift'", AppCompatImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveGiftView target = this.target;
        // Clearing target before the fields lets a repeated unbind be detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.tvSendGiftCount = null;
        target.tvSendUserName = null;
        target.tvSendGiftName = null;
        target.ivSendGift = null;
    }
}
