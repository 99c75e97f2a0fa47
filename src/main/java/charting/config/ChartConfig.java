/*
 * Build constants for the charting library: debug off, release build type, and its package name.
 */
package charting.config;

public final class ChartConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE = "com.github.mikephil.charting";
    public static final String BUILD_TYPE = "release";
}
