/*
 * Holds live-room state as public MutableLiveData fields that screens post to and observe. The
 * getters unwrap these values with defaults, so a read before the first post gives 0, false or an
 * empty LiveStreamBean instead of null. getGiftById searches the loaded gift list by id.
 * getLiveStream and getLiveInfo read the same field but differ when it is unset: the first gives a
 * new empty bean and the second gives null.
 */
package com.galrotia.acube.ui.home.model;

import androidx.lifecycle.MutableLiveData;

import com.galrotia.acube.base.viewmodel.BaseViewModel;
import com.galrotia.acube.bean.home.LiveStreamBean;
import com.galrotia.acube.bean.live.LiveGiftInfo;
import com.galrotia.acube.bean.live.LiveTokenInfo;
import com.galrotia.acube.bean.quotes.QuotesTabBean;
import com.landavo.chat.beans.LiveGiftSendInfo;

import java.util.List;

public class LiveViewModel extends BaseViewModel {

    public MutableLiveData<List<QuotesTabBean>> quotesTabs = new MutableLiveData<>();

    public MutableLiveData<List<LiveGiftInfo>> gifts = new MutableLiveData<>();

    public MutableLiveData<LiveGiftSendInfo> sendGift = new MutableLiveData<>();

    public MutableLiveData<String> sendGiftError = new MutableLiveData<>();

    /**
     * micState, micRecordId and micWaitCount start unset; the int getters below read an unset
     * value as 0.
     */
    public MutableLiveData<Integer> micState = new MutableLiveData<>();

    public MutableLiveData<Integer> micRecordId = new MutableLiveData<>();

    public MutableLiveData<Integer> micWaitCount = new MutableLiveData<>();

    public MutableLiveData<Integer> subscriberCount = new MutableLiveData<>();

    public MutableLiveData<LiveStreamBean> liveStream = new MutableLiveData<>();

    public MutableLiveData<Integer> totalCount = new MutableLiveData<>();

    public MutableLiveData<LiveTokenInfo> liveToken = new MutableLiveData<>();

    public MutableLiveData<Boolean> subscribed = new MutableLiveData<>();

    /** Co-host (mic) state of this viewer, as CoHostDialog posts it; unset reads as 0. */
    public MutableLiveData<Integer> coHostState = new MutableLiveData<>();

    /**
     * This is a linear scan that returns the first gift with a matching id. It returns null if the
     * gift list was never posted or no id matches; for example, gifts with ids 3 and 7 and giftId
     * 7 return the second one.
     */
    public LiveGiftInfo getGiftById(int giftId) {
        List<LiveGiftInfo> liveGiftInfoList = gifts.getValue();
        if (liveGiftInfoList == null) return null;
        for (LiveGiftInfo giftInfo : liveGiftInfoList) {
            if (giftInfo.id == giftId) return giftInfo;
        }
        return null;
    }

    public int getMicState() {
        return micState.getValue() == null ? 0 : micState.getValue();
    }


    public LiveStreamBean getLiveStream() {
        // When nothing has been posted, a new empty bean is returned and is not stored, so changes
        // to it are lost. Use getLiveInfo when a caller must tell "not loaded" apart from a real
        // record.
        return liveStream.getValue() == null ? new LiveStreamBean() : liveStream.getValue();
    }

    public int getMicRecordId() {
        return micRecordId.getValue() == null ? 0 : micRecordId.getValue();
    }

    public int getSubscriberCount() {
        return subscriberCount.getValue() == null ? 0 : subscriberCount.getValue();
    }

    public boolean isSubscribed() {
        // An unset value reads as false, so a viewer counts as subscribed only after true has been
        // posted.
        return subscribed.getValue() != null && subscribed.getValue();
    }

    public int getTotalCount() {
        return totalCount.getValue() == null ? 0 : totalCount.getValue();
    }

    public int getCoHostState() {
        return coHostState.getValue() == null ? 0 : coHostState.getValue();
    }

    /** The live record shown in the room; null until the detail has loaded. */
    public LiveStreamBean getLiveInfo() {
        return liveStream.getValue();
    }

}
