package events;

/**
 * The number of open positions shown in the live room's position list.
 */
public class LivePositionEvent {
    public final int position;

    public LivePositionEvent(int position) {
        this.position = position;
    }
}
