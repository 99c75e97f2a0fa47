/*
 * Drives a live room: each method makes one NetWorkRequest call through a NetWorkSubscriber, and
 * on success posts the result to a LiveData field on the LiveViewModel or passes it to the view.
 * Most errors are ignored; sendGift posts its message to sendGiftError, and sendChatMessage shows
 * a toast for one error code only. sendGift and sendChatMessage read the room id from
 * viewModel.getLiveStream(), so a stream has to be available there first; loadLiveDetail posts the
 * fetched stream to viewModel.liveStream. The mic methods all write micState, and repeatSupport
 * and loadRepeatableSupportCount both write totalCount. Every call except loadQuotesTabs is bound
 * to getRxLifecycle().
 */
package com.galrotia.acube.ui.home.presenter;

import android.util.ArrayMap;
import android.view.Gravity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galrotia.acube.base.viewmodel.BaseVMPresenter;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.home.LiveStreamBean;
import com.landavo.chat.beans.ChatMessageInfo;
import com.galrotia.acube.bean.live.LiveGiftInfo;
import com.galrotia.acube.bean.live.LiveTokenInfo;
import com.galrotia.acube.bean.live.MicIDInfo;
import com.galrotia.acube.bean.quotes.QuotesTabBean;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.home.model.LiveViewModel;
import com.galrotia.acube.utils.data.CacheUtils;
import com.galrotia.acube.utils.data.QuotesDataUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.landavo.chat.beans.LiveGiftSendInfo;

import app.mvp.contract.LiveGiftContracts;

import java.util.List;

public class LiveRoomPresenter extends BaseVMPresenter<LiveStreamBean, LiveGiftContracts.LiveGiftView, LiveViewModel> implements LiveGiftContracts.LiveGiftPresenter {

    public LiveRoomPresenter(LiveGiftContracts.LiveGiftView liveGiftView, LiveViewModel viewModel) {
        super(liveGiftView, viewModel);
    }

