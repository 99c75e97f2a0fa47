/*
 * Runs a viewer's screen for one live broadcast room. initViews asks the presenter for room
 * detail, gifts, mic count and chat history, and the results come back through the LiveViewModel
 * LiveData observed in afterSetup. A LIVING room leads to a live token, then a fresh Zego engine
 * and a room login, and a successful login starts the polling timers. Chat and mic signals arrive
 * as EventBus events. Gift, position, cohost and chat panels are bottom sheets holding fragments.
 * Stream ids link the handlers: the host stream is recordId_teacherId, and any id containing
 * "_cohost" is handled as a cohost stream.
 */
package com.galrotia.acube.ui.home.view.live;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import com.selvenor.date.RxTimerUtil;
import com.selvenor.glide.GlideUtils;
import com.selvenor.log.NLog;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.galrotia.acube.R;
import com.galrotia.acube.app.net.AccountDataLoader;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMActivity;
import com.galrotia.acube.bean.home.LiveStreamBean;
import com.galrotia.acube.bean.live.LiveGiftInfo;
import com.galrotia.acube.bean.live.LiveTokenInfo;
import com.galrotia.acube.bean.live.MicUserInfo;
import com.galrotia.acube.bean.trade.TradeListBean;
import com.galrotia.acube.databinding.FragmentLiveBinding;
import com.galrotia.acube.event.LoginStatusEvent;
import com.galrotia.acube.net.UrlConfig;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.home.model.LiveViewModel;
import com.galrotia.acube.ui.home.presenter.LiveRoomPresenter;
import com.galrotia.acube.ui.home.view.live.dialog.LiveSendGiftTipDialog;
import com.galrotia.acube.ui.home.view.live.fragment.LiveChatFragment;
import com.galrotia.acube.ui.home.view.live.fragment.LiveCoHostFragment;
import com.galrotia.acube.ui.home.view.live.fragment.LiveGiftListFragment;
import com.galrotia.acube.ui.home.view.live.fragment.LiveMsgListFragment;
import com.galrotia.acube.ui.home.view.live.fragment.LivePositionListFragment;
import com.galrotia.acube.utils.data.AdvertChargeUtils;
import com.galrotia.acube.utils.data.ShareUtils;
import com.galrotia.acube.utils.data.TextUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.base.utils.statusbar.StatusBarUtils;
import com.landavo.base.widgets.TipsDialog;
import com.landavo.chat.beans.ChatMessageInfo;
import com.landavo.chat.beans.ChatMicInfo;
import com.landavo.chat.beans.LiveGiftSendInfo;
import com.landavo.chat.event.FlagsEvent;
import com.landavo.chat.event.MicEvent;
import com.landavo.chat.event.NewMessageEvent;
import com.landavo.chat.event.TypedContentEvent;
import com.landavo.chat.socket.ChatSocket;

import app.mvp.contract.LiveGiftContracts;
import app.types.RoomAction;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.blankj.utilcode.util.GsonUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import events.GiftSendEvent;
import events.LivePositionEvent;
import event.LiveLikeEvent;
import com.galrotia.acube.ui.home.view.live.event.ShareLiveEvent;

@Route(path = "/app/live/broadcast")
public class LiveActivity extends BaseVMActivity<LiveStreamBean, LiveRoomPresenter, LiveViewModel, FragmentLiveBinding> implements LiveGiftContracts.LiveGiftView, LiveRoomListener {
    /**
     * Behaviors for the four bottom sheets, set in initBottomSheets. dispatchTouchEvent checks
     * them for null, but resetLiveInfo, the show*Panel methods and showMessageSent use them
     * directly, so initBottomSheets must have run before any of those.
     */
    private BottomSheetBehavior<FrameLayout> positionSheet;
    private BottomSheetBehavior<FrameLayout> giftSheet;
    private BottomSheetBehavior<FrameLayout> cohostSheet;
    private BottomSheetBehavior<FrameLayout> chatSheet;
    /**
     * Keys that name the three RxTimerUtil polling timers started in onLoginRoomResult. finish
     * cancels the timers by the same keys, so a key must not change between start and cancel.
     */
    public final String personCountKey = "key_person_count";
    public final String positionShowKey = "key_position_show";
    public final String likeCountKey = "key_like_count";
    /**
     * Mic status strings compared with the host's status in onChatMicMessageEvent. They are final
     * fields with constant values, so they can serve as case labels. buildMicUserInfo also uses
     * closeMicStatus to decide the mute flag it publishes.
     */
    public final String closeMicStatus = "CLOSE_MIC";
    public final String openMicStatus = "OPEN_MIC";
    /**
     * Room id injected by the router. It is used for the Zego room login, for both stream ids and
     * for every presenter call. onNewIntent can replace it.
     */
    @Autowired
    String recordId;
    private LivePositionListFragment positionFragment;
    private LiveGiftListFragment giftFragment;
    private LiveCoHostFragment cohostFragment;
    private LiveChatFragment chatFragment;
    private LiveMsgListFragment msgFragment;
    private GestureDetector gestureDetector;
    /**
     * Plays gift animations. updateGifts and onNewMessage create it again when it is null, and
     * finish clears it and sets it to null.
     */
    private LiveGiftPlayer giftPlayer;
    private CountDownTimer likeTipTimer;
    private ZegoExpressEngine zegoEngine;
    /**
     * The host stream id, recordId + "_" + teacherId, set in bindLiveDetail. onRoomStreamUpdate
     * compares it for an exact match, so it must be set before Zego reports any streams.
     */
    private String streamId = "";
    /**
     * The id this user publishes under when accepted as cohost, recordId_userId_cohost. It is set
     * in loginZegoRoom.
     */
    private String cohostStreamId = "";
    /**
     * The host stream currently playing. It is empty when none plays, and finish only stops
     * playback when it is non-empty.
     */
    private String playingStreamId = "";
    /**
     * The cohost stream being played, or this user's own stream while publishing. When it is
     * non-empty, sound-level updates may change the mic icon.
     */
    private String cohostPlayingStreamId = "";
    private boolean shareSent;
    /**
     * Marker that separates cohost streams from the host stream. Both the sound-level handlers and
     * the stream handlers use contains() with it.
     */
    private final String cohostSuffix = "_cohost";
    /**
     * Set when the host closes this user's mic, or when a stream's extra info reports
     * guestAudioMuted "1". While true, it blocks the user's own mic toggle and the sound-level
     * icon changes.
     */
    private boolean mutedByHost = false;
    /**
     * The mic record id from the latest MicEvent. onMicStateChanged publishes it in the stream
     * extra info.
     */
    private int micRecordId;
    /**
     * The latest online count reported by Zego. It is added to the subscriber count to get the
     * displayed person count.
     */
    private int onlineCount = 0;
    private boolean micMuted = false;
    /**
     * Baselines for the horizontal drag in onTouchEvent: the layout's translation and the raw X
     * when the finger went down.
     */
    private float startTranslationX;
    private float touchStartX;
    /**
     * Pixel distance that decides whether a released drag opens or closes the top layout. The snap
     * comment in onTouchEvent shows the numbers.
     */
    private int swipeThreshold = 150;
    private int animDuration = 300;
    private boolean isDragging;
    /**
     * isPanelOpen records whether topLayout is slid fully to the screen width. touchConsumed is
     * set when an ACTION_DOWN closed a sheet, so the rest of that gesture neither drags nor
     * reaches the gesture detector.
     */
    private boolean isPanelOpen;
    private boolean touchConsumed;

