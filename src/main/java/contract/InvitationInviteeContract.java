package contract;

import com.galrotia.acube.base.mvp.MvpView;
import com.galrotia.acube.bean.my.invitation.InviterBindBean;
import com.galrotia.acube.bean.set.coupon.CouponInfoBean;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.util.List;

/**
 * Contract of the invitee page: the page (InvitationInviteeView); its presenter's actions are
 * contract.invitee.InvitationInviteeActions.
 */
public interface InvitationInviteeContract {

    interface InvitationInviteeView extends MvpView<InviterBindBean> {
        void showCouponList(List<CouponInfoBean> list);

        /** After an inviter was bound: reloads the bind info and the coupons. */
        void refreshData();

        /** After a coupon was received: reloads the coupons. */
        void refreshCouponList();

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
