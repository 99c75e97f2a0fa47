/*
 * Helpers that add colour, size, underline and click spans to text. Substring helpers mark only
 * the first occurrence each indexOf finds. The template helpers treat text between {{ and }} as a
 * value: they drop the braces and highlight the value. buildTemplateSpans handles every pair by
 * recursing on one blankj SpanUtils, where each style call applies to the piece appended last.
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
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;

import com.galrotia.acube.R;
import util.device.UiUtils;

public class SpanTextUtils {

    /**
     * Size 0 tells appendStyledText to add no size span.
     */
    public static void appendStyledTextWithColorRes(Context context,SpannableStringBuilder builder, String text, @ColorRes int colorResId) {
       int color= ContextCompat.getColor(context,colorResId);
       appendStyledText(context,builder,text,color,0);
    }

    public static void appendStyledTextWithSize(Context context,SpannableStringBuilder builder, String text, int size) {
       appendStyledText(context,builder,text,0,size);
    }

    /**
     * A colour or size of 0 adds no span, so fully transparent colour 0 cannot be applied here.
     * AbsoluteSizeSpan(int) takes pixels, hence the sp2px conversion.
     */
    public static void appendStyledText(Context context,SpannableStringBuilder builder, String text, @ColorInt int color,int size) {
        // Offsets are taken before the append so the spans cover exactly the new text.
        int start = builder.length();
        int end = start + text.length();

        builder.append(text);
        if (color!=0){
            builder.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (size!=0){
            builder.setSpan(new AbsoluteSizeSpan(UiUtils.sp2px(size)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }



    /**
     * A substring that is absent is skipped; one that repeats is coloured only where it first
     * appears.
     */
    public static SpannableString colorizeSubstrings(String fullText, @ColorInt int color, String... substrings) {
        SpannableString spannableString = new SpannableString(fullText);
        for (String substring : substrings) {
            int start = fullText.indexOf(substring);
            if (start != -1) {
                spannableString.setSpan(new ForegroundColorSpan(color), start, start + substring.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            }
        }
        return spannableString;
    }
    /**
     * colors[j] goes with substrings[j]. A null array or unequal lengths returns the plain text
     * with no spans.
     */
    public static SpannableString colorizeSubstringsWithColors(String fullText,@ColorInt int[] colors,String[] substrings) {
        SpannableString spannableString = new SpannableString(fullText);
        if (colors!=null&&substrings!=null&&colors.length==substrings.length){
            for (int j=0;j<substrings.length;j++){
                String substring=substrings[j];
                int start = fullText.indexOf(substring);
                if (start != -1) {
                    spannableString.setSpan(new ForegroundColorSpan(colors[j]), start, start + substring.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return spannableString;
    }

    /**
     * Rebuilds from the plain string, so spans already on the text are dropped. Returns early for
     * a null view or when StringUtils.isEmpty holds for the trimmed text.
     */
    public static void colorizeTextView(TextView textView, @ColorInt int color,String... substrings) {
        if (textView==null||StringUtils.isEmpty(textView.getText().toString().trim()))return;
        SpannableString spannableString = new SpannableString(textView.getText().toString());
        for (String substring : substrings) {
            int start = textView.getText().toString().indexOf(substring);
            if (start != -1) {
                spannableString.setSpan(new ForegroundColorSpan(color), start, start + substring.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(spannableString);
    }

    /**
     * Finds the next "{{" from fromIndex and a "}}" at or after it, appends the literal text
     * between, then the value with the colour, and recurses past the "}}". For "Pay {{5}} now
     * {{today}}" the pieces are "Pay ", "5", " now " and "today", then an empty tail. A "{{" with
     * no later "}}" is appended literally with the rest.
     */
    private static Spannable buildTemplateSpans(String text, int fromIndex, SpanUtils spanUtils, @ColorInt int valueHighlightColor, boolean valueUnderline) {
        int startIndex = text.indexOf("{{", fromIndex);
        int endIndex = text.indexOf("}}", Math.max(startIndex, fromIndex));
        if (startIndex < 0 || endIndex < 0) {
            if (fromIndex == 0) {
                spanUtils.append(text);
            } else {
                spanUtils.append(text.substring(fromIndex));
            }
            return spanUtils.create();
        }
        // setUnderline follows the value append, so only the value is underlined, never the
        // literal text.
        if (valueUnderline) {
            spanUtils.append(text.substring(fromIndex, startIndex))
                    .append(text.substring(startIndex + 2, endIndex))
                    .setForegroundColor(valueHighlightColor)
                    .setUnderline();
        } else {
            spanUtils.append(text.substring(fromIndex, startIndex))
                    .append(text.substring(startIndex + 2, endIndex))
                    .setForegroundColor(valueHighlightColor);
        }
        return buildTemplateSpans(text, endIndex + 2, spanUtils, valueHighlightColor, valueUnderline);
    }

    /**
     * Colour and underline span the whole text.
     */
    public static SpannableString colorAndUnderline(String text, @ColorInt int color) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(color), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Both spans share the first occurrence's range, and absent substrings are skipped.
     */
    public static SpannableString colorAndUnderlineSubstrings(String fullText, @ColorInt int color, String... substrings) {
        SpannableString spannableString = new SpannableString(fullText);
        for (String substring : substrings) {
            int start = fullText.indexOf(substring);
            if (start != -1) {
                spannableString.setSpan(new ForegroundColorSpan(color), start, start + substring.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new UnderlineSpan(), start, start + substring.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    /**
     * Handles only the first pair; later pairs stay literal. The value gets one space on each
     * side, and the size is set only when textSizeSp is above 0. Only a }} after the {{ closes it.
     */
    public static void setTemplateText(TextView textView, String text, int color, int textSizeSp) {
        int startIndex = text.indexOf("{{");
        int endIndex = text.indexOf("}}", startIndex);
        if (startIndex < 0 || endIndex < 0) {
            textView.setText(text);
            return;
        }

        SpanUtils spanUtils = new SpanUtils().append(text.substring(0, startIndex))
                .append(" " + text.substring(startIndex + 2, endIndex) + " ").setForegroundColor(color);
        if (textSizeSp > 0) {
            // The true argument marks the size as sp, and it applies only to the value piece just
            // appended.
            spanUtils.setFontSize(textSizeSp, true);
        }
        // The tail after "}}" is appended with no styling.
        spanUtils.append(text.substring(endIndex + 2));
        textView.setText(spanUtils
                .create());
    }

    /**
     * A clickText that does not occur in text is skipped.
     * Clicks only fire once the TextView has a LinkMovementMethod, which this method does not set.
     */
    public static void setClickableSpan(SpannableString spannableString, String text, String clickText, @ColorInt int textColor, View.OnClickListener listener) {
        int start = text.indexOf(clickText);
        if (start < 0) {
            return;
        }
        int end = start + clickText.length();
        // updateDrawState is overridden without calling super, so the link gets the given colour
        // but no underline.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // A null listener makes the span inert but still coloured.
                if (listener != null) {
                    listener.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(textColor);
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * A highlight that does not occur in text gets no span. INCLUSIVE_EXCLUSIVE lets text inserted at
     * the span start join the span. The press highlight colour comes from R.color.trans.
     */
    public static SpannableString setClickableText(TextView textView, String text, String highlight, ClickableSpan what) {
        SpannableString spannableString = new SpannableString(text);
        int startIndex = text.indexOf(highlight);
        if (startIndex != -1) {
            spannableString.setSpan(what, startIndex, startIndex + highlight.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // The movement method is what routes taps to the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString);
        textView.setHighlightColor(ContextCompat.getColor(textView.getContext(), R.color.trans));
        return spannableString;
    }

    /**
     * Each call starts at index 0 with a fresh SpanUtils, so spans never leak between calls.
     */
    public static Spannable buildTemplateSpannable(String text, @ColorInt int valueHighlightColor) {
        return buildTemplateSpans(text, 0, new SpanUtils(), valueHighlightColor, false);
    }

    /**
     * Same as buildTemplateSpannable, but each value is also underlined.
     */
    public static Spannable buildTemplateSpannableWithUnderline(String text, @ColorInt int valueHighlightColor) {
        return buildTemplateSpans(text, 0, new SpanUtils(), valueHighlightColor, true);
    }

}
