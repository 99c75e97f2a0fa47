/*
 * Runs the chat socket over STOMP against the shared loopback backend. Each test joins a room and
 * waits until the backend sees the expected subscriptions. It then publishes on them and reads the
 * EventBus events the socket posts. Room is registered on the default EventBus in setUp and queues
 * the three event types. tearDown disconnects the singleton and blanks its ids, so every test
 * starts from a fresh join. Every wait loop idles Robolectric's main looper between polls.
 */
package com.landavo.chat.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.landavo.chat.event.MessageBlockedEvent;
import com.landavo.chat.event.MicEvent;
import com.landavo.chat.event.NewMessageEvent;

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
import okhttp3.OkHttpClient;

/**
 * K4 / L4 live-room chat: the room joins the backend's webSocket/im as LiveRoomUtils.connectSocket does
 * (room code and the viewer's mic id), and what is published on the room's topics reaches the room.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChatSocketTest {
    /**
     * JUnit creates a new test instance for each test, so each test gets its own Room and an empty
     * queue.
     */
    private final Room room = new Room();
    private Backend backend;

    public static class Room {
        /**
         * A blocking queue lets next() wait with a short timeout while the main looper is idled
         * between polls.
         */
        final BlockingQueue<Object> events = new LinkedBlockingQueue<>();

        @Subscribe
        public void onMessage(NewMessageEvent event) {
            events.add(event);
        }

        @Subscribe
        public void onBlocked(MessageBlockedEvent event) {
            events.add(event);
        }

        @Subscribe
        public void onMic(MicEvent event) {
            events.add(event);
        }
    }

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        // Every test uses this same backend instance. Its sockets and subscriptions are not
        // cleared between tests.
        backend = Backend.shared();
        EventBus.getDefault().register(room);
    }

    @After
    public void tearDown() {
        // What LiveActivity does when the room closes.
        ChatSocket.getInstance().disconnect();
        // Blanking the singleton's ids keeps one test's room and mic id from carrying into the
        // next join.
        ChatSocket.getInstance().userId = "";
        ChatSocket.getInstance().micId = "";
        EventBus.getDefault().unregister(room);
    }

    private void join(String roomCode, String micId) {
        String url = backend.url().replace("http", "ws") + Backend.CHAT_SOCKET;
        ChatSocket.getInstance().connectWithMic(url, new OkHttpClient(), roomCode, micId);
        // restart() follows connectWithMic here. The re-join test below leaves it out and relies
        // on the timer that is already running.
        ChatSocket.getInstance().restart();
    }

    @Test
    public void publishedChatMessageReachesTheRoom() throws Exception {
        join("room7", "0");
        // Publishing earlier would reach nobody, because publish only delivers to subscriptions
        // that exist at that moment.
        awaitSubscriber("/topic/new_message_room7");

        // The JSON fields become the message carried by the event, and content and nickname are
        // read back below.
        backend.publish("/topic/new_message_room7", "{\"id\":5,\"roomId\":\"room7\",\"nickname\":\"ann\",\"content\":\"hello\"}");

        NewMessageEvent event = (NewMessageEvent) next();
        assertNotNull(event);
        assertEquals("hello", event.getMessage().getContent());
        assertEquals("ann", event.getMessage().getNickname());
    }

    @Test
    public void blockedNoticeAndMicQueueReachTheRoom() throws Exception {
        join("room8", "42");
        awaitSubscriber("/topic/message_blocked_room8");
        // A mic id of 42 adds a personal queue, /queue/mic_42, next to the room's blocked-message
        // topic.
        awaitSubscriber("/queue/mic_42");

        backend.publish("/topic/message_blocked_room8", "{}");
        assertTrue(next() instanceof MessageBlockedEvent);
        backend.publish("/queue/mic_42", "{}");
        assertTrue(next() instanceof MicEvent);
    }

    @Test
    public void mic0SubscribesNoMicQueue() throws Exception {
        join("room9", "0");
        awaitSubscriber("/topic/message_blocked_room9");
        // The blocked topic above shows the join has completed. Only then does this wait 200 ms
        // directly on the backend, without idling the looper, to confirm no mic_0 queue appears.
        assertFalse(backend.awaitSubscriber("/queue/mic_0", 200));
    }

    @Test
    public void joiningTheRoomAgainWhileTheTimerRunsSubscribesTheNewClient() throws Exception {
        join("room10", "0");
        awaitSubscriber("/topic/new_message_room10");
        // This is the session count before the second join. A new STOMP session on the backend
        // shows that a new client has connected.
        int sessions = backend.sessions().size();
        // No restart: the running timer connects the new client.
        String url = backend.url().replace("http", "ws") + Backend.CHAT_SOCKET;
        ChatSocket.getInstance().connectWithMic(url, new OkHttpClient(), "room10", "0");
        long end = System.currentTimeMillis() + 10_000;
        // Polls for up to 10 s, idling the main looper on each pass so the timer's posted work can
        // run.
        while (backend.sessions().size() == sessions && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The new session must subscribe to the room topic again.
        awaitSubscriber("/topic/new_message_room10");
    }

    /** The socket reports to the main thread, so the main looper runs while waiting. */
    private void awaitSubscriber(String destination) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        boolean subscribed = false;
        while (!subscribed && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // Each pass idles the main looper and then gives the backend 50 ms. After 10 s in
            // total, the assertion below fails.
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
        // Returns null if no event arrived within 10 s, and callers assert on that result.
        return event;
    }
}
