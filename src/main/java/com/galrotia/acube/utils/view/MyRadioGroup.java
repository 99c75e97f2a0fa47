/*
 * Builds a horizontal row of equal-weight radio buttons, one per list item, and reports taps to a
 * TabChangedListener. setList creates the buttons from the text size, padding, background and
 * default-check settings stored earlier, so those setters must be called first. Each tap tells the
 * listener whether the same tab was tapped last time. It also marks the tapped tab's text with a
 * leading plus and restores the previous tab's plain name.
 */
package com.galrotia.acube.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.home.HomeTypeBean;

import java.util.List;

public class MyRadioGroup<T extends HomeTypeBean> extends RadioGroup {
    private List<T> list;
    private TabChangedListener<T> listener;
    private int backgroundResource = R.drawable.my_radio_button_bg;
    private float textSize;
    private int padding;
    /**
     * Index of the tab tapped last, or -1 when none has been tapped since the last setList; used
     * to detect a repeated tap and to restore that tab's text.
     */
    private int position = -1;
    private boolean firstDefaultChecked;
    private int currentIndex = -1;

    public interface TabChangedListener<T extends HomeTypeBean> {
        void onTabChanged(T data, boolean isCheck);
    }

    public MyRadioGroup(Context context) {
        this(context, null);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxHeight = 0;
        final int childCount = getChildCount();

        // 遍历所有子View，找出最高的高度作为ViewGroup的高度

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            maxHeight = Math.max(child.getMeasuredHeight(), maxHeight);
        }

        super.onMeasure(widthMeasureSpec, maxHeight);
    }

    public void setOnTabChangedListener(TabChangedListener<T> listener) {
        this.listener = listener;
    }

    public void setBackground(int resourceId) {
        this.backgroundResource = resourceId;
    }

    /**
     * Button ids equal list indexes, so index finds the button directly. Checking it in code does
     * not run the click listener, so no callback or plus mark follows.
     */
    public void setCheckedIndex(int index) {
        if (list == null || list.size() == 0) return;
        if (index < 0 || index >= list.size()) return;
        currentIndex = index;
        ((RadioButton) findViewById(index)).setChecked(true);
    }

    public void setTextSizeDP(float dp) {
        this.textSize = dp;
    }

    public void setPaddingPX(int padding) {
        this.padding = padding;
    }

    public void setFirstDefaultChecked() {
        this.firstDefaultChecked = true;
    }

    /**
     * Each call replaces the buttons already present and forgets the checked and clicked tabs.
     */
    public void setList(List<T> list) {
        this.list = list;
        if (list == null) return;
        clearCheck();
        removeAllViews();
        position = -1;
        // Width 0 with weight 1 divides the row width equally among the buttons.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        for (int i = 0; i < list.size(); i++) {
            int margin = SizeUtils.dp2px(12);
            params.setMargins(i == 0 ? 0 : margin, 0, i == list.size() - 1 ? 0 : margin, 0);
            final RadioButton radioButton = new RadioButton(getContext());
            // setCheckedIndex looks buttons up by this id, which is the list index.
            radioButton.setId(i);
            radioButton.setButtonDrawable(0);
            radioButton.setBackgroundResource(backgroundResource);
            radioButton.setText(list.get(i).getCategoryName());
            radioButton.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.color_black));
            radioButton.setGravity(Gravity.CENTER);
            if (firstDefaultChecked && i == 0) {
                radioButton.setChecked(true);
            }
            if (textSize > 0) {
                radioButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
            }
            radioButton.setMinWidth(getResources().getDimensionPixelOffset(R.dimen.dp_50));
            radioButton.setMinHeight(SizeUtils.dp2px(23));
            // A positive padding drops the 23dp minimum height, so the padding alone sets the
            // button's height.
            if (padding > 0) {
                radioButton.setMinHeight(0);
                radioButton.setPadding(0, padding, 0, padding);
            }
            radioButton.setLayoutParams(params);
            addView(radioButton);
        }
        for (int i = 0; i < getChildCount(); i++) {
            RadioButton childView = (RadioButton) getChildAt(i);
            int index = i;
            childView.setOnClickListener(view -> {
                // With no listener set, a tap changes neither the text nor position.
                if (listener == null) return;
                // Example with tabs A and B: tapping A gives (A, false) and text +A; tapping A
                // again gives (A, true); tapping B gives (B, false) and text +B, and restores A's
                // plain name.
                listener.onTabChanged(list.get(index), position == index);
                String text = childView.getText().toString();
                // The contains check keeps a repeated tap from adding a second plus.
                if (!text.contains("+")) {
                    text = "+" + text;
                    childView.setText(text);
                }
                if (position != -1 && position != index) {
                    RadioButton lastChildView = (RadioButton) getChildAt(position);
                    lastChildView.setText(list.get(position).getCategoryName());
                }
                position = index;
            });
        }
        requestLayout();
    }

    public List<T> getList() {
        return list;
    }

}
