package event;

/**
 * A streak of double-tap likes in a live room, sent once the streak ends; count is its length.
 */
public class LiveLikeEvent {
    private final int count;

    public LiveLikeEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
