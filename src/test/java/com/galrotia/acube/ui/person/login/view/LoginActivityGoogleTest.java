package com.galrotia.acube.ui.person.login.view;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galrotia.acube.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import backend.Backend;

/**
 * A3 sign in with Google: the login screen's Google button asks Play services' sign-in client for its intent; here
 * (no Play services app) the client answers with its own "not available" error, which reaches the presenter's
 * failure listener instead of a missing-manifest crash.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityGoogleTest {

    @Test
    public void googleButtonReachesTheSignInClient() throws Exception {
        Backend.shared().reset();
        ShadowLog.clear();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.google_login).performClick();

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ShareSDK_Native");
        long end = System.currentTimeMillis() + 10_000;
        while (logs.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            logs = ShadowLog.getLogsForTag("ShareSDK_Native");
        }
        assertTrue(logs.get(0).msg, logs.get(0).msg.contains("SignIn.API is not available"));
    }
}
