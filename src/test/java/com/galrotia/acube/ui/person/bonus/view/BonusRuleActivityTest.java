/*
 * One Robolectric test logs in a blank user, lets start-up settle and clears ShadowLog, so only
 * logs from the two screens' setup are seen. It then builds BonusRuleActivity and
 * MyFriendHelpActivity and compares each toolbar title with its string resource. Last, it checks
 * that the tag "TAG" logged nothing and waits for the friend-help request.
 */
package com.galrotia.acube.ui.person.bonus.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.galrotia.acube.R;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import backend.Backend;

/**
 * I5 the bonus rule (/app/person/bonus/rule) and friend help (/app/person/bonus/friend) screens open whole:
 * their toolbar titles show, setup logs nothing, and friend help asks activity/bonus/friendHelpDetail.
 */
@RunWith(RobolectricTestRunner.class)
public class BonusRuleActivityTest {

    @After
    public void logout() {
        AccountManager.getInstance().setToken(null);
        AccountManager.getInstance().setUser(null);
    }

    @Test
    public void ruleAndFriendHelpScreensOpenWhole() throws Exception {
        Backend backend = Backend.shared();
        backend.reset();
        AccountManager.getInstance().setUser(new UserInfoBean());
        AccountManager.getInstance().setToken("token");
        Thread.sleep(500); // start-up language re-apply restarts screens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Cleared after the settle wait, so start-up logging cannot make the empty-log assert
        // below fail.
        ShadowLog.clear();

        BonusRuleActivity rule = Robolectric.buildActivity(BonusRuleActivity.class).setup().get();
        assertEquals(rule.getString(R.string.Bonus_Available_Title), rule.<TextView>findViewById(R.id.toolbar_title).getText().toString());
        MyFriendHelpActivity help = Robolectric.buildActivity(MyFriendHelpActivity.class).setup().get();
        assertEquals(help.getString(R.string.Bonus_Friends_Help), help.<TextView>findViewById(R.id.toolbar_title).getText().toString());
        assertTrue(ShadowLog.getLogsForTag("TAG").isEmpty());
        // No answer is registered for this path; the test only needs the request to be made, seen
        // within 10 s.
        assertNotNull(backend.awaitCall("activity/bonus/friendHelpDetail", 10_000));
    }
}
