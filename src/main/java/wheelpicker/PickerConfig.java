/*
 * Build constants for the wheel picker library: debug off, release build type and no flavor, plus
 * its package, application id, version code and version name.
 */
package wheelpicker;

public final class PickerConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE = "cn.addapp.pickers.wheelpicker";
    @Deprecated
    public static final String APPLICATION_ID = "cn.addapp.pickers.wheelpicker";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 200;
    public static final String VERSION_NAME = "2.0.0";
}
