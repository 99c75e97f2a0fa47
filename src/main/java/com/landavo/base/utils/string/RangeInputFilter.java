package com.landavo.base.utils.string;

import android.text.InputFilter;
import android.text.Spanned;

public class RangeInputFilter implements InputFilter {

    private int min;

    private int max;

    public RangeInputFilter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    /**
     * Validates the whole resulting text. Empty, non-numeric (a lone minus included), int-overflowing
     * text, or text that no appended digits can bring into range returns an empty string, which blocks
     * an insertion but cannot keep a deleted range.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            //验证删除等按键
            String newValue = source.subSequence(start, end).toString();
            newValue = dest.subSequence(0, dstart).toString() + newValue +
                    dest.subSequence(dend, dest.length()).toString();
            int input = Integer.parseInt(newValue);
            if (isInRange(min, max, input) || canReachRange(input, newValue.startsWith("-")))
                return null;
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }
        return "";
    }

    /**
     * min and max may come in either order; when they are equal only that value passes.
     */
    private boolean isInRange(int min, int max, int value) {
        return max > min ? value >= min && value <= max : value >= max && value <= min;
    }

    private boolean canReachRange(int value, boolean negative) {
        long low = Math.min(min, max);
        long high = Math.max(min, max);
        long scale = 1;
        while (scale < 1_000_000_000L) {
            scale *= 10;
            long base = value * scale;
            long from = negative ? base - scale + 1 : base;
            long to = negative ? base : base + scale - 1;
            if (from <= high && to >= low)
                return true;
        }
        return false;
    }
}
