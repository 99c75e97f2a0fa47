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
     * Validates the whole resulting text. Empty, non-numeric (a lone minus included), out-of-range
     * or int-overflowing text returns an empty string, which blocks an insertion but cannot keep a
     * deleted range.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            //验证删除等按键
            String newValue = source.subSequence(start, end).toString();
            newValue = dest.subSequence(0, dstart).toString() + newValue +
                    dest.subSequence(dend, dest.length()).toString();
            int input = Integer.parseInt(newValue);
            if (isInRange(min, max, input))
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
}
