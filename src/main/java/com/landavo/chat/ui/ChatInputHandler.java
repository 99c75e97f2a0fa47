/*
 * Implements the three chat input callbacks and stores the ChatApi and ChatFragment given to its
 * constructor; nothing in the class reassigns either field afterwards.
 */
package com.landavo.chat.ui;

import app.chat.api.ChatApi;

public class ChatInputHandler implements ChatContract.ChatInputListener {

    private ChatApi callback;
    private ChatFragment fragment;

    public ChatInputHandler(ChatApi callback, ChatFragment fragment) {
        this.callback = callback;
        this.fragment = fragment;
    }

    @Override
    public void onSend(String content) {

    }

    @Override
    public void onSendWithExtra(String content, String extra) {

    }

    @Override
    public void onSendTimed(String content, long ts_send) {

    }
}
