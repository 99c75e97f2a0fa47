// Stand-in for LiveChat in-app chat (com.livechatinc.inappchat): the chat window shows and hides, but no chat service is reachable, so initialize() reports an error and the chat never loads.
package com.livechatinc.inappchat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.livechatinc.inappchat.models.NewMessageModel;

public class ChatWindowView extends FrameLayout {
    static final String UNAVAILABLE = "Live chat is not available";

    /** What the host app is told by the chat window. */
    public interface ChatWindowEventsListener {
        void onChatWindowVisibilityChanged(boolean visible);

        void onNewMessage(NewMessageModel message, boolean windowVisible);

        void onStartFilePickerActivity(Intent intent, int requestCode);

        /** @return true when the app handled the error itself */
        boolean onError(ChatWindowErrorType errorType, int errorCode, String errorDescription);

        boolean handleUri(Uri uri);
    }

    private ChatWindowConfiguration config;
    private ChatWindowEventsListener listener;
    private boolean initialized;

    public ChatWindowView(Context context) {
        super(context);
        setVisibility(GONE);
    }

    public ChatWindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void setUpWindow(ChatWindowConfiguration config) {
        this.config = config;
    }

    public void setUpListener(ChatWindowEventsListener listener) {
        this.listener = listener;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /** Would load the chat for the configured licence; with no chat service it reports InitialConfiguration. */
    public void initialize() {
        initialized = true;
        if (listener != null) {
            post(() -> listener.onError(ChatWindowErrorType.InitialConfiguration, -1, UNAVAILABLE));
        }
    }

    public boolean isChatLoaded() {
        return false;
    }

    public void showChatWindow() {
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
            if (listener != null) {
                listener.onChatWindowVisibilityChanged(true);
            }
        }
    }

    public void hideChatWindow() {
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
            if (listener != null) {
                listener.onChatWindowVisibilityChanged(false);
            }
        }
    }

    /** Hides a shown window; returns whether the back press was used for that. */
    public boolean onBackPressed() {
        if (getVisibility() == VISIBLE) {
            hideChatWindow();
            return true;
        }
        return false;
    }

    /** No file picker is started by this window, so no result is taken. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
