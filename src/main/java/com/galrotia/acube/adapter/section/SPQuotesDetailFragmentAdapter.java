/*
 * Serves the three detail pages for one quote, titled by the names of the TableBean items. Page 0
 * gets the whole QuotesListBean, while pages 1 and 2 get only its symbol code. The FragmentManager
 * is kept so findPageFragment can fetch a page that the pager has already created.
 */
package com.galrotia.acube.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galrotia.acube.adapter.base.SectionsPagerBaseAdapter;
import com.galrotia.acube.bean.base.TableBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.ui.quotes.view.detail.fragment.QuotesDetailDocumentaryFragment;
import com.galrotia.acube.ui.quotes.view.detail.fragment.QuotesDetailLinesFragment;
import com.galrotia.acube.ui.quotes.view.detail.fragment.QuotesDetailMarketAnalysisFragment;

import java.util.List;

public class SPQuotesDetailFragmentAdapter extends SectionsPagerBaseAdapter<TableBean> {

    private FragmentManager fragmentManager;
    private String symbolCode;
    private QuotesListBean quotesList;

    public SPQuotesDetailFragmentAdapter(Context context, List<TableBean> items, QuotesListBean quotesList, FragmentManager fm) {
        super(context, items, fm);
        this.fragmentManager = fm;
        this.quotesList = quotesList;
        // The symbol code is read once, here, so a null quotesList fails at construction with a
        // NullPointerException.
        this.symbolCode = quotesList.getSymbolCode();
    }

    @Override
    protected Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return QuotesDetailLinesFragment.newInstance(quotesList);
            case 1:
                return QuotesDetailDocumentaryFragment.newInstance(symbolCode);
            case 2:
                return QuotesDetailMarketAnalysisFragment.newInstance(symbolCode);
        }
        // Any position other than 0, 1 or 2 yields null, so the items list should hold no more
        // than three entries.
        return null;
    }

    @Override
    protected String getTitle(int position) {
        return items.get(position).getName();
    }

    // Looks up a page by the tag the pager adapter gives its fragments.
    public Fragment findPageFragment(int viewId, int position) {
        // The tag has the form "android:switcher:" + viewId + ":" + position. For example, viewId
        // 2131 and position 1 give "android:switcher:2131:1". viewId must be the pager's view id,
        // and the result is null if that page has not been added yet.
        return this.fragmentManager.findFragmentByTag("android:switcher:" + viewId + ":" + position);
    }
}