    /**
     * Zego calls this after loginRoom. Only errorCode 0 has any effect: it announces the join in
     * chat, starts three polling timers and schedules the like tip. A failed login starts no
     * timers and makes no retry.
     */
    private void onLoginRoomResult(int errorCode, JSONObject extendedData) {
        if (errorCode == 0) {
            presenter.sendChatMessage(1, "", RoomAction.JOIN.name());
            // The timer arguments are 0 and 10 for the person count, 5 and 5 for the like count,
            // and 0 and 15 for the position animation. The tick argument is passed along but not
            // used.
            RxTimerUtil.intervalDelayed(personCountKey, 0, 10, tick -> loadPersonCount(tick));
            RxTimerUtil.intervalDelayed(likeCountKey, 5, 5, tick -> loadRepeatableSupport(tick));
            RxTimerUtil.intervalDelayed(positionShowKey, 0, 15, tick -> showPositionSvga(tick));
            showLikeTip();
        }
    }

    @Override
    protected LiveRoomPresenter createPresenter() {
        // The presenter shares the view model, so every result it posts reaches the observers
        // registered in afterSetup.
        return new LiveRoomPresenter(this, viewModel);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_live;
    }

    @Override
    protected void initViews() {
        // These four requests only start loading. bindLiveDetail, updateGifts and the message
        // views react when the results arrive.
        super.initViews();
        presenter.loadLiveDetail(recordId);
        presenter.requestGiftList();
        presenter.loadMicCount(recordId);
        presenter.loadLastChatMessages(recordId);
    }

    @Override
    protected void initStatusBar() {
    }

    private void applyTranslation(ValueAnimator animator) {
        // Called on each animation frame from animateTranslation. It moves topLayout to the value
        // being animated.
        float newX = (float) animator.getAnimatedValue();
        binding.topLayout.setTranslationX(newX);
    }

