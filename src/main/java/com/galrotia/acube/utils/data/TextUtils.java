/*
 * Null-safe text helpers for TextView and EditText input: emptiness checks, empty-string
 * fallbacks, trailing-dot cleanup, BigDecimal parsing, cursor placement and bold text.
 */
package com.galrotia.acube.utils.data;

import android.widget.EditText;
import android.widget.TextView;

import com.selvenor.log.NLog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.math.BigDecimal;

public class TextUtils {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * Trims before testing, so a TextView holding only spaces counts as empty; the CharSequence
     * overload does not trim.
     */
    public static boolean isEmpty(TextView text) {
        return text == null || isEmpty(text.getText().toString().trim());
    }

    public static String isEmptyValid(CharSequence str) {
        return str == null || str.length() == 0 ? "" : str.toString();
    }

    public static String isEmptyValid(TextView text) {
        return isEmpty(text) ? "" : text.getText().toString().trim();
    }

    public static String show(CharSequence str) {
        return isEmpty(str) ? "" : str.toString();
    }

    /**
     * 数字验证
     */
    public static String numberValid(String am) {
        // Drops the dot only when the first dot is the last character: "12." becomes "12" and
        // "12.5" stays. An empty string also passes the test (-1 equals -1) and stays empty.
        if (am.length() - 1 == am.indexOf("."))
            am = am.replace(".", "");
        return am;
    }

    /**
     * 数字验证
     */
    public static String numberValid(EditText edAmout) {
        String am = edAmout.getText().toString().trim();
        if (am.length() - 1 == am.indexOf("."))
            am = am.replace(".", "");
        return am;
    }

    /**
     * 返回BigDecimal
     */
    public static BigDecimal setBigDecimal(CharSequence char1) {
        // Null or empty gives zero; any other text must parse as a BigDecimal, or
        // NumberFormatException is thrown.
        if (isEmpty(char1)) return BigDecimal.ZERO;
        return new BigDecimal(char1.toString());
    }

    /**
     * 返回BigDecimal
     */
    public static BigDecimal setBigDecimal(TextView text) {
        if (isEmpty(text)) return BigDecimal.ZERO;
        // Parsed trimmed, matching the empty check.
        return new BigDecimal(text.getText().toString().trim());
    }

    /**
     * 设置选取条光标之后
     */
    public static void setSelection(EditText text) {
        //光标设置在文本最后面
        try {
            // A selection at the text length puts the cursor after the last character; any failure
            // is logged and sent to Crashlytics, not thrown.
            String strText = text.getText().toString();
            int position = strText.length();
            text.setSelection(position);
        } catch (Exception e) {
            NLog.e(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * 设置bold
     */
    public static void setBoldText(TextView tv) {
        if (tv != null) {
            tv.getPaint().setFakeBoldText(true);
        }
    }
}
