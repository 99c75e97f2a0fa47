/*
 * Groups the interfaces of a message screen split into view, presenter and model. The presenter
 * takes the page number and type as strings, while the model takes a string map, so the presenter
 * builds the request parameters. The list and detail views both extend the base MVP view and
 * declare the same two unread callbacks: a string count for notices and a boolean flag for
 * messages.
 */
package message.contract;

import android.util.ArrayMap;

import com.galrotia.acube.base.mvp.MvpActivityView;
import com.galrotia.acube.bean.my.message.MessageBean;

public interface MessageContract {
    interface MessageMvp {

        interface ListView<T extends MessageBean> extends MvpActivityView<T> {
            void showNoticeUnread(String count);

            void showUnread(Boolean unread);
        }

        interface DetailView<T extends MessageBean> extends MvpActivityView<T> {
            void showNoticeUnread(String count);

            void showUnread(Boolean unread);
        }

        interface ListPresenter {

            void requestNoticeList(String pageNo);

            void requestNoticeUnread();

            void requestMessageList(String pageNo, String type);

            void requestMessageUnread();

            void requestMessageTypeList();
        }

        interface ListModel {
            void requestMessageTypeList();

            void requestMessageUnread();

            void requestNoticeList(ArrayMap<String, String> params);

            void requestMessageList(ArrayMap<String, String> params);

            void requestNoticeUnread();
        }
    }
}
