/*
 * Checks ModifyMobileActivity against a server that rejects the code. The shared Backend answers
 * the verify PUT with an error envelope carrying code 605 and the message "Wrong code", and it
 * also answers the update PUT. After the three fields are filled and confirm is tapped, that
 * message must appear in new_code_error and no update-mobile call may be recorded. A user with a
 * bound number is logged in before the activity opens, and @After clears the session.
 */
package com.galrotia.acube.ui.person.set.view.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.galrotia.acube.R;
import com.galrotia.acube.ui.person.Idle;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.Backend;

/**
 * P3 change the bound phone (/app/set/modify/mobile, opened from the profile when a number is bound): a
 * code the server rejects shows its message under the new-code field, and the number is not changed.
 */
@RunWith(RobolectricTestRunner.class)
public class ModifyMobileActivityTest {

    @After
    public void logout() {
        AccountManager.getInstance().setToken(null);
        AccountManager.getInstance().setUser(null);
    }

    @Test
    public void aRejectedCodeChangesNothing() throws Exception {
        Backend backend = Backend.shared();
        backend.reset();
        // The screen must show the envelope's message text as given, so the assertions compare
        // against this same string.
        backend.answerEnvelope("PUT", "user/vcode/verify", 605, "Wrong code", null);
        // The update call is answered too, so its absence below comes from the screen not sending
        // it, not from a request that went unanswered.
        backend.answer("PUT", "user/info/update/mobile", "{}");
        UserInfoBean user = new UserInfoBean();
        user.setMobile("8612345678");
        AccountManager.getInstance().setUser(user);
        AccountManager.getInstance().setToken("token");
        Thread.sleep(500); // start-up language re-apply restarts screens
        // idleFor then advances the main looper by one second so that anything the re-apply posted
        // runs before the activity is built.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        ModifyMobileActivity activity = Robolectric.buildActivity(ModifyMobileActivity.class).setup().get();
        activity.<EditText>findViewById(R.id.phone_edit).setText("87654321");
        activity.<EditText>findViewById(R.id.new_code_edit).setText("1234");
        activity.<EditText>findViewById(R.id.old_code_edit).setText("5678");
        activity.findViewById(R.id.btn_confirm).performClick();

        TextView newCodeError = activity.findViewById(R.id.new_code_error);
        Idle.until(() -> "Wrong code".contentEquals(newCodeError.getText()));
        assertEquals("Wrong code", newCodeError.getText().toString());
        // A second pause after the error gives any follow-up request time to be sent, so the null
        // check below does not pass merely because it ran too early.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(backend.lastCall("user/info/update/mobile"));
    }
}
