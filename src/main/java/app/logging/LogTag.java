package app.logging;

public interface LogTag {
    String getTag();

    org.slf4j.b_2 getMarker();
}
