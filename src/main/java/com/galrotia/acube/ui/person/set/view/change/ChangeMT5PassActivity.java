/*
 * Runs a three-field password change form. The old-password, password and new-password inputs are
 * checked through LoginViewChangeModel, and a valid, matching entry goes to
 * LoginPresenter.modifyPassword. The changePass route extra picks the mode: 0 means account
 * password with the "change" type, and any other value means MT5 texts with the "MT5" type.
 * initData must run before any handler, because it creates the view model they all use. Outcomes
 * return through onChangeSuccess and through the EventBus NetErrorEvent handler, where code 604
 * flags the old-password field.
 */
package com.galrotia.acube.ui.person.set.view.change;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.app.App;
import com.galrotia.acube.base.view.MyBaseActivity;
import com.galrotia.acube.bean.login.LoginBean;
import com.galrotia.acube.event.ChangePassEvent;
import com.galrotia.acube.event.NetErrorEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.person.login.model.LoginViewChangeModel;
import com.galrotia.acube.ui.person.login.model.LoginViewModelFactory;
import com.galrotia.acube.ui.person.login.presenter.LoginPresenter;
import com.galrotia.acube.utils.data.AnalyticsUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.base.app.BaseActivity;

import contract.BaseContract;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Callers open this screen by this route path and pass the change_pass int extra, which the
 * injector copies into changePass.
 */
