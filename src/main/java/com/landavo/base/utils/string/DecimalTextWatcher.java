/*
 * Corrects an EditText while the user types. It cuts fraction digits past decimalDigits, or the
 * dot and everything after it when that is 0. It turns a lone "." into "0." and cuts text that
 * starts with "0" and a non-dot down to "0". Each correction goes through setText, which fires
 * this watcher again, so the rules rerun on the corrected text.
 */
package com.landavo.base.utils.string;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class DecimalTextWatcher implements TextWatcher {

    private EditText et;
    private int decimalDigits;

    public DecimalTextWatcher(EditText et, int decimalDigits) {
        this.et = et;
        this.decimalDigits = decimalDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (s.toString().contains(".")) {
            if (decimalDigits==0){
                s = s.toString().subSequence(0, s.toString().indexOf("."));
                setTextAndMoveCursor(s);
            }else if (s.length() - 1 - s.toString().indexOf(".") >decimalDigits ) {
                s = s.toString().subSequence(0, s.toString().indexOf(".") + decimalDigits+1);
                setTextAndMoveCursor(s);
            }
        }

        if (s.toString().trim().equals(".")) {
            s = "0" + s;
            setTextAndMoveCursor(s);
        }

        // "012" becomes "0" and "0.5" is kept; the rest after the zero is dropped, not kept.
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                setTextAndMoveCursor(s.subSequence(0, 1));
            }
        }

    }
    /**
     * The caret is moved to the end because setText would otherwise reset it.
     */
    private void setTextAndMoveCursor(CharSequence s) {
        et.setText(s);
        et.setSelection(s.length());
    }
    public void setDecimalDigits(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }
    @Override
    public void afterTextChanged(Editable s) {

    }
//    功能介绍: 设置小数点后存放位数
}
