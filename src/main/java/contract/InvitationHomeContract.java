package contract;

import com.galrotia.acube.base.mvp.MvpView;
import com.galrotia.acube.bean.my.invitation.InviterBean;
import com.trello.rxlifecycle4.LifecycleTransformer;

/**
 * Contract of the invitation home page: the page (InvitationHomeView); its presenter's actions are
 * contract.home.InvitationHomeActions.
 */
public interface InvitationHomeContract {

    interface InvitationHomeView extends MvpView<InviterBean> {
        /** The lifecycle binding for the page's requests (the view's getRxLifecycle) */
        LifecycleTransformer provideLifecycle();

        @Override
        default LifecycleTransformer getRxLifecycle() {
            return provideLifecycle();
        }

        void dismissLoading();

        @Override
        default void retry() {
            dismissLoading();
        }
    }
}
