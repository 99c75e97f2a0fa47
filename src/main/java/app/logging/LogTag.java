/*
 * Supplies a string tag together with an slf4j Marker.
 */
package app.logging;

public interface LogTag {
    String getTag();

    org.slf4j.Marker getMarker();
}
