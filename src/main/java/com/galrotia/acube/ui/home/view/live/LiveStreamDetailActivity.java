/*
 * Live room screen. It resolves a record id from the route field or the intent, connects the chat
 * socket and asks the presenter for the room detail. Each loaded bean arrives through the view
 * model's selected stream in handleBeanUpdate. That method binds it as data, starts or keeps named
 * RxTimerUtil timers, and posts stream URLs, which switchStream turns into a rebuilt player. The
 * field data (null until the first load, and reset whenever the room changes),
 * presenter.currentLive and recordId are the state that these methods share. Chat is driven in
 * both directions through EventBus events. On back, a playing LIVING stream moves to the
 * FloatLiveTracker overlay, and onDestroy cancels the timers and disconnects the socket.
 */
package com.galrotia.acube.ui.home.view.live;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selvenor.date.RxTimerUtil;
import com.selvenor.glide.GlideUtils;
import com.selvenor.log.NLog;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.exoplayer2.ExoPlayer;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.section.SPLiveAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMActivity;
import com.galrotia.acube.bean.home.LiveStreamBean;
import com.landavo.chat.beans.ChatMessageInfo;
import com.galrotia.acube.bean.home.live.SubmitResultBean;
import com.galrotia.acube.bean.set.CommonSwitchBean;
import com.galrotia.acube.databinding.ActivityLiveStreamDetailBinding;
import com.galrotia.acube.event.LoginStatusEvent;
import com.galrotia.acube.event.MainGoPageEvent;
import com.galrotia.acube.event.UpdateLiveRoomEvent;
import com.galrotia.acube.net.UrlConfig;
import com.galrotia.acube.net.utils.Network;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.home.model.viewmodel.LiveStreamListViewModel;
import com.galrotia.acube.ui.home.presenter.HomeAnalysisPresenter;
import com.galrotia.acube.ui.home.presenter.LiveStreamPresenter;
import com.galrotia.acube.ui.home.presenter.LivingAnswerPresenter;
import com.galrotia.acube.ui.home.view.live.overlay.FloatLiveTracker;
import com.galrotia.acube.ui.home.view.live.overlay.OverlaySettingDialog;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.ShareUtils;
import com.galrotia.acube.utils.data.TextUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.landavo.chat.beans.LiveRewardBean;
import com.landavo.chat.event.ConnectedEvent;
import com.landavo.chat.event.CountEvent;
import com.landavo.chat.event.RepeatSupportEvent;
import com.landavo.chat.event.FlagsEvent;
import com.landavo.chat.event.AnswerIvClickEvent;
import com.landavo.chat.event.LiveRewardEvent;
import com.landavo.chat.event.AnswerTimeEvent;
import com.landavo.chat.event.LiveRewardReceiveEvent;
import com.landavo.chat.event.HostMsgEvent;
import com.landavo.chat.event.TimestampEvent;
import com.landavo.chat.event.TypedContentEvent;
import com.landavo.chat.socket.ChatSocket;
import com.landavo.chat.ui.ChatFragment;

import java.math.BigDecimal;
import java.util.List;

import com.trello.rxlifecycle4.LifecycleTransformer;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.mvp.contract.LiveViewHelper;
import app.mvp.contract.MvpContracts;
import app.mvp.contract.SubmitViewHelper;
import app.mvp.contract.SwitchViewHelper;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Live stream detail page shown when user enters a live room.
 */
