package app.types;

/**
 * Kinds of room events, such as text messages, joins, shares, follows and gifts.
 */
public enum RoomAction {
    /**
     * 留言行为类型
     */
    TEXT,

    /**
     * 进房间的时候
     */
    JOIN,

    /**
     * 点击了分享按钮的时候
     */
    SHARE,

    FOLLOW,

    /**
     * 点击送礼物的时候
     */
    GIFT, MIC_COUNT;

}
