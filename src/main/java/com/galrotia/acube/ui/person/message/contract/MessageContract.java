package com.galrotia.acube.ui.person.message.contract;

import android.util.ArrayMap;

import com.galrotia.acube.base.mvp.BaseAView;
import com.galrotia.acube.bean.my.message.MessageBean;

/**
 * Groups the view, listener, model and presenter interfaces for the message screens.
 */
public interface MessageContract {

    interface MessageInterface {

        interface MessageView<T extends MessageBean> extends BaseAView<T> {

            void getMessageUnread(Boolean bToast);

            void getNoticeUnread(String num);
        }

        /**
         * Listener methods mirror the view's, with set in place of get and the same argument
         * types.
         */
        interface MessageListener<T extends MessageBean> extends BaseAView<T> {

            void setMessageUnread(Boolean bToast);

            void setNoticeUnread(String dataBean);

        }

        interface MessageModel {

            void requestMessageTypeList();

            void requestMessageUnread();

            void requestNoticeUnread();

            void requestMessageList(ArrayMap<String, String> map);

            void requestNoticeList(ArrayMap<String, String> map);

        }

        interface MessagePresenter {

            void requestMessageTypeList();

            void requestMessageUnread();

            void requestNoticeUnread();

            /**
             * The presenter takes plain strings, while the model takes a prepared parameter map.
             */
            void requestMessageList(String messageType, String state);

            void requestNoticeList(String state);

        }
    }

}
