/*
 * Drives the Settings log-out flow under Robolectric. A token and a user are put into the
 * AccountManager singleton, the activity is built, the log-out button opens a dialog fragment
 * found by tag, and the dialog's confirm button is clicked. The main looper is idled after each
 * step so that posted work runs before the next lookup. Afterwards the test checks the singleton,
 * the SPUtils store and the activity's finishing flag, and the @After hook resets the singleton.
 */
package com.galrotia.acube.ui.person.set.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.ui.dialog.LogoutDialog;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/**
 * A8 log out: Settings shows "log out" to a logged-in user; it opens LogoutDialog, and confirming drops the
 * stored token and user (AccountManager.logout -> clearAccount) and closes Settings.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Runs even when an assertion fails, so later tests never start with this test's token and
     * user still set.
     */
    @After
    public void logout() {
        AccountManager.getInstance().setToken(null);
        AccountManager.getInstance().setUser(null);
    }

    @Test
    public void confirmingLogoutDropsTheSession() throws Exception {
        Backend backend = Backend.shared();
        backend.reset();
        UserInfoBean user = new UserInfoBean();
        user.setId(8);
        AccountManager.getInstance().setToken("tok-a8");
        AccountManager.getInstance().setUser(user);

        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Idling the main looper runs the work the activity posted during setup, so the log-out
        // row's visibility is read after it has been applied.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_login_out).getVisibility());
        activity.findViewById(R.id.btn_login_out).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is added with the activity's class name as its tag. With any other tag this
        // lookup returns null and the next line throws.
        LogoutDialog dialog = (LogoutDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(SettingActivity.class.getName());
        dialog.getView().findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(AccountManager.getInstance().isLogin());
        // SPUtils' getString without a default returns "" for a missing key. The user check
        // therefore passes null as its default so that an absent key can be told apart.
        assertEquals("", SPUtils.getInstance().getString("key_login_token"));
        assertNull(SPUtils.getInstance().getString("key_user_info", null));
        assertTrue(activity.isFinishing());
    }
}
