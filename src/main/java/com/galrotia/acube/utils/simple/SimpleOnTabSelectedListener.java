package com.galrotia.acube.utils.simple;

import com.google.android.material.tabs.TabLayout;

/**
 * A tab listener that also hands over the bean behind the selected tab; unselect and reselect do nothing.
 */
public abstract class SimpleOnTabSelectedListener<T> implements TabLayout.OnTabSelectedListener {

    public abstract void onTabSelectedBean(T bean);

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
