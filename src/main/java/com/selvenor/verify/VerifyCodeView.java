package com.selvenor.verify;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The field for a verification code sent by SMS or email: digits only, CODE_LENGTH at most; showErrorData
 * marks a wrong code and clears it for a new try.
 */
public class VerifyCodeView extends LinearLayout {
    public static final int CODE_LENGTH = 6;
    private final EditText editText;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        editText.setGravity(Gravity.CENTER);
        editText.setLetterSpacing(0.8f);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public String getEditContent() {
        return editText.getText().toString().trim();
    }

    public void showErrorData() {
        editText.setText("");
        editText.getBackground().setTint(Color.RED);
        editText.requestFocus();
    }
}
