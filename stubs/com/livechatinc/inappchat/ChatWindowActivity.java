// Stand-in for LiveChat in-app chat (com.livechatinc.inappchat): a screen holding one chat window built from the intent's extras; it closes when the window hides.
package com.livechatinc.inappchat;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

import com.livechatinc.inappchat.models.NewMessageModel;

public class ChatWindowActivity extends Activity implements ChatWindowView.ChatWindowEventsListener {
    private ChatWindowView chatWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatWindow = new ChatWindowView(this);
        setContentView(chatWindow);
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        Map<String, String> parameters = new HashMap<>();
        for (String key : extras.keySet()) {
            if (!key.startsWith("KEY_") && extras.get(key) instanceof String) {
                parameters.put(key, extras.getString(key));
            }
        }
        chatWindow.setUpWindow(new ChatWindowConfiguration(extras.getString("KEY_LICENCE_NUMBER"), extras.getString("KEY_GROUP_ID"),
                extras.getString("KEY_VISITOR_NAME"), extras.getString("KEY_VISITOR_EMAIL"), parameters));
        chatWindow.setUpListener(this);
        chatWindow.initialize();
        chatWindow.showChatWindow();
    }

    @Override
    public void onBackPressed() {
        if (!chatWindow.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onChatWindowVisibilityChanged(boolean visible) {
        if (!visible) {
            finish();
        }
    }

    @Override
    public void onNewMessage(NewMessageModel message, boolean windowVisible) {
    }

    @Override
    public void onStartFilePickerActivity(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean onError(ChatWindowErrorType errorType, int errorCode, String errorDescription) {
        Toast.makeText(this, errorDescription, Toast.LENGTH_LONG).show();
        return true;
    }

    @Override
    public boolean handleUri(Uri uri) {
        return false;
    }
}
