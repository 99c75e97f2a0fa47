/*
 * Slf4j Logger extension with one log call taking marker, caller class name, numeric level,
 * arguments and throwable.
 */
package app.logging;

import org.slf4j.Logger;
import org.slf4j.Marker;

public interface AppLogger extends Logger {

    int LEVEL_TRACE = 0;
    int LEVEL_DEBUG = 10;
    int LEVEL_INFO = 20;
    int LEVEL_WARN = 30;
    int LEVEL_ERROR = 40;

    public void log(Marker marker, String callerFQCN, int level, String message, Object[] args, Throwable t);

}
