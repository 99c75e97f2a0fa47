/*
 * Build-time constants; being static final primitives and strings, they are inlined into the code
 * that reads them.
 */
package eventbus.android;

public final class AndroidConstants {

    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";

    public static final String LIBRARY_PACKAGE = "org.greenrobot.eventbus.android";
}
