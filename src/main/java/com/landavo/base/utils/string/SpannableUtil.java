/*
 * Builds styled Android text by finding a substring or a {{…}} marked segment and attaching color,
 * underline, size or click spans, then either returning the Spannable or setting it straight onto
 * a TextView. Every substring search uses indexOf, so only the first occurrence is styled. The
 * SpannableString helpers work on a fixed text. The SpannableStringBuilder helpers append at the
 * builder's end and style just the new range, so repeated calls build a string piece by piece. The
 * marker-based methods hand pieces to SpanUtils, which styles the most recently appended piece,
 * and the braces never appear in the shown text.
 */
package com.landavo.base.utils.string;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.R;
import util.device.UiUtils;

/**
 * 使用Spannable
 * 1.基本类型：样式，颜色，大小，超链接,按照要求使用
 * 2.Spannable区间最好都是前包后不包。
 * 不能直接使用，需要配合 TextView 方法使用，如
 * tv.setText(Spannable) ;
 * tv.setMovementMethod(LinkMovementMethod.getInstance()) ;
 */
public class SpannableUtil {

    /**
     * Colors only the first occurrence of each sub, and subs that are not found are skipped
     * silently. Example: ("a-b-a", RED, "a") colors just the range 0 to 1, and the last "a" stays
     * plain.
     */
    public static SpannableString colorSpan(String string, @ColorInt int color, String... subs) {
        SpannableString spannableString = new SpannableString(string);
        for (String item : subs) {
            int index = string.indexOf(item);
            if (index != -1) {
                spannableString.setSpan(new ForegroundColorSpan(color), index, index + item.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    /**
     * Recolors the TextView's current text in place, and returns with no change if the view is
     * null or its text is blank after trimming. The text is rebuilt from toString(), so any spans
     * it already carried are dropped and only the new color spans remain.
     */
    public static void colorSpan(TextView textView, @ColorInt int color, String... subs) {
        if (textView == null || StringUtils.isEmpty(textView.getText().toString().trim())) {
            return;
        }
        SpannableString spannableString = new SpannableString(textView.getText().toString());
        for (String item : subs) {
            int index = textView.getText().toString().indexOf(item);
            if (index != -1) {
                spannableString.setSpan(new ForegroundColorSpan(color), index, index + item.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(spannableString);
    }

    /**
     * Pairs color[i] with subs[i]. A null array or unequal lengths returns the text with no spans
     * instead of throwing. Example: colors {RED, BLUE} with subs {"x", "y"} makes the first "x"
     * red and the first "y" blue.
     */
    public static SpannableString colorSpan(String string, @ColorInt int[] color, String[] subs) {
        SpannableString spannableString = new SpannableString(string);
        if (color == null || subs == null || color.length != subs.length) {
            return spannableString;
        }
        for (int i = 0; i < subs.length; i++) {
            int index = string.indexOf(subs[i]);
            if (index != -1) {
                spannableString.setSpan(new ForegroundColorSpan(color[i]), index, index + subs[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }


    /**
     * Same search as colorSpan, but each found sub also gets an underline over the same [index,
     * index + length) range.
     */
    public static SpannableString colorSpanUnderline(String string, @ColorInt int color, String... subs) {
        SpannableString spannableString = new SpannableString(string);
        for (String item : subs) {
            int index = string.indexOf(item);
            if (index != -1) {
                spannableString.setSpan(new ForegroundColorSpan(color), index, index + item.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new UnderlineSpan(), index, index + item.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    /**
     * Attaches span to the first occurrence of subs and then sets the result on tv together with
     * LinkMovementMethod, which the TextView needs before taps reach a ClickableSpan. The
     * highlight color comes from the trans color resource and is used as the pressed-link
     * background. tv must be non-null, and the returned value is the same SpannableString already
     * set on it.
     */
    public static SpannableString setSpanClick(TextView tv, String string, String subs, ClickableSpan span) {
        SpannableString spannableString = new SpannableString(string);
        int index = string.indexOf(subs);
        if (index != -1) {
            spannableString.setSpan(span, index, index + subs.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(spannableString);
        tv.setHighlightColor(ContextCompat.getColor(tv.getContext(), R.color.trans));
        return spannableString;
    }

    /**
     * Colors and underlines the whole string, from 0 to its length.
     */
    public static SpannableString colorSpanUnderline(String string, @ColorInt int color) {
        SpannableString spannableString = new SpannableString(string);
        spannableString.setSpan(new ForegroundColorSpan(color), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    /**
     * ---------------------------SpannableStringBuilder---------------------------
     **/
    public static void appendColorSpan(Context context, SpannableStringBuilder spanBuilder, String text, @ColorRes int colorRes) {
        // Resolves the color resource to a color int before delegating. A size of 0 tells
        // appendSpan to add no size span.
        int color = ActivityCompat.getColor(context, colorRes);
        appendSpan(context, spanBuilder, text, color, 0);
    }

    /**
     * Passes color 0, which appendSpan reads as "no color span", so only the size is applied.
     */
    public static void appendSizeSpan(Context context, SpannableStringBuilder spanBuilder, String text, int sizeSP) {
        appendSpan(context, spanBuilder, text, 0, sizeSP);
    }

    /**
     * @param spanBuilder 文本串
     * @param text        展示text
     */
    public static void appendSpan(Context context, SpannableStringBuilder spanBuilder, String text, @ColorInt int color, int sizeSP) {
        // Start and end are taken from the builder length before the append, so the spans cover
        // only the new text. Example: builder "ab" plus text "cde" gives the range [2, 5).
        int spanIndex = spanBuilder.length();
        int endIndex = spanIndex + text.length();
        spanBuilder.append(text);
        // 0 means "no color" here, so a color int of 0 (fully transparent) can never be applied
        // through this method.
        if (color != 0) {
            ForegroundColorSpan textSpan = new ForegroundColorSpan(color);
            spanBuilder.setSpan(textSpan, spanIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The size span gets the value UiUtils.sp2px returns for sizeSP, because
        // AbsoluteSizeSpan's one-argument constructor reads its size as pixels.
        if (sizeSP != 0) {
            AbsoluteSizeSpan sp = new AbsoluteSizeSpan(UiUtils.sp2px(sizeSP));
            spanBuilder.setSpan(sp, spanIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * The indices are found in source but set on spannableString, so both must hold the same text.
     * If clickText is absent, nothing is added. A tap only reaches the listener if the TextView
     * has a link movement method, such as the one setSpanClick installs.
     */
    public static void setClickSpan(SpannableString spannableString, String source, String clickText, @ColorInt int color, View.OnClickListener onClickListener) {
        int sourceStart = source.indexOf(clickText);
        if (sourceStart < 0) {
            return;
        }
        int end = sourceStart + clickText.length();
        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                // A null listener is allowed: the span still takes the tap but does nothing with
                // it.
                if (onClickListener != null) {
                    onClickListener.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Replaces the default link drawing without calling super, so the text takes this
                // color and no underline is drawn.
                ds.setColor(color);
            }

        }, sourceStart, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 使用雙括號将 資源字符串分割，括號內的文字前後加空格並設置顔色
     * 示例：我们全体成员需要得到的照顾——{{和相互之间诚心诚意的关怀}}，
     */
    public static void resStringSpan(TextView tv, String msg, @ColorInt int color, int sizeSP) {
        // Only the first {{ and the first }} after it are used. For example, "a{{bc}}d" shows "a bc d" with
        // " bc " colored.
        int centerIndex = msg.indexOf("{{");
        // Searching for "}}" from the "{{" position keeps the end after the start. If either
        // marker is missing, the message is shown as plain text.
        int endIndex = msg.indexOf("}}", centerIndex);
        if (centerIndex < 0 || endIndex < 0) {
            tv.setText(msg);
            return;
        }
        // SpanUtils styles the piece appended last, so the color, and the font size below, land on
        // the bracketed text with its added spaces and not on the prefix.
        SpanUtils spanUtils = new SpanUtils()
                .append(msg.substring(0, centerIndex))
                .append(" " + msg.substring(centerIndex + 2, endIndex) + " ").setForegroundColor(color);
        // A size of 0 or less keeps the TextView's own text size. The true flag makes sizeSP count
        // in sp units.
        if (sizeSP > 0) {
            spanUtils.setFontSize(sizeSP, true);
        }
        // The suffix after "}}" is appended after the styling calls, so it stays plain.
        tv.setText(spanUtils.append(msg.substring(endIndex + 2)).create());
    }

    /** 根据雙括號标签设置多个字體顔色 **/
    public static Spannable colorSpanArr(String msg, @ColorInt int color) {
        // Starts the recursive scan at index 0 with a fresh SpanUtils. Each {{…}} pair is colored
        // and its braces are removed, and unlike resStringSpan no spaces are added.
        return colorSpanArr(msg, 0, new SpanUtils(), color, false);
    }

    /** 根据雙括號标签设置多个字體顔色带下划线 **/
    public static Spannable colorSpanUnderlineArr(String msg, @ColorInt int color) {
        // Same as colorSpanArr, but each bracketed segment is also underlined.
        return colorSpanArr(msg, 0, new SpanUtils(), color, true);
    }


    /**
     * Consumes one {{…}} pair per call. It appends the plain text before the pair and the styled
     * text inside it, then recurses from just past the "}}". When no full pair remains, it appends
     * the rest and creates the Spannable. Example: "a{{b}}c{{d}}e" appends "a" and a colored "b",
     * then from index 6 appends "c" and a colored "d", then from index 12 appends the plain "e".
     * The recursion depth grows with the number of pairs.
     */
    private static Spannable colorSpanArr(String msg, int fromIndex, SpanUtils spanUtils, @ColorInt int color, boolean underline) {
        int centerIndex = msg.indexOf("{{", fromIndex);
        // When "{{" is found it lies at or after fromIndex, so the "}}" search starts at that
        // "{{". A "}}" placed before it stays plain text: "a}}b{{c}}" shows "a}}b" followed by a
        // colored "c".
        int endIndex = msg.indexOf("}}", Math.max(centerIndex, fromIndex));
        if (centerIndex < 0 || endIndex < 0) {
            // On the first call the whole message is appended unchanged. Later calls append only
            // the unprocessed tail, which may be empty.
            if (fromIndex == 0) {
                spanUtils.append(msg);
            } else {
                spanUtils.append(msg.substring(fromIndex));
            }
            return spanUtils.create();
        }
        // setUnderline, like setForegroundColor, applies to the inner segment just appended and
        // leaves the prefix plain.
        if (underline) {
            spanUtils.append(msg.substring(fromIndex, centerIndex))
                    .append(msg.substring(centerIndex + 2, endIndex))
                    .setForegroundColor(color)
                    .setUnderline();
        } else {
            spanUtils.append(msg.substring(fromIndex, centerIndex))
                    .append(msg.substring(centerIndex + 2, endIndex))
                    .setForegroundColor(color);
        }
        // endIndex + 2 skips the two closing braces.
        return colorSpanArr(msg, endIndex + 2, spanUtils, color, underline);
    }

}
