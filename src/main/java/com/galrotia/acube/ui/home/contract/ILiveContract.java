package com.galrotia.acube.ui.home.contract;

import com.galrotia.acube.base.mvp.BaseOView;
import com.galrotia.acube.bean.home.LiveStreamBean;
import com.landavo.chat.beans.ChatMessageInfo;

import java.util.List;

/**
 * Live room contract with its view typed to LiveStreamBean. Each *Suc callback on ILiveView
 * carries the result of a presenter request.
 */
public interface ILiveContract {
    interface ILiveView extends BaseOView<LiveStreamBean>{
       void requestHouseMasterFlagSuc(boolean result);
       void requestLastMsgSuc(List<ChatMessageInfo> result);
        void sendMsgSuc(int msgType, String result);
    }
    interface ILivePresenter{
        /**
         * ILiveView.requestLastMsgSuc is the callback that carries the List of ChatMessageInfo this
         * request loads.
         */
        void requestLastMsg();
        void requestHouseMasterFlag();
        void repeatSupport(String liveId);
        void requestSubscribeStatus(String columnId, boolean orderFlag);
        void sendGift(int giftId,int giftCount);
        void sendMsg(int msgType, String msg,String messageType);
        void requestGiftList();
        void requestLiveToken();
        void requestLiveInfo(String liveId);
        void requestQuotesTabAllList();
        /**
         * Apply, cancel and end also pass the caller's co-host state; requestMicCount needs only the room id.
         */
        void requestMicApply(String roomId, int state);
        void requestMicCancel(String micRecordId, int state);
        void requestMicCount(String roomId);
        void requestMicEnd(String micRecordId, int state);
    }
}
