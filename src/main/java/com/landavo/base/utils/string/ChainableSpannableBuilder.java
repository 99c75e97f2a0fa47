/*
 * Returns the subclass from both append overloads, so calls can be chained while keeping the
 * builder's own type.
 */
package com.landavo.base.utils.string;

import android.text.SpannableStringBuilder;

public class ChainableSpannableBuilder extends SpannableStringBuilder {
    @Override
    public ChainableSpannableBuilder append(CharSequence text) {
        super.append(text);
        return this;
    }

    @Override
    public ChainableSpannableBuilder append(CharSequence text, Object what, int flags) {
        super.append(text, what, flags);
        return this;
    }
}
