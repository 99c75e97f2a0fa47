/*
 * Robolectric tests of the older live room and of its floating player. The room test opens
 * LiveStreamDetailActivity with a recordId and checks that the reward progress, page-view and
 * chat-history requests all carry r1. It then finds the chat list inside a possibly nested
 * ChatFragment, waits for a subscriber on the room topic, and publishes one message that must
 * reach the list. The floating-player test needs no activity. It gives FloatLiveTracker a player
 * view and a record id, shows it, taps the close control, and expects the tracker hidden and an
 * OUT report sent.
 */
package com.galrotia.acube.ui.home.view.live;

import static com.galrotia.acube.ui.home.view.live.LiveActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galrotia.acube.ui.home.view.live.overlay.FloatLiveTracker;
import com.galrotia.acube.utils.login.AccountManager;
import com.google.exoplayer.MyStyledPlayerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/** L11 older live room (LiveStreamDetailActivity, /app/living, opened with the record id as AppRouter.openLiving does) and its floating player. */
@RunWith(RobolectricTestRunner.class)
public class LiveStreamDetailActivityTest {

    @After
    public void logout() {
        AccountManager.getInstance().setToken(null);
        AccountManager.getInstance().setUser(null);
    }

    /** L11: the room asks its reward progress, counts the view, asks the chat history and shows the room's chat in its chat list. */
    @Test
    public void l11RoomShowsChatHistoryAndRewards() throws Exception {
        Backend backend = Backend.shared();
        backend.reset();
        LiveActivityTest.settle();
        LiveActivityTest.login(3);
        // Unlike the replay test, LIVING is kept here, and only the videoUrl is spliced into
        // DETAIL.
        backend.answer("GET", "live/recordDetail", LiveActivityTest.DETAIL.replace("}", ",\"videoUrl\":\"http://127.0.0.1/r1.m3u8\"}"));
        backend.answer("GET", "im/lastList", "[{\"id\":5,\"roomId\":\"r1\",\"nickname\":\"bob\",\"content\":\"hi\",\"level\":0,\"messageType\":\"TEXT\",\"time\":1}]");
        org.robolectric.android.controller.ActivityController<LiveStreamDetailActivity> screen = Robolectric.buildActivity(LiveStreamDetailActivity.class, new Intent().putExtra("recordId", "r1")).setup();
        LiveStreamDetailActivity room = screen.get();

        assertEquals("r1", LiveActivityTest.call(backend, "live/rewardProgress").param("recordId"));
        assertEquals("r1", LiveActivityTest.call(backend, "live/addPageviews").param("recordId"));
        assertEquals("r1", LiveActivityTest.call(backend, "im/lastList").param("roomId"));
        // The ChatFragment may sit at the top level or one level down in a child fragment manager,
        // so both levels are searched. The lambda yields null until the fragment and its view both
        // exist.
        RecyclerView list = await(() -> {
            com.landavo.chat.ui.ChatFragment chat = (com.landavo.chat.ui.ChatFragment) room.getSupportFragmentManager().getFragments().stream()
                    .flatMap(f -> java.util.stream.Stream.concat(java.util.stream.Stream.of(f), f.getChildFragmentManager().getFragments().stream()))
                    .filter(f -> f instanceof com.landavo.chat.ui.ChatFragment).findFirst().orElse(null);
            return chat == null || chat.getView() == null ? null : chat.getView().<RecyclerView>findViewById(com.galrotia.acube.R.id.message_rv);
        });
        // The history lands in the chat list once it is up; a message published on the room's topic shows too.
        assertNotNull(await(() -> {
            try {
                // awaitSubscriber is polled through await. An interrupt yields null, the same
                // result as no subscriber yet.
                return backend.awaitSubscriber("/topic/new_message_r1", 20) ? backend : null;
            } catch (InterruptedException e) {
                return null;
            }
        }));
        // This message is published only after the room has subscribed to the topic. Its id 6
        // differs from the history message's id 5.
        backend.publish("/topic/new_message_r1", "{\"id\":6,\"roomId\":\"r1\",\"nickname\":\"cy\",\"content\":\"up\",\"level\":0,\"messageType\":\"TEXT\",\"time\":2}");
        assertNotNull(await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 ? list : null));
        room.finish();
        LiveActivityTest.close(screen);
    }

    /** Floating player: its close control reports leaving (live/uploadLiveInfo OUT) and takes the window down. */
    @Test
    public void floatingPlayerCloseReportsOutAndHides() throws Exception {
        Backend backend = Backend.shared();
        backend.reset();
        LiveActivityTest.settle();
        LiveActivityTest.login(3);
        FloatLiveTracker tracker = FloatLiveTracker.getInstance();
        MyStyledPlayerView player = new MyStyledPlayerView(RuntimeEnvironment.getApplication());
        tracker.setPlayerView(player);
        tracker.setRecordId("r1");
        tracker.show();
        ViewGroup overlay = player.getOverlayFrameLayout();
        // The close control is taken to be the overlay's last child, so it must stay the last view
        // added to the overlay frame.
        overlay.getChildAt(overlay.getChildCount() - 1).performClick();

        assertFalse(tracker.isShown());
        // The recorded calls are searched, through await, for a live/uploadLiveInfo path whose
        // direction parameter is OUT.
        assertNotNull(await(() -> backend.calls().stream().filter(c -> c.path.startsWith("live/uploadLiveInfo") && "OUT".equals(c.param("direction"))).findFirst().orElse(null)));
    }
}
