/*
 * Turns live-room screen actions into network requests and hands each successful reply back to the
 * screen. Each method builds its parameters, often in an ArrayMap, and calls a NetWorkRequest
 * method with an anonymous NetWorkSubscriber. Replies either go into LiveViewModel fields via
 * postValue, for observers, or go straight to a view callback. Most methods pass bindToLifeData()
 * so the request is tied to the presenter's lifecycle. The gift, chat and history calls read the
 * room id from the view model's live stream, so requestLiveInfo must have delivered a stream
 * before they run.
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
import com.galrotia.acube.route.RouteManager;
import com.galrotia.acube.ui.home.contract.ILiveContract;
import com.galrotia.acube.ui.home.model.LiveViewModel;
import com.galrotia.acube.utils.data.QuotesDataUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.landavo.chat.beans.LiveGiftSendInfo;

import java.util.List;

/**
 * Uses the view and viewModel fields held by BaseVMPresenter; every request below posts its result
 * to them instead of returning it.
 */
public class LivePresenter extends BaseVMPresenter<LiveStreamBean, ILiveContract.ILiveView, LiveViewModel> implements ILiveContract.ILivePresenter {
    public LivePresenter(ILiveContract.ILiveView baseView, LiveViewModel mViewModel) {
        super(baseView, mViewModel);
    }

