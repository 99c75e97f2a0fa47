package live;

/**
 * Tells whether any live stream is on now (liveStatus), after the live list was loaded.
 */
public class LiveStateEvent {
    private final boolean liveStatus;

    public LiveStateEvent(boolean liveStatus) {
        this.liveStatus = liveStatus;
    }

    public boolean getLiveStatus() {
        return liveStatus;
    }
}
