package contract.invitation.friend;

import com.galrotia.acube.base.mvp.MvpView;
import com.galrotia.acube.bean.my.invitation.InvitationMyBean;

/**
 * Where InvitationFriendModel reports: the inviter's monthly info, the total record count and the
 * result of receiving the cash-back (pages arrive through onLoad).
 */
public interface FriendView<T> extends MvpView<T> {
    void onInviterInfo(InvitationMyBean invitationMyBean);

    void onTotalRecords(int count);

    void onCashReceived(String message);
}
