/*
 * Sends the live room's requests (stream lists, chat, rewards, subscriptions and viewing reports)
 * and reports the results to one LiveStreamPresenter. Each call passes presenter.getRxLifecycle().
 * Besides calling its methods, the callbacks write straight into the presenter's public viewModel
 * and currentLive fields. The column list is cached in CacheUtils as the preview list and used
 * when a later load fails. Several report calls act only on success and ignore errors.
 */
package com.galrotia.acube.ui.home.model;

import android.util.ArrayMap;
import android.view.Gravity;

import app.mvp.contract.MvpContracts;

import com.blankj.utilcode.util.ToastUtils;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.base.BaseListBean;
import com.galrotia.acube.bean.home.LiveStreamBean;
import com.landavo.chat.beans.ChatMessageInfo;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.home.model.viewmodel.LiveStreamListViewModel;
import com.galrotia.acube.ui.home.presenter.LiveStreamPresenter;
import com.galrotia.acube.utils.data.CacheUtils;
import com.landavo.chat.beans.LiveRewardBean;

import java.util.List;

public class LiveRoomModel implements MvpContracts.LiveContracts.LiveRewardPresenter {

    /**
     * Every callback reports here; the view model is also reached through presenter.viewModel.
     */
    private LiveStreamPresenter presenter;

    public LiveRoomModel(LiveStreamPresenter presenter, LiveStreamListViewModel viewModel) {
        this.presenter = presenter;
    }

    @Override
    public void loadLiveColumnList() {
        NetWorkRequest.getLiveColumnList(new NetWorkSubscriber<List<LiveStreamBean>>() {
            @Override
            public void onSuccess(List<LiveStreamBean> data) {
                // The column list is always a single page, so has-next is false.
                presenter.onLoad(false, data);
                CacheUtils.saveLivePreviewList(data);
            }

            @Override
            public void onError(int code, String msg) {
                // On failure, a non-empty cached preview list is shown in place of the error;
                // onLoadError runs only when nothing is cached.
                List<LiveStreamBean> data = CacheUtils.getLivePreviewList();
                if (data != null && data.size() > 0) presenter.onLoad(false, data);
                else presenter.onLoadError(code, msg);
            }
        }, presenter.getRxLifecycle());
    }

    @Override
    public void loadLiveBannerList() {
        NetWorkRequest.getLiveBannerList(new NetWorkSubscriber<List<LiveStreamBean>>() {
            @Override
            public void onSuccess(List<LiveStreamBean> data) {
                presenter.onLiveBannerListLoaded(data);
                presenter.hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                presenter.hideLoading();
            }
        }, presenter.getRxLifecycle());
    }

    @Override
    public void loadRewardList(String recordId) {
        NetWorkRequest.rewardList(new NetWorkSubscriber<LiveRewardBean>() {
            @Override
            public void onSuccess(LiveRewardBean data) {
                presenter.onRewardReceived(data);
                presenter.hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                presenter.hideLoading();
            }
        }, recordId, presenter.getRxLifecycle());
    }

    @Override
    public void loadHostList(ArrayMap<String, String> map) {
        NetWorkRequest.hostList(new NetWorkSubscriber<List<ChatMessageInfo>>() {
            @Override
            public void onSuccess(List<ChatMessageInfo> data) {
                presenter.onHostMessagesLoaded(data);
                presenter.hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                presenter.hideLoading();
            }
        }, map, presenter.getRxLifecycle());
    }

    @Override
    public void loadChatHistory(ArrayMap<String, String> map) {
        NetWorkRequest.getChatHistoryList(new NetWorkSubscriber<BaseListBean<LiveStreamBean>>() {
            @Override
            public void onSuccess(BaseListBean<LiveStreamBean> data) {
                // This list is paged; the server's has-next flag is passed on so the presenter can
                // ask for more.
                presenter.onLoad(data.isHaveNext(), data.getList());
            }

            @Override
            public void onError(int code, String msg) {
                presenter.onLoadError(code, msg);
            }
        }, map, presenter.getRxLifecycle());
    }

    @Override
    public void loadLiveDetail(ArrayMap<String, String> map) {
        // The detail becomes both the selected stream and currentLive.
        NetWorkRequest.getLiveDetailInfo(new NetWorkSubscriber<LiveStreamBean>() {
            @Override
            public void onSuccess(LiveStreamBean data) {
                // setValue notifies active LiveData observers synchronously, so those observers
                // still see the previous currentLive, which is set on the next line.
                presenter.viewModel.selectedStream.setValue(data);
                presenter.currentLive = data;
                presenter.hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                presenter.hideLoading();
            }
        }, map, presenter.getRxLifecycle());
    }

