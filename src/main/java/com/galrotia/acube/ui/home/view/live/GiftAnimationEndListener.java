/*
 * Runs when a gift banner's exit animation ends. It removes the banner from its container and
 * drops its key from the player's map, so a later gift with that key gets a new banner. Then it
 * lets the highest pending gift take the freed slot.
 */
package com.galrotia.acube.ui.home.view.live;

import android.view.animation.Animation;

class GiftAnimationEndListener implements Animation.AnimationListener {
    final GiftCountDownTimer countDownTimer;

    GiftAnimationEndListener(GiftCountDownTimer countDownTimer) {
        this.countDownTimer = countDownTimer;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        countDownTimer.container.removeView(countDownTimer.giftView);
        countDownTimer.player.liveGiftViews.remove(countDownTimer.giftKey);
        countDownTimer.player.playNextPending();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
