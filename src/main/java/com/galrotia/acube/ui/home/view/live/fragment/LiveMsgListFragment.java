/*
 * Keeps the chat message list of one live room, newest first at index 0 of a reversed
 * RecyclerView, so the latest message sits at the bottom. Chat bus events drive it: a type 1
 * content event loads history merged with what is shown, and new messages go in at the top. Host
 * messages are tagged level 999 and kept in systemMessages, blocked messages are removed, and a
 * socket connect clears systemMessages. initViews reads roomId from the arguments, so the fragment
 * must come from newInstance.
 */
package com.galrotia.acube.ui.home.view.live.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.galrotia.acube.R;
import com.galrotia.acube.ui.home.view.live.adapter.LiveChatMessageAdapter;
import com.landavo.base.app.BaseFragment;
import com.landavo.chat.beans.ChatMessageInfo;
import com.landavo.chat.event.ConnectedEvent;
import com.landavo.chat.event.MessageBlockedEvent;
import com.landavo.chat.event.NewMessageEvent;
import com.landavo.chat.event.HostMsgEvent;
import com.landavo.chat.event.TypedContentEvent;

import app.types.RoomAction;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveMsgListFragment extends BaseFragment {
    /**
     * Room id from the arguments; only blocked-message events for this room remove rows.
     */
    private String roomId;
    RecyclerView messageList;
    private LiveChatMessageAdapter adapter;
    private List<ChatMessageInfo> messages;
    /**
     * Messages with level 999, newest at index 0. It is filled by host messages and by new
     * messages of that level, and emptied on each socket connect.
     */
    private List<ChatMessageInfo> systemMessages;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_live_msg_list;
    }

    @Override
    protected void initViews() {
        roomId = getArguments().getString("roomId");

        messageList = mRootView.findViewById(R.id.message_rv);

        initList();
    }

    @Override
    protected void initData() {

    }

    public static LiveMsgListFragment newInstance(String roomId) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        LiveMsgListFragment fragment = new LiveMsgListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initList() {
        LinearLayoutManager layout = new LinearLayoutManager(getContext());
        // With reverse layout, position 0 is drawn at the bottom, so the newest message at index 0
        // appears last on screen.
        layout.setReverseLayout(true);
        messageList.setLayoutManager(layout);
        messages = new ArrayList<>();
        systemMessages = new ArrayList<>();
        adapter = new LiveChatMessageAdapter(getContext(), messages);
        messageList.setAdapter(adapter);
    }

    public void loadMessages(List<ChatMessageInfo> msgs) {
        if (msgs == null || msgs.isEmpty()) return;
        // Reverses the caller's list in place before merging; the final order still comes from the
        // sort by time.
        Collections.reverse(msgs);
        List<ChatMessageInfo> distinct = mergeMessages(msgs);
        messages.clear();
        messages.addAll(distinct);
        adapter.notifyDataSetChanged();
        scrollToTop();
    }

    // Merges current and incoming messages, drops duplicate ids and sorts the result
    private List<ChatMessageInfo> mergeMessages(List<ChatMessageInfo> msgs) {
        // distinct keeps the first item per id, and existing messages are emitted first, so a
        // message already shown wins over an incoming copy. The comparator swaps its arguments to
        // sort newest first: times 5, 9 and 7 become 9, 7, 5. blockingGet completes on the calling
        // thread because both sources are in-memory lists.
        return (List) Observable.merge(Observable.fromIterable(messages), Observable.fromIterable(msgs))
                .distinct(ChatMessageInfo::getId)
                .toSortedList((o1, o2) -> compareByTime(o2, o1))
                .blockingGet();
    }

    private void scrollToTop() {
        if (messages.isEmpty()) return;
        messageList.scrollToPosition(0);
    }

    private void smoothScrollToTop() {
        if (messages.isEmpty()) return;
        messageList.smoothScrollToPosition(0);
    }

    private static int compareByTime(ChatMessageInfo o1, ChatMessageInfo o2) {
        // Only the sign of the difference is returned: times 1000 and 400 give 600, so the result
        // is 1.
        long ret = o1.getTime() - o2.getTime();
        if (ret > 0) {
            return 1;
        } else if (ret < 0) {
            return -1;
        } else {
            return 0;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHostMsg(HostMsgEvent event) {
        try {
            List<ChatMessageInfo> messages = JSON.parseArray(event.getValue(), ChatMessageInfo.class);
            for (ChatMessageInfo message : messages) {
                message.setLevel(999);
            }

            // Host messages go in ahead of earlier system messages; the notifyDataSetChanged below
            // runs even when parsing fails.
            systemMessages.addAll(0, messages);

            adapter.setData(systemMessages);
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getLastMsg(TypedContentEvent event) {
        // Only content of type 1 is read as a history list.
        if (event.getType() != 1) return;
        try {
            List<ChatMessageInfo> lastMsgs = JSON.parseArray(event.getContent(), ChatMessageInfo.class);
            loadMessages(lastMsgs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addMessage(ChatMessageInfo message) {
        messages.add(0, message);
        if (message.getLevel() == 999) {
            systemMessages.add(0, message);
        }
        adapter.notifyItemInserted(0);
        smoothScrollToTop();
    }

    private void handleNewMessage(ChatMessageInfo message) {
        if (messages.size() <= 0) {
            addMessage(message);
        } else {
            // Index 0 holds the newest message, so that is the one compared against.
            ChatMessageInfo last = messages.get(0);
            // A JOIN message that follows a JOIN row replaces it, so join notices do not pile up;
            // any other message gets its own row.
            if (RoomAction.JOIN == last.getMessageType() && RoomAction.JOIN == message.getMessageType()) {
                last.setNewData(message);
                adapter.notifyItemChanged(0);
                return;
            }
            addMessage(message);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatSocketConnect(ConnectedEvent event) {
        // systemMessages stays null until initList runs, so a connect event before the views exist
        // is ignored.
        if (systemMessages == null) return;
        systemMessages.clear();
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMessage(NewMessageEvent event) {
        ChatMessageInfo info = event.getMessage();
        // Gift and mic count messages never reach the chat list.
        if (RoomAction.GIFT.equals(info.getMessageType()) || RoomAction.MIC_COUNT.equals(info.getMessageType())) return;
        handleNewMessage(event.getMessage());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMessage(MessageBlockedEvent event) {
        // Breaking right after the removal keeps the for-each loop from continuing over a changed
        // list.
        for (ChatMessageInfo info : messages) {
            if (info.getId() == event.getInfo().getId() && roomId.equals(event.getInfo().getRoomId())) {
                int idx = messages.indexOf(info);
                messages.remove(idx);
                adapter.notifyItemRemoved(idx);
                break;
            }
        }
    }
}
