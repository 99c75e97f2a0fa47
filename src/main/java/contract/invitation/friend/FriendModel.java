/*
 * Lists the invitation requests a model runs. Each returns void, so results come back through a
 * separate callback.
 */
package contract.invitation.friend;

import android.util.ArrayMap;

/**
 * The invitation requests InvitationFriendModel runs.
 */
public interface FriendModel {
    void requestMonthInviterInfo();

    /**
     * Request parameters travel as string key-value pairs.
     */
    void requestMonthInviteesList(ArrayMap<String, String> map);

    void requestInviteHistoryReward(ArrayMap<String, String> map);

    void requestRewardFlow(ArrayMap<String, String> map);

    void receiveCash();
}
