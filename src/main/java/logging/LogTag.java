/*
 * Runtime-visible marker annotation with no elements, carrying two string tag constants for trace
 * and network.
 */
package logging;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface LogTag {
    String TRACE_TAG = "Trace";
    String NETWORK_TAG = "Network";
}
