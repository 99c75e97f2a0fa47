/*
 * Horizontal compound view that inflates its own layout into itself, sets a background and exposes
 * one text label. Every constructor passes down to the three-argument one, so initView runs once
 * per instance. The label reads "BOOL" until setText replaces it.
 */
package com.landavo.chart.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrotia.acube.R;

public class ChartSpinnerView extends LinearLayout {

    private TextView textView;

    public ChartSpinnerView(Context context) {
        this(context, null);
    }

    public ChartSpinnerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChartSpinnerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        setOrientation(HORIZONTAL);
        setBackgroundResource(R.drawable.chart_spinner_bg);
        LinearLayout.inflate(getContext(), R.layout.view_chart_spinner, this);
        textView = findViewById(R.id.text_tv);
        setText("BOOL");
    }

    /**
     * Relies on initView having already looked up textView, which every constructor ensures before
     * returning.
     */
    public void setText(CharSequence text) {
        textView.setText(text);
    }

}