@Route(path = "/app/living")
public class LiveStreamDetailActivity extends BaseVMActivity<LiveStreamBean, LiveStreamPresenter, LiveStreamListViewModel, ActivityLiveStreamDetailBinding> implements
        MvpContracts.LiveContracts.LiveRoomView<LiveStreamBean>, MvpContracts.SettingsContracts.SwitchListView<LiveStreamBean>, MvpContracts.SubmitContracts.SubmitResultListener<LiveStreamBean> {

    /**
     * Target type passed with the room id to analysisPresenter.updateSupport when the support
     * checkbox is clicked.
     */
    public static final String TYPE_LIVE = "LIVE";

    /**
     * Status values are compared with LiveStreamBean.getStatus() using equals. Only LIVING starts
     * the heartbeat, the watch timer and the overlay on back, and NOTICE suppresses stream
     * attachment.
     */
    public static final String STATUS_LIVING = "LIVING";
    public static final String STATUS_NOTICE = "NOTICE";

    /**
     * Actions passed to presenter.uploadLiveRoomTime: IN when a LIVING room is first bound,
     * HEARTBEAT from the timer, and OUT from onDestroy unless the overlay is showing.
     */
    public static final String ACTION_IN    = "IN";
    public static final String ACTION_HEARTBEAT = "HEARTBEAT";
    public static final String ACTION_OUT   = "OUT";

    /**
     * Keys for the page's RxTimerUtil timers. cancelTimers cancels exactly these three by name, so
     * any new timer key must be added there too.
     */
    public static final String TIMER_LIVE_DETAIL = "LIVE_DETAIL";
    public static final String TIMER_WATCH_LIVE  = "WATCH_LIVE";
    /**
     * Filled in by ARouter from the "recordId" extra. readRecordId falls back to the intent extra
     * when it is empty, and onNewIntent overwrites it when the new intent carries one.
     */
    @Autowired(name = "recordId")
    String recordId;

    private ExoPlayer              exoPlayer;
    private HomeAnalysisPresenter  analysisPresenter;
    /**
     * Last reward received in showReward. Its question reward goes to the answer page, and zero is
     * passed when either it or its question reward is null.
     */
    private LiveRewardBean         rewardBean;
    private LivingAnswerPresenter  livingAnswerPresenter;
    public static final String STATUS_END = "END";


    public static final String TIMER_LIVE_TIME = "LIVE_TIME";

    /**
     * Reports false to the base class, while initData adds FLAG_KEEP_SCREEN_ON to the window
     * directly.
     */
    @Override
    protected boolean shouldKeepScreenOn() {
        return false;
    }

    public static final String STATUS_PLAYBACK = "PLAYBACK";


    @Override
    protected LiveStreamPresenter createPresenter() {
        // The presenter is given the same view model whose LiveData this screen observes in
        // afterSetup.
        return new LiveStreamPresenter(this,viewModel);
    }

    @Override
    protected LiveStreamListViewModel createViewModel() {
        return new LiveStreamListViewModel();
    }

    /**
     * Update detail bean and apply stream/play status changes.
     */
    private void handleBeanUpdate(LiveStreamBean bean) {
        // A non-null data means a room is already bound, and the status comparison decides whether
        // to rebind. LIVING to LIVING while playing posts nothing and keeps playback. NOTICE to
        // NOTICE reposts the URL. NOTICE to LIVING rebinds and reposts.
        if (data != null) {
            if(data.getStatus().equals(bean.getStatus())) {
                // If status is still LIVING and current stream is attached, keep current player instance.
                if(!data.getStatus().equals(STATUS_LIVING) || binding.playerView.getPlayer()==null || !binding.playerView.getPlayer().isPlaying()) {
                    // Each posted URL reaches switchStream, which releases and rebuilds the
                    // player, so skipping this post is what keeps a playing stream uninterrupted.
                    viewModel.streamUrl.postValue(bean.getVideoUrl());
                }
            }else {
                // Logs the previous and new status values.
                NLog.e("直播状态发生改变--之前" + data.getStatus()+"-- "+"现在" + bean.getStatus());

                // When the new status is anything but LIVING, data keeps the previous bean. The
                // events below and later polls still see the old status, while the binding updates
                // further down use the new bean.
                if (bean.getStatus().equals(STATUS_LIVING)) {
                    bindBean(bean);
                    presenter.currentLive = bean;

                    // Always re-attach when status switches to LIVING.
                    viewModel.streamUrl.postValue(bean.getVideoUrl());
                }
            }

            // Chat receives the house-master flag and whether the ban status is exactly "ENABLE";
            // presenter.currentLive is the source here, not data.
            EventBus.getDefault().post(new FlagsEvent(presenter.houseMaster, "ENABLE".equals(presenter.currentLive.getBanStatus())));
            // The answer time comes from data, which may still be the previous bean when the
            // status changed away from LIVING.
            EventBus.getDefault().post(new AnswerTimeEvent(data.getAnswerTime()));
        } else {
            // First load after a reset. startLiveStream must run before the status checks, because
            // it calls bindBean, which sets data to this bean; the checks below then read the new
            // bean.
            presenter.currentLive = bean;
            startLiveStream(bean);
            if (!data.getStatus().equals(STATUS_NOTICE)) {
                // Attach stream media unless the broadcast is only announced.
                viewModel.streamUrl.postValue(bean.getVideoUrl());
            }

            if (data.getStatus().equals(STATUS_LIVING)) {
                // The watch-mission timer starts only when the room is already LIVING on its first
                // load. Its callback reports completion through the presenter.
                RxTimerUtil.intervalRange(TIMER_WATCH_LIVE, 60L, this::finishWatchMission);
            }

        }
        // The quote categories are fed to the view model only for LIVING rooms; for other statuses
        // the list keeps its previous value.
        if (bean.getStatus().equals(STATUS_LIVING)) {
            NLog.e("直播状态" + bean.getStatus());
            viewModel.quotesList.setValue(bean.getCategoryList());
        }
        // These view updates read bean rather than data, so they show the latest load even when
        // data kept an older bean.
        GlideUtils.getInstance().imageRoundData(bean.getLiveTeacherAvatar(), binding.backButton);
        binding.titleText.setVisibility(TextUtils.isEmpty(bean.getLiveTeacher()) ? View.GONE : View.VISIBLE);
        // The followed flag is true only for NOTICE rooms.
        binding.setFollowed(bean.getStatus().equals(STATUS_NOTICE));
        binding.setLiveStream(bean);
        updateBeginTime(bean);
        // Resets the repeat-support count from the server value. The observer in afterSetup
        // forwards every change to chat as a CountEvent.
        viewModel.repeatableSupportCount.postValue(bean.getRepeatableSupportCount());
    }

    /**
     * Rebuild exo player and stream entry when URL changes.
     */
    private void switchStream(String newStr) {
        // Releases whatever player the view holds, then stores the new URL in data before
        // playback. This lets onUpdateLiveRoomEvent compare later URLs against it.
        releasePlayer();
        NLog.e("直播流改变" + newStr);
        data.setVideoUrl(newStr);
        presenter.playLiveStream(exoPlayer, binding, newStr, data.getStatus());
    }

    /**
     * Heartbeat report for stored live record.
     */
    private void sendHeartbeat(long aLong) {
        // Heartbeats are sent only while the app is in the foreground; the timer tick value is not
        // used.
        if (AppUtils.isAppForeground()) {
            presenter.uploadLiveRoomTime(ACTION_HEARTBEAT, System.currentTimeMillis());
        }
    }

    /**
     * Poll latest status and user record status periodically.
     */
    private void pollLiveStatus(long time) {
        // This condition only chooses log messages. loadLiveDetail below runs on every tick
        // whatever the status, so a NOTICE room whose start time has passed is picked up by the
        // next detail load.
        if (data.getStatus().equals(STATUS_LIVING) || (data.getStatus().equals(STATUS_NOTICE) && System.currentTimeMillis() >= data.getLiveTime())) {
            if (data.getStatus().equals(STATUS_LIVING)) {
                NLog.e(" 直播中" );
            }
            if (data.getStatus().equals(STATUS_NOTICE) && System.currentTimeMillis() >= data.getLiveTime()) {
                NLog.e(" 预告中---查询时间now: " + TimeUtils.millis2String(System.currentTimeMillis()) + "  直播时间: " + TimeUtils.millis2String(data.getLiveTime()));
            }
        }
        // The fresh detail is requested on every poll tick. Its result goes through the presenter.
        presenter.loadLiveDetail();
    }

    /**
     * Release player resources if exists.
     */
    private void releasePlayer() {
        // Releases only when the view has a player attached.
        if (binding.playerView.getPlayer() != null) {
            binding.playerView.getPlayer().release();
        }

    }

    @Override
    public void onLoad(boolean b, List<LiveStreamBean> liveStreamBeen) {

    }

    /**
     * Render broadcast start prompt when status is NOTICE.
     */
    private void updateBeginTime(LiveStreamBean bean) {
        // Only NOTICE rooms get a start-time tip, formatted as month-day and hours:minutes. For
        // other statuses tipText is left as it was.
        if (bean.getStatus().equals(STATUS_NOTICE)) {
            String text = getString(R.string.Living_Begin_Time) + "：" + TimeUtils.millis2String(bean.getLiveTime(), "MM-dd HH:mm");
            binding.tipText.setText(text);
        }
    }

    /**
     * Cancel all periodic timers used by this page.
     */
    private void cancelTimers() {
        RxTimerUtil.cancel(TIMER_LIVE_DETAIL);
        RxTimerUtil.cancel(TIMER_LIVE_TIME);
        RxTimerUtil.cancel(TIMER_WATCH_LIVE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusEvent(LoginStatusEvent e) {
        if (e.isLogin()) {
            NLog.e(getClass().getSimpleName() + "登录");
        } else {
            NLog.e(getClass().getSimpleName() + "未登录");
        }
        presenter.loadLiveDetail();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainGoPageEvent(MainGoPageEvent event) {
        // Codes 101 or 102 close this screen; other codes are ignored.
        if (event.getCode() == 101 || event.getCode() == 102) {
            finish();
        }
    }

    @Override
    public void showReward(LiveRewardBean liveRewardBean) {
        // Kept for the answer page and also forwarded to chat.
        rewardBean = liveRewardBean;
        EventBus.getDefault().post(new LiveRewardEvent(rewardBean));
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveRewardReceiveEvent(LiveRewardReceiveEvent e){
        // Chat reports a claimed reward by its sequence. After that, showLiveRewardReceived
        // reloads the reward list.
        presenter.receiveLiveReward(e.getSequence());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The overlay tracker is resumed and paused with this page, and the reward list is
        // refreshed on every resume.
        FloatLiveTracker.getInstance().resume();
        presenter.loadRewardList();
    }

    @Override
    protected void onPause() {
        super.onPause();
        FloatLiveTracker.getInstance().pause();
    }

    @OnClick({R.id.iv_back, R.id.tv_name, R.id.iv_avatar, R.id.tv_about, R.id.iv_live_share, R.id.tv_live_subscribe, R.id.tv_live_support})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_avatar:
            case R.id.tv_name:
            case R.id.tv_about:
                // The avatar, name and about views all open the teacher page in the browser.
                AppRouter.openBrowser(UrlConfig.getLiveRoomTeacher(data.getLiveTeacher()));
                break;
            case R.id.iv_live_share:
                String shareTitle;
                // LIVING and NOTICE rooms use the live share wording, and any other status uses
                // the playback wording. Both append the share URL built from the room id and the
                // teacher.
                if (data.getStatus().equals(STATUS_LIVING) || data.getStatus().equals(STATUS_NOTICE)) {
                    shareTitle = getString(R.string.Living_Share_Live_Text_ACube, data.getTitle());
                } else {
                    shareTitle = getString(R.string.Living_Share_Playback_Text_ACube, data.getTitle());
                }
                ShareUtils.shareText(this, shareTitle, shareTitle + "：" + UrlConfig.getLiveShareUrl(data.getId(), data.getLiveTeacher()));
                break;
            case R.id.tv_live_subscribe:
                presenter.toggleSubscribe();
                break;
            case R.id.tv_live_support:
                // Only logged-in users can support. Otherwise the checkbox, already toggled by the
                // click, is unchecked again and login opens. The server result comes back in
                // showSupportResult.
                if (AccountManager.getInstance().isLogin()) {
                    analysisPresenter.updateSupport(data.getId(), TYPE_LIVE, binding.followCheckBox.isChecked());
                } else {
                    binding.followCheckBox.setChecked(false);
                    AppRouter.openLogin();
                }
                break;
        }
    }

    @Override
    public void showStatus(Boolean subscribed) {
        try {
            // A tip dialog is shown only when the result is subscribed, and an exception from
            // showing it is logged instead of thrown.
            if (subscribed) {
                DataUtils.getInstance().showContentDialog(getString(R.string.Living_Subscribe_Tip), getString(R.string.Btn_IKnow), getSupportFragmentManager());
            }
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    @Override
    public void showLiveRewardReceived() {
        // Claiming a reward and uploading room time both end by refreshing the reward list.
        presenter.loadRewardList();
    }

    @Override
    public void showLiveRoomTimeUploaded(String type) {
        presenter.loadRewardList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendMsg(TypedContentEvent e) {
        // TypedContentEvent runs in both directions. Type 0 is an outgoing chat message, type 1
        // carries history from onChatMessages, and type 2 carries send results from
        // showMessageSent. Only type 0 is handled here.
        if (e.getType() == 0) {
            if (!AccountManager.getInstance().isLogin()) {
                AppRouter.openLogin();
            } else {
                presenter.sendChatMessage(e.getLevel(), e.getContent());
            }
        }
    }

    @Override
    public void retry() {
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_live_stream_detail;
    }

    @Override
    public void showSupportResult(boolean supportFlag, String supportId) {
        // The checkbox follows the server result. The view model then either adds or removes this
        // user's support.
        binding.followCheckBox.setChecked(supportFlag);
        if (supportFlag) {
            viewModel.support();
        } else {
            viewModel.cancelSupport();
        }
    }

    private void finishWatchMission(long time) {
        // The timer key itself is passed as the mission identifier.
        presenter.finishViewMission(TIMER_WATCH_LIVE);
    }

    @Override
    public void showSubmitResult(SubmitResultBean str) {
        SubmitViewHelper.showSubmitResult(this, str);
    }

    @Override
    protected void initData() {
        super.initData();
        // An overlay that is still showing is hidden and released before the tracker is pointed at
        // this page's player view.
        if (FloatLiveTracker.getInstance().isShown()) {
            FloatLiveTracker.getInstance().hide();
            FloatLiveTracker.getInstance().release();
        }
        FloatLiveTracker.getInstance().setPlayerView(binding.playerView);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ensureEventBus(true);
        binding.titleText.setText(getString(R.string.Living_About_Teacher, ">>"));
        showLoading();
        // The socket connects with the raw intent extra, before readRecordId resolves the id from
        // the injected field.
        connectSocket(getIntent().getStringExtra("recordId"));
        readRecordId(getIntent());
        // The support and answer presenters are created here, after the first detail load has been
        // requested.
        analysisPresenter = new HomeAnalysisPresenter(this);
        livingAnswerPresenter = new LivingAnswerPresenter(this);
    }

    @Override
    public void showChatList(List<ChatMessageInfo> liveChatBeen) {
        // The host message list is serialized to JSON for the chat fragment.
        EventBus.getDefault().post(new HostMsgEvent(JSON.toJSONString(liveChatBeen)));
    }

    /**
     * Socket connected callback: load chat messages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatSocketConnect(ConnectedEvent event) {
        // Chat history is requested once the socket reports it is connected.
        presenter.loadChatMessages();
    }

    public void onChatMessages(List<ChatMessageInfo> liveChatBeen) {
        try {

            // The history list is sent as JSON in a type 1 event; serialization errors are logged.
            EventBus.getDefault().post(new TypedContentEvent(1, JSON.toJSONString(liveChatBeen)));
        } catch (Exception e) {
            NLog.e(e);
        }

    }

    private void connectSocket(String id) {
        // The socket URL is built from the API base plus the "webSocket/im" path and then passed
        // through DataUtils.getSocketUrl.
        String socketUrl = DataUtils.getInstance().getSocketUrl(UrlConfig.getApi() + "webSocket/im");
        ChatSocket.getInstance().connect(socketUrl, Network.getInstance().getSocketOkHttpClient(), id);
        ChatSocket.getInstance().restart();
    }

    /**
     * Resolve record id from extras or intent and trigger fresh loads.
     */
    private void readRecordId(Intent intent) {
        // The injected field takes priority. The extra is read only under the StringUtils.isEmpty check, and
        // the loads below run only when the check fails afterwards.
        if (StringUtils.isEmpty(recordId)) {
            recordId = intent.getStringExtra("recordId");
        }
        // Resets the page for the resolved id. data becomes null, so the next handleBeanUpdate
        // takes its first-load branch and restarts the timers that cancelTimers stopped here.
        if (!StringUtils.isEmpty(recordId)) {
            presenter.currentLive.setId(recordId);
            binding.setFollowed(false);
            presenter.loadLiveDetail();
            presenter.reportLiveRoomCount();
            presenter.loadRewardList();
            data = null;
            cancelTimers();
            FloatLiveTracker.getInstance().setRecordId(recordId);
        }
    }

    /**
     * Bind the loaded live bean and start its timers.
     */
    private void startLiveStream(LiveStreamBean bean) {
        bindBean(bean);
        // The IN report and the heartbeat (delay 30, period 30) start only for LIVING rooms.
        // Detail polling with period 15 starts for every status.
        if (data.getStatus().equals(STATUS_LIVING)) {
            presenter.uploadLiveRoomTime(ACTION_IN, System.currentTimeMillis());
            RxTimerUtil.intervalDelayed(TIMER_LIVE_TIME, 30L, 30L, this::sendHeartbeat);
        }

        RxTimerUtil.interval(TIMER_LIVE_DETAIL, 15L, this::pollLiveStatus);
        // The socket's user id is set to the room id.
        ChatSocket.getInstance().setUserId(data.getId());
        if (AccountManager.getInstance().isLogin()) {
            // The house-master result comes back in setLiveEnabled.
            presenter.checkHouseMaster();
        }
    }

    /**
     * Bind current live model and hand it to the presenter together with the binding.
     */
    private void bindBean(LiveStreamBean bean) {
        // data is replaced before setupDetailTabs, so the presenter builds the tabs from the new
        // bean.
        data = bean;
        presenter.setupDetailTabs(binding, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateLiveRoomEvent(UpdateLiveRoomEvent event) {
        // The player is released when no room is bound or when the URL differs. With the same URL
        // the release is skipped here, but the repost below still rebuilds the player in
        // switchStream.
        if (data == null || !data.getVideoUrl().equals(event.getData().getVideoUrl())) {
            releasePlayer();
        }
        // A different room id, or no room bound, resets the page as readRecordId does and reloads
        // with the event's bean as currentLive. The same room only reposts its URL unless it is
        // NOTICE.
        if (data == null || !data.getId().equals(event.getData().getId())) {
            data = null;
            cancelTimers();
            presenter.currentLive = event.getData();
            presenter.loadLiveDetail();
            showLoading();
        } else {
            if (!data.getStatus().equals(STATUS_NOTICE)) {
                // Re-attach the stream unless the room is only announced.
                viewModel.streamUrl.postValue(event.getData().getVideoUrl());
            }
        }
    }

    @Override
    public void showAnswerListEnable(int type) {
        // The current stream URL comes from streamUrl, which always holds the last URL posted.
        // A missing reward or question reward is passed as zero.
        AppRouter.openLivingAnswer(type, recordId, rewardBean!=null&& rewardBean.getQuestionReward()!=null?rewardBean.getQuestionReward(): BigDecimal.ZERO, viewModel.streamUrl.getValue(), data.getStatus(),viewModel.getSelectedStream().getValue().getAnswerTime());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnswerIvClickEvent(AnswerIvClickEvent e) {
        // MODE_SECOND is downgraded to MODE_FIRST before the answer time. For example, an answer
        // time of 10:05 and a click at 10:00 opens the first mode.
        if (e.getValue() == ChatFragment.MODE_SECOND) {
            if(System.currentTimeMillis()<viewModel.getSelectedStream().getValue().getAnswerTime()){
                e.setValue(ChatFragment.MODE_FIRST);
            }
        }
        AppRouter.openLivingAnswer(e.getValue(), recordId, rewardBean!=null&& rewardBean.getQuestionReward()!=null?rewardBean.getQuestionReward(): BigDecimal.ZERO, viewModel.streamUrl.getValue(), data.getStatus(),viewModel.getSelectedStream().getValue().getAnswerTime());
    }

    @Override
    public void onBackPressed() {
        // Back in landscape only leaves full screen.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.playerView.exitFullScreen();
        } else {
            // Before the tabs exist there is no chat fragment, so back behaves normally.
            if(binding.viewPager.getAdapter()==null) {
                super.onBackPressed();
                return;
            }
            Fragment fragment = ((SPLiveAdapter) binding.viewPager.getAdapter()).getFragment(0);
            // An open chat panel is closed first and consumes the back press.
            if (fragment instanceof ChatFragment && ((ChatFragment) fragment).isPanelVisible()) {
                ((ChatFragment) fragment).setPanelVisible(false);
            } else if (binding.playerView.getPlayer()!=null && presenter.currentLive.getStatus().equals(STATUS_LIVING)) {
                // Keep a running live stream in the floating overlay.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
                    // Without overlay permission on API 23 and above, a settings dialog opens and
                    // the page stays. The permission result is handled in onActivityResult.
                    new OverlaySettingDialog().show(getSupportFragmentManager(), null);
                } else {
                    FloatLiveTracker.getInstance().show();
                    FloatLiveTracker.getInstance().resume();
                    // After the overlay is shown and resumed, the page finishes before the default
                    // back handling runs.
                    finish();
                    super.onBackPressed();
                }
            } else {
                super.onBackPressed();
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The overlay permission request returns here. If permission is
            // now granted, the stream moves to the overlay just as on back.
            if (requestCode == OverlaySettingDialog.REQUEST_OVERLAY_PERMISSION) {
                if (Settings.canDrawOverlays(this)) {
                    FloatLiveTracker.getInstance().show();
                    FloatLiveTracker.getInstance().resume();
                    finish();
                }
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape sets the fullscreen flag, hides rootLayout and stretches the player to fill
        // the window. Portrait clears the flag, shows rootLayout again and restores the
        // live_view_height dimension.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            binding.rootLayout.setVisibility(View.GONE);
            // In landscape the player fills the window while the rest of
            // the layout is gone.
            binding.playerView.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.playerView.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.live_view_height)));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The soft input mode is set before super.onCreate, so it is in place when the content is
        // created.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginBackEvent(LoginStatusEvent event) {
        // After a login, house-master status is checked again.
        if (event != null && event.isLogin()) {
            presenter.checkHouseMaster();
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void requestHostMsg(TimestampEvent event) {
        if (event != null) {
            // Host messages are loaded starting from the timestamp chat sends.
            presenter.loadChatHostList(event.getTimestamp());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRepeatSupport(RepeatSupportEvent e) {
        // The count is raised by one locally without waiting for the server. For example, 5
        // becomes 6, and the observer then posts CountEvent(6).
        presenter.repeatSupport(recordId);
        viewModel.repeatableSupportCount.postValue(viewModel.repeatableSupportCount.getValue()+1);
    }

    @Override
    public void showMessageSent(int type,String result) {
        // Type 1 send results are dropped, and all other types go back to chat as type 2 events.
        if(type==1) {
            return;
        }
        EventBus.getDefault().post(new TypedContentEvent(2,result));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touches above the chat input area close the keyboard or the chat panel first.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Touch-down events above a cutoff are handled here. The cutoff is the screen height
            // minus the stored keyboard height (defaulting to chat_panel_height), the input bar
            // height and the nav bar. For example, 2000 minus 800, 150 and 100 gives 950, so
            // touches with y below 950 qualify.
            int keyboardHeight = UIUtils.getKeyBoardHeight("keyboard_height_key", getResources().getDimensionPixelSize(R.dimen.chat_panel_height));
            if (event.getY() < ScreenUtils.getScreenHeight() - keyboardHeight - getResources().getDimension(R.dimen.chat_bottom_input_bar_height) - BarUtils.getNavBarHeight()) {
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(this);
                    // Returning true consumes the touch, so the view under it never receives that
                    // down event.
                    return true;
                }
                if(binding.viewPager.getAdapter()!=null) {
                    Fragment fragment = ((SPLiveAdapter) binding.viewPager.getAdapter()).getFragment(0);
                    if (fragment instanceof ChatFragment && ((ChatFragment) fragment).isPanelVisible()) {
                        ((ChatFragment) fragment).setPanelVisible(false);
                        return true;
                    }
                }

            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void afterSetup() {
        // The selected bean, the stream URL and the support count each drive the page through
        // these observers.
        viewModel.getSelectedStream().observe(this, this::handleBeanUpdate);
        // Each posted stream URL rebuilds the player in switchStream.
        viewModel.getStreamUrl().observe(this, this::switchStream);
        viewModel.repeatableSupportCount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                EventBus.getDefault().post(new CountEvent(count));
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see this intent. recordId changes only when the
        // new extra is non-empty; otherwise readRecordId reloads the current room.
        setIntent(intent);
        if (!StringUtils.isEmpty(intent.getStringExtra("recordId"))) {
            recordId = intent.getStringExtra("recordId");
        }
        readRecordId(intent);
    }

    @Override
    public void setLiveEnabled(boolean enabled) {
        // Stored so that later FlagsEvents posted from handleBeanUpdate carry the same flag.
        presenter.houseMaster=enabled;
        EventBus.getDefault().post(new FlagsEvent(enabled, "ENABLE".equals(presenter.currentLive.getBanStatus())));
    }

    @Override
    protected void onDestroy() {
        try {
            // The cleanup is wrapped so that super.onDestroy runs even if a step throws.
            cancelTimers();
            FloatLiveTracker.getInstance().release();
            // The tracker is released first. OUT is then reported only when isShown returns false.
            if(!FloatLiveTracker.getInstance().isShown()) {
                presenter.uploadLiveRoomTime(ACTION_OUT, System.currentTimeMillis());
            }
            ChatSocket.getInstance().disconnect();
            // The socket's user id is cleared after disconnecting.
            ChatSocket.getInstance().userId = "";
        }catch (Exception e){
            NLog.e(e);
        }
        super.onDestroy();
    }

    @Override
    public void showSubscribeResult(String status) {
        // These view callbacks hand their results to the shared SwitchViewHelper and
        // LiveViewHelper with this activity.
        SwitchViewHelper.showSubscribeResult(this,status);
    }

    @Override
    public void showSwitch(CommonSwitchBean obj) {
        SwitchViewHelper.showSwitch(this,obj);
    }

    @Override
    public void showLastMessages(List list) {
        onChatMessages(list);
    }

    @Override
    public void showStreamItem(int position, LiveStreamBean obj) {
        LiveViewHelper.showStreamItem(this,position, obj);
    }

    @Override
    public void showAnalysisListPage(String pageNo) {
        SwitchViewHelper.showAnalysisListPage(this,pageNo);
    }



    @Override
    public void showSwitchList(List list) {
        SwitchViewHelper.showSwitchList(this,list);
    }

    @Override
    public void showSubscribeResultBySymbolCode(String symbolCode, String status) {
        SwitchViewHelper.showSubscribeResultBySymbolCode(this,symbolCode,status);
    }

    @Override
    public void showSubscribeResultBySymbolCode(String symbolCode, String status, String type) {
        SwitchViewHelper.showSubscribeResultBySymbolCode(this,symbolCode,status,type);
    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        // The lifecycle, context and activity accessors delegate to MvpViewHelper with this
        // activity.
        return MvpViewHelper.getRxLifecycle(this);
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
    public Object getOInstance() {
        return this;
    }
}
