/*
 * Robolectric tests of the replay screen, opened with a recordId extra. The first test sets up an
 * ended record with a video URL, one chat message and a subscribe reply. It waits for the teacher
 * name and a one-row chat list, then taps subscribe and checks the column id sent. The second test
 * registers no record detail, so share and the teacher name are tapped before any detail exists
 * and must open no dialog. Each test resets the shared backend and logs in first, and the @After
 * clears the AccountManager token and user so the next test starts logged out.
 */
package com.galrotia.acube.ui.home.view.live;

import static com.galrotia.acube.ui.home.view.live.LiveActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrotia.acube.R;
import com.galrotia.acube.utils.login.AccountManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** L10 watch a replay: LivePlaybackActivity (/app/living/playback, opened with the record id as AppRouter.openLivingPlayback does). */
@RunWith(RobolectricTestRunner.class)
public class LivePlaybackActivityTest {

    @After
    public void logout() {
        AccountManager.getInstance().setToken(null);
        AccountManager.getInstance().setUser(null);
    }

    @Test
    public void l10ReplayShowsTeacherChatHistoryAndSubscribes() throws Exception {
        Backend backend = Backend.shared();
        backend.reset();
        LiveActivityTest.settle();
        LiveActivityTest.login(3);
        // DETAIL becomes an ended record: LIVING is replaced by END, and a videoUrl field is
        // spliced in before each closing brace.
        backend.answer("GET", "live/recordDetail", LiveActivityTest.DETAIL.replace("LIVING", "END").replace("}", ",\"videoUrl\":\"http://127.0.0.1/r1.m3u8\"}"));
        backend.answer("GET", "im/lastList", "[{\"id\":5,\"roomId\":\"r1\",\"nickname\":\"bob\",\"content\":\"hi\",\"level\":0,\"messageType\":\"TEXT\",\"time\":1}]");
        backend.answer("POST", "live/orderColumn", "true");
        org.robolectric.android.controller.ActivityController<LivePlaybackActivity> screen = Robolectric.buildActivity(LivePlaybackActivity.class, new Intent().putExtra("recordId", "r1")).setup();
        LivePlaybackActivity replay = screen.get();

        TextView name = replay.findViewById(R.id.tv_name);
        // Ann is in none of the bodies set here, so it comes from DETAIL. The lambda yields null
        // until the name shows, so a null from await makes the assertion fail.
        assertNotNull(await(() -> "Ann".contentEquals(name.getText()) ? name : null));
        RecyclerView list = replay.findViewById(R.id.fragment_live_msg_container).findViewById(R.id.message_rv);
        assertNotNull(await(() -> list.getAdapter().getItemCount() == 1 ? list : null));

        butterknife.internal.Taps.rearm();
        replay.findViewById(R.id.tv_live_subscribe).performClick();
        // c1 also comes from DETAIL, and the subscribe tap must send it as columnId to
        // live/orderColumn.
        assertEquals("c1", LiveActivityTest.call(backend, "live/orderColumn").param("columnId"));
        replay.finish();
        LiveActivityTest.close(screen);
    }

    /** L10 before the replay's detail has come (live/recordDetail failed): share and the teacher's name do nothing. */
    @Test
    public void l10ShareAndTeacherBeforeDetailDoNothing() throws Exception {
        Backend backend = Backend.shared();
        backend.reset();
        LiveActivityTest.settle();
        LiveActivityTest.login(3);
        org.robolectric.android.controller.ActivityController<LivePlaybackActivity> screen = Robolectric.buildActivity(LivePlaybackActivity.class, new Intent().putExtra("recordId", "r1")).setup();
        LivePlaybackActivity replay = screen.get();
        // No answer was registered for live/recordDetail, but the request must still have gone out
        // before the taps below.
        assertNotNull(LiveActivityTest.call(backend, "live/recordDetail"));

        butterknife.internal.Taps.rearm();
        replay.findViewById(R.id.iv_live_share).performClick();
        butterknife.internal.Taps.rearm();
        replay.findViewById(R.id.tv_name).performClick();
        // Neither tap may have added a fragment under the DialogUtils class-name tag.
        assertNull(replay.getSupportFragmentManager().findFragmentByTag(com.galrotia.acube.utils.data.DialogUtils.class.getName()));
        replay.finish();
        LiveActivityTest.close(screen);
    }
}
