package contract.bonus.core;

/**
 * What the bonus screens ask of their presenter: friend pages, record pages by kind, the bonus
 * exchange, the recommended tasks and the bonus info.
 */
public interface IBonusPresenter {
    void loadFriendList(int page);

    void loadBonusExchangeRecord(String pageText);

    void loadBonusRecord(String pageText);

    void exchangeBonus();

    void loadRecommendTasks();

    void loadBonusInfo(boolean isRefresh);
}
