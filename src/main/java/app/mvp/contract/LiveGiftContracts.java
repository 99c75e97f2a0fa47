package app.mvp.contract;

import com.galrotia.acube.base.mvp.MvpView;
import com.galrotia.acube.bean.home.LiveStreamBean;
import com.galrotia.acube.bean.home.live.ChatMessageBean;

import java.util.List;

public interface LiveGiftContracts {

    /**
     * The type argument is fixed to LiveStreamBean, unlike the generic views in MvpContracts.
     * Implementers cannot choose another bean type.
     */
    public interface LiveGiftView extends MvpView<LiveStreamBean> {

        public void showGiftResult(int requestCode, String giftId);

        public void showGiftMessages(List<ChatMessageBean> giftList);

        public void setGiftEnabled(boolean flag);
    }

    public interface LiveGiftPresenter {

        public void requestGiftList();

        public void requestGiftDetail(String stockCode);

        /**
         * giftId is an int here but a String in loadGiftDetail and showGiftResult. Callers must
         * convert between the two forms.
         */
        public void buyGift(String stockCode, int giftId);

        public void sendGiftMessage(String text, String regularAvatar);

        public void setGiftSelected(String stockCode, boolean isSelected);

        public void loadGiftDetail(String giftId);

        public void confirmGift();

        public void sendGift(int type, String name, String items);

        public void removeGift(String stockCode);

        public void updateGiftCount(String stockCode, int total);

        public void selectGiftPage(int page, int duration);

        public void cancelGift();

        public void updateGiftPrice(String id, int price);

        public void refreshGifts();

        public void clearGifts();

        public void loadGiftImage(String itemLabel);

    }


}
