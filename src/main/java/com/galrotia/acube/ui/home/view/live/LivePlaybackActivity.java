/*
 * Plays the stream for one record id in an ExoPlayer view, with the host's details, a chat message
 * list and a bottom-sheet chat input on top. The router fills recordId; initViews asks the
 * presenter for the stream details, and the view model's liveStream then drives bindLiveInfo,
 * which fills the header and starts playback. initData connects the chat socket, adds the list and
 * chat fragments, and makes the list rise with the sheet. Chat flows over EventBus: type 0 events
 * are sent through the presenter, while history and echoed messages go out as types 1 and 2.
 * finish releases the player and disconnects the socket.
 */
package com.galrotia.acube.ui.home.view.live;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.selvenor.glide.GlideUtils;
import com.selvenor.log.NLog;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMActivity;
import com.galrotia.acube.bean.home.LiveStreamBean;
import com.landavo.chat.beans.ChatMessageInfo;
import com.galrotia.acube.databinding.ActivityLiveStreamPlaybackBinding;
import com.galrotia.acube.event.LoginStatusEvent;
import com.galrotia.acube.net.UrlConfig;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.home.model.LiveViewModel;
import com.galrotia.acube.ui.home.presenter.LiveRoomPresenter;
import com.galrotia.acube.ui.home.view.live.fragment.LiveChatFragment;
import com.galrotia.acube.ui.home.view.live.fragment.LiveMsgListFragment;
import com.galrotia.acube.utils.data.ShareUtils;
import com.galrotia.acube.utils.data.TextUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.landavo.chat.event.ConnectedEvent;
import com.landavo.chat.event.TypedContentEvent;
import com.landavo.chat.socket.ChatSocket;

import app.mvp.contract.LiveGiftContracts;
import app.types.RoomAction;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/living/playback")
public class LivePlaybackActivity extends BaseVMActivity<LiveStreamBean, LiveRoomPresenter, LiveViewModel, ActivityLiveStreamPlaybackBinding> implements LiveGiftContracts.LiveGiftView {
    /**
     * Status values for which sharing uses the live text; any other status shares the playback
     * text.
     */
    public static final String LIVING_STATUS = "LIVING";
    public static final String NOTICE_STATUS = "NOTICE";

    /**
     * Filled from the intent by the router's injector; every detail, history and chat request uses
     * it.
     */
    @Autowired(name = "recordId")
    String recordId;

    /**
     * Built on the first non-empty URL and reused for later ones.
     */
    private ExoPlayer player;
    private LiveMsgListFragment msgListFragment;
    private LiveChatFragment chatFragment;
    /**
     * Wraps the chat container; it starts hidden and is expanded only for logged-in users.
     */
    private BottomSheetBehavior bottomSheetBehavior;

    /**
     * Set on the touch overlay, so a tap on the video toggles the controller rather than playback.
     */
    private void togglePlayPause(View v) {
        if (binding.playerView.isControllerVisible()) {
            binding.playerView.hideController();
        } else {
            binding.playerView.showController();
        }
    }

    private void releasePlayer() {
        if (binding.playerView.getPlayer() != null) {
            binding.playerView.getPlayer().release();
        }
    }

    /**
     * Connects the chat socket on every call but adds the message list fragment only once.
     */
    private void initMsgFragment(String recordId) {
        LiveRoomUtils.getInstance().connectSocket(recordId);
        if (msgListFragment == null) {
            msgListFragment = LiveMsgListFragment.newInstance(recordId);
            FragmentUtils.add(getSupportFragmentManager(), msgListFragment, R.id.fragment_live_msg_container);
            FragmentUtils.show(msgListFragment);

        }
    }

    private void bindLiveInfo(LiveStreamBean bean) {
        // Stored as the activity's data so the click handlers can use it; they return early while
        // it is null.
        data = bean;

        GlideUtils.getInstance().imageRoundData(bean.getLiveTeacherAvatar(), binding.avatarView);
        binding.nameText.setText(bean.getLiveTeacher());
        // The about link is hidden when the host name is empty.
        binding.aboutText.setVisibility(TextUtils.isEmpty(bean.getLiveTeacher()) ? View.GONE: View.VISIBLE);
        // The subscribe button shows only while the user is not subscribed.
        binding.subscribeText.setVisibility(!bean.getSubscribeFlag() ? View.VISIBLE : View.GONE);
        playVideo(bean.getVideoUrl());
    }

    private void onSubscribeChanged(Boolean subscribed) {
        // A toast confirms only a new subscription; unsubscribing just shows the button again.
        if (subscribed) {
            ToastUtils.showLong(getString(R.string.Genius_Info_Focused));
        }
        binding.subscribeText.setVisibility(subscribed ? View.GONE : View.VISIBLE);
    }