    @Override
    public void requestQuotesTabAllList() {
        // This is the only request here that passes no bindToLifeData() argument. Errors are
        // ignored, so quotesTabs keeps its old value on failure.
        NetWorkRequest.getQuotesTabAllList(new NetWorkSubscriber<List<QuotesTabBean>>() {
            @Override
            public void onSuccess(List<QuotesTabBean> result) {
                // The quotes selection is updated before posting. postValue delivers later on the
                // main thread, so quotesTabs observers already see the updated selection.
                QuotesDataUtils.getInstance().updateQuotesSelected(result);
                viewModel.quotesTabs.postValue(result);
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
            public void onSuccess(LiveTokenInfo result) {
                // A failed request posts nothing, so liveToken observers are not told about
                // errors.
                viewModel.liveToken.postValue(result);
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, bindToLifeData());
    }

    @Override
    public void requestLiveInfo(String recordId) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("recordId", recordId);

        // An empty account id and the id "0" are both left out of the request, so recordId alone
        // is sent when there is no usable account.
        final String accountId = AccountManager.getInstance().getUser().getAccountId();
        if (!StringUtils.isEmpty(accountId) && !accountId.equals("0")) {
            map.put("accountId", accountId);
        }
        NetWorkRequest.getLiveDetailInfo(new NetWorkSubscriber<LiveStreamBean>() {
            @Override
            public void onSuccess(LiveStreamBean result) {
                viewModel.liveStream.postValue(result);
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, map, bindToLifeData());
    }

    @Override
    public void requestSubscribeStatus(String columnId, boolean orderFlag) {
        // A user who is not logged in is sent to login, and no request or state change happens.
        if (!AccountManager.getInstance().isLogin()) {
            RouteManager.goLogin();
            return;
        }
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("columnId", columnId);
        // orderFlag is the current state and the request asks for its opposite; for example,
        // orderFlag true sends "false" and, on success, posts false to subscribed.
        map.put("orderFlag", "" + !orderFlag);
        NetWorkRequest.getLiveSubsribe(new NetWorkSubscriber<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // Any success posts the requested state; the returned Boolean is not read.
                viewModel.subscribed.postValue(!orderFlag);
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, map, bindToLifeData());
    }

    @Override
    public void requestGiftList() {
        NetWorkRequest.requestGiftList(new NetWorkSubscriber<List<LiveGiftInfo>>() {
            @Override
            public void onSuccess(List<LiveGiftInfo> result) {
                viewModel.gifts.postValue(result);
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, bindToLifeData());
    }

    @Override
    public void sendGift(int giftId, int giftCount) {
        ArrayMap<String, String> map = new ArrayMap<>();

        // Uses the same rule for the account id as requestLiveInfo, leaving out an empty id or
        // "0".
        final String accountId = AccountManager.getInstance().getUser().getAccountId();
        if (!StringUtils.isEmpty(accountId) && !accountId.equals("0")) {
            map.put("accountId", accountId);
        }
        // The room id comes from viewModel.getLiveStream(), so the live details must already be
        // loaded.
        map.put("roomId", viewModel.getLiveStream().getId());
        map.put("giftId", String.valueOf(giftId));
        map.put("giftCount", String.valueOf(giftCount));
        NetWorkRequest.sendGift(new NetWorkSubscriber<LiveGiftSendInfo>() {
            @Override
            public void onSuccess(LiveGiftSendInfo result) {
                viewModel.sendGift.postValue(result);
            }

            @Override
            public void onError(int code, String msg) {
                // This is the only viewModel error channel in this presenter. The server message
                // is posted so the view can show why the gift failed.
                viewModel.sendGiftError.postValue(msg);
            }
        }, map, bindToLifeData());
    }

    @Override
    public void sendMsg(final int sendType, String msg, String messageType) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // Like sendGift, this reads the room id from the loaded live stream.
        map.put("roomId", viewModel.getLiveStream().getId());
        map.put("content", msg);
        map.put("messageType", messageType);
        NetWorkRequest.sendMsg(new NetWorkSubscriber<MainBean>() {
            @Override
            public void onSuccess(MainBean result) {
                // Reports success with the caller's sendType and the content read back from the
                // request map, so the view can show the message it sent.
                view.sendMsgSuc(sendType, map.get("content"));
            }

            @Override
            public void onError(int code, String msg) {
                // Only error code 1402 shows a centered toast with the server message. Every other
                // failure is dropped without telling the view.
                if (code == 1402) {
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(msg);
                }
            }
        }, map, bindToLifeData());
    }

    @Override
    public void requestLastMsg() {
        ArrayMap<String, String> map = new ArrayMap<>();
        // Needs the loaded live stream for the room id, like the send methods.
        map.put("roomId", viewModel.getLiveStream().getId());
        map.put("length", "100");//一次性召回100条
        NetWorkRequest.lastList(new NetWorkSubscriber<List<ChatMessageInfo>>() {
            @Override
            public void onSuccess(List<ChatMessageInfo> result) {
                // The returned history goes straight to the view and is not stored in the view
                // model.
                view.requestLastMsgSuc(result);
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, map, bindToLifeData());
    }

    @Override
    public void requestHouseMasterFlag() {
        NetWorkRequest.houseMasterFlag(new NetWorkSubscriber<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // Passes the server's Boolean unchanged to the view, which could include null.
                view.requestHouseMasterFlagSuc(result);
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, bindToLifeData());
    }

    @Override
    public void repeatSupport(String recordId) {
        NetWorkRequest.repeatSupport(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String result) {
                // Each successful call adds one to the count the view model reports; for example,
                // 5 becomes 6. Failures leave the count unchanged.
                viewModel.totalCount.postValue(viewModel.getTotalCount() + 1);
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, recordId, bindToLifeData());
    }

    @Override
    public void requestMicApply(String roomId, int state) {
        NetWorkRequest.micApply(new NetWorkSubscriber<MicIDInfo>() {
            @Override
            public void onSuccess(MicIDInfo result) {
                // The state is posted only after the server accepts. setValue below applies at
                // once, while postValue is delivered later, so micState observers already see
                // the new mic record id. setValue must run on the main thread.
                viewModel.micState.postValue(state);
                viewModel.micRecordId.setValue(result.micRecordId);
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, roomId, bindToLifeData());
    }

    @Override
    public void requestMicCancel(String micRecordId, int state) {
        NetWorkRequest.micCancel(new NetWorkSubscriber<Object>() {
            @Override
            public void onSuccess(Object result) {
                // The caller chooses the state to post, and it is posted only after the server
                // accepts the cancel. micRecordId is expected to be the id stored by
                // requestMicApply.
                viewModel.micState.postValue(state);
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, micRecordId, bindToLifeData());
    }

    @Override
    public void requestMicEnd(String micRecordId, int state) {
        NetWorkRequest.micEnd(new NetWorkSubscriber<Object>() {
            @Override
            public void onSuccess(Object result) {
                // This works like requestMicCancel but ends an active mic session. The caller's
                // state is posted only on success.
                viewModel.micState.postValue(state);
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, micRecordId, bindToLifeData());
    }

    @Override
    public void requestMicCount(String roomId) {
        NetWorkRequest.micCount(new NetWorkSubscriber<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                // A null reply is stored as 0, so micWaitCount observers always receive a number
                // rather than null.
                if (result == null) {
                    viewModel.micWaitCount.postValue(0);
                } else {
                    viewModel.micWaitCount.postValue(result);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, roomId, bindToLifeData());
    }
}
