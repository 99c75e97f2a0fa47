/*
 * Holds the form logic for credential fields. Validators check text from an EditText or a string,
 * set and show or hide a tip TextView, and in several variants switch a field layout between its
 * normal selector drawable and its error drawable. Button helpers enable a submit button only when
 * every watched field is non-empty. The bind*Watcher methods attach TextWatchers that run after
 * every edit: they re-run the matching validator only while its error is already visible, then
 * refresh the button. As a result, errors first appear on an explicit validation and clear as soon
 * as the input is fixed.
 */
package com.galrotia.acube.ui.person.login.model;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.app.App;
import com.galrotia.acube.ui.person.login.data.LoginRepository;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.LoginUtils;
import com.galrotia.acube.utils.data.TextUtils;
import com.galrotia.acube.utils.view.EmailAutoCompleteTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 改变登陆界面
 */
public class LoginViewChangeModel extends ViewModel {

    private LoginRepository loginRepository;

    /**
     * Kept mutable in here and handed out only as LiveData through getLoginResult, so observers
     * cannot post values.
     */
    private MutableLiveData<LoginResult> loginResult = new MutableLiveData<>();

    public LiveData<LoginResult> getLoginResult() {
        return loginResult;
    }

    /**
     * Package-private, so only code in this package can create the model directly.
     */
    LoginViewChangeModel(LoginRepository loginRepository) {
        this.loginRepository = loginRepository;
    }

    /**
     * Within the allowed character set, rejecting strings made only of uppercase letters, only
     * lowercase, only digits or only symbols leaves exactly the strings that mix at least two
     * classes. For example, "abcdefgh" fails as all-lowercase, "abcd1234" passes, and a
     * 17-character mix fails the 8 to 16 length range.
     */
    public static boolean isPasswordValid(String password) {
        // 规则：由8到16位的数字，大小写字母、特殊字符组成,并且至少包含以下四个中的两个：大写字母、小写字母、数字、特殊字符
        return password.matches("^[\\dA-Za-z~!/@#$%^&*()\\-_=+|\\[{}\\];:'\",<.>?]{8,16}$")
                && !password.matches("^[A-Z]+$")  // 不能纯大写
                && !password.matches("^[a-z]+$")  // 不能纯小写
                && !password.matches("^\\d+$")    // 不能纯数字
                && !password.matches("^[~!/@#$%^&*()\\-_=+|\\[{}\\];:'\",<.>?]+$");  // 不能纯特殊符号
    }

    /**
     * Checks the trimmed text in order: empty, shorter than the minimum (8 for a password, 4 for a
     * code), then, for passwords only, the 8 to 24 character-set rule. The first failure sets its
     * tip and returns false. For example, a code typed as "12 " trims to "12" and gets the
     * code-length tip. Only tipsTv changes; no background is touched. tipsTv must be non-null even
     * when editText is null.
     */
    public boolean validatePwdOrCode(EditText editText, TextView tipsTv, boolean isPwd) {
        int minLength = isPwd ? 8 : 4;
        // 输入为空
        if (editText == null || editText.getText().toString().trim().isEmpty()) {
            tipsTv.setText(isPwd ? R.string.Login_Msg_Pwd_Null : R.string.Login_Msg_Code_Null);
            tipsTv.setVisibility(View.VISIBLE);
            return false;
        }
        // 输入长度最小值
        if (editText.getText().toString().trim().length() < minLength) {
            tipsTv.setText(isPwd ? R.string.Login_Msg_PwdLength_Min : R.string.Login_Msg_CodeLength_Min);
            tipsTv.setVisibility(View.VISIBLE);
            return false;
        }
        // 密码是否符合规范
        if (isPwd && !isPasswordFormatValid(editText.getText().toString().trim())) {
            tipsTv.setText(R.string.Register_Pwd_RuleTips);
            tipsTv.setVisibility(View.VISIBLE);
            return false;
        }
        // GONE frees the tip's space, unlike the INVISIBLE used by the email and phone checks.
        tipsTv.setVisibility(View.GONE);
        return true;
    }

