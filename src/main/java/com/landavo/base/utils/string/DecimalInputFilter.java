/*
 * Rejects any edit whose resulting text fails a pattern: optional minus, up to integerDigits
 * digits, and optionally a dot with up to decimalDigits digits. filter rebuilds the would-be text
 * from dest and source before matching it. A null limit falls back to 100.
 */
package com.landavo.base.utils.string;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalInputFilter implements InputFilter {
    // 整数位数
    private static final int DEFAULT_INTEGER_DIGITS = 100;
    // 小数位数
    private static final int DEFAULT_DECIMAL_DIGITS = 100;

    private int integerDigits;

    private int decimalDigits;

    private Pattern pattern;

    public DecimalInputFilter(Integer inter, Integer dese) {
        integerDigits = inter == null ? DEFAULT_INTEGER_DIGITS : inter;
        decimalDigits = dese == null ? DEFAULT_DECIMAL_DIGITS : dese;
        // The alternation also accepts an empty string and a lone dot. With limits 3 and 2,
        // "-12.34" matches, while "1234" fails because the possessive quantifier keeps "123" and
        // leaves the "4" unmatched.
        pattern = Pattern.compile("-?[0-9]{0," + integerDigits + "}+((\\.[0-9]{0," + decimalDigits + "})?)||(\\.)?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String newValue = source.subSequence(start, end).toString();
        newValue = dest.subSequence(0, dstart).toString() + newValue +
                dest.subSequence(dend, dest.length()).toString();
        Matcher matcher = pattern.matcher(newValue);
        if (matcher.matches()) {
            return null;
        }
        // Empty source means a deletion; returning the removed slice restores it. With limits 3
        // and 2, deleting the dot from "123.45" would give "12345", so the dot stays. Otherwise ""
        // blocks the insertion.
        if (TextUtils.isEmpty(source)) {
            return dest.subSequence(dstart, dend);
        } else {
            return "";
        }
    }
}
