/*
 * Gives each tab item a DrawerQuotesListFragment page. The fragment receives the item's category
 * code, its category name and its symbol list serialized to JSON through DataUtils, and the page
 * title is the same category name.
 */
package com.galrotia.acube.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galrotia.acube.adapter.base.SectionsBaseAdapter;
import com.galrotia.acube.bean.quotes.QuotesTabBean;
import com.galrotia.acube.ui.quotes.view.detail.fragment.DrawerQuotesListFragment;
import com.galrotia.acube.utils.data.DataUtils;

import java.util.List;

public class SPQuotesDrawerAdapter extends SectionsBaseAdapter<QuotesTabBean> {

    public SPQuotesDrawerAdapter(Context context, List<QuotesTabBean> items, FragmentManager fm) {
        super(context, items, fm);
    }

    @Override
    protected Fragment createFragment(int position) {
        // The arguments are passed in a fixed order: category code, category name, then the symbol
        // list as JSON text.
        return DrawerQuotesListFragment.newInstance(items.get(position).getCategoryCode(), items.get(position).getCategoryName(), DataUtils.getInstance().getToJson(items.get(position).getSymbolList()));
    }

    @Override
    protected String getTitle2(int position) {
        return items.get(position).getCategoryName();
    }
}