    @Override
    public void loadLiveDetail(String recordId) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("recordId", recordId);
        String accountId = AccountManager.getInstance().getUser().getAccountId();
        if (!StringUtils.isEmpty(accountId) && !accountId.equals("0")) {
            params.put("accountId", accountId);
        }
        NetWorkRequest.getLiveDetailInfo(new NetWorkSubscriber<LiveStreamBean>() {
            @Override
            public void onSuccess(LiveStreamBean liveStreamBean) {
                // postValue hands the value to the main thread, so the callback may run on any
                // thread.
                viewModel.liveStream.postValue(liveStreamBean);
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, params, getRxLifecycle());
    }

    @Override
    public void toggleSubscribe(String columnId, boolean subscribed) {
        // A logged-out user is sent to the login screen and no request is made.
        if (!AccountManager.getInstance().isLogin()) {
            AppRouter.openLogin();
            return;
        }
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("columnId", columnId);
        // orderFlag is the opposite of the current state, so subscribed = true sends "false",
        // which asks for an unsubscribe.
        params.put("orderFlag", "" +!subscribed);
        NetWorkRequest.getLiveSubsribe(new NetWorkSubscriber<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                // On success the flipped state is posted, whatever the returned Boolean holds.
                viewModel.subscribed.postValue(!subscribed);
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, params, getRxLifecycle());
    }

    @Override
    public void loadPersonCount() {
        NetWorkRequest.livePersonCount(new NetWorkSubscriber<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                // A null count is dropped, so subscriberCount keeps its previous value.
                if (integer == null) return;
                viewModel.subscriberCount.postValue(integer);
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, getRxLifecycle());
    }

    @Override
    public void requestGiftList() {
        NetWorkRequest.requestGiftList(new NetWorkSubscriber<List<LiveGiftInfo>>() {
            @Override
            public void onSuccess(List<LiveGiftInfo> liveGiftInfos) {
                // The list is posted as received, including when it is null or empty.
                viewModel.gifts.postValue(liveGiftInfos);
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, getRxLifecycle());
    }

    @Override
    public void sendGift(int giftId, int sendCount) {
        ArrayMap<String, String> params = new ArrayMap<>();
        String accountId = AccountManager.getInstance().getUser().getAccountId();
        if (!StringUtils.isEmpty(accountId) && !accountId.equals("0")) {
            params.put("accountId", accountId);
        }
        // The room id is the id of the current live stream held by the view model.
        params.put("roomId", viewModel.getLiveStream().getId());
        params.put("giftId", String.valueOf(giftId));
        params.put("giftCount", String.valueOf(sendCount));
        NetWorkRequest.sendGift(new NetWorkSubscriber<LiveGiftSendInfo>() {
            @Override
            public void onSuccess(LiveGiftSendInfo liveGiftSendInfo) {
                viewModel.sendGift.postValue(liveGiftSendInfo);
            }

            @Override
            public void onError(int code, String msg) {
                // The error message is posted to sendGiftError so observers can display it.
                viewModel.sendGiftError.postValue(msg);
            }
        }, params, getRxLifecycle());
    }

    @Override
    public void loadLastChatMessages(String roomId) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("roomId", roomId);
        // Asks for the five most recent messages in the room.
        params.put("length", "5");
        NetWorkRequest.lastList(new NetWorkSubscriber<List<ChatMessageInfo>>() {
            @Override
            public void onSuccess(List<ChatMessageInfo> chatMessageBeans) {
                view.showLastMessages(chatMessageBeans);
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, params, getRxLifecycle());
    }

    @Override
    public void sendChatMessage(int type, String message, String messageType) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("roomId", viewModel.getLiveStream().getId());
        params.put("content", message);
        params.put("messageType", messageType);
        NetWorkRequest.sendMsg(new NetWorkSubscriber<MainBean>() {
            @Override
            public void onSuccess(MainBean liveChatInfo) {
                // The text shown is read back from the request map, so it is exactly the content
                // that was sent.
                view.showMessageSent(type, params.get("content"));
            }

            @Override
            public void onError(int code, String msg) {
                // Only error code 1402 shows its message, in a centred toast; every other failure
                // stays silent.
                if (code == 1402)
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(msg);
            }
        }, params, getRxLifecycle());

    }

    @Override
    public void loadQuotesTabs() {
        // This request has no lifecycle binding. On success the selected quote tabs are updated
        // first, then the full tab list is cached.
        NetWorkRequest.getQuotesTabAllList(new NetWorkSubscriber<List<QuotesTabBean>>() {
            @Override
            public void onSuccess(List<QuotesTabBean> quotesTabBeans) {
                QuotesDataUtils.getInstance().updateQuotesSelected(quotesTabBeans);
                CacheUtils.saveQuoteMarketTabList(quotesTabBeans);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    @Override
    public void requestLiveToken() {
        NetWorkRequest.requestLiveToken(new NetWorkSubscriber<LiveTokenInfo>() {
            @Override
            public void onSuccess(LiveTokenInfo liveTokenInfo) {
                viewModel.liveToken.postValue(liveTokenInfo);
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, getRxLifecycle());
    }

    @Override
    public void applyMic(String micID, int state) {
        NetWorkRequest.micApply(new NetWorkSubscriber<MicIDInfo>() {
            @Override
            public void onSuccess(MicIDInfo applyMic) {
                // micState receives the caller's state, not a server value. micRecordId
                // uses setValue, which LiveData allows only on the main thread.
                viewModel.micState.postValue(state);
                viewModel.micRecordId.setValue(applyMic.micRecordId);
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, micID, getRxLifecycle());
    }

    @Override
    public void cancelMic(String micID, final int state) {
        NetWorkRequest.micCancel(new NetWorkSubscriber<Object>() {
            @Override
            public void onSuccess(Object o) {
                // The state posted is the value the caller passed, not one from the response.
                viewModel.micState.postValue(state);
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, micID, getRxLifecycle());
    }

    @Override
    public void endMic(String micID, final int state) {
        // Apply, cancel and end all post the caller's state to micState, so whichever response
        // arrives last decides the value.
        NetWorkRequest.micEnd(new NetWorkSubscriber<Object>() {
            @Override
            public void onSuccess(Object o) {
                viewModel.micState.postValue(state);
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, micID, getRxLifecycle());
    }

    @Override
    public void loadMicCount(String recordId) {
        NetWorkRequest.micCount(new NetWorkSubscriber<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                // A null count is dropped, so micWaitCount never receives null.
                if (integer == null) return;
                viewModel.micWaitCount.postValue(integer);
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, recordId, getRxLifecycle());
    }

    @Override
    public void checkHouseMaster() {
        NetWorkRequest.houseMasterFlag(new NetWorkSubscriber<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                // The house-master flag from the server decides whether the view enables gifting.
                view.setGiftEnabled(aBoolean);
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, getRxLifecycle());
    }

    @Override
    public void repeatSupport(String recordId, String repeatCount) {
        NetWorkRequest.repeatSupports(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String s) {
                // Adds the sent count to the current total: a total of 10 with repeatCount "3"
                // posts 13. repeatCount must be a decimal integer string, or parseInt throws
                // NumberFormatException.
                viewModel.totalCount.postValue(viewModel.getTotalCount() + Integer.parseInt(repeatCount));
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, recordId, repeatCount, getRxLifecycle());
    }

    @Override
    public void loadRepeatableSupportCount(String recordId) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("recordId", recordId);
        String accountId = AccountManager.getInstance().getUser().getAccountId();
        if (!StringUtils.isEmpty(accountId) && !accountId.equals("0")) {
            params.put("accountId", accountId);
        }
        NetWorkRequest.getLiveDetailInfo(new NetWorkSubscriber<LiveStreamBean>() {
            @Override
            public void onSuccess(LiveStreamBean liveStreamBean) {
                viewModel.totalCount.postValue(liveStreamBean.getRepeatableSupportCount());
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, params, getRxLifecycle());
    }
}
