package contract.bonus.core;

import com.galrotia.acube.base.mvp.MvpView;
import com.galrotia.acube.bean.my.bonus.BonusBean;
import com.galrotia.acube.bean.my.bonus.MyFriendInfoBean;
import com.galrotia.acube.bean.my.bonus.RecommendTaskBean;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.util.List;

import contract.BonusViewHelper;

/**
 * A bonus screen as bonus.BonusPresenter reports to it: the bonus info, the recommended tasks and
 * the friend info. A screen overrides only the callbacks and hooks it needs; the others keep their
 * default (BonusViewHelper holds the default bodies).
 */
public interface BonusView<T> extends MvpView<T> {

    default void onBonusLoaded(BonusBean bonus) {
    }

    default void onRecommendTasksLoaded(List<RecommendTaskBean> tasks) {
    }

    default void onFriendInfoLoaded(MyFriendInfoBean info) {
        BonusViewHelper.onFriendInfoLoaded(this, info);
    }

    default void showList(List list) {
        BonusViewHelper.showList(this, list);
    }

    default void onListLoaded(List<BonusBean> list) {
        BonusViewHelper.onListLoaded(this, list);
    }

    default void onBonusClick(BonusBean bonus) {
        BonusViewHelper.onBonusClick(this, bonus);
    }

    default void showLoading3() {
    }

    default void startWaiting() {
    }

    default LifecycleTransformer bindLifecycle() {
        return getRxLifecycle();
    }

    default LifecycleTransformer provideLifecycle() {
        return getRxLifecycle();
    }

    default void detachPresenter() {
    }
}
