package app.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Custom injection scope.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ComponentScope {
}
