package message.presenter;

import android.util.ArrayMap;

import com.galrotia.acube.base.mvp.BasePresenter;
import com.galrotia.acube.bean.my.message.MessageBean;
import com.landavo.base.app.BaseActivity;

import message.contract.MessageContract.MessageMvp;

public class MessagePresenter extends
        BasePresenter<MessageBean, MessageMvp.ListView<? extends MessageBean>> implements
        MessageMvp.ListPresenter, MessageMvp.DetailView<MessageBean> {
    /**
     * The model receives this presenter, which also acts as the DetailView. Model results
     * therefore arrive through showNoticeUnread and showUnread, which forward them to the list view.
     */
    private MessageMvp.ListModel model = new com.galrotia.acube.ui.person.message.model.MessageModel(this);

    public MessagePresenter(
            MessageMvp.ListView<? extends MessageBean> view) {
        super(view);
    }

    @Override
    public void requestNoticeList(String no) {

        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("pageNo", no);
        // Page size is fixed at 20 for both plain and typed requests.
        map.put("pageSize", "20");
        model.requestNoticeList(map);
    }

    @Override
    public void requestMessageList(String no, String type) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("pageNo", no);
        map.put("pageSize", "20");
        // The type is passed through unchanged; no check is made here.
        map.put("type", type);
        model.requestMessageList(map);
    }

    @Override
    public void showNoticeUnread(String content) {
        // The notice unread count goes on to the list view.
        view.showNoticeUnread(content);
    }

    @Override
    public void showUnread(Boolean unread) {
        // The message unread flag goes on to the list view.
        view.showUnread(unread);
    }

    @Override
    public void requestNoticeUnread() {
        // Requests are delegated to the model with no state kept here.
        model.requestNoticeUnread();
    }

    @Override
    public BaseActivity getBaseActivity() {
        return view.getBaseActivity();
    }

    @Override
    public void requestMessageUnread() {
        model.requestMessageUnread();
    }

    @Override
    public void requestMessageTypeList() {
        model.requestMessageTypeList();
    }

}
