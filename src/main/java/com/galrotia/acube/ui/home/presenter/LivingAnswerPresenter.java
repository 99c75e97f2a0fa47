/*
 * Connects a live quiz screen to LiveAnswerModel, which is given this presenter as its callback.
 * submitAnswers and the two load methods build requests for the model, while onSubmitResult and
 * onAnswerListEnable pass its results on to the view. playAnswerVideo sits outside that flow and
 * starts a stream in a player view the caller supplies.
 */
package com.galrotia.acube.ui.home.presenter;

import android.util.ArrayMap;
import android.view.GestureDetector;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.exoplayer.MyStyledPlayerView;
import com.galrotia.acube.base.mvp.ContextViewPresenter;
import com.galrotia.acube.bean.home.live.LivingAnswerListBean;
import com.galrotia.acube.bean.home.live.SubmitResultBean;
import com.galrotia.acube.ui.home.model.LiveAnswerModel;
import app.mvp.contract.MvpContracts.SubmitContracts;

/**
 * Presenter for live quiz answers. It submits answer lists and forwards results and answer-list
 * checks to the view.
 */
public class LivingAnswerPresenter extends ContextViewPresenter<LivingAnswerListBean, SubmitContracts.SubmitResultListener<LivingAnswerListBean>> implements SubmitContracts.SubmitCallback, SubmitContracts.SubmitResultView<LivingAnswerListBean> {
    /**
     * Created during construction with this presenter passed in, so the model can report back
     * through the callback methods below.
     */
    SubmitContracts.SubmitPresenter model = new LiveAnswerModel(this);

    public LivingAnswerPresenter(SubmitContracts.SubmitResultListener view) {
        super(view);
    }

    @Override
    public void onSubmitResult(SubmitResultBean resultBean) {
        view.showSubmitResult(resultBean);
    }

    @Override
    public void submitAnswers(String answerList, String recordId) {
        // Both values are sent exactly as the caller gives them; answerList is neither parsed nor
        // checked here.
        ArrayMap<String, String> paramsMap = new ArrayMap<>();
        paramsMap.put("answerList", answerList);
        paramsMap.put("recordId", recordId);
        model.submitAnswer(paramsMap);
    }

    public void loadAnswers(String contentID) {
        // Passes -1 as the page, unlike loadAnswerPage, which passes the caller's page.
        model.loadAnswerList(contentID, -1);
    }

    @Override
    public void onAnswerListEnable(int enable) {
        view.showAnswerListEnable(enable);
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public void loadAnswerPage(String contentID, int pos) {
        model.loadAnswerList(contentID, pos);
    }

    /**
     * Each call builds a new ExoPlayer that the presenter does not keep, so it can only be reached
     * through playerView. Playback aims 5 seconds behind the live edge and may speed up to 1.02x.
     */
    public void playAnswerVideo(MyStyledPlayerView playerView, String videoUrl, String liveStatus, View.OnClickListener closeListener) {
        if (StringUtils.isEmpty(videoUrl))
            return;
        ExoPlayer player = new ExoPlayer.Builder(getContext()).setMediaSourceFactory(new DefaultMediaSourceFactory(getContext()).setLiveTargetOffsetMs(5_000L)).build();
        player.setMediaItem(new MediaItem.Builder().setUri(videoUrl).setLiveConfiguration(new MediaItem.LiveConfiguration.Builder().setMaxPlaybackSpeed(1.02f).build()).build());
        player.prepare();
        player.setPlayWhenReady(true);
        playerView.setOnCloseListener(closeListener);
        // A SimpleOnGestureListener with no overrides uses the default handlers, which return
        // false, so this detector consumes no gestures.
        playerView.setGestureDetector(new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        }));
        playerView.setShowSubtitleButton(true);
        playerView.setShowSettingsButton(false);
        // A LIVING status hides the elapsed time and the seek bar; any other status shows both.
        playerView.setShowExoTime(!liveStatus.equals("LIVING"));
        playerView.setShowTimerBar(!liveStatus.equals("LIVING"));
        playerView.getMySubtitleView().setFractionalTextSize(0.2f);
        playerView.setPlayer(player);
    }
}
