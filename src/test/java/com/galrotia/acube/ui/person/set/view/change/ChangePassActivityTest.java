/*
 * Tests two password screens that are filled through the same view ids. The fill helper types the
 * old password and the new one twice, then taps the change button, and the PUT recorded by the
 * shared Backend is checked for its parameters. The @Before hook logs in a user with account id
 * 9001, which the MT5 request must carry, and @After clears the session. The login-password screen
 * is chosen by a change_pass extra of 0. The MT5 screen is reached by tapping a row in
 * MT5Activity's list and building an activity from the intent that tap started.
 */
package com.galrotia.acube.ui.person.set.view.change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galrotia.acube.R;
import com.galrotia.acube.ui.person.Idle;
import com.galrotia.acube.ui.person.set.view.MT5Activity;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import backend.Backend;

/**
 * P5 change the login password (/app/setpwd from Settings) and P6 the MT5 page (/app/mt5): a changed password
 * is PUT, then the login password logs out and opens log-in, the MT5 one just closes its screen; the MT5
 * page opens whole and its "edit password" row opens the MT5 password screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePassActivityTest {
    private Backend backend;

    @Before
    public void login() throws Exception {
        backend = Backend.shared();
        backend.reset();
        butterknife.internal.Taps.rearm();
        UserInfoBean user = new UserInfoBean();
        user.setId(5);
        user.setAccountId("9001");
        AccountManager.getInstance().setToken("tok-p5");
        AccountManager.getInstance().setUser(user);
        Thread.sleep(600);
    }

    @After
    public void logout() {
        AccountManager.getInstance().setToken(null);
        AccountManager.getInstance().setUser(null);
    }


    /**
     * Types oldPass into the old-password field and newPass into both the new and confirm fields,
     * then taps the change button. Both activities are filled through these ids, so each must keep
     * them.
     */
    private static void fill(Activity a, String oldPass, String newPass) {
        ((EditText) a.findViewById(R.id.edit_old_password)).setText(oldPass);
        ((EditText) a.findViewById(R.id.edit_password)).setText(newPass);
        ((EditText) a.findViewById(R.id.edit_new_pass)).setText(newPass);
        a.findViewById(R.id.btn_change_pass).performClick();
    }

    @Test
    public void changedLoginPasswordLogsOut() throws Exception {
        backend.answer("PUT", "user/auth/password/modify", "{}");
        // A change_pass of 0 selects the login-password mode. The test expects it to end logged
        // out, unlike the MT5 flow, which keeps the session.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangePassActivity.class).putExtra("change_pass", 0);
        ChangePassActivity activity = Robolectric.buildActivity(ChangePassActivity.class, intent).setup().get();

        fill(activity, "oldpass12", "secret123");
        // Idle.call returns the recorded request to this path, and its parameters carry the typed
        // old and new passwords.
        Backend.Call put = Idle.call(backend, "user/auth/password/modify");
        assertEquals("oldpass12", put.param("oldPassword"));
        assertEquals("secret123", put.param("newPassword"));
        // Finishing follows the handling of the answer, so the condition is given to Idle.until
        // before the finishing and logged-out state is asserted.
        Idle.until(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertFalse(AccountManager.getInstance().isLogin());
    }

    @Test
    public void mt5PageOpensItsPasswordScreenWhichCloses() throws Exception {
        backend.answer("PUT", "trade/account/password/change", "{}");
        ShadowLog.clear();
        MT5Activity mt5 = Robolectric.buildActivity(MT5Activity.class).setup().get();
        // ShadowLog was cleared just before setup, so only this page's own setup could have
        // written a log under the tag TAG.
        assertTrue(ShadowLog.getLogsForTag("TAG").isEmpty());
        RecyclerView list = mt5.findViewById(R.id.recycler_view);
        // A RecyclerView creates no view holders until it is measured and laid out. Without these
        // two calls, findViewHolderForAdapterPosition(3) returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Position 3 is the row whose click must start ChangeMT5PassActivity, as the assertion
        // below checks.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        // Idle.started gives the intent the click started, and the next activity is then built
        // from it.
        Intent[] next = {Idle.started()};
        assertEquals(ChangeMT5PassActivity.class.getName(), next[0].getComponent().getClassName());

        ChangeMT5PassActivity activity = Robolectric.buildActivity(ChangeMT5PassActivity.class, next[0]).setup().get();
        fill(activity, "oldpass12", "secret123");
        Backend.Call put = Idle.call(backend, "trade/account/password/change");
        // The accountId comes from the user set in @Before (9001), while newPassword is the value
        // that fill typed.
        assertEquals("9001", put.param("accountId"));
        assertEquals("secret123", put.param("newPassword"));
        Idle.until(activity::isFinishing);
        assertTrue(activity.isFinishing());
        // Unlike the login-password change, the MT5 password change leaves the user logged in.
        assertTrue(AccountManager.getInstance().isLogin());
    }

    /** P6: the MT5 page's back control closes it. */
    @Test
    public void mt5BackControlClosesThePage() {
        // The assertion follows performClick with no idling, so the back control must mark the
        // activity as finishing within the click itself.
        MT5Activity mt5 = Robolectric.buildActivity(MT5Activity.class).setup().get();
        mt5.findViewById(R.id.back).performClick();
        assertTrue(mt5.isFinishing());
    }
}
