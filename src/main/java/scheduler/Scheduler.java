/*
 * Runtime-retained, documented annotation for constructors, methods and types, whose required
 * value names a scheduler. The constants are the offered values: two plain words and five prefixed
 * with io.reactivex.
 */
package scheduler;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.CONSTRUCTOR, ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface Scheduler {

	String NONE = "none";
	String CUSTOM = "custom";
	String COMPUTATION = "io.reactivex:computation";
	String IO = "io.reactivex:io";
	String NEW_THREAD = "io.reactivex:new-thread";
	String TRAMPOLINE = "io.reactivex:trampoline";
	String SINGLE = "io.reactivex:single";

	String value();
}
