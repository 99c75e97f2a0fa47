/*
 * A three-tab RadioGroup for home categories. The constructor inflates a layout into this view and
 * looks up an inner RadioGroup and three buttons. setList labels the buttons from the first three
 * list items and installs a check listener on the inner group. That listener reports the chosen
 * item to the TabChangedListener and sets the medium typeface on the checked button only. The
 * listener field is read when a check happens, so setOnTabChangedListener may be called before or
 * after setList.
 */
package com.galrotia.acube.utils.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.galrotia.acube.R;
import com.galrotia.acube.bean.home.HomeTypeBean;

import java.util.List;

public class HomeTypeTab extends RadioGroup {
    private RadioButton btn1, btn2, btn3;
    private List<HomeTypeBean> list;
    private TabChangedListener listener;
    /**
     * The inner group from the inflated layout, not this view; check changes are observed on it
     * rather than on this.
     */
    private RadioGroup radioGroup;

    public interface TabChangedListener {
        void onTabChanged(HomeTypeBean data);
    }

    public HomeTypeTab(Context context) {
        this(context, null);
    }

    public HomeTypeTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_home_tab, this);
        initViews();
    }

    private void initViews() {
        radioGroup = (RadioGroup) findViewById(R.id.rg_home_tab);
        btn1 = (RadioButton) findViewById(R.id.tv_home_tab1);
        btn2 = (RadioButton) findViewById(R.id.tv_home_tab2);
        btn3 = (RadioButton) findViewById(R.id.tv_home_tab3);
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

        // The tallest child height is passed in place of heightMeasureSpec, so the incoming height
        // spec itself is not forwarded to super.
        super.onMeasure(widthMeasureSpec, maxHeight);
    }

    public void setOnTabChangedListener(TabChangedListener listener) {
        this.listener = listener;
    }

    /**
     * When list is non-null it needs at least three items, or get(1) or get(2) throws
     * IndexOutOfBoundsException. A null list is stored and returns early, leaving button texts and
     * any earlier check listener in place.
     */
    public void setList(List<HomeTypeBean> list) {
        this.list = list;
        if (list == null)
            return;
        btn1.setText(list.get(0).getCategoryName());
        btn2.setText(list.get(1).getCategoryName());
        btn3.setText(list.get(2).getCategoryName());
        final Typeface typeface = Typeface.create("sans-serif-medium",
                Typeface.NORMAL);
        radioGroup.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // With no listener set, the check is ignored entirely, so the typefaces also stay
                // as they were.
                if (listener == null)
                    return;
                switch (checkedId) {
                    case R.id.tv_home_tab1:
                        listener.onTabChanged(list.get(0));
                        btn1.setTypeface(typeface);
                        btn2.setTypeface(null);
                        btn3.setTypeface(null);
                        break;
                    case R.id.tv_home_tab2:
                        listener.onTabChanged(list.get(1));
                        btn1.setTypeface(null);
                        btn2.setTypeface(typeface);
                        btn3.setTypeface(null);
                        break;
                    case R.id.tv_home_tab3:
                        listener.onTabChanged(list.get(2));
                        btn1.setTypeface(null);
                        btn2.setTypeface(null);
                        btn3.setTypeface(typeface);
                        break;
                }
            }
        });
        requestLayout();
    }

}
