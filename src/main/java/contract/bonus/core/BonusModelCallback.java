package contract.bonus.core;

import com.galrotia.acube.base.mvp.MvpView;
import com.galrotia.acube.bean.my.bonus.BonusBean;
import com.galrotia.acube.bean.my.bonus.MyFriendInfoBean;
import com.galrotia.acube.bean.my.bonus.RecommendTaskBean;

import java.util.List;

/**
 * Where the bonus model reports its results (record pages arrive through onLoad).
 */
public interface BonusModelCallback<T> extends MvpView<T> {
    void showBonusDetail(BonusBean bonus);

    void showRecommendTasks(List<RecommendTaskBean> data);

    void showFriendInfo(MyFriendInfoBean data);
}
