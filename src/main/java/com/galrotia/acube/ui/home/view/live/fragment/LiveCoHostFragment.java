/*
 * Drives the audience-side co-host panel: a request button, the host and own avatars, a waiting
 * count and, while on the mic, a mute toggle. newInstance hands in the shared LiveViewModel and a
 * LiveRoomListener. A button tap picks a listener call from liveViewModel.getMicState(), but the
 * visible state changes only when updateCohostState is called, which sets the button, title, state
 * image and mic row. Because taps read the view model while the look comes from that argument, the
 * two must be kept in step by the caller. updateWaitCount, setMicMuted and setHostAvatar are
 * further entry points that work on bound views.
 */
package com.galrotia.acube.ui.home.view.live.fragment;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.selvenor.glide.GlideUtils;
import com.selvenor.ui.UIUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.galrotia.acube.R;
import com.galrotia.acube.ui.home.model.LiveViewModel;
import com.galrotia.acube.ui.home.view.live.LiveRoomListener;
import com.galrotia.acube.utils.login.AccountManager;
import com.landavo.base.app.BaseFragment;

/**
 * Co-host (mic) request panel. liveViewModel.getMicState() serves as a state code from 0 to 4
 * that decides both the button action and its look.
 */
public class LiveCoHostFragment extends BaseFragment {
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.iv_cohost_state) AppCompatImageView ivCohostState;
    @BindView(R.id.btn_cohost) TextView btnCohost;
    @BindView(R.id.iv_host_avatar) AppCompatImageView ivHostAvatar;
    @BindView(R.id.iv_audience_avatar) AppCompatImageView ivAudienceAvatar;
    @BindView(R.id.tv_cohost_count) TextView tvCohostCount;
    @BindView(R.id.mic_layout) ConstraintLayout micLayout;
    @BindView(R.id.iv_mic) AppCompatImageView ivMic;

    /**
     * May be null; every call on it is guarded, so taps do nothing without a listener.
     */
    private LiveRoomListener hostListener;
    /**
     * Source of the mic state for taps and updateWaitCount; it has to be set before either runs,
     * as newInstance does.
     */
    private LiveViewModel liveViewModel;
    /**
     * Built in initViews after updateCohostState(0), which works because only states 1 and 2 apply
     * it; it keeps the GIFs out of the disk cache.
     */
    private RequestOptions requestOptions;
    /**
     * Last value given to setMicMuted; onMicClick asks the listener for the opposite.
     */
    private boolean micMuted;

    private void onCohostClick(View view) {
        if (UIUtils.isFastClickShort()) return;
        // States 0, 3 and 4 call onApply(1), state 1 calls onCancel(0), and state 2 calls
        // onEnd(4). These match the Request, Cancel and End labels set in updateCohostState.
        int state = liveViewModel.getMicState();
        switch (state) {
            case 0:
                if (hostListener != null) hostListener.onApply(1);
                break;
            case 1:
                if (hostListener != null) hostListener.onCancel(0);
                break;
            case 2:
                if (hostListener != null) hostListener.onEnd(4);
                break;
            case 3:
            case 4:
                if (hostListener != null) hostListener.onApply(1);
                break;
            // Any state outside 0 to 4 makes a tap do nothing.
            default:
                break;
        }
    }

    private void onMicClick(View view) {
        // Only asks the listener to flip the mic; micMuted and the icon change when setMicMuted is
        // called back.
        if (hostListener != null) {
            hostListener.onMicStateChanged(!micMuted);
        }
    }

    public static LiveCoHostFragment newInstance(LiveViewModel liveViewModel, LiveRoomListener hostListener) {
        LiveCoHostFragment fragment = new LiveCoHostFragment();
        fragment.setViewModel(liveViewModel);
        fragment.setHostListener(hostListener);
        return fragment;
    }

    @SuppressLint("StringFormatInvalid")
    public void updateWaitCount(int count) {
        // Hidden when nobody waits or while this user is on the mic. One waiter uses the singular
        // string and any other count the plural one, e.g. 3 fills the plural text with "3".
        if (count == 0 || liveViewModel.getMicState() == 2) {
            tvCohostCount.setVisibility(View.GONE);
            return;
        }
        if (count == 1)
            tvCohostCount.setText(getString(R.string.Living_Person_Wait));
        else
            tvCohostCount.setText(getString(R.string.Living_People_Wait,String.valueOf(count)));
        tvCohostCount.setVisibility(View.VISIBLE);
    }

    public void setMicMuted(boolean micMuted) {
        this.micMuted = micMuted;
        ivMic.setImageResource(micMuted ? R.mipmap.icon_user_mic_close : R.mipmap.icon_user_mic_open);
    }

    /**
     * States 0, 3 and 4 share the request look with the mic row hidden, 1 shows the cancel look
     * with the requesting GIF, and 2 shows the end look with the talking GIF; any other value
     * leaves the views as they are.
     */
    public void updateCohostState(int state) {
        switch (state) {
            case 0:
            case 3:
            case 4:
                btnCohost.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.color_BEFA36));
                btnCohost.setText(getString(R.string.Btn_Request));
                btnCohost.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_12));
                tvTitle.setText(getString(R.string.Living_Mic_Request));
                ivCohostState.setImageResource(R.mipmap.icon_live_start_cohost);
                micLayout.setVisibility(View.GONE);
                break;
            case 1:
                btnCohost.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.color_F7C900));
                btnCohost.setText(getString(R.string.Btn_Cancel));
                btnCohost.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_12));
                tvTitle.setText(getString(R.string.Living_Mic_Wait));
                Glide.with(requireActivity()).asGif().load(R.mipmap.icon_live_cohost_requesting).apply(requestOptions).into(ivCohostState);
                micLayout.setVisibility(View.GONE);
                break;
            case 2:
                btnCohost.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.color_E02));
                btnCohost.setText(getString(R.string.Living_Mic_End));
                btnCohost.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
                tvTitle.setText(getString(R.string.Living_Mic_On));
                Glide.with(requireActivity()).asGif().load(R.mipmap.icon_live_cohost_talking).apply(requestOptions).into(ivCohostState);
                tvCohostCount.setVisibility(View.GONE);
                micLayout.setVisibility(View.VISIBLE);
                // Each entry to state 2 starts unmuted, resetting both micMuted and the icon.
                setMicMuted(false);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initViews() {
        // Starts in the request look before any listener is attached; the audience avatar comes
        // from the current account's profile photo.
        updateCohostState(0);
        GlideUtils.getInstance().imageRoundData(AccountManager.getInstance().getUser().getProfilePhoto(),ivAudienceAvatar);
        requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);
        btnCohost.setOnClickListener(this::onCohostClick);
        ivMic.setOnClickListener(this::onMicClick);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_cohost_layout;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected boolean isRegisterEventBus() {
        // No EventBus registration; all updates arrive through the public methods.
        return false;
    }


    public void setHostListener(LiveRoomListener hostListener) {
        this.hostListener = hostListener;
    }

    public void setHostAvatar(String avatarUrl) {
        // Loads the URL as a rounded image into the host avatar; the view must already be bound.
        GlideUtils.getInstance().imageRoundData(avatarUrl, ivHostAvatar);
    }

    public void setViewModel(LiveViewModel liveViewModel) {
        this.liveViewModel = liveViewModel;
    }

}
