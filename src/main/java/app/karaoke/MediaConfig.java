/*
 * Build constants for the media SDK; MIN_VERSION_CODE holds the same 10000 minimum that
 * KaraokeMediaClient hard-codes separately.
 */
package app.karaoke;

public final class MediaConfig {

    public static final String PACKAGE_NAME = "com.zenrotro.opensdk.media";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final int MIN_VERSION_CODE = 10000;
    public static final String VERSION_NAME = "1.0.0";
}
