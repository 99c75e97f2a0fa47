/*
 * Sets how long a gift banner stays on screen. When the time runs out, it starts the banner's exit
 * animation. That animation's end listener reads this timer's player, banner, container and key to
 * remove the banner and free its slot. Ticks do nothing.
 */
package com.galrotia.acube.ui.home.view.live;

import android.os.CountDownTimer;

import androidx.appcompat.widget.LinearLayoutCompat;

class GiftCountDownTimer extends CountDownTimer {

    final LiveGiftPlayer player;
    final LiveGiftView giftView;
    final com.galrotia.acube.bean.live.GiftKey giftKey;
    final LinearLayoutCompat container;

    /**
     * The player passes displayTime seconds times 1000 as millisInFuture, with a 1000 ms interval
     * that only spaces the unused ticks.
     */
    GiftCountDownTimer(LiveGiftPlayer player, long millisInFuture, long countDownInterval,
                              LiveGiftView giftView,
                              LinearLayoutCompat container,
                              com.galrotia.acube.bean.live.GiftKey giftKey) {
        super(millisInFuture, countDownInterval);
        this.player = player;
        this.giftView = giftView;
        this.container = container;
        this.giftKey = giftKey;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        giftView.playExitAnimation(new GiftAnimationEndListener(this));
    }
}
