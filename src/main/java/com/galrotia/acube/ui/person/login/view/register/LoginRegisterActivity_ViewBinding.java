/*
 * Connects LoginRegisterActivity's layout to its fields and sends every bound click to the
 * activity's single onClick method. That method receives the clicked View and has to tell the
 * sources apart by its id. The constructor looks up each view by id and casts it to the field's
 * type. For clickable views it also keeps the view and sets a debouncing listener. unbind clears
 * the fields, removes every listener and marks the binding as used. The constructor needs the
 * layout already in place, and unbind may run only once.
 */
package com.galrotia.acube.ui.person.login.view.register;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;
import com.galrotia.acube.utils.view.EmailAutoCompleteTextView;

public class LoginRegisterActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. A null here after unbind makes any later unbind throw.
     */
    private LoginRegisterActivity target;

    /**
     * Click sources kept only so unbind can remove their listeners. The go-login, Facebook and
     * Google views have no activity field and are reachable only through these.
     */
    private View viewPass;
    private View viewClear;
    private View viewSendCode;
    private View viewBack;
    private View viewEmailClear;
    private View viewRegister;
    private View viewPhoneWay;
    private View viewEmailWay;
    private View viewFacebookLogin;
    private View viewGoogleLogin;
    private View viewCodeHint;
    private View viewPhoneCode;
    private View viewGoLogin;
    private View viewCopy;

    @UiThread
    public LoginRegisterActivity_ViewBinding(LoginRegisterActivity target) {
        // Uses the window's decor view as the root, so every id is searched in the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginRegisterActivity_ViewBinding(final LoginRegisterActivity target, View source) {
        this.target = target;

        View view;
        // Plain field lookups. A missing id, or a view of another type, throws with the quoted
        // field name in the message.
        target.editUsername = Utils.findRequiredViewAsType(source, R.id.edit_username, "field 'editUsername'", EditText.class);
        target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
        target.tvUserError = Utils.findRequiredViewAsType(source, R.id.tv_user_error, "field 'tvUserError'", TextView.class);
        target.tvPassError = Utils.findRequiredViewAsType(source, R.id.tv_pass_error, "field 'tvPassError'", TextView.class);
        // The phone-code view is both a field and a click source. It is found once, cast to
        // TextView, kept for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.sp_phone_code, "field 'spPhoneCode' and method 'onClick'");
        target.spPhoneCode = Utils.castView(view, R.id.sp_phone_code, "field 'spPhoneCode'", TextView.class);
        viewPhoneCode = view;
        // Each listener is a DebouncingOnClickListener, which filters closely repeated clicks
        // before it reaches the handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every click here calls the same onClick; the View passed in is the only way to
                // know which control was pressed.
                target.onClick(v);
            }
        });
        target.clEditPassInfo = Utils.findRequiredViewAsType(source, R.id.cl_edit_pass_info, "field 'clEditPassInfo'", ConstraintLayout.class);
        // The password button and the clear button are both ImageViews and follow the same find,
        // cast, keep and listen steps.
        view = Utils.findRequiredView(source, R.id.btn_pass, "field 'btnPass' and method 'onClick'");
        target.btnPass = Utils.castView(view, R.id.btn_pass, "field 'btnPass'", ImageView.class);
        viewPass = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onClick'");
        target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", ImageView.class);
        viewClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The register button is cast to Button; a layout view of another type would fail here.
        view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onClick'");
        target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
        viewRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The hint text, code field and code error text are bound as fields only, with no click
        // handling.
        target.tvRegisterHint = Utils.findRequiredViewAsType(source, R.id.tv_register_hint, "field 'tvRegisterHint'", TextView.class);
        target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
        // The send-code button is bound like the register button, as a Button field with a click
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onClick'");
        target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
        viewSendCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvCodeError = Utils.findRequiredViewAsType(source, R.id.tv_code_error, "field 'tvCodeError'", TextView.class);
        // The back view is an ImageView that also routes to onClick.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.clEditCodeInfo = Utils.findRequiredViewAsType(source, R.id.cl_edit_code_info, "field 'clEditCodeInfo'", ConstraintLayout.class);
        // The invitation check box, code field and container are bound as plain fields with no
        // listeners; any reaction to the check box has to be set up by the activity.
        target.cbRegisterInvitation = Utils.findRequiredViewAsType(source, R.id.cb_register_invitation, "field 'cbRegisterInvitation'", CheckBox.class);
        target.editInvitationCode = Utils.findRequiredViewAsType(source, R.id.edit_invitation_code, "field 'editInvitationCode'", EditText.class);
        target.llInvitationInfo = Utils.findRequiredViewAsType(source, R.id.ll_invitation_info, "field 'llInvitationInfo'", LinearLayout.class);
        // The copy view is a TextView field and a click source.
        view = Utils.findRequiredView(source, R.id.copy_tv, "field 'copyTv' and method 'onClick'");
        target.copyTv = Utils.castView(view, R.id.copy_tv, "field 'copyTv'", TextView.class);
        viewCopy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The phone-way and email-way texts are bound the same way and both go to onClick.
        view = Utils.findRequiredView(source, R.id.phone_way_tv, "field 'phoneWayTv' and method 'onClick'");
        target.phoneWayTv = Utils.castView(view, R.id.phone_way_tv, "field 'phoneWayTv'", TextView.class);
        viewPhoneWay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.email_way_tv, "field 'emailWayTv' and method 'onClick'");
        target.emailWayTv = Utils.castView(view, R.id.email_way_tv, "field 'emailWayTv'", TextView.class);
        viewEmailWay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The email field is cast to the app's EmailAutoCompleteTextView, so a plain EditText at
        // this id would fail the cast.
        target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EmailAutoCompleteTextView.class);
        view = Utils.findRequiredView(source, R.id.btn_email_clear, "field 'btnEmailClear' and method 'onClick'");
        target.btnEmailClear = Utils.castView(view, R.id.btn_email_clear, "field 'btnEmailClear'", ImageView.class);
        viewEmailClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The email and phone containers are bound as fields only.
        target.emailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'emailLayout'", ConstraintLayout.class);
        target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'phoneLayout'", ConstraintLayout.class);
        // The code-hint text is a field and also a click source.
        view = Utils.findRequiredView(source, R.id.code_hint_tv, "field 'codeHintTv' and method 'onClick'");
        target.codeHintTv = Utils.castView(view, R.id.code_hint_tv, "field 'codeHintTv'", TextView.class);
        viewCodeHint = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These three ids have listeners but no fields, so their lookup message names only the
        // method.
        view = Utils.findRequiredView(source, R.id.tv_go_login, "method 'onClick'");
        viewGoLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.facebook_login, "method 'onClick'");
        viewFacebookLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.google_login, "method 'onClick'");
        viewGoogleLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginRegisterActivity target = this.target;
        // Fails on a second call, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor set, so the activity holds no views once unbound. The
        // three views that only have a method need no field cleared.
        target.editUsername = null;
        target.editPassword = null;
        target.tvUserError = null;
        target.tvPassError = null;
        target.spPhoneCode = null;
        target.clEditPassInfo = null;
        target.btnPass = null;
        target.btnClear = null;
        target.btnRegister = null;
        target.tvRegisterHint = null;
        target.editCode = null;
        target.btnSendCode = null;
        target.tvCodeError = null;
        target.backIv = null;
        target.clEditCodeInfo = null;
        target.cbRegisterInvitation = null;
        target.editInvitationCode = null;
        target.llInvitationInfo = null;
        target.copyTv = null;
        target.phoneWayTv = null;
        target.emailWayTv = null;
        target.editEmail = null;
        target.btnEmailClear = null;
        target.emailLayout = null;
        target.phoneLayout = null;
        target.codeHintTv = null;

        // Each click view loses its listener and then its reference here. This removes the
        // wrappers that hold the activity, and each view field must still be set at this point,
        // which holds if the constructor completed.
        viewPhoneCode.setOnClickListener(null);
        viewPhoneCode = null;
        viewPass.setOnClickListener(null);
        viewPass = null;
        viewClear.setOnClickListener(null);
        viewClear = null;
        viewRegister.setOnClickListener(null);
        viewRegister = null;
        viewSendCode.setOnClickListener(null);
        viewSendCode = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewCopy.setOnClickListener(null);
        viewCopy = null;
        viewPhoneWay.setOnClickListener(null);
        viewPhoneWay = null;
        viewEmailWay.setOnClickListener(null);
        viewEmailWay = null;
        viewEmailClear.setOnClickListener(null);
        viewEmailClear = null;
        viewCodeHint.setOnClickListener(null);
        viewCodeHint = null;
        viewGoLogin.setOnClickListener(null);
        viewGoLogin = null;
        viewFacebookLogin.setOnClickListener(null);
        viewFacebookLogin = null;
        viewGoogleLogin.setOnClickListener(null);
        viewGoogleLogin = null;
    }
}
