/*
 * Hosts an embedded live chat view and forwards the activity's result, back and resume events to
 * it. Each callback reaches the view through
 * LiveChatUtil.getInstance(this).initChatView(R.id.embedded_chat_window).
 */
package com.galrotia.acube.ui.person.set.view;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.BasePresenter;
import com.galrotia.acube.base.view.MyBaseActivity;
import com.galrotia.acube.utils.LiveChatUtil;

public class LiveChatActivity extends MyBaseActivity {


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_livechat;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setupContent() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results go to the chat view before super, so the chat view sees them first.
        LiveChatUtil.getInstance(this).initChatView(R.id.embedded_chat_window).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The chat view gets the back press first. Only when it returns false does the activity
        // handle it and close as usual.
        if (!LiveChatUtil.getInstance(this).initChatView(R.id.embedded_chat_window).onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        // Turns off the transition animation when the screen is left.
        overridePendingTransition(0, 0);
        super.onPause();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Starts the chat view on every resume, after super.onResume.
        LiveChatUtil.getInstance(this).initChatView(R.id.embedded_chat_window).startLiveChatView();
    }


}
