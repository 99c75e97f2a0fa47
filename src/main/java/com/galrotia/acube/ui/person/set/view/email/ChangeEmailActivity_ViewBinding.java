/*
 * Binds ChangeEmailActivity's views to its fields and routes its two buttons to two separate
 * handlers. Butter Knife's Utils look up each required view by id, and the send-code button goes
 * to onViewClicked while the change-email button goes to onClicked. The binding keeps both
 * clickable views so that unbind can detach their listeners. unbind then clears every field, and
 * calling it a second time throws.
 */
package com.galrotia.acube.ui.person.set.view.email;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class ChangeEmailActivity_ViewBinding implements Unbinder {
    private ChangeEmailActivity target;
    private View sendCodeView;
    private View changeEmailView;

    @UiThread
    public ChangeEmailActivity_ViewBinding(ChangeEmailActivity target) {
        // The layout must already be set, or the required lookups in the decor view throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeEmailActivity_ViewBinding(final ChangeEmailActivity target, View source) {
        this.target = target;

        View view;
        // A missing btn_send_code makes findRequiredView throw; the message names both the field
        // and the click method that depend on it.
        view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
        target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
        sendCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitleChangeEmailCode = Utils.findRequiredViewAsType(source, R.id.tv_title_change_email_code, "field 'tvTitleChangeEmailCode'", TextView.class);
        target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
        target.clChangeEmailInfo = Utils.findRequiredViewAsType(source, R.id.cl_change_email_info, "field 'clChangeEmailInfo'", ConstraintLayout.class);
        // This button is wired to onClicked, not onViewClicked, so the two buttons reach separate
        // handlers on the activity.
        view = Utils.findRequiredView(source, R.id.btn_change_email, "field 'btnChangeEmail' and method 'onClicked'");
        target.btnChangeEmail = Utils.castView(view, R.id.btn_change_email, "field 'btnChangeEmail'", Button.class);
        changeEmailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        target.tvCodeError = Utils.findRequiredViewAsType(source, R.id.tv_code_error, "field 'tvCodeError'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeEmailActivity target = this.target;
        // target is cleared right after this check, so a repeated unbind is rejected rather than
        // silently ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnSendCode = null;
        target.tvTitleChangeEmailCode = null;
        target.editCode = null;
        target.clChangeEmailInfo = null;
        target.btnChangeEmail = null;
        target.tvCodeError = null;

        // The saved views are needed here because the activity's button fields were already set to
        // null above.
        sendCodeView.setOnClickListener(null);
        sendCodeView = null;
        changeEmailView.setOnClickListener(null);
        changeEmailView = null;
    }
}
