package contract.bonus.core;

import android.util.ArrayMap;

/**
 * The bonus requests: exchange, recommended tasks, bonus info, bonus and exchange records, friends.
 */
public interface BonusModel {
    void exchangeBonus();

    void loadRecommendTasks();

    void loadBonusInfo(boolean isSetState);

    void loadBonusRecord(ArrayMap<String, String> map);

    void loadBonusExchangeRecord(ArrayMap<String, String> map);

    void loadFriendList(ArrayMap<String, String> params);
}
