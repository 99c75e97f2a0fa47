package app.logging;

public interface NamedLogger {
    String getName();

    org.slf4j.a_2 getLogger();
}
