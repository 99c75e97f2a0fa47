/*
 * LiveGiftView has its MvpView type fixed to LiveStreamBean and receives sent messages, the last
 * chat messages and a gift-enabled flag. LiveGiftPresenter covers live detail, subscription,
 * gifts, chat, tokens, mic actions and repeated support, and takes every id as a String except
 * giftId.
 */
package app.mvp.contract;

import com.galrotia.acube.base.mvp.MvpView;
import com.galrotia.acube.bean.home.LiveStreamBean;
import com.landavo.chat.beans.ChatMessageInfo;

import java.util.List;

public interface LiveGiftContracts {

    public interface LiveGiftView extends MvpView<LiveStreamBean> {

        public void showMessageSent(int type, String content);

        public void showLastMessages(List<ChatMessageInfo> messages);

        public void setGiftEnabled(boolean enabled);
    }

    public interface LiveGiftPresenter {

        public void loadLiveDetail(String recordId);

        public void toggleSubscribe(String columnId, boolean subscribed);

        public void loadPersonCount();

        public void requestGiftList();

        public void sendGift(int giftId, int sendCount);

        public void loadLastChatMessages(String roomId);

        public void sendChatMessage(int type, String message, String messageType);

        public void loadQuotesTabs();

        public void requestLiveToken();

        /**
         * applyMic, cancelMic and endMic share the (String, int) signature, so a call aimed at the
         * wrong one still compiles; only the method name tells them apart.
         */
        public void applyMic(String micID, int state);

        public void cancelMic(String micID, int state);

        public void endMic(String micID, int state);

        public void loadMicCount(String recordId);

        public void checkHouseMaster();

        /**
         * repeatCount is a String here, while sendGift takes its count as an int.
         */
        public void repeatSupport(String recordId, String repeatCount);

        public void loadRepeatableSupportCount(String recordId);
    }


}
