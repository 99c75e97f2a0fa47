/*
 * Click listener whose default onClick passes each click to SingleClickHelper; implementors put
 * their click handling in onSingleClick.
 */
package com.galrotia.acube.utils.view;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public interface OnSingleClickListener extends View.OnClickListener {
    int MIN_CLICK_DELAY_TIME = 500;

    Map<Integer, Long> lastClickTimeMap = new HashMap<>();

    void onSingleClick(View view);

    @Override
    default void onClick(View v) {
        SingleClickHelper.performSingleClick(this, v);
    }
}
