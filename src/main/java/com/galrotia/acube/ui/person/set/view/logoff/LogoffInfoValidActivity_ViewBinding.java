/*
 * Wires LogoffInfoValidActivity's views and click handlers. The constructor looks up each required
 * view by id in the source view, stores it in the matching activity field, and gives four click
 * targets debouncing listeners that call the activity's methods. unbind reverses this, clearing
 * the fields and detaching the listeners, and it may run only once per binding.
 */
package com.galrotia.acube.ui.person.set.view.logoff;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class LogoffInfoValidActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, which marks the binding as released.
     */
    private LogoffInfoValidActivity target;

    /**
     * The four click views are kept only so unbind can detach their listeners.
     */
    private View uploadFrontView;
    private View uploadView;
    private View idTypeView;
    private View verifyCodeView;

    @UiThread
    public LogoffInfoValidActivity_ViewBinding(LogoffInfoValidActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LogoffInfoValidActivity_ViewBinding(final LogoffInfoValidActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails if the id is missing or the view has a different type.
        target.editRealName = Utils.findRequiredViewAsType(source, R.id.edit_real_name, "field 'editRealName'", TextView.class);
        target.editIdNum = Utils.findRequiredViewAsType(source, R.id.edit_id_num, "field 'editIdNum'", EditText.class);
        // btn_upload_front is both a field and a click target, so it is found once, cast for the
        // field, and then given its listener.
        view = Utils.findRequiredView(source, R.id.btn_upload_front, "field 'btnUploadFront' and method 'onFrontClicked'");
        target.btnUploadFront = Utils.castView(view, R.id.btn_upload_front, "field 'btnUploadFront'", ImageView.class);
        uploadFrontView = view;
        // The debouncing listener drops rapid repeat taps before it calls the activity method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFrontClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_id_type, "field 'btnIdType' and method 'onIDTypeClicked'");
        target.btnIdType = Utils.castView(view, R.id.btn_id_type, "field 'btnIdType'", TextView.class);
        idTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIDTypeClicked(v);
            }
        });
        target.tvUploadFront = Utils.findRequiredViewAsType(source, R.id.tv_upload_front, "field 'tvUploadFront'", TextView.class);
        target.clUploadFrontInfo = Utils.findRequiredViewAsType(source, R.id.cl_upload_front_info, "field 'clUploadFrontInfo'", ConstraintLayout.class);
        // btn_verify_code and btn_upload have no field, so only their listeners are stored.
        view = Utils.findRequiredView(source, R.id.btn_verify_code, "method 'onSendClicked'");
        verifyCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSendClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_upload, "method 'onViewClicked'");
        uploadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LogoffInfoValidActivity target = this.target;
        // Calling unbind a second time throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.editRealName = null;
        target.editIdNum = null;
        target.btnUploadFront = null;
        target.btnIdType = null;
        target.tvUploadFront = null;
        target.clUploadFrontInfo = null;

        // Detaching the listeners stops the views from holding references to the activity.
        uploadFrontView.setOnClickListener(null);
        uploadFrontView = null;
        idTypeView.setOnClickListener(null);
        idTypeView = null;
        verifyCodeView.setOnClickListener(null);
        verifyCodeView = null;
        uploadView.setOnClickListener(null);
        uploadView = null;
    }
}
