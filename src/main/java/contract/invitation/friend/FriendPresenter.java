package contract.invitation.friend;

/**
 * What the invitation screens ask of InvitationFriendPresenter.
 */
public interface FriendPresenter {
    void requestMonthInvitees(int page, String calandar, String sortValue);

    void requestMonthInviterInfo();

    void requestInviteHistory(int page);

    void requestRewardFlow(int page, String calandar);

    void receiveCash();
}
