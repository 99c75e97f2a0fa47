/*
 * Checks phone login end to end against the fake backend. Phone is stored as the login way and
 * GB/44 as the chosen area before the login screen is built, then a number and password are typed
 * and login is tapped. The recorded PUT must carry the mobile as area code, hyphen and number. The
 * test then pumps the looper until the screen finishes, and checks that the returned token reached
 * the Authorization header of the account-list call and shared preferences. The @After hook clears
 * the AccountManager singleton.
 */
package com.galrotia.acube.ui.person.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.login.LoginBean;
import com.galrotia.acube.utils.data.LoginUtils;
import com.galrotia.acube.utils.login.AccountManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/**
 * A1 log in with phone (+area code) and password: LoginActivity (/app/login) PUTs user/auth/login with
 * the chosen area code before the number, then with the returned token reads user/info and
 * trade/account/list, keeps the token and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @After
    public void logout() {
        AccountManager.getInstance().setToken(null);
        AccountManager.getInstance().setUser(null);
    }

    @Test
    public void phoneLoginSendsAreaCodeAndKeepsTheToken() throws Exception {
        Backend backend = Backend.shared();
        backend.reset();
        backend.answer("PUT", "user/auth/login", "{\"token\":\"tok-a1\"}");
        backend.answer("GET", "user/info", "{\"id\":7,\"email\":\"ann@example.com\"}");
        backend.answer("GET", "trade/account/list", "[]");
        // Both the login way and the area are stored before the activity is built so its setup
        // finds them.
        SPUtils.getInstance().put("key_login_way", LoginActivity.PHONE_LOGIN_WAY);
        LoginBean area = new LoginBean();
        area.setCode("GB");
        area.setPhoneCode("44");
        LoginUtils.getInstance().saveSelectAreaData(area);

        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_username)).setText("7700900123");
        ((EditText) activity.findViewById(R.id.edit_password)).setText("secret12");
        activity.findViewById(R.id.btn_login).performClick();

        Backend.Call login = backend.awaitCall("user/auth/login", 10_000);
        assertNotNull(login);
        assertEquals("PUT", login.method);
        // Worked: phone code "44" plus typed "7700900123" gives "44-7700900123".
        assertEquals("44-7700900123", login.param("mobile"));
        assertEquals("secret12", login.param("password"));
        long end = System.currentTimeMillis() + 10_000;
        // Polls for up to 10 s, idling the main looper each round so posted success callbacks run;
        // the assertion after reports a timeout.
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(activity.isFinishing());
        // The header is "Bearer " plus the token from the login answer, so later requests carry
        // the new token.
        assertEquals("Bearer tok-a1", backend.lastCall("trade/account/list").headers.get("Authorization"));
        assertEquals("tok-a1", SPUtils.getInstance().getString("key_login_token"));
    }
}
