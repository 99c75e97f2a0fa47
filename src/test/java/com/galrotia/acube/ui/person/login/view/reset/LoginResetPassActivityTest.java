/*
 * Walks the e-mail password reset across two screens. The reset screen is started with way 2. It
 * sends a code to the typed address, and its send button must then turn disabled. Typing the code
 * and tapping next must verify it and start the confirm screen, and that started intent is used to
 * build the confirm screen by hand. Entering the new password twice and saving PUTs the address,
 * code and password, after which both screens must finish.
 */
package com.galrotia.acube.ui.person.login.view.reset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.galrotia.acube.R;
import com.galrotia.acube.ui.person.Idle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/**
 * A7 reset a forgotten password, as the login screen's "forgot" link opens it (way 2 = e-mail): a sent code
 * starts the resend countdown, a verified code opens the confirm screen with the code and address, and the
 * new password is PUT to user/auth/password/reset, after which both screens close.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginResetPassActivityTest {


    @Test
    public void codeThenNewPasswordResetsAndCloses() throws Exception {
        Backend backend = Backend.shared();
        backend.reset();
        butterknife.internal.Taps.rearm();
        backend.answer("POST", "user/vcode/send", "{}");
        backend.answer("PUT", "user/vcode/verify", "{}");
        backend.answer("PUT", "user/auth/password/reset", "{}");
        Thread.sleep(600);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginResetPassActivity.class).putExtra("way", 2);

        LoginResetPassActivity reset = Robolectric.buildActivity(LoginResetPassActivity.class, intent).setup().get();
        ((EditText) reset.findViewById(R.id.edit_email)).setText("ann@example.com");
        // The send request takes its dest from the e-mail field.
        reset.findViewById(R.id.btn_send_code).performClick();
        assertEquals("ann@example.com", Idle.call(backend, "user/vcode/send").param("dest"));
        // Polled rather than asserted at once, since the button is disabled only after the send
        // answer is handled on the main looper.
        Idle.until(() -> !reset.findViewById(R.id.btn_send_code).isEnabled());
        assertFalse(reset.findViewById(R.id.btn_send_code).isEnabled());

        ((EditText) reset.findViewById(R.id.edit_password)).setText("123456");
        // On this screen the code is typed into the field with id edit_password.
        reset.findViewById(R.id.btn_reset_next).performClick();
        assertEquals("123456", Idle.call(backend, "user/vcode/verify").param("verificationCode"));
        // Idle.started yields the intent the verify success started.
        Intent[] next = {Idle.started()};
        assertEquals(LoginConfirmPassActivity.class.getName(), next[0].getComponent().getClassName());

        // Robolectric does not start the next activity itself, so the confirm screen is built from
        // the captured intent, which carries the code and address.
        LoginConfirmPassActivity confirm = Robolectric.buildActivity(LoginConfirmPassActivity.class, next[0]).setup().get();
        ((EditText) confirm.findViewById(R.id.edit_password)).setText("secret123");
        ((EditText) confirm.findViewById(R.id.edit_new_pass)).setText("secret123");
        confirm.findViewById(R.id.btn_save).performClick();
        // The address and code in the PUT come only from the intent, since nothing was typed into
        // them on this screen.
        Backend.Call put = Idle.call(backend, "user/auth/password/reset");
        assertEquals("ann@example.com", put.param("email"));
        assertEquals("123456", put.param("verificationCode"));
        assertEquals("secret123", put.param("password"));
        // Both screens must finish: the confirm screen after the PUT and the reset screen behind
        // it.
        Idle.until(() -> confirm.isFinishing() && reset.isFinishing());
        assertTrue(confirm.isFinishing());
        assertTrue(reset.isFinishing());
    }
}
