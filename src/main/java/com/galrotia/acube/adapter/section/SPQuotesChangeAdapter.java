/*
 * Gives each tab item a QuotesChangeListFragment page. The item's symbol list is serialized to a
 * JSON string through DataUtils and passed to the fragment, and the page title is the item's
 * category name.
 */
package com.galrotia.acube.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galrotia.acube.adapter.base.SectionsBaseAdapter;
import com.galrotia.acube.bean.quotes.QuotesChangeTabBean;
import com.galrotia.acube.ui.quotes.view.detail.other.QuotesChangeListFragment;
import com.galrotia.acube.utils.data.DataUtils;

import java.util.List;

public class SPQuotesChangeAdapter extends SectionsBaseAdapter<QuotesChangeTabBean> {

    public SPQuotesChangeAdapter(Context context, List<QuotesChangeTabBean> items, FragmentManager fm) {
        super(context, items, fm);
    }

    @Override
    protected Fragment createFragment(int position) {
        // The fragment receives the symbol list only as JSON text, so any change to the list after
        // this call does not reach it.
        return QuotesChangeListFragment.newInstance(DataUtils.getInstance().getToJson(items.get(position).getSymbolList()));
    }

    @Override
    protected String getTitle2(int position) {
        return items.get(position).getCategoryName();
    }
}