    private void onControllerVisibilityChanged(int visibility) {
        // Controller and function layout take turns: while the controller shows, the title bar is
        // visible and the status bar turns white with dark icons; otherwise the title hides, the
        // function layout returns and the status bar goes transparent.
        binding.functionLayout.setVisibility(visibility == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
        binding.topTitleLayout.setVisibility(visibility == View.VISIBLE ? View.VISIBLE : View.INVISIBLE);
        BarUtils.setStatusBarColor(this, visibility == View.VISIBLE ? ContextCompat.getColor(this, R.color.white) : ContextCompat.getColor(this, R.color.trans));
        BarUtils.setStatusBarLightMode(this, visibility == View.VISIBLE);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_live_stream_playback;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // recordId must already be injected here; the host check runs only for signed-in users.
        presenter.loadLiveDetail(recordId);
        if (AccountManager.getInstance().isLogin()) {
            presenter.checkHouseMaster();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        ensureEventBus(true);
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.trans));
        // Pushes the top bars down by the status-bar height, since the status bar was made
        // transparent above.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.topTitleLayout);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.bottomBackButton);
        binding.aboutText.setText(getString(R.string.Living_About_Teacher, ">>"));

        // Needs recordId; once the socket reports a connection, onChatSocketConnect loads the last
        // messages.
        initMsgFragment(recordId);

        bottomSheetBehavior = BottomSheetBehavior.from(binding.chatContainer);
        // Starts hidden, so the chat input appears only after the panel switch or the message
        // field expands it.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        if (null == chatFragment) {
            chatFragment = LiveChatFragment.newInstance();
            // The chat fragment is added but not shown explicitly; the sheet's state decides
            // whether it can be seen.
            FragmentUtils.add(getSupportFragmentManager(), chatFragment, R.id.fragment_chat_container);
        }

        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Offsets below zero occur between the collapsed and hidden states; clamping them
                // keeps the list from moving down.
                slideOffset = Math.max(0, slideOffset);
                // The message list is lifted along with the sheet. For example, with a sheet
                // height of 600 and SizeUtils.dp2px(48) at 144, full expansion moves it up 456 px and
                // half expansion moves it up 228 px.
                float value = -(bottomSheet.getHeight() - SizeUtils.dp2px(48)) * slideOffset;
                binding.msgContainer.setTranslationY(value);
            }
        });
    }

    @Override
    protected void afterSetup() {

        // Each new stream bean rebinds the header and plays its URL again; both observers follow
        // this activity's lifecycle.
        viewModel.liveStream.observe(this, this::bindLiveInfo);
        viewModel.subscribed.observe(this, this::onSubscribeChanged);
    }

    @Override
    public void retry() {
        // Only ends the waiting indicator; nothing is reloaded.
        MvpViewHelper.stopWaiting(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatSocketConnect(ConnectedEvent event) {
        presenter.loadLastChatMessages(recordId);
    }

    @Override
    public void showLastMessages(List<ChatMessageInfo> messages) {
        try {
            // The messages go out as JSON in a type 1 event; any serialization or posting failure
            // is logged and dropped.
            EventBus.getDefault().post(new TypedContentEvent(1, JSON.toJSONString(messages)));
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    @Override
    public void setGiftEnabled(boolean enabled) {

    }

    @Override
    public void showMessageSent(int level, String content) {
        // Closes the panel and the keyboard after any send.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this);
        }

        // Level 1 messages are not echoed; all others go to the list as a type 2 event.
        if (level == 1) {
            return;
        }
        EventBus.getDefault().post(new TypedContentEvent(2, content));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // 获取手指触摸的坐标
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A down touch above the band near the bottom, while the panel is expanded, closes the
            // panel and the keyboard. That touch is consumed, so the views underneath do not get
            // it. The band is ScreenUtils.getScreenHeight() minus the live bar height minus SizeUtils.dp2px(60).
            if (bottomSheetBehavior != null && bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED &&
                    event.getY() < ScreenUtils.getScreenHeight() - LiveRoomUtils.getLiveBarHeight(this) - SizeUtils.dp2px(60)) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(this);
                }
                return true;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusEvent(LoginStatusEvent event) {
        presenter.loadLiveDetail(recordId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendMsg(TypedContentEvent event) {
        // Only type 0 events are outgoing text; the type 1 and 2 events this activity posts also
        // arrive here and are ignored.
        if (event.getType() == 0) {
            // 检查是否登录
            if (!AccountManager.getInstance().isLogin()) {
                AppRouter.openLogin();
                return;
            }
            presenter.sendChatMessage(event.getLevel(), event.getContent(), RoomAction.TEXT.name());
        }
    }

    public void playVideo(String url) {
        // A null or empty URL leaves playback unchanged.
        if (StringUtils.isEmpty(url)) {
            return;
        }
        if (player == null) {
            // Used as the live target offset, so playback aims 5000 ms behind the live edge.
            int timeOutMs = 5000;
            player = new ExoPlayer.Builder(this)
                    .setMediaSourceFactory(new DefaultMediaSourceFactory(this).setLiveTargetOffsetMs(timeOutMs))
                    .build();
        }

        MediaItem mediaItem = new MediaItem.Builder()
                .setUri(url)
                .setLiveConfiguration(new MediaItem.LiveConfiguration.Builder().setMaxPlaybackSpeed(1.02f).build())
                .build();
        player.setMediaItem(mediaItem);
        player.prepare();
        player.setPlayWhenReady(true);
        binding.playerView.setResizeMode(3);
        binding.playerView.setShowSubtitleButton(false);
        binding.playerView.setShowSettingsButton(false);
        binding.playerView.setShowExoTime(true);
        binding.playerView.setShowTimerBar(true);
        // A negative timeout keeps the controller up until it is hidden explicitly, which
        // togglePlayPause does.
        binding.playerView.setControllerShowTimeoutMs(-1);
        binding.playerView.getMySubtitleView().setFractionalTextSize(0.2f);
        // The listeners and view settings are applied again on each call with a new URL.
        binding.playerView.setControllerVisibilityListener((StyledPlayerView.ControllerVisibilityListener) this::onControllerVisibilityChanged);
        binding.playerView.setPlayer(player);
        binding.touchView.setOnClickListener(this::togglePlayPause);
    }

    @OnClick({R.id.iv_avatar, R.id.iv_back, R.id.tv_about, R.id.tv_live_subscribe, R.id.tv_name, R.id.iv_live_share, R.id.tv_msg_edit, R.id.iv_back_bottom, R.id.iv_panel_switch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar:
            case R.id.tv_about:
            case R.id.tv_name:
                // Host taps need the loaded bean; before it arrives they do nothing.
                if (data == null) {
                    return;
                }
                AppRouter.openBrowser(UrlConfig.getLiveRoomTeacher(data.getLiveTeacher()));
                break;
            case R.id.iv_back:
            case R.id.iv_back_bottom:
                finish();
                break;
            case R.id.iv_live_share:
                if (data == null) {
                    return;
                }
                String shareText;
                // getStatus must not be null here, since equals is called on it.
                if (data.getStatus().equals(LIVING_STATUS) || data.getStatus().equals(NOTICE_STATUS)) {
                    shareText = getString(R.string.Living_Share_Live_Text_ACube, data.getTitle());
                } else {
                    shareText = getString(R.string.Living_Share_Playback_Text_ACube, data.getTitle());
                }
                // The share body is the title text followed by a separator and the share URL built
                // from this record's id and host.
                ShareUtils.shareText(this, shareText, shareText + "\uff1a" + UrlConfig.getLiveShareUrl(data.getId(),
                        data.getLiveTeacher()));
                break;
            case R.id.iv_panel_switch:
                // 检查是否登录
                if (!AccountManager.getInstance().isLogin()) {
                    AppRouter.openLogin();
                    return;
                }
                // Expanding the sheet also lifts the message list through the slide callback.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            case R.id.tv_live_subscribe:
                // 检查是否登录
                if (!AccountManager.getInstance().isLogin()) {
                    AppRouter.openLogin();
                    return;
                }
                if (data == null) {
                    return;
                }
                // Sends the column id with the current subscribe flag; any change reaches the
                // screen through the subscribed observer.
                presenter.toggleSubscribe(data.getColumnId(), data.getSubscribeFlag());
                break;
            case R.id.tv_msg_edit:
                // 检查是否登录
                if (!AccountManager.getInstance().isLogin()) {
                    AppRouter.openLogin();
                    return;
                }
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                // Focus moves to the chat input once the sheet has been asked to expand.
                chatFragment.focusInput();
                break;
            default:
                break;
        }
    }

    @Override
    protected LiveRoomPresenter createPresenter() {
        return new LiveRoomPresenter(this, viewModel);
    }

    @Override
    protected LiveViewModel createViewModel() {
        return new LiveViewModel();
    }

    @Override
    public void finish() {
        // Player release and socket disconnect happen here, so they run only when finish is
        // called.
        releasePlayer();
        ChatSocket.getInstance().disconnect();
        // Clears the socket's user id along with the disconnect.
        ChatSocket.getInstance().userId = "";
        super.finish();
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public Activity getActivity() {
        return MvpViewHelper.getActivity(this);
    }

    @Override
    public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public Context getContext() {
        return MvpViewHelper.getContext(this);
    }

    @Override
    protected void initStatusBar() {

    }

    @Override
    public void onBackPressed() {
        // In landscape, back first leaves full screen instead of closing the screen.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.playerView.exitFullScreen();
            return;
        }
        super.onBackPressed();
    }
}
