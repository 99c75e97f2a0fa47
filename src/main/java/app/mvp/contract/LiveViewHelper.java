/*
 * Ten static methods mirror the ten LiveRoomView defaults, taking the view first and a raw List
 * wherever the view method takes a typed list. Their bodies are empty, so the view's own methods
 * are never called through them, no state is kept, and null arguments are never read.
 */
package app.mvp.contract;

import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.home.LiveStreamBean;
import com.landavo.chat.beans.LiveRewardBean;

import java.util.List;

// No-op counterparts of the LiveRoomView callbacks.
public final class LiveViewHelper<T extends MainBean> {

    /**
     * value is a boxed Boolean, like LiveRoomView.showStatus, so null can be passed as well as
     * true or false.
     */
    public static void showStatus(MvpContracts.LiveContracts.LiveRoomView view, Boolean value) {
    }

    public static void showChatList(MvpContracts.LiveContracts.LiveRoomView view, List list) {
    }

    public static void setLiveEnabled(MvpContracts.LiveContracts.LiveRoomView view, boolean enabled) {
    }

    public static void showLastMessages(MvpContracts.LiveContracts.LiveRoomView view, List list) {
    }

    public static void showLiveBannerList(MvpContracts.LiveContracts.LiveRoomView view, List list) {
    }

    public static void showReward(MvpContracts.LiveContracts.LiveRoomView view, LiveRewardBean bean) {
    }

    public static void showMessageSent(MvpContracts.LiveContracts.LiveRoomView view, int messageType, String content) {
    }

    public static void showLiveRewardReceived(MvpContracts.LiveContracts.LiveRoomView view) {
    }

    public static void showLiveRoomTimeUploaded(MvpContracts.LiveContracts.LiveRoomView view, String type) {
    }

    /**
     * The int position comes before the bean, the same order as LiveStreamView.onRecordChanged.
     */
    public static void showStreamItem(MvpContracts.LiveContracts.LiveRoomView view, int position, LiveStreamBean bean) {
    }

}
