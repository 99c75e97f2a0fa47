/*
 * Passes answer-list loading and answer submission from the view to a LiveAnswerModel, and sends
 * the model's callbacks back to the view. The model reports to this presenter, which implements
 * its result-view contract. initPlayer separately builds an ExoPlayer for a stream URL and
 * attaches it to the given player view.
 */
package com.galrotia.acube.ui.home.presenter;

import android.util.ArrayMap;
import android.view.GestureDetector;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.exoplayer.MyStyledPlayerView;
import com.galrotia.acube.base.mvp.BaseOPresenter;
import com.galrotia.acube.bean.home.live.LivingAnswerListBean;
import com.galrotia.acube.bean.home.live.SubmitResultBean;
import com.galrotia.acube.ui.home.contract.HomeContract;
import com.galrotia.acube.ui.home.model.LiveAnswerModel;

import app.mvp.contract.MvpContracts;

public class LivingAnswerListPresenter extends
		BaseOPresenter<LivingAnswerListBean, HomeContract.LivingAnswerInterface.LivingAnswerView<LivingAnswerListBean>>
		implements HomeContract.LivingAnswerInterface.LivingAnswerPresenter,
		MvpContracts.SubmitContracts.SubmitResultView<LivingAnswerListBean> {

	MvpContracts.SubmitContracts.SubmitPresenter model;

	public LivingAnswerListPresenter(HomeContract.LivingAnswerInterface.LivingAnswerView baseView) {
		super(baseView);
		// The model is given this presenter as its listener, so its results come back through
		// onSubmitResult and onAnswerListEnable.
		model = new LiveAnswerModel(this);
	}


	@Override
	public void requestAnswerList(String recordId, int checkEnable) {
		model.loadAnswerList(recordId, checkEnable);
	}


	/**
	 * Uses -1 for checkEnable instead of a value from the caller.
	 */
	public void requestAnswerList(String recordId) {
		model.loadAnswerList(recordId, -1);
	}

	@Override
	public void submitAnswerList(String answer, String recordId) {
		// Both values go in one map under the keys "answerList" and "recordId"; the answer string
		// is passed through unchanged.
		ArrayMap<String, String> map = new ArrayMap<>();
		map.put("answerList", answer);
		map.put("recordId", recordId);
		model.submitAnswer(map);
	}

	@Override
	public Object getOInstance() {
		return this;
	}

	@Override
	public void onSubmitResult(SubmitResultBean result) {
		view.getSubmitResult(result);
	}

	@Override
	public void onAnswerListEnable(int enable) {
		view.getAnswerListEnable(enable);
	}

	/**
	 * exoplayer的初始化
	 */

	public void initPlayer(MyStyledPlayerView mPlayerView,String m3u8Url,String s, View.OnClickListener onCloseListener) {
		// An empty or null URL returns early, so no player is built and the view gets none.
		if (StringUtils.isEmpty(m3u8Url)) return;
		// The live target offset keeps playback about 5000 ms behind the live edge.
		ExoPlayer player = new ExoPlayer.Builder(getContext())
				.setMediaSourceFactory(new DefaultMediaSourceFactory(getContext())
						.setLiveTargetOffsetMs(5000))
				.build();


		// A max speed of 1.02 lets playback run at up to 2% faster to catch up when it falls
		// behind that target.
		MediaItem mediaItem = new MediaItem.Builder()
				.setUri(m3u8Url)
				.setLiveConfiguration(
						new MediaItem.LiveConfiguration.Builder()
								.setMaxPlaybackSpeed(1.02f)
								.build())
				.build();

		player.setMediaItem(mediaItem);
		player.prepare();
		player.setPlayWhenReady(true);

		mPlayerView.setOnCloseListener(onCloseListener);

		//设置手势监听
		mPlayerView.setGestureDetector(new GestureDetector(getContext(),
				new GestureDetector.SimpleOnGestureListener() {

				}));

		mPlayerView.setShowSubtitleButton(true);
		mPlayerView.setShowSettingsButton(false);
		// s must not be null; "LIVING" hides the time and timer bar, and any other value shows
		// them.
		mPlayerView.setShowExoTime(!s.equals("LIVING"));
		mPlayerView.setShowTimerBar(!s.equals("LIVING"));
		mPlayerView.getMySubtitleView().setFractionalTextSize(0.2f);
		mPlayerView.setPlayer(player);

	}


}
