/*
 * Declares the chat screen's two callback contracts: one takes user input (plain, with an extra
 * string, or with a send timestamp), and one lets a loading-aware view receive loaded messages,
 * incoming messages and error codes.
 */
package com.landavo.chat.ui;

import com.landavo.base.app.ViewContracts;
import com.landavo.chat.beans.ChatMessageInfo;

import java.util.List;

public interface ChatContract {
    interface ChatInputListener {

        void onSend(String content);

        void onSendWithExtra(String content, String extra);

        void onSendTimed(String content, long ts_send);
    }

    interface ChatView extends ViewContracts.LoadingContract {
        void onMessagesLoaded(List<ChatMessageInfo> messages);

        void onMessageReceived(ChatMessageInfo message);

        void onError(int code, String msg);

    }

}
