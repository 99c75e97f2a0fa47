/*
 * Carries one mutable LiveRewardBean reference as an event object; the constructor and setter
 * store the reference as passed.
 */
package com.landavo.chat.event;

import com.landavo.chat.beans.LiveRewardBean;

public class LiveRewardEvent {
    LiveRewardBean reward;

    public LiveRewardEvent(LiveRewardBean reward) {
        this.reward = reward;
    }

    public LiveRewardBean getReward() {
        return reward;
    }

    public void setReward(LiveRewardBean reward) {
        this.reward = reward;
    }
}
