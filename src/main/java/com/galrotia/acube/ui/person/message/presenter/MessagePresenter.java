/*
 * Builds request parameters from page and type arguments and forwards them to a MessageModel
 * created in the constructor with this presenter as its callback. Results come back through
 * showNoticeUnread and showUnread, which relay them to the view through setNoticeUnread and
 * setMessageUnread. getInstance exposes the view's activity.
 */
package com.galrotia.acube.ui.person.message.presenter;

import android.util.ArrayMap;

import com.galrotia.acube.base.mvp.BasePresenter;
import com.galrotia.acube.bean.my.message.MessageBean;
import com.galrotia.acube.ui.person.message.contract.MessageContract;
import com.galrotia.acube.ui.person.message.model.MessageModel;
import com.landavo.base.app.BaseActivity;

public class MessagePresenter extends BasePresenter<MessageBean, MessageContract.MessageInterface.MessageView<MessageBean>>
        implements MessageContract.MessageInterface.MessagePresenter, MessageContract.MessageInterface.MessageListener<MessageBean>,
        message.contract.MessageContract.MessageMvp.DetailView<MessageBean> {

    private message.contract.MessageContract.MessageMvp.ListModel model;

    /**
     * The model is built with this presenter as its listener, so results can reach the view only
     * after super has stored the view.
     */
    public MessagePresenter(MessageContract.MessageInterface.MessageView baseView) {
        super(baseView);
        model = new MessageModel(this);
    }

    @Override
    public void requestNoticeList(String page) {
        // For example, page "3" gives pageNo=3 and pageSize=20; the page size is always the fixed
        // string "20".
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("pageNo", page);
        map.put("pageSize", "20");
        model.requestNoticeList(map);
    }

    @Override
    public void requestNoticeUnread() {
        model.requestNoticeUnread();
    }

    @Override
    public void requestMessageTypeList() {
        model.requestMessageTypeList();
    }

    @Override
    public void requestMessageUnread() {
        model.requestMessageUnread();
    }

    @Override
    public void requestMessageList(String page, String type) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("pageNo", page);
        map.put("pageSize", "20");
        // Adds type to the same paging pair, so the list can be filtered by the selected message
        // type.
        map.put("type", type);
        model.requestMessageList(map);
    }

    @Override
    public void setNoticeUnread(String result) {
        view.getNoticeUnread(result);
    }

    @Override
    public void setMessageUnread(Boolean result) {
        view.getMessageUnread(result);
    }

    /**
     * The model reports the notice unread value here; it goes on as setNoticeUnread.
     */
    @Override
    public void showNoticeUnread(String content) {
        setNoticeUnread(content);
    }

    @Override
    public void showUnread(Boolean unread) {
        // Carries the model's Boolean unread flag to the view without changing it.
        setMessageUnread(unread);
    }

    @Override
    public BaseActivity getInstance() {
        return view.getInstance();
    }
}
