package com.galrotia.acube.ui.home.view.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrotia.acube.R;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Supplier;

import backend.Backend;
import butterknife.internal.Taps;

/** The live room (LiveActivity, /app/live/broadcast, opened with the record id as AppRouter.openLiveBroadcast does). */
@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest {
    public static final String DETAIL = "{\"id\":\"r1\",\"teacherId\":\"t1\",\"columnId\":\"c1\",\"status\":\"LIVING\",\"subscribeFlag\":false,"
            + "\"title\":\"Gold\",\"liveTeacher\":\"Ann\",\"banStatus\":\"ENABLE\",\"repeatableSupportCount\":3}";
    private Backend backend;
    private org.robolectric.android.controller.ActivityController<LiveActivity> controller;
    private LiveActivity room;

    public static <T> T await(Supplier<T> found) throws InterruptedException {
        T t;
        for (int i = 0; (t = found.get()) == null && i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return t;
    }

    /**
     * The screen the app asks ARouter to open (navigation runs its interceptors off the main thread).
     */
    public static Intent started(Runnable navigation) throws InterruptedException {
        Thread.sleep(600);
        navigation.run();
        Intent started = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNotNull(started);
        return started;
    }

    /** Takes a screen down, so its fragments leave the shared EventBus before the next test. */
    public static void close(org.robolectric.android.controller.ActivityController<?> screen) {
        try {
            screen.pause().stop().destroy();
        } catch (RuntimeException ignored) {
            // a screen already finishing may refuse a step; what is left goes with the test
        }
    }

    /** Waits for a call on path while the main looper runs (the app's answers and callbacks land there). */
    public static Backend.Call call(Backend backend, String path) throws InterruptedException {
        return await(() -> backend.lastCall(path));
    }

    /** App's start-up thread may restart the open screens (saved language): let it pass first, as the splash does. */
    public static void settle() throws InterruptedException {
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        Taps.rearm();
    }

    /** Waits for a bottom sheet to settle open. */
    static boolean expanded(FrameLayout sheet) throws InterruptedException {
        for (int i = 0; i < 100 && BottomSheetBehavior.from(sheet).getState() != BottomSheetBehavior.STATE_EXPANDED; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        return BottomSheetBehavior.from(sheet).getState() == BottomSheetBehavior.STATE_EXPANDED;
    }

    public static void login(int accountType) {
        UserInfoBean user = new UserInfoBean();
        user.setAccountId("7001");
        user.setAccountType(accountType);
        AccountManager.getInstance().setUser(user);
        AccountManager.getInstance().setToken("token");
    }

    @Before
    public void openRoom() throws Exception {
        backend = Backend.shared();
        backend.reset();
        settle();
        login(3);
        backend.answer("GET", "live/recordDetail", DETAIL);
        backend.answer("GET", "live/zegoToken", "{\"zegoToken\":\"z\",\"userName\":\"me\",\"userId\":\"u9\"}");
        backend.answer("GET", "live/giftList", "[{\"id\":4,\"name\":\"rose\",\"amount\":1}]");
        backend.answer("GET", "im/lastList", "[{\"id\":5,\"roomId\":\"r1\",\"nickname\":\"bob\",\"content\":\"hi\",\"level\":0,\"messageType\":\"TEXT\",\"time\":1}]");
        backend.answer("POST", "im/sendMsg", "{}");
        backend.answer("GET", "trade/account/capital", "{\"equity\":100,\"freeMargin\":100,\"marginLevel\":1000}");
        backend.answer("GET", "trade/query/holdPositionRealtime/list", "[{\"orderId\":\"11\",\"symbol\":\"XAUUSD\",\"direction\":\"BUY\","
                + "\"volume\":0.5,\"currentPrice\":2000,\"volumeScale\":2,\"tradeOpen\":true,\"publishOrderFlag\":true}]");
        controller = Robolectric.buildActivity(LiveActivity.class, new Intent().putExtra("recordId", "r1")).setup();
        room = controller.get();
    }

    @After
    public void logout() {
        if (room != null) {
            room.finish();
            close(controller);
        }
        // The account's positions are kept in a static the next test's screens read first.
        com.galrotia.acube.app.net.AccountDataLoader.tradeListLiveData.setValue(null);
        AccountManager.getInstance().setToken(null);
        AccountManager.getInstance().setUser(null);
    }

    private RecyclerView messages() throws InterruptedException {
        RecyclerView list = room.findViewById(R.id.fragment_live_msg_container).findViewById(R.id.message_rv);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        return list;
    }

    private static TextView row(RecyclerView list, int i) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        return list.getChildAt(i).findViewById(R.id.tv_msg);
    }

    /** L3 watch a live room: the detail shows, the ZEGO token is asked, and joining the engine room announces JOIN. */
    @Test
    public void l3RoomStartsAndJoins() throws Exception {
        assertNotNull(LiveActivityTest.call(backend, "live/zegoToken"));
        assertNotNull(await(() -> "Ann".contentEquals(((TextView) room.findViewById(R.id.tv_name)).getText()) ? room : null));
        Backend.Call join = LiveActivityTest.call(backend, "im/sendMsg");
        assertEquals("JOIN", join.param("messageType"));
        assertEquals("r1", join.param("roomId"));
    }

    /** L4 / K4 chat: im/lastList history shows as rows; a typed message is POSTed to im/sendMsg; a message published on the room's topic shows. */
    @Test
    public void l4k4ChatHistorySendAndIncoming() throws Exception {
        RecyclerView list = messages();
        assertNotNull(await(() -> list.getAdapter().getItemCount() == 1 ? list : null));
        assertTrue(row(list, 0).getText().toString().endsWith("bob：hi"));

        LiveActivityTest.call(backend, "im/sendMsg");
        Thread.sleep(500); // the JOIN announcement's answer closes the input sheet: let it land first
        shadowOf(Looper.getMainLooper()).idle();
        Taps.rearm();
        room.findViewById(R.id.tv_msg_edit).performClick();
        FrameLayout chat = room.findViewById(R.id.fragment_chat_container);
        assertTrue(expanded(chat));
        ((EditText) chat.findViewById(R.id.message_edit)).setText("buy gold");
        chat.findViewById(R.id.send_btn).performClick();
        Backend.Call sent = await(() -> backend.calls().stream().filter(c -> c.path.startsWith("im/sendMsg") && "TEXT".equals(c.param("messageType"))).findFirst().orElse(null));
        assertEquals("buy gold", sent.param("content"));
        assertNotNull(await(() -> BottomSheetBehavior.from(chat).getState() == BottomSheetBehavior.STATE_HIDDEN ? chat : null));

        assertNotNull(await(() -> {
            try {
                return backend.awaitSubscriber("/topic/new_message_r1", 20) ? backend : null;
            } catch (InterruptedException e) {
                return null;
            }
        }));
        backend.publish("/topic/new_message_r1", "{\"id\":6,\"roomId\":\"r1\",\"nickname\":\"cy\",\"content\":\"up\",\"level\":0,\"messageType\":\"TEXT\",\"time\":2}");
        assertNotNull(await(() -> list.getAdapter().getItemCount() == 2 ? list : null));
        assertTrue(row(list, 0).getText().toString().endsWith("cy：up"));
    }

    /** L4 chat: a chat message that follows a join notice shows as its own row, under which the notice stays. */
    @Test
    public void l4MessageAfterAJoinNoticeGetsItsOwnRow() throws Exception {
        RecyclerView list = messages();
        assertNotNull(await(() -> list.getAdapter().getItemCount() == 1 ? list : null));
        assertNotNull(await(() -> {
            try {
                return backend.awaitSubscriber("/topic/new_message_r1", 20) ? backend : null;
            } catch (InterruptedException e) {
                return null;
            }
        }));
        backend.publish("/topic/new_message_r1", "{\"id\":6,\"roomId\":\"r1\",\"nickname\":\"dan\",\"level\":0,\"messageType\":\"JOIN\",\"time\":2}");
        assertNotNull(await(() -> list.getAdapter().getItemCount() == 2 ? list : null));
        backend.publish("/topic/new_message_r1", "{\"id\":7,\"roomId\":\"r1\",\"nickname\":\"cy\",\"content\":\"up\",\"level\":0,\"messageType\":\"TEXT\",\"time\":3}");
        assertNotNull(await(() -> list.getAdapter().getItemCount() == 3 ? list : null));
        assertTrue(row(list, 0).getText().toString().endsWith("cy：up"));
    }

    /** L4 chat input: text typed and then deleted again hides the send button (no crash on the emptied input). */
    @Test
    public void l4DeletingTypedTextHidesSend() throws Exception {
        FrameLayout chat = room.findViewById(R.id.fragment_chat_container);
        EditText input = chat.findViewById(R.id.message_edit);
        input.setText("hi");
        input.setText("");
        assertEquals(android.view.View.GONE, chat.findViewById(R.id.send_btn).getVisibility());
    }

    /** L5 send a gift: the gift panel opens on the gift list; a gift's send POSTs live/gift. */
    @Test
    public void l5GiftPanelSendsAGift() throws Exception {
        backend.answer("POST", "live/gift", "{\"giftId\":4,\"giftCount\":1}");
        com.blankj.utilcode.util.SPUtils.getInstance().put("key_live_send_gift_tip", true);
        LiveActivityTest.call(backend, "live/giftList");
        Taps.rearm();
        room.findViewById(R.id.iv_gift).performClick();
        FrameLayout gifts = room.findViewById(R.id.fragment_gift_container);
        assertTrue(expanded(gifts));
        RecyclerView list = gifts.findViewById(R.id.rv_gift);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1000);
        assertNotNull(await(() -> list.getAdapter().getItemCount() == 1 ? list : null));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1000);
        list.getChildAt(0).performClick();
        list.getChildAt(0).findViewById(R.id.tv_gift_send).performClick();
        Backend.Call gift = LiveActivityTest.call(backend, "live/gift");
        assertEquals("4", gift.param("giftId"));
    }

    /** L6 like: a double tap on the room POSTs live/repeatSupport with the tap count. */
    @Test
    public void l6DoubleTapLikes() throws Exception {
        backend.answer("POST", "live/repeatSupport", "4");
        long t = SystemClock.uptimeMillis();
        for (long d : new long[]{0, 100}) {
            room.dispatchTouchEvent(MotionEvent.obtain(t + d, t + d, MotionEvent.ACTION_DOWN, 300, 300, 0));
            room.dispatchTouchEvent(MotionEvent.obtain(t + d, t + d + 20, MotionEvent.ACTION_UP, 300, 300, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        Backend.Call like = LiveActivityTest.call(backend, "live/repeatSupport");
        assertNotNull(like);
        assertEquals("r1", like.param("recordId"));
    }

    /** L6 like: a like more than 800 ms after a streak of two, while that streak's count still waits, still sends all three likes. */
    @Test
    public void l6LikesBeforeANewStreakAreSent() throws Exception {
        backend.answer("POST", "live/repeatSupport", "4");
        long t = SystemClock.uptimeMillis();
        for (long d : new long[]{0, 100, 400, 500, 1400, 1500}) {
            if (d == 1400) {
                Thread.sleep(900); // the next like starts a new streak; the first streak's timer has not run yet
            }
            room.dispatchTouchEvent(MotionEvent.obtain(t + d, t + d, MotionEvent.ACTION_DOWN, 300, 300, 0));
            room.dispatchTouchEvent(MotionEvent.obtain(t + d, t + d + 20, MotionEvent.ACTION_UP, 300, 300, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        Supplier<java.util.List<String>> counts = () -> backend.calls().stream().filter(c -> c.path.startsWith("live/repeatSupport"))
                .map(c -> c.param("count")).collect(java.util.stream.Collectors.toList());
        assertNotNull(await(() -> counts.get().size() == 2 ? counts : null));
        assertEquals(counts.get().toString(), 3, counts.get().stream().mapToInt(Integer::parseInt).sum());
    }

    /** L7 co-host: with the microphone allowed, the co-host panel opens and its request POSTs live/mic/apply. */
    @Test
    public void l7CohostRequestApplies() throws Exception {
        backend.answer("POST", "live/mic/apply", "{\"micId\":\"m1\"}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Taps.rearm();
        room.findViewById(R.id.iv_cohost).performClick();
        FrameLayout cohost = room.findViewById(R.id.fragment_cohost_container);
        assertTrue(expanded(cohost));
        cohost.findViewById(R.id.btn_cohost).performClick();
        Backend.Call apply = LiveActivityTest.call(backend, "live/mic/apply");
        assertNotNull(apply);
    }

    /** L8 / M6 the room's position panel shows the viewer's positions; publishing one as a signal POSTs follow/order/publishOrder. */
    @Test
    public void l8m6PositionPanelAndPublishAsSignal() throws Exception {
        backend.answer("POST", "follow/order/publishOrder", "\"ok\"");
        assertNotNull(await(() -> {
            java.util.List<?> held = com.galrotia.acube.app.net.AccountDataLoader.tradeListLiveData.getValue();
            return held != null && !held.isEmpty() ? held : null;
        }));
        Taps.rearm();
        room.findViewById(R.id.tv_position).performClick();
        FrameLayout positions = room.findViewById(R.id.fragment_position_container);
        assertTrue(expanded(positions));
        RecyclerView list = positions.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        assertNotNull(await(() -> list.getAdapter().getItemCount() == 1 ? list : null));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        assertEquals("XAUUSD", ((TextView) list.getChildAt(0).findViewById(R.id.tv_commodity_name)).getText().toString());

        Taps.rearm();
        list.getChildAt(0).findViewById(R.id.tv_push_mogul_order).performClick();
        androidx.fragment.app.Fragment panel = room.getSupportFragmentManager().findFragmentById(R.id.fragment_position_container);
        androidx.fragment.app.Fragment confirm = await(() -> panel.getChildFragmentManager()
                .findFragmentByTag(com.galrotia.acube.utils.data.DialogUtils.class.getName()));
        Taps.rearm();
        confirm.getView().findViewById(R.id.btn_confirm).performClick();
        assertEquals("11", LiveActivityTest.call(backend, "follow/order/publishOrder").param("openOrderId"));
    }

    /** L9 share: the share control offers the room's share text with its H5 link. */
    @Test
    public void l9ShareOffersTheRoomLink() throws Exception {
        LiveActivityTest.call(backend, "live/zegoToken");
        Taps.rearm();
        room.findViewById(R.id.iv_live_share).performClick();
        androidx.fragment.app.Fragment dialog = await(() -> room.getSupportFragmentManager()
                .findFragmentByTag(com.galrotia.acube.utils.data.DialogUtils.class.getName()));
        String text = dialog.getArguments().getString("share_content");
        assertTrue(text, text.contains("live-share#/?recordId=r1&teacher=Ann"));
    }
}
