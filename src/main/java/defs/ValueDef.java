/*
 * Source-only annotation holding four consecutive int constants, 0 through 3.
 */
package defs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ValueDef {
	int VALUE_0 = 0;
	int VALUE_1 = 1;
	int VALUE_2 = 2;
	int VALUE_3 = 3;
}
