package butterknife.internal;

/**
 * Test helper: ButterKnife lets one bound tap through, then re-arms by a post on the main looper. Robolectric
 * drops that post when a test ends before idling, which would swallow the next test's taps; re-arm first.
 */
public final class Taps {
    private Taps() {
    }

    public static void rearm() {
        DebouncingOnClickListener.enabled = true;
    }
}
