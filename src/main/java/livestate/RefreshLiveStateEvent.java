package livestate;

/**
 * Asks the community page to show whether any live stream is on (liveStatus).
 */
public class RefreshLiveStateEvent {
    private final boolean liveStatus;

    public RefreshLiveStateEvent(boolean liveStatus) {
        this.liveStatus = liveStatus;
    }

    public boolean getLiveStatus() {
        return liveStatus;
    }
}
