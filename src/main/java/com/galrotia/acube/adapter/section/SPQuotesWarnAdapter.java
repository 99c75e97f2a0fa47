/*
 * Gives each tab item a QuotesWarnAllListFragment page keyed by its category code, and titles the
 * page with the item's category name. destroyItem is overridden with an empty body, so the base
 * adapter's removal of a page that leaves the pager's range is skipped.
 */
package com.galrotia.acube.adapter.section;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galrotia.acube.adapter.base.SectionsBaseAdapter;
import com.galrotia.acube.bean.quotes.QuotesTabBean;
import com.galrotia.acube.ui.quotes.view.detail.warn.QuotesWarnAllListFragment;

import java.util.List;

public class SPQuotesWarnAdapter extends SectionsBaseAdapter<QuotesTabBean> {

    public SPQuotesWarnAdapter(Context context, List<QuotesTabBean> items, FragmentManager fm) {
        super(context, items, fm);
    }

    @Override
    protected Fragment createFragment(int position) {
        // Only the category code is passed on, so this page does not receive the item's name or
        // symbol list.
        return QuotesWarnAllListFragment.newInstance(items.get(position).getCategoryCode());
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Pages are kept alive instead of being destroyed.
    }

    @Override
    protected String getTitle2(int position) {
        return items.get(position).getCategoryName();
    }
}