    /**
     * Runs only while the shared preference flag is unset. After 30,000 ms, ticking every 1,000 ms
     * with an empty onTick, it shows the like tip and sets the flag, so the tip appears once per
     * install. finish cancels the timer if the user leaves sooner.
     */
    private void showLikeTip() {
        if (!SPUtils.getInstance().getBoolean("key_live_click_like_tip")) {
            likeTipTimer = new CountDownTimer(30 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    binding.clickLickLayout.setVisibility(VISIBLE);
                    // The got-it button only hides the tip. The preference flag is written on the
                    // next line, whether or not the user taps it.
                    binding.tvGotIt.setOnClickListener(v -> binding.clickLickLayout.setVisibility(GONE));
                    SPUtils.getInstance().put("key_live_click_like_tip", true);
                    cancelLikeTipTimer();
                }
            }.start();
        }
    }

    /**
     * Runs when the view model reports a sent gift. It reloads the trade capital, which the gift
     * cost changes, and redraws the gift list to match.
     */
    private void onGiftSent(LiveGiftSendInfo it) {
        AccountDataLoader.getInstance().loadTradeCapital();
        giftFragment.refreshAdapter();
    }

    @Override
    protected void initData() {
        // Event registration comes first, so the @Subscribe handlers below are active before the
        // socket connects in initMessageList.
        ensureEventBus(true);
        initMessageList();
        com.blankj.utilcode.util.BarUtils.transparentStatusBar(this);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.trans));
        // Pushes the top bar and back button down by the status-bar height, because the status bar
        // is now transparent over the content.
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(binding.topLayout);
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(binding.ivBack);
        binding.liveMarket.setFm(getSupportFragmentManager());
        // The market view is shown only to logged-in users. onLoginStatusEvent applies the same
        // rule again when the login status changes.
        binding.liveMarket.setVisibility(AccountManager.getInstance().isLogin() ? VISIBLE : GONE);
        initBottomSheets();
        giftPlayer = new LiveGiftPlayer(this, binding.giftTopContainer, binding.giftBottomContainer, binding.svgaContainer, binding.viewBlackAlpha);
        if (!AccountManager.getInstance().isLogin()) {
            binding.tvPosition.setText(getString(R.string.Trade_Position));
        }
        // dispatchTouchEvent feeds this detector, so a double tap anywhere shows a like at the
        // tap's coordinates inside likeView.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(@NonNull MotionEvent e) {
                LiveDoubleLikeView.getInstance().showLike(LiveActivity.this, binding.likeView, e.getX(), e.getY());
                return true;
            }
        });
    }

    /**
     * Reads the token, nickname and user id that onLiveTokenLoaded just stored on the user. For
     * recordId "88" and userId "u1", the cohost id becomes "88_u1_cohost". isUserStatusNotify asks
     * Zego to report user changes in the room. The result goes to onLoginRoomResult.
     */
    private void loginZegoRoom() {
        UserInfoBean user = AccountManager.getInstance().getUser();
        String liveToken = user.getLiveToken();
        String userName = user.getNickname();
        String userId = user.getUserId();
        cohostStreamId = recordId + "_" + userId + cohostSuffix;
        ZegoRoomConfig config = new ZegoRoomConfig();
        config.isUserStatusNotify = true;
        config.token = liveToken;
        zegoEngine.loginRoom(recordId, new ZegoUser(userId, userName), config, (errorCode, extendedData) -> onLoginRoomResult(errorCode, extendedData));
    }

    /**
     * Asks for RECORD_AUDIO, which a cohost needs. When the request is granted, the cohost sheet
     * opens directly. When it is denied, nothing happens and the sheet stays closed.
     */
    private void requestRecordAudioPermission() {
        XXPermissions.with(this).permission(Manifest.permission.RECORD_AUDIO).request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> allGranted, boolean all) {
                cohostSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean allNever) {
            }
        });
    }

    /**
     * Animates topLayout's X from start to end over animDuration (300 ms). The overshoot tension
     * of 0.5 makes it slightly pass the target before it settles.
     */
    private void animateTranslation(float start, float end) {
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(animDuration);
        animator.setInterpolator(new OvershootInterpolator(0.5f));
        animator.addUpdateListener(animation -> applyTranslation(animation));
        animator.start();
    }

    /**
     * The checks run in order: login, live account, then account type 5 with a non-live account.
     * Each failure shows its own prompt and leaves the sheet closed. If gifts have not loaded yet,
     * it only requests them, so a later tap opens the panel.
     */
    public void showGiftPanel() {
        if (!AccountManager.getInstance().isLogin()) {
            showLoginTip();
            return;
        } else if (!AccountManager.getInstance().isLiveAccount()) {
            showOpenLiveTip();
            return;
        }
        UserInfoBean user = AccountManager.getInstance().getUser();
        if (user.getAccountType() == 5 && !user.getAccountInfo().isLive()) {
            ToastUtils.showLong(getString(R.string.Switch_To_Live_Account_Tip));
            return;
        }
        if (viewModel.gifts.getValue() == null) {
            presenter.requestGiftList();
            return;
        }
        giftFragment.refreshAdapter();
        giftSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Uses the same three account checks as showGiftPanel. It also needs a non-empty trade list
     * from AccountDataLoader; a null or empty list shows a no-data toast instead of the sheet.
     */
    public void showPositionPanel() {
        if (!AccountManager.getInstance().isLogin()) {
            showLoginTip();
            return;
        } else if (!AccountManager.getInstance().isLiveAccount()) {
            showOpenLiveTip();
            return;
        }
        UserInfoBean user = AccountManager.getInstance().getUser();
        if (user.getAccountType() == 5 && !user.getAccountInfo().isLive()) {
            ToastUtils.showLong(getString(R.string.Switch_To_Live_Account_Tip));
            return;
        }
        List<TradeListBean> data = AccountDataLoader.tradeListLiveData.getValue();
        if (data == null || data.size() == 0) {
            ToastUtils.showLong(R.string.load_no_data);
            return;
        }
        positionSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Needs only a login, not a live account. Without the audio permission it asks for it, and the
     * grant callback opens the sheet instead of this method.
     */
    public void showCohostPanel() {
        if (!AccountManager.getInstance().isLogin()) {
            showLoginTip();
            return;
        }
        if (!XXPermissions.isGranted(this, Manifest.permission.RECORD_AUDIO)) {
            requestRecordAudioPermission();
            return;
        }
        cohostSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Runs when the host stream disappears. It fills the no-host layout from the last room detail,
     * showing the duration since the start time, and hides any expanded sheet so the ended room
     * shows no open panel.
     */
    private void resetLiveInfo() {
        if (data != null) {
            GlideUtils.getInstance().imageRoundData(data.getLiveTeacherAvatar(), binding.ivNotHostAvatar);
            binding.tvNotHostName.setText(data.getLiveTeacher());
            binding.tvNoHostTime.setText(LiveRoomUtils.formatLiveDuration(data.getStartTime()));
        }
        binding.tvNoHostHint.setText(getString(R.string.Living_Archor_Left));
        if (cohostSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            cohostSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
        if (giftSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            giftSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
        if (positionSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            positionSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
        if (chatSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            chatSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    /**
     * Reached from the cohost fragment through LiveRoomListener and from the mic icon with
     * !micMuted. It acts only in cohost state 2, which an accepted request sets. A host mute wins
     * over the user's choice. Otherwise it mutes or unmutes the microphone and publishes the new
     * status in the stream extra info, so viewers' icons follow.
     */
    @Override
    public void onMicStateChanged(boolean muted) {
        int cohostState = viewModel.getCoHostState();
        if (cohostState != 2) {
            return;
        }
        if (mutedByHost) {
            ToastUtils.showLong(getString(R.string.Living_Mute_By_Host));
            return;
        }
        micMuted = muted;
        binding.ivCohostMic.setImageResource(muted ? R.mipmap.icon_mute : R.mipmap.icon_no_sound);
        zegoEngine.muteMicrophone(muted);
        String status = muted ? closeMicStatus : openMicStatus;
        MicUserInfo micUserInfo = buildMicUserInfo(status, String.valueOf(micRecordId));
        String extraInfo = GsonUtils.getGson().toJson(micUserInfo);
        zegoEngine.setStreamExtraInfo(extraInfo, null);
        cohostFragment.setMicMuted(micMuted);
    }

    /**
     * Packs the current user's avatar and id with the mic record id. guestAudioMuted is "1" only
     * for closeMicStatus and "0" for any other status; viewers read this flag in
     * onRoomStreamExtraInfoUpdate.
     */
    private MicUserInfo buildMicUserInfo(String status, String micRecordId) {
        UserInfoBean user = AccountManager.getInstance().getUser();
        MicUserInfo micUserInfo = new MicUserInfo();
        micUserInfo.setGuestUserAvatar(user.getProfilePhoto());
        micUserInfo.setGuestMicRecordId(micRecordId);
        micUserInfo.setGuestUserId(String.valueOf(user.getId()));
        micUserInfo.setGuestAudioMuted(closeMicStatus.equals(status) ? "1" : "0");
        return micUserInfo;
    }

    /**
     * Handles the states this activity posts: 2 on ACCEPT, 3 on REJECT, 4 on END or when the host
     * leaves. The fragment may post others. State 1 shows the waiting icon and 2 shows the call
     * layout. Any other value hides the icon but leaves cohostLayout as it is; the callers hide
     * it.
     */
    private void updateCohostState(Integer state) {
        cohostFragment.updateCohostState(state);
        if (state == 1) {
            binding.ivCohostState.setVisibility(VISIBLE);
            binding.ivCohostState.setImageResource(R.mipmap.icon_cohost_waiting);
        } else if (state == 2) {
            binding.ivCohostState.setVisibility(VISIBLE);
            binding.ivCohostState.setImageResource(R.mipmap.icon_cohost_on_the_call);
            binding.cohostLayout.setVisibility(VISIBLE);
            binding.tvCohostEnd.setVisibility(VISIBLE);
            // The end button exists only on the user's own call. onRoomStreamUpdate hides it when
            // showing another viewer's cohost.
            binding.tvCohostEnd.setOnClickListener(v -> onEnd(4));

            UserInfoBean user = AccountManager.getInstance().getUser();
            binding.tvCohostName.setText(user.getNickname());
            GlideUtils.getInstance().imageRoundData(user.getProfilePhoto(), binding.ivCohostAvatar);
            // A new call starts unmuted by the user's own choice, but the icon still reflects a
            // host mute that may already be in effect.
            micMuted = false;
            binding.ivCohostMic.setImageResource(mutedByHost ? R.mipmap.icon_mute : R.mipmap.icon_no_sound);
        } else {
            binding.ivCohostState.setVisibility(GONE);
        }
    }

    private void updateCohostWaitCount(Integer count) {
        cohostFragment.updateWaitCount(count);
    }

    /**
     * Adds the polled subscriber count to the last Zego online count. For example, 40 subscribers
     * and 12 online show 52. onRoomOnlineUserCountUpdate computes the same sum from the other
     * side.
     */
    private void updatePersonCount(Integer subscriberCount) {
        int totalCount = subscriberCount + onlineCount;
        binding.tvPersonCount.setText(String.valueOf(totalCount));
    }

    /**
     * Each sheet starts hidden. A fragment is created and added only while its field is null, so
     * the repeat call from onNewIntent reuses the fragments already added.
     */
    private void initBottomSheets() {
        // 仓位
        positionSheet = BottomSheetBehavior.from(binding.fragmentPositionContainer);
        positionSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        if (positionFragment == null) {
            positionFragment = LivePositionListFragment.newInstance("0");
            com.blankj.utilcode.util.FragmentUtils.add(getSupportFragmentManager(), positionFragment, R.id.fragment_position_container);
        }
        positionSheet.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // slideOffset drops below 0 while moving toward hidden. Clamping keeps the preview
                // from moving down. At offset 1 the preview rises by SizeUtils.dp2px(175.0f), at 0.5 by
                // half.
                final float safeOffset = Math.max(0.0f, slideOffset);
                final float offset = -SizeUtils.dp2px(175.0f) * safeOffset;
                binding.previewView.setTranslationY(offset);
            }
        });

        // 礼物
        giftSheet = BottomSheetBehavior.from(binding.fragmentGiftContainer);
        giftSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        if (giftFragment == null) {
            giftFragment = LiveGiftListFragment.newInstance(viewModel);
            com.blankj.utilcode.util.FragmentUtils.add(getSupportFragmentManager(), giftFragment, R.id.fragment_gift_container);
        }
        giftSheet.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Same clamp and 175 dp lift as the position sheet, so the preview makes room for
                // the gift panel.
                final float safeOffset = Math.max(0.0f, slideOffset);
                final float offset = -SizeUtils.dp2px(175.0f) * safeOffset;
                binding.previewView.setTranslationY(offset);
            }
        });

        // 连麦
        cohostSheet = BottomSheetBehavior.from(binding.fragmentCohostContainer);
        cohostSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        if (cohostFragment == null) {
            cohostFragment = LiveCoHostFragment.newInstance(viewModel, this);
            com.blankj.utilcode.util.FragmentUtils.add(getSupportFragmentManager(), cohostFragment, R.id.fragment_cohost_container);
        }

        // 消息输入
        chatSheet = BottomSheetBehavior.from(binding.fragmentChatContainer);
        chatSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        if (chatFragment == null) {
            chatFragment = LiveChatFragment.newInstance();
            com.blankj.utilcode.util.FragmentUtils.add(getSupportFragmentManager(), chatFragment, R.id.fragment_chat_container);
        }
        chatSheet.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // The message list rises by the sheet height less SizeUtils.dp2px(60.0f). With a height of
                // 500 and SizeUtils.dp2px(60.0f) at 150, full expansion gives -350.
                float safeOffset = Math.max(0f, slideOffset);
                int offset = bottomSheet.getHeight();
                float translationY = -(offset - SizeUtils.dp2px(60.0f)) * safeOffset;
                binding.liveMsgContainer.setTranslationY(translationY);
            }
        });
    }

    /**
     * True shows a toast and announces the follow in chat. Both values set the follow button,
     * which is hidden once the user follows.
     */
    private void updateFollowState(Boolean subscribed) {
        if (subscribed) {
            ToastUtils.showLong(getString(R.string.Genius_Info_Focused));
            presenter.sendChatMessage(1, "", RoomAction.FOLLOW.name());
        }
        binding.tvFollow.setVisibility(subscribed ? GONE : VISIBLE);
    }

    /**
     * A null detail is ignored. Otherwise it stores data and builds streamId; for recordId "88"
     * and teacher 7 that gives "88_7". Only a LIVING room requests a live token, and that request
     * leads to the Zego login. Any other status shows the no-host layout with the scheduled start
     * time.
     */
    private void bindLiveDetail(LiveStreamBean detail) {
        if (detail != null) {
            data = detail;
            streamId = recordId + "_" + detail.getTeacherId();
            if (detail.getStatus().equals("LIVING")) {
                presenter.requestLiveToken();
                binding.tvName.setText(detail.getLiveTeacher());
                // Posting totalCount triggers updateSupportCount through its observer, so the like
                // counter starts from the server's value.
                viewModel.totalCount.postValue(detail.getRepeatableSupportCount());
                binding.tvFollow.setVisibility(detail.getSubscribeFlag() ? GONE : VISIBLE);
                GlideUtils.getInstance().imageRoundData(detail.getLiveTeacherAvatar(), binding.ivAvatar);
                if (cohostFragment != null) {
                    cohostFragment.setHostAvatar(detail.getLiveTeacherAvatar());
                }
                // The second flag is true only when banStatus is exactly "ENABLE". setGiftEnabled
                // builds the same flag.
                EventBus.getDefault().post(new FlagsEvent(false, "ENABLE".equals(detail.getBanStatus())));
                binding.noHostLayout.setVisibility(GONE);
            } else {
                binding.noHostLayout.setVisibility(VISIBLE);
                GlideUtils.getInstance().imageRoundData(detail.getLiveTeacherAvatar(), binding.ivNotHostAvatar);
                binding.tvNotHostName.setText(detail.getLiveTeacher());
                binding.tvNoHostHint.setText(getString(R.string.Living_Not_Start));
                binding.tvNoHostTime.setText(LiveRoomUtils.formatStartTime(data.getLiveTime()));
            }
        }
    }

    private void updateSupportCount(Integer count) {
        binding.tvSupportCount.setText(LiveRoomUtils.formatCount(count));
    }

    public void showLoginTip() {
        // The positive button's label joins the login and register strings with a slash. Tapping
        // it opens the login route.
        String btn = getString(R.string.Login) + "/" + getString(R.string.Register);

        new TipsDialog.Builder(this)
                .setMessage(getString(R.string.Living_Unlogin_Tip))
                .setNegativeButton(R.string.Btn_Cancel, (dialog, which) -> {
                    dialog.dismiss();
                })
                .setPositiveButton(btn, (dialog, which) -> {
                    AppRouter.openLogin();
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * The continue button starts the charge flow from AdvertChargeUtils. Cancel only closes the
     * dialog.
     */
    public void showOpenLiveTip() {
        new TipsDialog.Builder(this)
                .setMessage(getString(R.string.Please_Open_Live_First))
                .setNegativeButton(R.string.Btn_Cancel, (dialog, which) -> {
                    dialog.dismiss();
                })
                .setPositiveButton(R.string.Btn_Continue, (dialog, which) -> {
                    AdvertChargeUtils.getInstance().goCharge();
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * Called from initData, onLoginStatusEvent and onNewIntent. Each call connects the chat socket
     * for the current recordId, but the message fragment is added only once. The house-master
     * check runs only for logged-in users.
     */
    private void initMessageList() {
        LiveRoomUtils.getInstance().connectSocket(recordId);
        if (msgFragment == null) {
            msgFragment = LiveMsgListFragment.newInstance(recordId);
            com.blankj.utilcode.util.FragmentUtils.add(getSupportFragmentManager(), msgFragment, R.id.fragment_live_msg_container);
            com.blankj.utilcode.util.FragmentUtils.show(msgFragment);
        }
        if (AccountManager.getInstance().isLogin()) {
            presenter.checkHouseMaster();
        }
    }

    /**
     * Runs when the gift list arrives. Nothing happens until the gift fragment exists. The player
     * is created if needed, so the gift animations can be loaded ahead of the first gift message.
     */
    private void updateGifts(List list) {
        if (giftFragment != null) {
            giftFragment.refreshGifts();
            if (giftPlayer == null) {
                giftPlayer = new LiveGiftPlayer(this, binding.giftTopContainer, binding.giftBottomContainer, binding.svgaContainer, binding.viewBlackAlpha);
            }
            giftPlayer.prefetchGifts(list);
        }
    }

    /**
     * Takes the engine held by LiveRoomUtils and installs one handler. The handler drives
     * playback, the cohost views, the person count and the mic icon from the shared fields above.
     */
    private void initZegoEngine() {
        zegoEngine = LiveRoomUtils.getInstance().getEngine();
        zegoEngine.setEventHandler(new IZegoEventHandler() {
            @Override
            public void onCapturedSoundLevelUpdate(float soundLevel) {
                super.onCapturedSoundLevelUpdate(soundLevel);
                if (!mutedByHost && !micMuted) {
                    if (!TextUtils.isEmpty(cohostPlayingStreamId)) {
                        if (cohostPlayingStreamId.contains(cohostStreamId)) {
                            binding.ivCohostMic.setImageResource(soundLevel < 0.1 ? R.mipmap.icon_no_sound : R.mipmap.icon_talk_now);
                        }
                    }
                }
            }

            @Override
            public void onRemoteSoundLevelUpdate(HashMap<String, Float> soundLevels) {
                super.onRemoteSoundLevelUpdate(soundLevels);
                if (!mutedByHost && !micMuted) {
                    if (!TextUtils.isEmpty(cohostPlayingStreamId)) {
                        for (Map.Entry<String, Float> entry : soundLevels.entrySet()) {
                            String streamId = entry.getKey();
                            Float soundLevel = entry.getValue();
                            if (streamId.contains(cohostSuffix)) {
                                if (cohostPlayingStreamId.contains(cohostStreamId)) {
                                    continue;
                                }
                                binding.ivCohostMic.setImageResource(soundLevel < 0.3 ? R.mipmap.icon_no_sound : R.mipmap.icon_talk_now);
                            }
                        }
                    }
                }
            }

            @Override
            public void onRoomOnlineUserCountUpdate(String roomID, int count) {
                super.onRoomOnlineUserCountUpdate(roomID, count);
                onlineCount = count;
                Integer subscribeCount = viewModel.getSubscriberCount();
                int totalCount = subscribeCount + onlineCount;
                binding.tvPersonCount.setText(String.valueOf(totalCount));
            }

            @Override
            public void onRoomStateChanged(String roomID, ZegoRoomStateChangedReason reason, int errorCode,
                                           JSONObject extendedData) {
                super.onRoomStateChanged(roomID, reason, errorCode, extendedData);
                if (errorCode == 1002050) {
                    LiveRoomUtils.showWatchingElsewhereDialog(LiveActivity.this);
                }
            }

            @Override
            public void onRoomStreamExtraInfoUpdate(String roomID, ArrayList<ZegoStream> streamList) {
                super.onRoomStreamExtraInfoUpdate(roomID, streamList);
                for (ZegoStream stream : streamList) {
                    String streamId = stream.streamID;
                    if (streamId.contains(cohostSuffix)) {
                        String extraInfo = stream.extraInfo;
                        MicUserInfo micUserInfo = GsonUtils.getGson().fromJson(extraInfo, MicUserInfo.class);
                        String userName = stream.user.userName;
                        binding.tvCohostName.setText(userName);
                        if (micUserInfo != null) {
                            GlideUtils.getInstance().imageRoundData(micUserInfo.getGuestUserAvatar(), binding.ivCohostAvatar);
                            String audioMuted = micUserInfo.getGuestAudioMuted();
                            binding.ivCohostMic.setImageResource(audioMuted.equals("1") ? R.mipmap.icon_mute : R.mipmap.icon_no_sound);
                            mutedByHost = micUserInfo.getGuestAudioMuted().equals("1");
                        }
                    }
                }
            }

            @Override
            public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList, JSONObject extendedData) {
                super.onRoomStreamUpdate(roomID, updateType, streamList, extendedData);
                if (updateType == ZegoUpdateType.ADD) {
                    for (ZegoStream stream : streamList) {
                        if (stream.streamID.equals(streamId)) {
                            playingStreamId = stream.streamID;
                            binding.noHostLayout.setVisibility(GONE);
                            binding.previewView.setVisibility(VISIBLE);
                            ZegoCanvas canvas = new ZegoCanvas(binding.previewView);
                            canvas.backgroundColor = Color.BLACK;
                            if (data != null && data.getVideoWidth() > data.getVideoHeight()) {
                                canvas.viewMode = ZegoViewMode.ASPECT_FIT;
                            } else {
                                canvas.viewMode = ZegoViewMode.ASPECT_FILL;
                            }
                            zegoEngine.startPlayingStream(playingStreamId, canvas);
                        } else {
                            if (stream.streamID.contains(cohostSuffix)) {
                                cohostPlayingStreamId = stream.streamID;
                                binding.noHostLayout.setVisibility(GONE);
                                binding.cohostLayout.setVisibility(VISIBLE);
                                // An added stream is played from someone else, so the end button
                                // stays hidden; only updateCohostState shows it for the user's own
                                // call.
                                binding.tvCohostEnd.setVisibility(GONE);

                                ZegoCanvas canvas = new ZegoCanvas(binding.cohostView);
                                canvas.backgroundColor = Color.BLACK;
                                MicUserInfo micUserInfo = GsonUtils.getGson().fromJson(stream.extraInfo, MicUserInfo.class);
                                binding.tvCohostName.setText(stream.user.userName);
                                if (micUserInfo != null) {
                                    GlideUtils.getInstance().imageRoundData(micUserInfo.getGuestUserAvatar(), binding.ivCohostAvatar);
                                    String audioMuted = micUserInfo.getGuestAudioMuted();
                                    binding.ivCohostMic.setImageResource(audioMuted.equals("1") ? R.mipmap.icon_mute : R.mipmap.icon_no_sound);
                                }
                                zegoEngine.startSoundLevelMonitor();
                                zegoEngine.startPlayingStream(cohostPlayingStreamId, canvas);
                            }
                        }
                    }
                } else {
                    // Every update type other than ADD counts as a removal. When the host stream
                    // goes, the own cohost stream is also torn down and micState becomes 4. When
                    // only a cohost stream goes, just its playback stops.
                    for (ZegoStream stream : streamList) {
                        if (stream.streamID.equals(streamId)) {
                            zegoEngine.stopPlayingStream(playingStreamId);
                            playingStreamId = "";
                            binding.noHostLayout.setVisibility(VISIBLE);
                            binding.previewView.setVisibility(GONE);
                            resetLiveInfo();

                            // The id is copied before the field is cleared so that playback of the
                            // ended cohost stream can still be stopped by id.
                            String endedCohostStreamId = cohostPlayingStreamId;
                            cohostPlayingStreamId = "";
                            zegoEngine.stopSoundLevelMonitor();
                            zegoEngine.stopPublishingStream();
                            zegoEngine.stopPlayingStream(endedCohostStreamId);
                            binding.cohostLayout.setVisibility(GONE);
                            viewModel.micState.postValue(4);
                        } else {
                            if (stream.streamID.contains(cohostSuffix)) {
                                zegoEngine.stopPlayingStream(cohostPlayingStreamId);
                                cohostPlayingStreamId = "";
                                zegoEngine.stopSoundLevelMonitor();
                                binding.cohostLayout.setVisibility(GONE);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Does nothing unless the token is non-null. It saves the token, name and id on the stored
     * user, which loginZegoRoom reads. The engine is released and built again before the login, so
     * the handler is attached to the engine that joins the room.
     */
    private void onLiveTokenLoaded(LiveTokenInfo it) {
        if (it != null && it.getZegoToken() != null) {
            UserInfoBean user = AccountManager.getInstance().getUser();
            user.setLiveToken(it.getZegoToken());
            user.setNickname(it.getUserName());
            user.setUserId(it.getUserId());
            AccountManager.getInstance().setUser(user);
            LiveRoomUtils.getInstance().releaseEngine();
            initZegoEngine();
            loginZegoRoom();
        }
    }

    /**
     * Only ACTION_DOWN is checked. A tap above the top edge of an expanded sheet closes it and
     * returns true, so no view gets the tap. Chat is checked first, then position, gift and
     * cohost. With a 2400 px screen and dp2px(400) at 1200, a tap at y 1100 closes the position
     * sheet and a tap at 1300 passes through.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchConsumed = false;
            if (chatSheet != null && chatSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                // Cutoffs are ScreenUtils.getScreenHeight() minus SizeUtils.dp2px of 60 plus the navigation bar for chat, then
                // 400, 380 and 300 for the position, gift and cohost sheets. Touches below a
                // cutoff reach the sheet. Chat is checked first and hides the keyboard as well.
                if (ev.getY() < ScreenUtils.getScreenHeight() - StatusBarUtils.getNavigationBarHeight(this) - SizeUtils.dp2px(60)) {
                    chatSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                    if (KeyboardUtils.isSoftInputVisible(this)) {
                        KeyboardUtils.hideSoftInput(this);
                    }
                    // Setting this flag stops the detector and onTouchEvent from treating the rest
                    // of this gesture as a tap or drag.
                    touchConsumed = true;
                    return true;
                }
            }
            if (positionSheet != null && positionSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                if (ev.getY() < ScreenUtils.getScreenHeight() - SizeUtils.dp2px(400)) {
                    positionSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                    touchConsumed = true;
                    return true;
                }
            }
            if (giftSheet != null && giftSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                if (ev.getY() < ScreenUtils.getScreenHeight() - SizeUtils.dp2px(380)) {
                    giftSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                    touchConsumed = true;
                    return true;
                }
            }
            if (cohostSheet != null && cohostSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                if (ev.getY() < ScreenUtils.getScreenHeight() - SizeUtils.dp2px(300)) {
                    cohostSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                    touchConsumed = true;
                    return true;
                }
            }
        }
        // Every other event also passes through the detector before normal dispatch, so a double
        // tap works over any child view.
        if (gestureDetector != null && !touchConsumed) {
            gestureDetector.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * LiveRoomListener callbacks from the cohost fragment. Apply uses the room id; cancel and end
     * use the mic record id held in the view model.
     */
    @Override
    public void onApply(int state) {
        presenter.applyMic(recordId, state);
    }

    @Override
    public void onCancel(int state) {
        presenter.cancelMic(String.valueOf(viewModel.getMicRecordId()), state);
    }

    /**
     * After asking the server to end the call, it also stops publishing and sound monitoring right
     * away, so the local stream ends without waiting for a reply.
     */
    @Override
    public void onEnd(int state) {
        presenter.endMic(String.valueOf(viewModel.getMicRecordId()), state);
        zegoEngine.stopSoundLevelMonitor();
        zegoEngine.stopPublishingStream();
        cohostPlayingStreamId = "";
        binding.tvCohostEnd.setVisibility(GONE);
        binding.cohostLayout.setVisibility(GONE);
    }


    /**
     * Sends the chat history as a JSON string in a type-1 TypedContentEvent. sendMsg ignores type
     * 1, and serialization errors are only logged.
     */
    @Override
    public void showLastMessages(List<ChatMessageInfo> messageList) {
        try {
            EventBus.getDefault().post(new TypedContentEvent(1, com.alibaba.fastjson.JSON.toJSONString(messageList)));
        } catch (Exception exception) {
            NLog.e(exception);
        }
    }

    /**
     * Always closes the chat sheet and the keyboard. Level 1, the level used here for JOIN, FOLLOW
     * and SHARE actions, returns before posting. Other levels post their content as a type-2
     * event.
     */
    @Override
    public void showMessageSent(int level, String content) {
        chatSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this);
        }
        if (level == 1) {
            return;
        }
        EventBus.getDefault().post(new TypedContentEvent(2, content));

    }

    @Override
    public Context getContext() {
        return MvpViewHelper.getContext(this);
    }

    @Override
    public Activity getActivity() {
        return MvpViewHelper.getActivity(this);
    }

    @Override
    public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    /**
     * Only clears the waiting state through MvpViewHelper; it makes no new request.
     */
    @Override
    public void retry() {
        MvpViewHelper.stopWaiting(this);
    }

    /**
     * Every presenter result comes back through these observers. Each one is tied to this
     * activity's lifecycle, so no update arrives after destruction.
     */
    @Override
    protected void afterSetup() {
        super.afterSetup();
        viewModel.liveStream.observe(this, detail -> bindLiveDetail(detail));
        viewModel.liveToken.observe(this, it -> onLiveTokenLoaded(it));
        viewModel.gifts.observe(this, list -> updateGifts(list));
        viewModel.totalCount.observe(this, count -> updateSupportCount(count));
        viewModel.subscribed.observe(this, subscribed -> updateFollowState(subscribed));
        viewModel.sendGift.observe(this, it -> onGiftSent(it));
        viewModel.sendGiftError.observe(this, s -> onGiftFailed(s));
        // micState drives the cohost state, micWaitCount the waiting count, and subscriberCount
        // the person count.
        viewModel.micState.observe(this, state -> updateCohostState(state));
        viewModel.micWaitCount.observe(this, count -> updateCohostWaitCount(count));
        viewModel.subscriberCount.observe(this, subscriberCount -> updatePersonCount(subscriberCount));
    }

    /**
     * Nulls the field after cancelling, so a second call from finish or onFinish does nothing.
     */
    private void cancelLikeTipTimer() {
        if (likeTipTimer != null) {
            likeTipTimer.cancel();
            likeTipTimer = null;
        }
    }

    /**
     * Clears all four stream ids. finish and onNewIntent call it only after any playback that
     * needs the ids has been stopped.
     */
    private void resetStreamState() {
        cohostPlayingStreamId = "";
        playingStreamId = "";
        streamId = "";
        cohostStreamId = "";
    }

    /**
     * Stops the timers by key, then stops playback while the stream ids are still set, clears the
     * ids and releases the engine. It then disconnects the chat socket and clears its userId and
     * micId, and empties the gift player before the activity closes.
     */
    @Override
    public void finish() {
        RxTimerUtil.cancel(personCountKey);
        RxTimerUtil.cancel(positionShowKey);
        RxTimerUtil.cancel(likeCountKey);
        if (!TextUtils.isEmpty(playingStreamId)) {
            zegoEngine.stopPlayingStream(playingStreamId);
        }
        if (!TextUtils.isEmpty(cohostPlayingStreamId)) {
            zegoEngine.stopPlayingStream(cohostPlayingStreamId);
        }
        resetStreamState();
        LiveRoomUtils.getInstance().releaseEngine();
        cancelLikeTipTimer();
        ChatSocket.getInstance().disconnect();
        ChatSocket.getInstance().userId = "";
        ChatSocket.getInstance().micId = "";
        if (giftPlayer != null) {
            giftPlayer.clearAll();
            giftPlayer = null;
        }
        super.finish();
    }

    /**
     * Forwards the like count carried by the event to the server for this room.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveRepeatSupportEvent(LiveLikeEvent event) {
        presenter.repeatSupport(recordId, String.valueOf(event.getCount()));
    }

    /**
     * Announces only the first share for each activity instance. shareSent is never reset,
     * including in onNewIntent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareLiveEvent(ShareLiveEvent event) {
        if (shareSent) {
            return;
        }
        shareSent = true;
        presenter.sendChatMessage(1, "", RoomAction.SHARE.name());
    }

    /**
     * Stores the mic record id before the switch, so later mute messages carry the latest id.
     * Status strings that match no case change nothing else.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatMicMessageEvent(MicEvent event) {
        ChatMicInfo mic = event.getMic();
        micRecordId = mic.getMicRecordId();
        switch (mic.getStatus()) {
            case "ACCEPT":
                // The call is audio only: the preview stops and the camera turns off before
                // publishing.
                zegoEngine.stopPreview();
                zegoEngine.enableCamera(false);
                MicUserInfo accept = buildMicUserInfo(openMicStatus, String.valueOf(mic.getMicRecordId()));
                String extraInfo = GsonUtils.getGson().toJson(accept);
                // The extra info is set before publishing, so the stream starts with the open-mic
                // status already attached.
                zegoEngine.setStreamExtraInfo(extraInfo, null);
                zegoEngine.startPublishingStream(cohostStreamId);

                zegoEngine.startSoundLevelMonitor();
                cohostPlayingStreamId = cohostStreamId;
                viewModel.micState.postValue(2);
                break;
            case "END":
                cohostPlayingStreamId = "";
                zegoEngine.stopPublishingStream();
                zegoEngine.stopSoundLevelMonitor();
                viewModel.micState.postValue(4);
                ToastUtils.showLong(getString(R.string.Living_End_By_Host));
                binding.cohostLayout.setVisibility(GONE);
                // Both mute flags reset so the next call starts clean. setMicMuted receives the
                // freshly cleared mutedByHost, which is false.
                mutedByHost = false;
                micMuted = false;
                cohostFragment.setMicMuted(mutedByHost);
                break;
            case "REJECT":
                viewModel.micState.postValue(3);
                ToastUtils.showLong(getString(R.string.Living_Reject_By_Host));
                break;
            case closeMicStatus: {
                // A host mute forces the microphone off and publishes the closed status. The
                // user's own micMuted is kept so that OPEN_MIC can restore it.
                mutedByHost = true;
                binding.ivCohostMic.setImageResource(R.mipmap.icon_mute);
                zegoEngine.muteMicrophone(true);
                MicUserInfo close = buildMicUserInfo(closeMicStatus, String.valueOf(mic.getMicRecordId()));
                String info = GsonUtils.getGson().toJson(close);
                zegoEngine.setStreamExtraInfo(info, null);
                ToastUtils.showLong(getString(R.string.Living_Mute_By_Host));
                cohostFragment.setMicMuted(mutedByHost);
                break;
            }
            case openMicStatus: {
                // Restores the user's own choice. If they muted themselves before the host closed
                // the mic, they stay muted after the host opens it.
                mutedByHost = false;
                binding.ivCohostMic.setImageResource(micMuted ? R.mipmap.icon_mute : R.mipmap.icon_no_sound);
                zegoEngine.muteMicrophone(micMuted);
                String status = micMuted ? closeMicStatus : openMicStatus;
                MicUserInfo unmute = buildMicUserInfo(status, String.valueOf(mic.getMicRecordId()));
                String unmuteInfo = GsonUtils.getGson().toJson(unmute);
                zegoEngine.setStreamExtraInfo(unmuteInfo, null);
                ToastUtils.showLong(getString(R.string.Living_Unmute_By_Host));
                cohostFragment.setMicMuted(micMuted);
                break;
            }
        }
    }

    /**
     * Leaves the current Zego room and reconnects chat. It requests a new token, whose arrival
     * rebuilds the engine and logs in again through onLiveTokenLoaded. The market view follows the
     * new login status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusEvent(LoginStatusEvent event) {
        if (zegoEngine != null) {
            zegoEngine.logoutRoom(recordId);
        }
        initMessageList();
        presenter.requestLiveToken();
        presenter.requestGiftList();
        presenter.checkHouseMaster();
        binding.liveMarket.setVisibility(AccountManager.getInstance().isLogin() ? VISIBLE : GONE);
    }

    /**
     * Sends the gift only once the tip preference flag is set. Until then it redraws the gift list
     * and shows the tip dialog, and this event's gift is not sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendLiveGiftEvent(GiftSendEvent event) {
        if (SPUtils.getInstance().getBoolean("key_live_send_gift_tip")) {
            presenter.sendGift(event.getGiftId(), event.getCount());
        } else {
            giftFragment.refreshAdapter();
            LiveSendGiftTipDialog.showLiveSendGiftTip(getSupportFragmentManager());
        }
    }

    /**
     * Shows the error message in the gift fragment's context and redraws the gift list.
     */
    private void onGiftFailed(String msg) {
        Toast.makeText(giftFragment.getContext(), msg, Toast.LENGTH_LONG).show();
        giftFragment.refreshAdapter();
    }

    /**
     * A position count of 0 shows the plain label and closes an open position sheet. Any other
     * count is added in parentheses; 3 gives the label followed by "(3)".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLivePositionChangeEvent(LivePositionEvent event) {
        if (event.position == 0) {
            if (positionSheet != null && positionSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                positionSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
            binding.tvPosition.setText(getString(R.string.Trade_Position));
        } else {
            binding.tvPosition.setText(getString(R.string.Trade_Position) + "(" + event.position + ")");
        }
    }

    /**
     * A gift message plays only if its id is found in the view model's gift cache. The cached
     * object itself gets the sender and count and is queued, so an unknown gift id is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMessage(NewMessageEvent event) {
        ChatMessageInfo message = event.getMessage();
        if (RoomAction.GIFT.equals(message.getMessageType())) {
            if (giftPlayer == null) {
                giftPlayer = new LiveGiftPlayer(this, binding.giftTopContainer, binding.giftBottomContainer, binding.svgaContainer, binding.viewBlackAlpha);
            }
            LiveGiftSendInfo gift = message.getMessageExtra();
            if (gift != null) {
                int giftId = gift.getGiftId();
                LiveGiftInfo cache = viewModel.getGiftById(giftId);
                if (cache != null) {
                    cache.id = giftId;
                    cache.userId = message.getUserId();
                    cache.userName = message.getNickname();
                    cache.count = gift.getGiftCount();
                    giftPlayer.enqueueGift(cache);
                }
            }
        } else if (RoomAction.MIC_COUNT.equals(message.getMessageType())) {
            // MIC_COUNT messages carry the waiting count in the same extra type. It feeds
            // micWaitCount, which updateCohostWaitCount shows.
            LiveGiftSendInfo gift = message.getMessageExtra();
            if (gift != null) {
                viewModel.micWaitCount.postValue(gift.getMicCount());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendMsg(TypedContentEvent event) {
        // Only type 0 comes from user input. Types 1 and 2 are posted by this activity in
        // showLastMessages and showMessageSent and reach this subscriber too. The check keeps them
        // from being sent back as chat.
        if (event.getType() == 0) {
            if (!AccountManager.getInstance().isLogin()) {
                AppRouter.openLogin();
                return;
            }
            presenter.sendChatMessage(event.getLevel(), event.getContent(), RoomAction.TEXT.name());
        }
    }

    /**
     * Clicks that need an account show the login prompt first. Follow, avatar, name and share also
     * wait for room detail to load.
     */
    @OnClick({R.id.iv_panel_switch, R.id.iv_cohost, R.id.tv_cohost, R.id.tv_follow, R.id.iv_gift, R.id.iv_position, R.id.tv_position, R.id.iv_live_share, R.id.tv_gift,
            R.id.name_layout, R.id.tv_msg_edit, R.id.iv_avatar, R.id.iv_close, R.id.iv_back, R.id.iv_cohost_mic})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_follow: {
                if (!AccountManager.getInstance().isLogin()) {
                    showLoginTip();
                    return;
                }
                if (data == null) {
                    return;
                }
                // Sends the current subscribe flag so the presenter can flip it. The answer
                // arrives through updateFollowState.
                presenter.toggleSubscribe(data.getColumnId(), data.getSubscribeFlag());
                break;
            }
            case R.id.iv_avatar:
            case R.id.name_layout: {
                if (!AccountManager.getInstance().isLogin()) {
                    showLoginTip();
                    return;
                }
                if (data == null) {
                    return;
                }
                AppRouter.openBrowser(UrlConfig.getLiveRoomTeacher(data.getLiveTeacher()));
                break;
            }
            case R.id.iv_close:
            case R.id.iv_back: {
                finish();
                break;
            }
            case R.id.tv_position:
            case R.id.iv_position: {
                showPositionPanel();
                break;
            }
            case R.id.iv_gift:
            case R.id.tv_gift: {
                showGiftPanel();
                break;
            }
            case R.id.iv_cohost:
            case R.id.tv_cohost: {
                showCohostPanel();
                break;
            }
            case R.id.iv_panel_switch: {
                if (!AccountManager.getInstance().isLogin()) {
                    showLoginTip();
                    return;
                }
                chatSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            }
            case R.id.iv_cohost_mic: {
                // Asks for the opposite of the current self-mute. onMicStateChanged then decides
                // whether the state or a host mute lets it take effect.
                onMicStateChanged(!micMuted);
                break;
            }
            case R.id.tv_msg_edit: {
                if (!AccountManager.getInstance().isLogin()) {
                    showLoginTip();
                    return;
                }
                chatSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                chatFragment.focusInput();
                break;
            }
            case R.id.iv_live_share: {
                if (!AccountManager.getInstance().isLogin()) {
                    showLoginTip();
                    return;
                }
                if (data == null) {
                    return;
                }
                // LIVING and NOTICE rooms share the live text, and any other status shares the
                // playback text. The link is added after a full-width colon.
                String shareText = data.getStatus().equals("LIVING") || data.getStatus().equals("NOTICE") ? getString(R.string.Living_Share_Live_Text_ACube, data.getTitle()) : getString(R.string.Living_Share_Playback_Text_ACube, data.getTitle());
                String shareUrl = shareText + "：" + UrlConfig.getLiveShareUrl(data.getId(), data.getLiveTeacher());
                ShareUtils.shareText(this, shareText, shareUrl);
                break;
            }
        }
    }

    /**
     * Timer callbacks; the tick count is not used.
     */
    private void loadPersonCount(long tick) {
        presenter.loadPersonCount();
    }

    private void showPositionSvga(long tick) {
        LiveGiftPlayer.showPositionSvga(binding.ivPosition);
    }

    private void loadRepeatableSupport(long tick) {
        presenter.loadRepeatableSupportCount(recordId);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The intent's recordId replaces the current one when it carries one; otherwise the current
        // room is reloaded.
        if (!StringUtils.isEmpty(intent.getStringExtra("recordId"))) {
            recordId = intent.getStringExtra("recordId");
        }
        // Clears the stream ids, reconnects chat and reloads the room. The Zego login follows from
        // bindLiveDetail requesting a token when the room is LIVING.
        resetStreamState();
        initMessageList();
        presenter.loadLiveDetail(recordId);
        presenter.requestGiftList();
        initBottomSheets();
    }

    @Override
    protected LiveViewModel createViewModel() {
        return new LiveViewModel();
    }

    /**
     * Called by the presenter's view contract. The first flag passes through as given, and the
     * second is true only for a banStatus of "ENABLE", matching bindLiveDetail.
     */
    @Override
    public void setGiftEnabled(boolean enabled) {
        EventBus.getDefault().post(new FlagsEvent(enabled, data != null && data.getBanStatus() != null && "ENABLE".equals(data.getBanStatus())));
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Receives only touches that no child view consumed. ACTION_DOWN records the baselines. A
     * horizontal move of 50 px or less does not drag, so a 40 px move leaves topLayout in place.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = event.getRawX();
                startTranslationX = binding.topLayout.getTranslationX();
                isDragging = false;
                break;

            case MotionEvent.ACTION_MOVE:
                if (touchConsumed) {
                    return true;
                }
                float deltaX = event.getRawX() - touchStartX;
                if (Math.abs(deltaX) > 50) {
                    isDragging = true;
                    // 判断目前是否展开，未展开允许右滑，已展开允许左滑
                    float newTranslation = startTranslationX + deltaX;
                    if (!isPanelOpen) {
                        // Only a closed panel is held at 0 or more, so dragging left from closed
                        // does nothing, while an open panel can be dragged left.
                        newTranslation = Math.max(0, newTranslation);
                    }

                    binding.topLayout.setTranslationX(newTranslation);
                    return true;
                }
                break;

            case MotionEvent.ACTION_UP:
                if (touchConsumed) {
                    return true;
                }
                if (isDragging) {
                    float currentTranslation = binding.topLayout.getTranslationX();
                    float targetTranslation;

                    // With swipeThreshold 150, a closed panel released at 200 snaps to ScreenUtils.getScreenWidth()
                    // and opens, and one released at 120 returns to 0. If ScreenUtils.getScreenWidth() were 1080, an
                    // open panel released at 900 closes (180 ≥ 150), and one released at 1000
                    // stays open.
                    if (!isPanelOpen) {
                        targetTranslation = currentTranslation >= swipeThreshold ?
                                ScreenUtils.getScreenWidth() : 0f;
                        isPanelOpen = targetTranslation == ScreenUtils.getScreenWidth();
                    } else {
                        // 当前滑动距离 >= 阈值， 重置为0
                        if (ScreenUtils.getScreenWidth() - currentTranslation >= swipeThreshold) {
                            targetTranslation = 0f;
                        } else {
                            targetTranslation = ScreenUtils.getScreenWidth();
                        }
                        isPanelOpen = targetTranslation != 0f;
                    }
                    // Animates from the release point to the chosen edge. isPanelOpen is already
                    // updated, so the next drag uses the new state.
                    animateTranslation(currentTranslation, targetTranslation);
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

}
