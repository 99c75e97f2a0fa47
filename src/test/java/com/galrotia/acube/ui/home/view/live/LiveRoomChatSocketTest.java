package com.galrotia.acube.ui.home.view.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.galrotia.acube.net.UrlConfig;
import com.landavo.chat.event.MessageBlockedEvent;
import com.landavo.chat.event.NewMessageEvent;
import com.landavo.chat.socket.ChatSocket;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import backend.Backend;

/**
 * K4 / L4 live-room chat: the room joins the backend's webSocket/im and what is published on the room's
 * topics reaches the room's listeners.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LiveRoomChatSocketTest {
    private final Room room = new Room();
    private Backend backend;

    public static class Room {
        final BlockingQueue<Object> events = new LinkedBlockingQueue<>();

        @Subscribe
        public void onMessage(NewMessageEvent event) {
            events.add(event);
        }

        @Subscribe
        public void onBlocked(MessageBlockedEvent event) {
            events.add(event);
        }
    }

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        backend = Backend.shared();
        System.setProperty(UrlConfig.API_SETTING, backend.url());
        EventBus.getDefault().register(room);
    }

    @After
    public void tearDown() {
        // What LiveActivity does when the room closes.
        ChatSocket.getInstance().disconnect();
        ChatSocket.getInstance().userId = "";
        ChatSocket.getInstance().micId = "";
        EventBus.getDefault().unregister(room);
    }

    @Test
    public void publishedChatMessageReachesTheRoom() throws Exception {
        LiveRoomUtils.getInstance().connectSocket("room7");
        awaitSubscriber("/topic/new_message_room7");

        backend.publish("/topic/new_message_room7", "{\"id\":5,\"roomId\":\"room7\",\"nickname\":\"ann\",\"content\":\"hello\"}");

        NewMessageEvent event = (NewMessageEvent) next();
        assertNotNull(event);
        assertEquals("hello", event.getMessage().getContent());
        assertEquals("ann", event.getMessage().getNickname());
    }

    @Test
    public void blockedNoticeReachesTheRoom() throws Exception {
        LiveRoomUtils.getInstance().connectSocket("room8");
        awaitSubscriber("/topic/message_blocked_room8");

        backend.publish("/topic/message_blocked_room8", "{}");

        assertTrue(next() instanceof MessageBlockedEvent);
    }

    /** The socket reports to the main thread, so the main looper runs while waiting. */
    private void awaitSubscriber(String destination) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        boolean subscribed = false;
        while (!subscribed && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            subscribed = backend.awaitSubscriber(destination, 50);
        }
        assertTrue(subscribed);
    }

    private Object next() throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        Object event = null;
        while (event == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            event = room.events.poll(50, TimeUnit.MILLISECONDS);
        }
        return event;
    }
}
