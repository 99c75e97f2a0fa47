/*
 * Source-only int flag constants; FLAG_1 and FLAG_2 are distinct bits, so FLAG_1 | FLAG_2 gives 3.
 */
package defs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FlagDef {
	int FLAG_0 = 0;
	int FLAG_1 = 1;
	int FLAG_2 = 1 << 1;
}
