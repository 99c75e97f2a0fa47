/*
 * Requests message-centre data from the network layer and passes each result to the view given at
 * construction. Every request is tied to the lifecycle of the view's activity through
 * bindToLifecycle. Success callbacks forward the data to a view method. Error callbacks discard
 * the error code and message and only hide the loading indicator. The two unread requests hide
 * loading on success too, while the three list requests only call onLoad.
 */
package com.galrotia.acube.ui.person.message.model;

import android.util.ArrayMap;

import com.galrotia.acube.bean.base.BaseListBean;
import com.galrotia.acube.bean.my.message.MessageBean;
import com.galrotia.acube.bean.my.message.MessageTypeBean;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;

import java.util.List;

import message.contract.MessageContract;

public class MessageModel implements MessageContract.MessageMvp.ListModel {

    /**
     * Each request reads this view for its lifecycle binding, its loading indicator and its
     * results. It must therefore be set before any request method runs.
     */
    MessageContract.MessageMvp.DetailView view;

    public MessageModel(MessageContract.MessageMvp.DetailView view) {
        this.view = view;
    }

    @Override
    public void requestNoticeUnread() {

        // Fetches the notice unread value as a string and hands it to showNoticeUnread before hiding
        // loading.
        NetWorkRequest.getNoticeUnread(new NetWorkSubscriber<String>() {

            @Override
            public void onSuccess(String str) {
                view.showNoticeUnread(str);
                view.getBaseActivity().hideLoading();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // Errors are not reported to the view; hiding the loading indicator is the only
                // reaction.
                view.getBaseActivity().hideLoading();
            }
        }, view.getBaseActivity().bindToLifecycle());

    }

    @Override
    public void requestMessageUnread() {

        // The Boolean result is forwarded unchanged, so a null result reaches showUnread as null.
        NetWorkRequest.getMessageUnread(new NetWorkSubscriber<Boolean>() {

            @Override
            public void onSuccess(Boolean bool) {
                // The unread flag goes to showUnread unchanged.
                view.showUnread(bool);
                view.getBaseActivity().hideLoading();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                view.getBaseActivity().hideLoading();
            }
        }, view.getBaseActivity().bindToLifecycle());
    }

    @Override
    public void requestMessageTypeList() {

        // The type list arrives in one response, so onLoad always gets false as its first
        // argument. On error onLoad is never called and only loading is hidden.
        NetWorkRequest.getMessageTypeList(new NetWorkSubscriber<List<MessageTypeBean>>() {

            @Override
            public void onSuccess(List<MessageTypeBean> msgs) {
                view.onLoad(false, msgs);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                view.getBaseActivity().hideLoading();
            }
        }, view.getBaseActivity().bindToLifecycle());
    }

    @Override
    public void requestMessageList(ArrayMap<String, String> params) {

        // params goes to the request unchanged. The page's has-next flag and its items are passed
        // to onLoad in that order.
        NetWorkRequest.getMessageList(new NetWorkSubscriber<BaseListBean<MessageBean>>() {

            @Override
            public void onSuccess(BaseListBean<MessageBean> bean) {
                view.onLoad(bean.isHaveNext(), bean.getList());
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                view.getBaseActivity().hideLoading();
            }
        }, params, view.getBaseActivity().bindToLifecycle());
    }

    @Override
    public void requestNoticeList(ArrayMap<String, String> params) {

        NetWorkRequest.getNoticeList(new NetWorkSubscriber<BaseListBean<MessageBean>>() {

            @Override
            public void onSuccess(BaseListBean<MessageBean> bean) {
                // Notices follow the same contract as requestMessageList, with a different request.
                view.onLoad(bean.isHaveNext(), bean.getList());
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                view.getBaseActivity().hideLoading();
            }
        }, params, view.getBaseActivity().bindToLifecycle());


    }
}
