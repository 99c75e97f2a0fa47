package contract.invitation.friend;

import com.galrotia.acube.base.mvp.MvpView;
import com.galrotia.acube.ui.person.invitation.model.viewmodel.FriendCashbackViewModel;
import com.trello.rxlifecycle4.LifecycleTransformer;

/**
 * A screen that lists invitation results (friends, history rewards, reward flow, cash-back) for
 * InvitationFriendPresenter. The extra hooks are optional for a screen.
 */
public interface FriendListView<T> extends MvpView<T> {

    default LifecycleTransformer bindLifecycle() {
        return getRxLifecycle();
    }

    /** The view model the list reads its filter from, or null. */
    default FriendCashbackViewModel createListViewModel() {
        return null;
    }

    default void detachPresenter() {
    }
}
