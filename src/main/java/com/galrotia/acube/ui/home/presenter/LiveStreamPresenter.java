/*
 * Drives the live-stream screens: it builds the tab pagers for the list, history and detail pages,
 * fills the banner carousel, and sets up ExoPlayer playback with fullscreen orientation switching.
 * Room actions such as chat, subscription, watch-time upload, rewards and detail loading become
 * ArrayMap parameter sets handed to the LiveRoomModel field. The model's results come back through
 * the onX callbacks, each of which passes its result straight to the view. The currentLive field
 * is the shared state: the room-level requests read its id or column from it, so it must hold the
 * intended stream before they run.
 */
package com.galrotia.acube.ui.home.presenter;

import android.content.pm.ActivityInfo;
import android.graphics.Paint;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.selvenor.viewpager.ultraviewpager.UltraViewPager;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.material.tabs.TabLayout;
import com.google.exoplayer.MyStyledPlayerControlView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.home.live.CommunityLiveBannerAdapter;
import com.galrotia.acube.adapter.section.SPLiveAdapter;
import com.galrotia.acube.adapter.section.SPLiveHistoryAdapter;
import com.galrotia.acube.adapter.section.SPLiveListAdapter;
import com.galrotia.acube.base.viewmodel.BaseVMPresenter;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.base.TableBean;
import com.galrotia.acube.bean.home.LiveStreamBean;
import com.landavo.chat.beans.ChatMessageInfo;
import com.galrotia.acube.databinding.ActivityLiveStreamDetailBinding;
import com.galrotia.acube.databinding.ActivityLiveStreamListBinding;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.home.model.LiveRoomModel;
import com.galrotia.acube.ui.home.model.viewmodel.LiveStreamListViewModel;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.LiveDataUtils;
import com.galrotia.acube.utils.data.PageDataUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.landavo.chat.beans.LiveRewardBean;
import app.mvp.contract.MvpContracts.LiveContracts;
import event.LiveBannerEvent;

import java.util.ArrayList;
import java.util.List;

public class LiveStreamPresenter extends BaseVMPresenter<LiveStreamBean, LiveContracts.LiveRoomView<? extends MainBean>, LiveStreamListViewModel> implements LiveContracts.LiveRoomPresenter, LiveContracts.LiveStreamView<LiveStreamBean> {
    /**
     * Stays null until setupBanner runs; after that it holds either the banner data or a fallback
     * of at most one nearby item.
     */
    private List<LiveStreamBean> liveBannerList;
    public boolean houseMaster;
    /**
     * Field initializers run after super(view, viewModel) returns, so the model receives whatever
     * the inherited viewModel field holds at that point. The model is also given this presenter,
     * which implements LiveStreamView.
     */
    private LiveContracts.LiveRewardPresenter model = new LiveRoomModel(this, viewModel);
    /**
     * Starts as an empty bean; the request methods and the player's end-of-stream check read from
     * it, so it has to be replaced with the selected stream before they are used.
     */
    public LiveStreamBean currentLive = new LiveStreamBean();
    /**
     * When set, the next setupBanner posts one LiveBannerEvent and then clears the flag, so each
     * request yields a single event.
     */
    public boolean pendingBannerEvent;

    public LiveStreamPresenter(LiveContracts.LiveRoomView view, LiveStreamListViewModel viewModel) {
        super(view, viewModel);
    }