@Route(path = "/app/mt5/setpwd", extras = 1)
public class ChangeMT5PassActivity extends MyBaseActivity<LoginBean, LoginPresenter>
        implements BaseContract.Callbacks.LoginView<LoginBean>, View.OnFocusChangeListener {

    /**
     * Assigned only in initData; validation, visibility toggles and the error handler all
     * dereference it, so they must not run before initData.
     */
    private LoginViewChangeModel viewModel;
    @BindView(R.id.cl_pass_info)
    ConstraintLayout clPassInfo;
    @BindView(R.id.cl_old_pass_info)
    ConstraintLayout clOldPassInfo;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.tv_user_error)
    TextView tvUserError;
    @BindView(R.id.tv_pass_content)
    TextView tvPassContent;
    @BindView(R.id.edit_old_password)
    EditText editOldPassword;
    @BindView(R.id.tv_old_pass_error)
    TextView tvOldPassError;
    @BindView(R.id.btn_change_pass)
    Button btnChangePass;
    @BindView(R.id.edit_new_pass)
    EditText editNewPass;
    @BindView(R.id.tv_pass_error)
    TextView tvPassError;
    @BindView(R.id.cl_edit_pass_info)
    ConstraintLayout clEditPassInfo;
    @BindView(R.id.btn_new_pass)
    ImageView btnNewPass;
    @BindView(R.id.btn_old_pass)
    ImageView btnOldPass;
    @BindView(R.id.btn_pass)
    ImageView btnPass;
    /**
     * Filled from the change_pass extra. Zero, also the value when the extra is missing, selects
     * account mode, and any nonzero value such as 1 selects MT5 mode.
     */
    @Autowired(name = "change_pass")
    int changePass;

    @Override
    protected void initData() {
        initInputMethodManager();
        ensureEventBus(true);
        // Example: changePass 0 shows Pwd_Reset_Subtitle with the Pwd_Edit_RuleTip hint, while
        // changePass 1 shows MT5_Pwd_Edit_Title with MT5_Pwd_Edit_RuleTip.
        setTitleRes(changePass == 0 ? R.string.Pwd_Reset_Subtitle : R.string.MT5_Pwd_Edit_Title);
        tvPassContent.setText(changePass == 0 ? R.string.Pwd_Edit_RuleTip : R.string.MT5_Pwd_Edit_RuleTip);
        viewModel = ViewModelProviders.of(this, new LoginViewModelFactory())
                .get(LoginViewChangeModel.class);
        // The same three fields and button are attached to every input, each call passing its own
        // field first, so all three inputs drive btnChangePass through one shared rule.
        viewModel.bindButtonState(editOldPassword, editOldPassword, editPassword, editNewPass, btnChangePass);
        viewModel.bindButtonState(editPassword, editOldPassword, editPassword, editNewPass, btnChangePass);
        viewModel.bindButtonState(editNewPass, editOldPassword, editPassword, editNewPass, btnChangePass);
        editOldPassword.setOnFocusChangeListener(this);
        editPassword.setOnFocusChangeListener(this);
        editNewPass.setOnFocusChangeListener(this);
        // Pressing Done on the keyboard in the last field runs the same submit path as the button,
        // with a null view that onViewClicked never reads. Returning false leaves the action
        // unconsumed, so default keyboard handling still happens.
        editNewPass.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onViewClicked(null);
                }
                return false;
            }
        });
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void setupContent() {

    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }


    @Override
    public void onUserInfoLoaded(UserInfoBean infoBean) {

    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_change_pass;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Mirrors each field's focus onto its container's selected state; only the three fields
        // registered above reach this switch.
        switch (v.getId()) {
            case R.id.edit_password:
                clPassInfo.setSelected(hasFocus);
                break;
            case R.id.edit_old_password:
                clOldPassInfo.setSelected(hasFocus);
                break;
            case R.id.edit_new_pass:
                clEditPassInfo.setSelected(hasFocus);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetErrorEvent(NetErrorEvent event) {
        // Any exception raised while reacting to the error is caught and logged here instead of
        // escaping the subscriber method.
        try {
            // Error 604 marks the old password field as invalid
            if (event.getErrcode() == 604) {
                viewModel.shakeView(context, clOldPassInfo);
                // The error background is set directly and nothing in this class restores it, so
                // the container keeps the error look after later edits.
                clOldPassInfo.setBackground(ContextCompat.getDrawable(App.getInstance(), R.drawable.shape_edit_error_bg));
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("崩溃了" + e.toString());
        }

    }

    @OnClick(R.id.btn_change_pass)
    public void onViewClicked(View v) {
        // All three checks run before the combined test rather than being chained with &&, so
        // every invalid field shows its own error in one pass. Each check also receives
        // changePass.
        boolean isPassword = viewModel.validatePassword(editOldPassword, tvOldPassError, clOldPassInfo, true, changePass);
        boolean isOldPass = viewModel.validatePassword(editPassword, tvUserError, clPassInfo, true, changePass);
        boolean isNewPass = viewModel.validatePassword(editNewPass, tvPassError, clEditPassInfo, true, changePass);
        if (isPassword && isOldPass && isNewPass) {
            // Only once all three fields pass is editPassword compared with editNewPass; on a
            // mismatch the method returns and no request is sent.
            if (!viewModel.validatePasswordMatch(editPassword.getText().toString(), editNewPass.getText().toString(), tvUserError, tvPassError)) {
                return;
            }
            // Example: changePass 0 sends type "change" and changePass 1 sends "MT5". The request
            // carries the editOldPassword and editNewPass texts, never the editPassword text.
            presenter.modifyPassword(changePass == 0 ? "change" : "MT5", editOldPassword.getText().toString(), editNewPass.getText().toString());
        }
    }

    /**
     * Callback from the LoginView contract after a successful change. In account mode it
     * broadcasts ChangePassEvent, records the analytics event, clears the stored account and opens
     * login before closing. In MT5 mode it only closes the screen.
     */
    @Override
    public void onChangeSuccess() {
        if (changePass == 0) {
            EventBus.getDefault().post(new ChangePassEvent());
            AnalyticsUtils.getInstance().setUserSetPwd();
            AccountManager.getInstance().clearAccount();
            AppRouter.openLogin();
        }
        finishBack(null);
    }

    /**
     * Each eye icon toggles visibility for its own paired field only, keeping the other two fields
     * unchanged.
     */
    @OnClick(R.id.btn_new_pass)
    public void onNewPassClicked(View v) {
        viewModel.togglePasswordVisibility(editNewPass, btnNewPass);
    }

    @OnClick(R.id.btn_old_pass)
    public void onOldPassClicked(View v) {
        viewModel.togglePasswordVisibility(editOldPassword, btnOldPass);
    }

    @OnClick(R.id.btn_pass)
    public void onPassClicked(View v) {
        viewModel.togglePasswordVisibility(editPassword, btnPass);
    }
}
