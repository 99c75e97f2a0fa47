/*
 * Gives each search tab item a QuotationSearchListFragment page built from the item's category
 * code. The page title is the item's category name, supplied through getTitle rather than
 * getTitle2 because this class extends SectionsPagerBaseAdapter.
 */
package com.galrotia.acube.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galrotia.acube.adapter.base.SectionsPagerBaseAdapter;
import com.galrotia.acube.bean.quotes.QuotesTabBean;
import com.galrotia.acube.ui.quotes.view.search.QuotationSearchListFragment;

import java.util.List;

public class SPQuotesSearchAdapter extends SectionsPagerBaseAdapter<QuotesTabBean> {

    public SPQuotesSearchAdapter(Context context, List<QuotesTabBean> items, FragmentManager fm) {
        super(context, items, fm);
    }

    @Override
    protected Fragment createFragment(int position) {
        // Only the category code reaches the fragment. Two items with the same code produce two
        // pages that show the same category.
        return QuotationSearchListFragment.newInstance(items.get(position).getCategoryCode());
    }

    @Override
    protected String getTitle(int position) {
        return items.get(position).getCategoryName();
    }
}
