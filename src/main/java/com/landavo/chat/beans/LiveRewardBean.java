/*
 * Plain data holder for a live-session reward summary: two BigDecimal amounts, a list of per-entry
 * rewards, the total watch time and the count of correct answers.
 */
package com.landavo.chat.beans;

import java.math.BigDecimal;
import java.util.List;

public class LiveRewardBean {

    private BigDecimal answerRewardCashback;
    private BigDecimal questionReward;
    private List<LiveRewardListBean> rewardList;
    private int totalWatchTime;
    private int trueAnswerCount;

    /**
     * The only getter that substitutes a default. A null or unset cashback reads as
     * BigDecimal.ZERO, so callers can do arithmetic on it directly.
     */
    public BigDecimal getAnswerRewardCashback() {
        return answerRewardCashback == null ? BigDecimal.ZERO : answerRewardCashback;
    }

    /**
     * Returned as stored, so this can be null, unlike getAnswerRewardCashback.
     */
    public BigDecimal getQuestionReward() {
        return questionReward;
    }

    /**
     * Returns the stored list itself, which may be null. Changes the caller makes to it also
     * change this bean.
     */
    public List<LiveRewardListBean> getRewardList() {
        return rewardList;
    }

    public int getTotalWatchTime() {
        return totalWatchTime;
    }

    public int getTrueAnswerCount() {
        return trueAnswerCount;
    }

    public void setAnswerRewardCashback(BigDecimal answerRewardCashback) {
        this.answerRewardCashback = answerRewardCashback;
    }

    public void setQuestionReward(BigDecimal questionReward) {
        this.questionReward = questionReward;
    }

    public void setRewardList(List<LiveRewardListBean> rewardList) {
        this.rewardList = rewardList;
    }

    public void setTotalWatchTime(int totalWatchTime) {
        this.totalWatchTime = totalWatchTime;
    }

    public void setTrueAnswerCount(int trueAnswerCount) {
        this.trueAnswerCount = trueAnswerCount;
    }

}
