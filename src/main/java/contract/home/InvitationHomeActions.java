package contract.home;

/**
 * What the invitation home page asks of its presenter: the inviter's info (isEntry on first open),
 * the welcome bonus and the reward broadcast.
 */
public interface InvitationHomeActions {
    void loadInviterInfo(boolean isEntry);

    void loadWelcomeBonus();

    void loadRewardBroadcast();
}