    /**
     * Only checks that the trimmed phone is non-empty; no format is checked. On success the
     * warning becomes INVISIBLE, so it keeps its space in the layout.
     */
    public boolean validatePhone(String phone, TextView warningTV, View layout) {
        if (phone != null && !phone.trim().isEmpty()) {
            layout.setBackground(ContextCompat.getDrawable(App.getInstance(), R.drawable.selector_edit_bg_state));
            warningTV.setVisibility(View.INVISIBLE);
            return true;
        }
        warningTV.setText(R.string.Login_Msg_Phone_Null);
        warningTV.setVisibility(View.VISIBLE);
        layout.setBackground(ContextCompat.getDrawable(App.getInstance(), R.drawable.shape_edit_error_bg));
        return false;
    }

    public void shakeView(Context context, View view) {
        // The animation is loaded fresh on each call and started on the given view, so repeated
        // failures shake it again.
        final Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake_x);
        view.startAnimation(shake);
    }


    /**
     * Paints the container a solid red colour, replacing any drawable background, and shakes only
     * the edit text; nothing here restores the colour afterwards.
     */
    public void showErrorShake(Context context, View edittext, View container) {
        container.setBackgroundColor(ContextCompat.getColor(container.getContext(), R.color.score_red));
        Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake_x);
        edittext.startAnimation(shake);
    }


    /**
     * Enabled state and alpha both follow StringUtils.isEmpty(useremial); a disabled button is drawn at 0.6
     * alpha.
     */
    public void updateButtonState(EditText edittextview, Button submitbtn) {
        String useremial = edittextview.getText().toString();
        boolean enabled = !StringUtils.isEmpty(useremial);
        float alpha = StringUtils.isEmpty(useremial) ? 0.6f : 1.0f;

        submitbtn.setEnabled(enabled);
        submitbtn.setAlpha(alpha);
    }


    /**
     * selected mirrors enabled, so a state selector on the TextView can style it in both states.
     */
    public void updateTextState(EditText edittextview, TextView submitbtn) {
        String useremial = edittextview.getText().toString();
        boolean enabled = !TextUtils.isEmpty(useremial);
        submitbtn.setEnabled(enabled);
        submitbtn.setSelected(enabled);

    }


    public void updateButtonWithThreeFields (EditText editTextView1, EditText editTextView2, EditText editTextView3, Button submitbtn) {
        String useremail = editTextView1.getText().toString();
        String password = editTextView2.getText().toString();
        String code = editTextView3.getText().toString();
        // All three fields must be non-empty; the text is not trimmed here.
        boolean enabled = !StringUtils.isEmpty(useremail) && !StringUtils.isEmpty(password) && !StringUtils.isEmpty(code);
        submitbtn.setEnabled(enabled);
        submitbtn.setSelected(enabled);
    }

    public void updateButtonWithTwoFields (EditText editTextView1, EditText editTextView2, Button submitbtn) {
        String useremail = editTextView1.getText().toString();
        String password = editTextView2.getText().toString();
        boolean enabled = !StringUtils.isEmpty(useremail) && !StringUtils.isEmpty(password);
        // selected follows enabled, as in updateTextState.
        submitbtn.setEnabled(enabled);
        submitbtn.setSelected(enabled);
    }

    /**
     * Same code rules as validatePwdOrCode (non-empty, at least 4 trimmed characters). In
     * addition, it swaps codeLayout to the error drawable on failure and back to the selector
     * drawable on success, loading both from the application context.
     */
    public boolean validateCode(EditText codeEdit, TextView warningTV, View codeLayout) {
        Context context = App.getInstance();
        if (StringUtils.isEmpty(codeEdit.getText().toString().trim())) {
            warningTV.setText(R.string.Login_Msg_Code_Null);
            warningTV.setVisibility(View.VISIBLE);
            codeLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_edit_error_bg));
            return false;
        }
        if (codeEdit.getText().toString().trim().length() < 4) {
            warningTV.setText(R.string.Login_Msg_CodeLength_Min);
            warningTV.setVisibility(View.VISIBLE);
            codeLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_edit_error_bg));
            return false;
        }
        warningTV.setVisibility(View.GONE);
        codeLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.selector_edit_bg_state));
        return true;
    }

    /**
     * Applies the same two code checks but changes only promptTV; neither layout argument is read.
     */
    public boolean validateCodeNoBackground(EditText editText, TextView promptTV, View promptTVLayout, View editTextLayout) {
        if (StringUtils.isEmpty(editText.getText().toString().trim())) {
            promptTV.setText(R.string.Login_Msg_Code_Null);
            promptTV.setVisibility(View.VISIBLE);
        } else if (editText.getText().toString().trim().length() < 4) {
            promptTV.setText(R.string.Login_Msg_CodeLength_Min);
            promptTV.setVisibility(View.VISIBLE);
        } else {
            promptTV.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    /**
     * code must be non-null, because trim() is called before any check. The rules match
     * validateCodeNoBackground, applied to a plain string.
     */
    public boolean validateCodeText(String code, TextView promptTV) {
        if (StringUtils.isEmpty(code.trim())) {
            promptTV.setText(R.string.Login_Msg_Code_Null);
            promptTV.setVisibility(View.VISIBLE);
        } else if (code.trim().length() < 4) {
            promptTV.setText(R.string.Login_Msg_CodeLength_Min);
            promptTV.setVisibility(View.VISIBLE);
        } else {
            promptTV.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    /**
     * A null warning view returns false before the email is looked at. A non-blank email is
     * checked untrimmed by DataUtils.isEmailLegal. On success the warning becomes INVISIBLE rather
     * than GONE.
     */
    public boolean validateEmail(String email, TextView warningTV) {
        if (warningTV == null) {
            return false;
        }
        if (email != null && !email.trim().isEmpty()) {
            if (!DataUtils.getInstance().isEmailLegal(email)) {
                warningTV.setText(R.string.Email_Msg_Invalid);
                warningTV.setVisibility(View.VISIBLE);
                return false;
            }
        } else {
            warningTV.setText(R.string.Email_Msg_Null);
            warningTV.setVisibility(View.VISIBLE);
            return false;
        }
        warningTV.setVisibility(View.INVISIBLE);
        return true;
    }

    /**
     * Same checks as validateEmail, with layout set to the error drawable on each failure and to
     * the selector drawable on success; layout must be non-null once warningTV is.
     */
    public boolean validateEmailWithBackground(String email, TextView warningTV, View layout) {
        if (warningTV == null) {
            return false;
        }
        if (email != null && !email.trim().isEmpty()) {
            if (!DataUtils.getInstance().isEmailLegal(email)) {
                warningTV.setText(R.string.Email_Msg_Invalid);
                warningTV.setVisibility(View.VISIBLE);
                layout.setBackground(ContextCompat.getDrawable(App.getInstance(), R.drawable.shape_edit_error_bg));
                return false;
            }
        } else {
            warningTV.setText(R.string.Email_Msg_Null);
            warningTV.setVisibility(View.VISIBLE);
            layout.setBackground(ContextCompat.getDrawable(App.getInstance(), R.drawable.shape_edit_error_bg));
            return false;
        }
        layout.setBackground(ContextCompat.getDrawable(App.getInstance(), R.drawable.selector_edit_bg_state));
        warningTV.setVisibility(View.INVISIBLE);
        return true;
    }

    /**
     * Returns true as soon as find() locates any character in the pattern's ranges. The pattern is
     * compiled on every call, and text must be non-null.
     */
    public boolean containsEmoji(String text) {
        Pattern emoji =Pattern.compile (
                "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern. UNICODE_CASE | Pattern. CASE_INSENSITIVE);
        Matcher emoji_matcher = emoji .matcher(text);
        if (emoji_matcher. find()) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * When isFinancial is 0, it delegates to validatePasswordWithError with its usual length and
     * format rules. Otherwise it uses the stricter isPasswordValid rule (8 to 16 characters,
     * mixing at least two classes). That path ignores isPwd and has no separate length step,
     * because the regex enforces the length itself. For example, with isFinancial 1, "Abcdefgh"
     * passes, and "abcdefgh" shows the format error on the error background.
     */
    public boolean validatePassword(EditText editText, TextView textView, View view, boolean isPwd,int isFinancial) {
        if (isFinancial == 0) {
            return validatePasswordWithError(editText, textView, view, isPwd);
        }
        // 输入为空
        if (editText == null || editText.getText().toString().trim().isEmpty()) {
            textView.setText(R.string.Login_Msg_Pwd_Null);
            textView.setVisibility(View.VISIBLE);
            view.setBackground(ContextCompat.getDrawable(App.getInstance(), R.drawable.shape_edit_error_bg));
            return false;
        }
        // 密码是否符合规范
        if (!isPasswordValid(editText.getText().toString().trim())) {
            textView.setText(R.string.MT5_pwd_format_error);
            textView.setVisibility(View.VISIBLE);
            view.setBackground(ContextCompat.getDrawable(App.getInstance(), R.drawable.shape_edit_error_bg));
            return false;
        }
        view.setBackground(ContextCompat.getDrawable(App.getInstance(), R.drawable.selector_edit_bg_state));
        textView.setVisibility(View.GONE);
        return true;
    }

    /**
     * Each failure shakes the layout and sets the error drawable; the too-short and
     * special-character cases also show a long toast. The minimum-length check uses the untrimmed
     * length, so "a" fails it while " a" passes, since its trimmed text is non-empty and its raw
     * length is 2. Success restores the selector drawable but shows no message.
     */
    public boolean validateUsername(EditText usernameEdit, View usernameLayout) {
        if (usernameEdit == null || usernameEdit.getText().toString().trim().isEmpty()) {
            shakeView(usernameLayout.getContext(), usernameLayout);
            usernameLayout.setBackground(ContextCompat.getDrawable(App.getInstance(), R.drawable.shape_edit_error_bg));
            return false;
        } else if (!TextUtils.isEmpty(usernameEdit) && usernameEdit.getText().length() < 2) {
            shakeView(usernameLayout.getContext(), usernameLayout);
            ToastUtils.showLong(R.string.UserName_Edit_Length_Limit);
            usernameLayout.setBackground(ContextCompat.getDrawable(App.getInstance(), R.drawable.shape_edit_error_bg));
            return false;
        } else if (containsEmoji(usernameEdit.getText().toString())) {
            shakeView(usernameLayout.getContext(), usernameLayout);
            ToastUtils.showLong(R.string.UserName_Edit_Special_Characters_Tip);
            usernameLayout.setBackground(ContextCompat.getDrawable(App.getInstance(), R.drawable.shape_edit_error_bg));
            return false;
        }
        usernameLayout.setBackground(ContextCompat.getDrawable(App.getInstance(), R.drawable.selector_edit_bg_state));
        return true;
    }

    public void togglePasswordVisibility(EditText editText, ImageView eyeClickIv) {
        // The text counts as shown only when the input type equals
        // TYPE_TEXT_VARIATION_VISIBLE_PASSWORD exactly; any other value is treated as hidden and
        // switches to visible.
        boolean isShow = editText.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
        if (isShow) {
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            eyeClickIv.setImageDrawable(ContextCompat.getDrawable(eyeClickIv.getContext(), R.mipmap.ic_edit_close));
        } else {
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            eyeClickIv.setImageDrawable(ContextCompat.getDrawable(eyeClickIv.getContext(), R.mipmap.ic_edit_open));
        }
        // Changing the input type can move the cursor, so it is put back at the end of the text.
        editText.setSelection(editText.getText().length());
    }

    public boolean validatePasswordMatch(String newPassword, String confirmPassword, TextView newPwdWarningTV, TextView confirmPwdWarningTV) {
        // If either value is empty it returns false without touching either warning, leaving the
        // emptiness message to the field validators.
        if (StringUtils.isEmpty(newPassword) || StringUtils.isEmpty(confirmPassword)) {
            return false;
        }
        if (!newPassword.equals(confirmPassword)) {
            newPwdWarningTV.setText(R.string.Pwd_Reset_NotSame_Tips);
            confirmPwdWarningTV.setText(R.string.Pwd_Reset_NotSame_Tips);
            newPwdWarningTV.setVisibility(View.VISIBLE);
            confirmPwdWarningTV.setVisibility(View.VISIBLE);
            return false;
        } else {
            newPwdWarningTV.setVisibility(View.INVISIBLE);
            confirmPwdWarningTV.setVisibility(View.INVISIBLE);
            return true;
        }
    }

    /**
     * Runs the same checks as validatePwdOrCode with only tipsTv changed on failure. On success it
     * paints promptView with the gray background colour and hides the tip; backView is not
     * changed.
     */
    public boolean validatePwdWithBackgroundColor(EditText editText, TextView tipsTv, View promptView, View backView, boolean isPwd) {
        int minLength = isPwd ? 8 : 4;
        // 输入为空
        if (editText == null || editText.getText().toString().trim().isEmpty()) {
            tipsTv.setText(isPwd ? R.string.Login_Msg_Pwd_Null : R.string.Login_Msg_Code_Null);
            tipsTv.setVisibility(View.VISIBLE);
            return false;
        }
        // 输入长度最小值
        if (editText.getText().toString().trim().length() < minLength) {
            tipsTv.setText(isPwd ? R.string.Login_Msg_PwdLength_Min : R.string.Login_Msg_CodeLength_Min);
            tipsTv.setVisibility(View.VISIBLE);
            return false;
        }
        // 密码是否符合规范
        if (isPwd && !isPasswordFormatValid(editText.getText().toString().trim())) {
            tipsTv.setText(R.string.Register_Pwd_RuleTips);
            tipsTv.setVisibility(View.VISIBLE);
            return false;
        }
        promptView.setBackgroundColor(ContextCompat.getColor(promptView.getContext(), R.color.gray_bg));
        tipsTv.setVisibility(View.GONE);
        return true;
    }

    /**
     * Same checks as validatePwdOrCode, but each failure also sets backView to the error drawable
     * and success restores the selector drawable. Both tipsTv and backView must be non-null.
     */
    public boolean validatePasswordWithError(EditText editText, TextView tipsTv, View backView, boolean isPwd) {
        int minLength = isPwd ? 8 : 4;
        // 输入为空
        if (editText == null || editText.getText().toString().trim().isEmpty()) {
            tipsTv.setText(isPwd ? R.string.Login_Msg_Pwd_Null : R.string.Login_Msg_Code_Null);
            tipsTv.setVisibility(View.VISIBLE);
            backView.setBackground(ContextCompat.getDrawable(App.getInstance(), R.drawable.shape_edit_error_bg));
            return false;
        }
        // 输入长度最小值
        if (editText.getText().toString().trim().length() < minLength) {
            tipsTv.setText(isPwd ? R.string.Login_Msg_PwdLength_Min : R.string.Login_Msg_CodeLength_Min);
            tipsTv.setVisibility(View.VISIBLE);
            backView.setBackground(ContextCompat.getDrawable(App.getInstance(), R.drawable.shape_edit_error_bg));
            return false;
        }
        // 密码是否符合规范
        if (isPwd && !isPasswordFormatValid(editText.getText().toString().trim())) {
            tipsTv.setText(R.string.Register_Pwd_RuleTips);
            tipsTv.setVisibility(View.VISIBLE);
            backView.setBackground(ContextCompat.getDrawable(App.getInstance(), R.drawable.shape_edit_error_bg));
            return false;
        }
        backView.setBackground(ContextCompat.getDrawable(App.getInstance(), R.drawable.selector_edit_bg_state));
        tipsTv.setVisibility(View.GONE);
        return true;
    }

    /**
     * Checks only the character set and the 8 to 24 length. Unlike isPasswordValid, a single class
     * is allowed: "abcdefgh" passes here but not there, and a 20-character password passes only
     * here.
     */
    public static boolean isPasswordFormatValid(String password) {
        // 规则：由8到24位的数字、大小写字母、特殊字符组成
        return password.matches("^[\\dA-Za-z~!/@#$%^&*()\\-_=+|\\[{}\\];:'\",<.>?]{8,24}$");
    }

    /**
     * When isFinancial is 1 and a password is being checked, it returns true with no check. Every
     * other combination goes through validatePasswordWithError.
     */
    public boolean validateCodeOrPassword(EditText view, TextView textView, View promptView, boolean isPwd, int isFinancial) {
        if (isFinancial == 1 && isPwd) {
            return true;
        }
        return validatePasswordWithError(view, textView, promptView, isPwd);

    }

    /**
     * Uses the application context, so it can be called without an activity.
     */
    public void showToast(@StringRes Integer msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * When isLogin is 1 and isFinancial is 0, it returns true without validating. Otherwise
     * validatePassword picks between the standard rules (isFinancial 0) and the stricter 8 to 16
     * mixed rule.
     */
    public boolean validatePasswordOrCode(EditText view, TextView promptError, View backView, boolean isPwd, int isFinancial, int isLogin) {
        if (isLogin == 1 && isFinancial == 0) {
            return true;
        }
        return validatePassword(view, promptError, backView, isPwd, isFinancial);
    }

    /**
     * Same short-circuit as validateCodeOrPassword; every other case uses the gray-background
     * variant.
     */
    public boolean validatePasswordOrCodeWithBg(EditText view, TextView promptError, View backView, View promptView, boolean isPwd, int isFinancial) {
        if (isFinancial == 1 && isPwd) {
            return true;
        }
        return validatePwdWithBackgroundColor(view, promptError, promptView, backView, isPwd);
    }

    /**
     * The watcher is attached to firstText only, but the button state is computed from the second,
     * third and fourth fields. Edits in those three fields do not re-run this check through this
     * watcher.
     */
    public void bindButtonState(EditText firstText, EditText secondText, EditText thirdText, EditText fourthText, Button nextStepBtn) {
        firstText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateButtonWithThreeFields(secondText, thirdText, fourthText, nextStepBtn);
            }
        });
    }

    /**
     * After each edit, the watcher may save the email, re-validates only while an error is
     * showing, toggles the clear icon and recomputes the button from the email and password
     * fields.
     */
    public void bindEmailWatcher(boolean isLogin, View userNameLayout, EmailAutoCompleteTextView userNameEt, EditText password, TextView userNameError, ImageView userNameClear, Button nextStepBtn) {
        userNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isLogin) {
                    // Every edit is saved when isLogin is true, so the stored email always matches
                    // the latest text, including an empty one.
                    LoginUtils.getInstance().saveLoginEmail(s.toString());
                }
                // 如果已验证，则验证邮箱
                if (userNameEt.getText().toString().equals(s.toString()) && userNameError.getVisibility() == View.VISIBLE) {
                    validateEmailWithBackground(userNameEt.getText().toString(), userNameError, userNameLayout);
                }
                // The clear icon is shown only while there is text to clear.
                userNameClear.setVisibility(StringUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
                updateButtonWithTwoFields(userNameEt, password, nextStepBtn);
            }
        });
    }


    /**
     * isLogin is passed through as the isPwd flag: when true, the password rules (8 characters
     * minimum, format check) apply; when false, the 4-character code rules apply. passwordClear is
     * the view painted gray on success.
     */
    public void bindPasswordWatcher(EditText userNameEt, EditText password, TextView passwordError, ImageView passwordClear, ConstraintLayout passwordLayout, boolean isLogin, Button nextStepBtn) {
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (password.getText().toString().equals(s.toString()) && passwordError.getVisibility() == View.VISIBLE) {
                    validatePwdWithBackgroundColor(password, passwordError, passwordClear, passwordLayout, isLogin);
                }
                updateButtonWithTwoFields(userNameEt, password, nextStepBtn);
            }
        });
    }

    /**
     * isFinancial is passed through as the isPwd flag for the live re-check. The button only needs
     * both fields non-empty; whether they match is left to validatePasswordMatch.
     */
    public void bindConfirmPasswordWatcher(EditText password, EditText confirmPassword, TextView newPasswordError, ConstraintLayout newPasswordLayout, boolean isFinancial, Button confirmBtn) {
        confirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (confirmPassword.getText().toString().equals(s.toString()) && newPasswordError.getVisibility() == View.VISIBLE) {
                    validatePasswordWithError(confirmPassword,
                            newPasswordError,
                            newPasswordLayout,
                            isFinancial);
                }
                updateButtonWithTwoFields(password, confirmPassword, confirmBtn);
            }
        });
    }

    /**
     * Mirrors bindEmailWatcher for phone numbers. It saves the phone on login screens, re-checks
     * only non-emptiness while the error is visible, toggles the clear icon and recomputes the
     * button from the phone and password fields.
     */
    public void bindPhoneWatcher(boolean isLogin, View layout, EditText userNameEt, EditText password, TextView userNameError, ImageView userNameClear, Button nextStepBtn) {
        userNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isLogin) {
                    LoginUtils.getInstance().saveLoginPhone(s.toString());
                }
                // 如果已验证，则验证手机号
                if (userNameEt.getText().toString().equals(s.toString()) && userNameError.getVisibility() == View.VISIBLE) {
                    validatePhone(userNameEt.getText().toString(), userNameError, layout);
                }
                userNameClear.setVisibility(StringUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
                updateButtonWithTwoFields(userNameEt, password, nextStepBtn);
            }
        });
    }
}
