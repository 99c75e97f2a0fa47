/*
 * Exposes a name alongside the slf4j Logger that goes with it.
 */
package app.logging;

public interface NamedLogger {
    String getName();

    org.slf4j.Logger getLogger();
}