    private boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Any failure while building the tabs is recorded to Crashlytics and printed rather than
     * thrown, so the pager can be left without an adapter.
     */
    public void setupListTabs(TabLayout tabLayout, ViewPager viewPager) {
        try {
            List<TableBean> tabData = DataUtils.getInstance().getLiveListTabData();
            SPLiveListAdapter adapter = new SPLiveListAdapter(getContext(), tabData, getFragmentManager());
            viewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Unlike the list and history tab setups, this has no exception guard. A non-empty subheading
     * is shown in timeText; otherwise the view is set to GONE and takes no layout space.
     */
    public void setupDetailTabs(ActivityLiveStreamDetailBinding binding, LiveStreamBean liveStreamBean) {
        List<TableBean> tabData = PageDataUtils.getInstance().initLiveStreamTabData(getContext(), liveStreamBean);
        SPLiveAdapter adapter = new SPLiveAdapter(getContext(), tabData, liveStreamBean, getFragmentManager());
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setNoScroll(true);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        if (!StringUtils.isEmpty(liveStreamBean.getSubheading())) {
            binding.timeText.setText(liveStreamBean.getSubheading());
            binding.timeText.setVisibility(View.VISIBLE);
        } else {
            binding.timeText.setVisibility(View.GONE);
        }
    }

    public void setupHistoryTabs(ActivityLiveStreamListBinding binding, List<LiveStreamBean> tabData) {
        try {
            List<LiveStreamBean> totalList = new ArrayList<>();
            // A leading "All" tab is added with an empty columnId ahead of the supplied columns.
            LiveStreamBean allList = new LiveStreamBean();
            allList.setTitle(getContext().getString(R.string.Home_Genius_Filter_All));
            allList.setColumnId("");
            totalList.add(allList);
            totalList.addAll(tabData);
            SPLiveHistoryAdapter adapter = new SPLiveHistoryAdapter(getContext(), totalList, getFragmentManager());
            binding.viewPager.setAdapter(adapter);
            // With n columns there are n + 1 pages, and a limit of n keeps every other page alive
            // from any position; for example, 3 columns give 4 tabs with a limit of 3.
            binding.viewPager.setOffscreenPageLimit(tabData.size());
            binding.tabLayout.setupWithViewPager(binding.viewPager);
            binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    public void setupBanner(UltraViewPager viewPager, List<LiveStreamBean> list, List<LiveStreamBean> nearList) {
        liveBannerList = LiveDataUtils.getInstance().getLiveBannerData(list);
        // The event reports the raw banner data before any fallback below, so it is false even
        // when a nearby stream fills the carousel.
        if (pendingBannerEvent) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new LiveBannerEvent(liveBannerList.size() > 0));
            pendingBannerEvent = false;
        }
        // When there is no banner data, the first nearby stream, if there is one, becomes the only
        // banner; with no nearby streams either, the adapter gets an empty list.
        if (isListEmpty(liveBannerList)) {
            liveBannerList = new ArrayList<>();
            if (!isListEmpty(nearList))
                liveBannerList.add(nearList.get(0));
        }
        viewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        viewPager.setAutoMeasureHeight(false);
        // Looping and auto-scroll need more than one item. With one banner, the loop is off and
        // setBannerAutoScroll cancels the 5-second scroll set just below. With three, both stay
        // on.
        viewPager.setInfiniteLoop(liveBannerList.size() > 1);
        viewPager.setAutoScroll(5_000);
        CommunityLiveBannerAdapter adapter = new CommunityLiveBannerAdapter(liveBannerList);
        viewPager.setAdapter(adapter);
        setBannerAutoScroll(viewPager, liveBannerList.size() > 1);
    }

    /**
     * The player argument is only reassigned locally: when it is null, a new ExoPlayer is built
     * here and reaches the caller only through binding.playerView. The live configuration aims 5
     * seconds behind the live edge and lets playback speed up to 1.02x to hold that offset. A new
     * listener is added on each call.
     */
    public void playLiveStream(ExoPlayer player, ActivityLiveStreamDetailBinding binding, String videoUrl, String liveStatus){
        if (StringUtils.isEmpty(videoUrl))
            return;
        if (player == null) {
            player = new ExoPlayer.Builder(getContext()).setMediaSourceFactory(new DefaultMediaSourceFactory(getContext()).setLiveTargetOffsetMs(5_000L)).build();
        }
        player.setMediaItem(new MediaItem.Builder().setUri(videoUrl).setLiveConfiguration(new MediaItem.LiveConfiguration.Builder().setMaxPlaybackSpeed(1.02f).build()).build());
        player.prepare();
        player.setPlayWhenReady(true);
        player.addListener(new Player.Listener() {
            // The end-state check reads currentLive's status, not the liveStatus argument, so
            // viewerText appears only if the presenter's current stream is marked LIVING when
            // playback ends.
            @Override
            public void onPlaybackStateChanged(int i) {
                // 4: playback has ended
                if (currentLive.getStatus().equals("LIVING") && i == 4) {
                    binding.viewerText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
            }
        });
        binding.playerView.setShowSubtitleButton(true);
        binding.playerView.setShowSettingsButton(false);
        // A LIVING status hides the elapsed time and the seek bar; any other status shows both.
        binding.playerView.setShowExoTime(!liveStatus.equals("LIVING"));
        binding.playerView.setShowTimerBar(!liveStatus.equals("LIVING"));
        binding.playerView.getMySubtitleView().setFractionalTextSize(0.2f);
        // Entering fullscreen raises the fractional subtitle size from 0.2 to 0.25 and requests
        // landscape; leaving restores 0.2 and portrait.
        binding.playerView.setControllerOnFullScreenModeChangedListener(new MyStyledPlayerControlView.OnFullScreenModeChangedListener() {
            @Override
            public void onFullScreenModeChanged(boolean isFullScreen) {
                if (isFullScreen) {
                    binding.playerView.getMySubtitleView().setFractionalTextSize(0.25f);
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    binding.playerView.getMySubtitleView().setFractionalTextSize(0.2f);
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        });
        binding.playerView.setPlayer(player);
    }

    /**
     * Formats the timestamp with the month-day hour:minute pattern. When timeType is 0, a space
     * and the start label are appended; any other value returns the bare time.
     */
    public String formatRecordTime(int timeType, long time) {
        String startTime = TimeUtils.millis2String(time, "MM-dd HH:mm");
        if (timeType == 0)
            startTime += " " + getContext().getString(R.string.LaunchGuide_Start);
        return startTime;
    }

    /**
     * Gives a bold look by stroking the glyph outlines with a 0.7 px stroke on top of the fill.
     */
    public void setBoldText(TextView titleText) {
        titleText.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        titleText.getPaint().setStrokeWidth(0.7f);
    }

    /**
     * Disabling has to be explicit because setupBanner always switches auto-scroll on first;
     * passing true re-arms the same 5000 ms interval.
     */
    public void setBannerAutoScroll(UltraViewPager viewPager, boolean autoScroll) {
        if (!autoScroll) {
            viewPager.disableAutoScroll();
        } else {
            viewPager.setAutoScroll(5_000);
        }
    }

    @Override
    public void loadChatMessages() {
        // Requests only the last 5 messages of the current room.
        ArrayMap<String, String> paramsMap = new ArrayMap<>();
        paramsMap.put("roomId", currentLive.getId());
        paramsMap.put("length", "5");
        model.loadLastMessages(paramsMap);
    }

    @Override
    public void loadChatHostList(long messageId) {
        ArrayMap<String, String> paramsMap = new ArrayMap<>();
        paramsMap.put("roomId", currentLive.getId());
        paramsMap.put("length", "50");
        // The id parameter is sent only for a positive messageId, so 0 or a negative value sends
        // just roomId and length.
        if (messageId > 0) {
            paramsMap.put("id", "" + messageId);
        }
        model.loadHostList(paramsMap);
    }

    @Override
    public void uploadLiveRoomTime(String type, long time) {
        // type is sent as the direction parameter and is also handed to the model directly
        // alongside the map.
        ArrayMap<String, String> paramsMap = new ArrayMap<>();
        paramsMap.put("direction", type);
        paramsMap.put("recordId", currentLive.getId());
        paramsMap.put("time", String.valueOf(time));
        model.uploadLiveRoomTime(paramsMap, type);
    }

    @Override
    public void reportLiveRoomCount() {
        ArrayMap<String, String> paramsMap = new ArrayMap<>();
        paramsMap.put("recordId", currentLive.getId());
        model.reportLiveNumPeople(paramsMap);
    }

    @Override
    public void receiveLiveReward(int time) {
        ArrayMap<String, String> paramsMap = new ArrayMap<>();
        // Receives the reward for the current stream.
        paramsMap.put("recordId", currentLive.getId());
        // The reward tier's watch time is sent under the "time" key.
        paramsMap.put("time", String.valueOf(time));
        model.receiveLiveReward(paramsMap);
    }

    @Override
    public void onRecordChanged(int pos, LiveStreamBean liveStreamBean) {
        view.showStreamItem(pos, liveStreamBean);
    }

    @Override
    public void onSubscribeChanged(Boolean subscribeFlag) {
        view.showStatus(subscribeFlag);
    }

    /**
     * The repeat-support result is not forwarded to the view.
     */
    @Override
    public void onRepeatSupportResult() {
    }

    @Override
    public void onLiveRoomTimeUploaded(String type) {
        view.showLiveRoomTimeUploaded(type);
    }

    @Override
    public void onChatMessagesAppended(List<ChatMessageInfo> messageBeans) {
        view.showLastMessages(messageBeans);
    }

    @Override
    public void onLiveRewardReceived() {
        view.showLiveRewardReceived();
    }

    @Override
    public void onRewardReceived(LiveRewardBean rewardBean) {
        view.showReward(rewardBean);
    }

    @Override
    public void onHouseMasterChecked(boolean houseMaster) {
        view.setLiveEnabled(houseMaster);
    }

    public void loadBannerList() {
        model.loadLiveBannerList();
    }

    @Override
    public void onMessageSent(int messageType, String content) {
        view.showMessageSent(messageType, content);
    }

    public String formatMemberCount(long count) {
        // The count is turned into a string first, so the resource's placeholder receives text.
        return getContext().getString(R.string.Chat_Group_Members_Count, "" + count);
    }

    public List<LiveStreamBean> getLiveBannerList() {
        return liveBannerList;
    }

    @Override
    public void loadColumnRecords(String columnId, int pageNumber) {
        // columnId is left out when it is empty, which is how the "All" tab built in
        // setupHistoryTabs asks for records from every column. Pages are fixed at 20 records.
        ArrayMap<String, String> paramsMap = new ArrayMap<>();
        if (!StringUtils.isEmpty(columnId))
            paramsMap.put("columnId", columnId);
        paramsMap.put("pageNo", "" + pageNumber);
        paramsMap.put("pageSize", "20");
        model.loadChatHistory(paramsMap);
    }

    @Override
    public void finishViewMission(String contentId) {
        model.finishViewMission(contentId);
    }

    @Override
    public void repeatSupport(String contentId) {
        model.repeatSupport(contentId);
    }

    @Override
    public void sendChatMessage(int messageType, String message) {
        ArrayMap<String, String> paramsMap = new ArrayMap<>();
        paramsMap.put("roomId", currentLive.getId());
        paramsMap.put("content", message);
        model.sendChatMessage(messageType, paramsMap);
    }

    @Override
    public void checkHouseMaster() {
        model.checkHouseMaster();
    }

    @Override
    public void loadLiveRecordList() {
        model.loadLiveColumnList();
    }

    @Override
    public void onLiveBannerListLoaded(List<LiveStreamBean> records) {
        view.showLiveBannerList(records);
    }

    @Override
    public void toggleSubscribe() {
        // A logged-out user is sent to login and no request is made. orderFlag is the inverse of
        // the current subscribeFlag, written as "true" or "false", so a subscribed stream requests
        // an unsubscribe.
        if (!AccountManager.getInstance().isLogin()) {
            AppRouter.openLogin();
        } else {
            ArrayMap<String, String> paramsMap = new ArrayMap<>();
            paramsMap.put("columnId", currentLive.getColumnId());
            paramsMap.put("orderFlag", "" + !currentLive.getSubscribeFlag());
            model.subscribeLive(paramsMap);
        }
    }

    @Override
    public void loadLiveDetail() {
        ArrayMap<String, String> paramsMap = new ArrayMap<>();
        paramsMap.put("recordId", currentLive.getId());
        // accountId is attached only when it is non-empty and not "0", so the value "0" is handled
        // the same as having no account.
        String accountId = AccountManager.getInstance().getUser().getAccountId();
        if (!StringUtils.isEmpty(accountId) && !accountId.equals("0"))
            paramsMap.put("accountId", accountId);
        model.loadLiveDetail(paramsMap);
    }

    @Override
    public void loadRewardList() {
        model.loadRewardList(currentLive.getId());
    }

    @Override
    public void onHostMessagesLoaded(List<ChatMessageInfo> messageBeans) {
        view.showChatList(messageBeans);
    }

}
