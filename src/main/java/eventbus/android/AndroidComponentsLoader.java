/*
 * Finds and builds the Android component set by reflection, so this class loads even where no
 * Android classes exist.
 */
package eventbus.android;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AndroidComponentsLoader {
    private static final String COMPONENTS_CLASS_NAME = "org.greenrobot.eventbus.android.AndroidComponentsImpl";

    public static AndroidComponents createComponents() {
        try {
            // Needs a public no-argument constructor on the named class.
            return (AndroidComponents) Class.forName(COMPONENTS_CLASS_NAME).getConstructor().newInstance();
        } catch (Throwable e) {
            // Any failure, including a missing class or an Error, turns into null instead of
            // propagating.
            return null;
        }
    }

    public static boolean hasAndroidMainLooper() {
        try {
            Class<?> looperClass = Class.forName("android.os.Looper");
            // Reached by reflection so no direct reference to android.os.Looper is needed.
            Method getMainLooperMethod = looperClass.getDeclaredMethod("getMainLooper");
            // A null receiver works because getMainLooper is static.
            Object mainLooper = getMainLooperMethod.invoke(null);
            return mainLooper != null;
        } catch (ClassNotFoundException e) {
            return false;
        } catch (NoSuchMethodException e) {
            return false;
        } catch (IllegalAccessException e) {
            return false;
        } catch (InvocationTargetException e) {
            return false;
        }
    }

    public static boolean isComponentsPresent() {
        try {
            // Only checks that the class can be loaded; no instance is created.
            Class.forName(COMPONENTS_CLASS_NAME);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
