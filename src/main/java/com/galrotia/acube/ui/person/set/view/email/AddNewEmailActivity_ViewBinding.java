/*
 * Binds AddNewEmailActivity's views to its fields and connects two buttons to its click handlers.
 * The constructor looks up each required view in the source view and assigns it to the matching
 * activity field. It keeps the send-code and reset-next views so that unbind can remove their
 * listeners later. unbind clears the fields and listeners exactly once; a second call throws.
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
import com.galrotia.acube.utils.view.EmailAutoCompleteTextView;
import com.galrotia.acube.utils.view.ServiceCenterView;

public class AddNewEmailActivity_ViewBinding implements Unbinder {
    private AddNewEmailActivity target;
    private View sendCodeView;
    private View resetNextView;

    @UiThread
    public AddNewEmailActivity_ViewBinding(AddNewEmailActivity target) {
        // Binding against the window's decor view only finds the views if the activity's layout is
        // already set, so this form must run after the content view exists.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddNewEmailActivity_ViewBinding(final AddNewEmailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has another type; the
        // quoted text only names the field in that error message.
        target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EmailAutoCompleteTextView.class);
        target.tvUserError = Utils.findRequiredViewAsType(source, R.id.tv_user_error, "field 'tvUserError'", TextView.class);
        target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
        target.tvPassError = Utils.findRequiredViewAsType(source, R.id.tv_pass_error, "field 'tvPassError'", TextView.class);
        target.clEditPassInfo = Utils.findRequiredViewAsType(source, R.id.cl_edit_pass_info, "field 'clEditPassInfo'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewVerifyClicked'");
        target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
        // The raw view is kept here because unbind clears the target's fields before it detaches
        // the listeners.
        sendCodeView = view;
        // DebouncingOnClickListener drops further clicks until the current one has been handled by
        // the main loop, so a double tap runs onViewVerifyClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewVerifyClicked(v);
            }
        });
        target.tvVerifyTitle = Utils.findRequiredViewAsType(source, R.id.tv_verify_title, "field 'tvVerifyTitle'", TextView.class);
        target.scvServiceCenter = Utils.findRequiredViewAsType(source, R.id.scv_service_center, "field 'scvServiceCenter'", ServiceCenterView.class);
        view = Utils.findRequiredView(source, R.id.btn_reset_next, "field 'btnResetNext' and method 'onViewClicked'");
        target.btnResetNext = Utils.castView(view, R.id.btn_reset_next, "field 'btnResetNext'", Button.class);
        resetNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.emailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'emailLayout'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddNewEmailActivity target = this.target;
        // Nulling target below makes any second unbind fail here instead of clearing views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editEmail = null;
        target.tvUserError = null;
        target.editCode = null;
        target.tvPassError = null;
        target.clEditPassInfo = null;
        target.btnSendCode = null;
        target.tvVerifyTitle = null;
        target.scvServiceCenter = null;
        target.btnResetNext = null;
        target.emailLayout = null;

        // Removing the listeners drops the anonymous callbacks that reference the activity, so the
        // views no longer reach it.
        sendCodeView.setOnClickListener(null);
        sendCodeView = null;
        resetNextView.setOnClickListener(null);
        resetNextView = null;
    }
}
