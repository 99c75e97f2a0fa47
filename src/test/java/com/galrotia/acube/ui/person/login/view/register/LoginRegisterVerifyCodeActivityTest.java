/*
 * Starts the registration verify-code screen with an intent carrying the prefix "44-", a number, a
 * password and a jump flag, and checks the send-code request the screen makes at setup. It then
 * types the code into the code view, taps register, and follows the requests through Idle.call:
 * verify, then register with mobile, password and code. Finally it waits for the activity to
 * finish and for AccountManager to report a login. The @After hook resets that login state.
 */
package com.galrotia.acube.ui.person.login.view.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.galrotia.acube.R;
import com.galrotia.acube.ui.person.Idle;
import com.galrotia.acube.utils.login.AccountManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/**
 * A6 verify the registration SMS on its own screen (/app/login/verify, opened as AppRouter.openLoginVerify
 * does; nothing in the app calls it): the screen sends the code to the passed number, and a verified code
 * registers the passed account, logs in and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginRegisterVerifyCodeActivityTest {

    @After
    public void logout() {
        AccountManager.getInstance().setToken(null);
        AccountManager.getInstance().setUser(null);
    }

    @Test
    public void verifiedCodeRegistersThePassedAccount() throws Exception {
        Backend backend = Backend.shared();
        backend.reset();
        butterknife.internal.Taps.rearm();
        // User info and the account list are answered too, since the returned token is used for
        // them.
        backend.answer("POST", "user/vcode/send", "{}");
        backend.answer("PUT", "user/vcode/verify", "{}");
        backend.answer("POST", "user/auth/register", "{\"token\":\"tok-a6\"}");
        backend.answer("GET", "user/info", "{\"id\":6}");
        backend.answer("GET", "trade/account/list", "[]");
        // The phone_code extra already ends with the hyphen, so the dest is a plain join: "44-" +
        // "7700900123" = "44-7700900123".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginRegisterVerifyCodeActivity.class)
                .putExtra("jump_update", 1).putExtra("phone_code", "44-")
                .putExtra("username", "7700900123").putExtra("password", "secret123");

        LoginRegisterVerifyCodeActivity activity = Robolectric.buildActivity(LoginRegisterVerifyCodeActivity.class, intent).setup().get();
        // The code is sent at setup with no tap, so the request is already awaited here.
        assertEquals("44-7700900123", Idle.call(backend, "user/vcode/send").param("dest"));
        // The code entry is a ViewGroup; its first child EditText takes all six digits.
        ViewGroup codeView = activity.findViewById(R.id.verify_code_view);
        ((EditText) codeView.getChildAt(0)).setText("123456");
        activity.findViewById(R.id.btn_register).performClick();

        assertEquals("123456", Idle.call(backend, "user/vcode/verify").param("verificationCode"));
        Backend.Call register = Idle.call(backend, "user/auth/register");
        assertNotNull(register);
        assertEquals("44-7700900123", register.param("mobile"));
        assertEquals("secret123", register.param("password"));
        assertEquals("123456", register.param("verificationCode"));
        // Idle.until polls without failing; the assertion after it reports a timeout.
        Idle.until(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertTrue(AccountManager.getInstance().isLogin());
    }
}
