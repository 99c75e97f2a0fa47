package com.galrotia.acube.adapter.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter with one page per item: the subclass builds each page's fragment and names its
 * tab. Pages learn they are shown through setUserVisibleHint.
 */
public abstract class SectionsBaseAdapter<T> extends FragmentPagerAdapter {
    protected Context context;
    protected List<T> items;

    public SectionsBaseAdapter(Context context, List<T> items, FragmentManager fm) {
        super(fm);
        this.context = context;
        this.items = items;
    }

    protected abstract Fragment createFragment(int position);

    protected abstract String getTitle2(int position);

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return createFragment(position);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return getTitle2(position);
    }
}
