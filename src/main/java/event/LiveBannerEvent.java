package event;

/**
 * Tells whether the live banner list holds any banner.
 */
public class LiveBannerEvent {
    private final boolean hasBanner;

    public LiveBannerEvent(boolean hasBanner) {
        this.hasBanner = hasBanner;
    }

    public boolean isHasBanner() {
        return hasBanner;
    }
}
