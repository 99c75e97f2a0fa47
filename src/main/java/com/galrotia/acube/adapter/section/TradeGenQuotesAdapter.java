/*
 * Gives each tab item a TradeGenListFragment page built from its category code, and titles the
 * page with the item's category name.
 */
package com.galrotia.acube.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galrotia.acube.adapter.base.SectionsBaseAdapter;
import com.galrotia.acube.bean.quotes.QuotesTabBean;
import com.galrotia.acube.ui.quotes.view.list.TradeGenListFragment;

import java.util.List;

public class TradeGenQuotesAdapter extends SectionsBaseAdapter<QuotesTabBean> {

    public TradeGenQuotesAdapter(Context context, List<QuotesTabBean> items, FragmentManager fm) {
        super(context, items, fm);
    }

    @Override
    protected Fragment createFragment(int position) {
        // Only the category code is handed to the fragment. The name and symbol list stay here and
        // are used only for the title.
        return TradeGenListFragment.newInstance(items.get(position).getCategoryCode());
    }

    @Override
    protected String getTitle2(int position) {
        return items.get(position).getCategoryName();
    }
}