    @Override
    public void sendChatMessage(int type, ArrayMap<String, String> map) {
        NetWorkRequest.sendMsg(new NetWorkSubscriber<MainBean>() {
            @Override
            public void onSuccess(MainBean data) {
                // 发消息成功
                presenter.onMessageSent(type, map.get("content"));
                presenter.hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                // Only error code 1402 shows the server message, as a centred toast; every other
                // failure just hides loading.
                if (code == 1402) {
                    ToastUtils toastUtils = ToastUtils.make();
                    toastUtils.setGravity(Gravity.CENTER, 0, 0).show(msg);
                }
                presenter.hideLoading();
            }
        }, map, presenter.getRxLifecycle());
    }

    @Override
    public void loadLastMessages(ArrayMap<String, String> map) {
        NetWorkRequest.lastList(new NetWorkSubscriber<List<ChatMessageInfo>>() {
            @Override
            public void onSuccess(List<ChatMessageInfo> data) {
                // 加载直播间消息
                presenter.onChatMessagesAppended(data);
                presenter.hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                presenter.hideLoading();
            }
        }, map, presenter.getRxLifecycle());
    }

    @Override
    public void subscribeLive(ArrayMap<String, String> map) {
        // retry() is paired with the stopWaiting() calls in both callbacks.
        presenter.retry();
        NetWorkRequest.getLiveSubsribe(new NetWorkSubscriber<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                // The flag is set on the selected stream object itself. Changing a field inside
                // the held value does not notify LiveData observers, so refreshSelected() follows.
                // If no stream is selected, this step is skipped.
                if (presenter.viewModel.getSelectedStream().getValue() != null) {
                    presenter.viewModel.getSelectedStream()
                            .getValue()
                            .setSubscribeFlag(Boolean.parseBoolean(map.get("orderFlag")));
                    presenter.viewModel.refreshSelected();
                }
                // Boolean.valueOf on the same map value gives the same result as parseBoolean
                // above: only "true", in any case, is true, and a missing key is false.
                presenter.onSubscribeChanged(Boolean.valueOf(map.get("orderFlag")));
                presenter.hideLoading();
                presenter.stopWaiting();
            }

            @Override
            public void onError(int code, String msg) {
                presenter.hideLoading();
                presenter.stopWaiting();
            }
        }, map, presenter.getRxLifecycle());
    }

    @Override
    public void reportLiveNumPeople(ArrayMap<String, String> map) {
        // Sends the viewer count report; the response is not used.
        NetWorkRequest.getLiveNumPeople(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onError(int code, String msg) {
                presenter.hideLoading();
            }
        }, map, presenter.getRxLifecycle());
    }

    @Override
    public void uploadLiveRoomTime(ArrayMap<String, String> map, String type) {
        NetWorkRequest.upLoadLiveRoomTime(new NetWorkSubscriber<Object>() {
            @Override
            public void onSuccess(Object data) {
                // type is passed on only after the upload succeeds.
                presenter.onLiveRoomTimeUploaded(type);
            }
            @Override
            public void onError(int code, String msg) {
            }
        }, map, presenter.getRxLifecycle());
    }

    @Override
    public void finishViewMission(String liveRoomId) {
        // Fire-and-forget: neither callback reports anything back.
        NetWorkRequest.finishViewMission(new NetWorkSubscriber<MainBean>() {
            @Override
            public void onSuccess(MainBean data) {
            }
            @Override
            public void onError(int code, String msg) {
            }
        }, liveRoomId, presenter.getRxLifecycle());
    }

    @Override
    public void checkHouseMaster() {
        // showLoading() runs before the request, and both callbacks call hideLoading().
        presenter.showLoading();
        NetWorkRequest.houseMasterFlag(new NetWorkSubscriber<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                presenter.onHouseMasterChecked(data);
                presenter.hideLoading();
            }
            @Override
            public void onError(int code, String msg) {
                presenter.hideLoading();
            }
        }, presenter.getRxLifecycle());
    }

    @Override
    public void receiveLiveReward(ArrayMap<String, String> map) {
        // Only success reports back, through onLiveRewardReceived(); errors are dropped.
        NetWorkRequest.receiveLiveReward(new NetWorkSubscriber<Object>() {
            @Override
            public void onSuccess(Object data) {
                presenter.onLiveRewardReceived();
            }
            @Override
            public void onError(int code, String msg) {
            }
        }, map, presenter.getRxLifecycle());
    }

    @Override
    public void repeatSupport(String quoteUserId) {
        // Errors are ignored; only success triggers onRepeatSupportResult().
        NetWorkRequest.repeatSupport(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String data) {
                presenter.onRepeatSupportResult();
            }

            @Override
            public void onError(int code, String msg) {
            }
        }, quoteUserId, presenter.getRxLifecycle());
    }
}
