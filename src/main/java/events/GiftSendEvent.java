package events;

/**
 * Asks the live room to send a gift: the gift id and how many.
 */
public class GiftSendEvent {
    private final int giftId;
    private final int count;

    public GiftSendEvent(int giftId, int count) {
        this.giftId = giftId;
        this.count = count;
    }

    public int getGiftId() {
        return giftId;
    }

    public int getCount() {
        return count;
    }
}
