/*
 * Builds the pages of the main quotes pager, choosing a fragment type from each tab item's
 * category code and titling each page with the item's category name. Each fragment built by the
 * switch is also appended to a list that callers can read through getFragments. destroyItem is
 * overridden with an empty body, so the base adapter's page removal is skipped.
 */
package com.galrotia.acube.adapter.section;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.adapter.base.SectionsBaseAdapter;
import com.galrotia.acube.bean.quotes.QuotesTabBean;
import com.galrotia.acube.ui.quotes.view.ai.AIMarketFragment;
import com.galrotia.acube.ui.quotes.view.list.QuotationListFragment;
import com.galrotia.acube.ui.quotes.view.list.QuotationSelfListFragment;
import com.galrotia.acube.ui.quotes.view.market.QuotationMarketFragment;
import com.galrotia.acube.ui.quotes.view.trade.TradeGenFragment;
import com.landavo.base.app.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class SPQuotesAdapter extends SectionsBaseAdapter<QuotesTabBean> {

    /**
     * Fragments made by createFragment, in creation order. The fallback fragment from the catch
     * branch is not added, so an index here need not match a tab position.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public SPQuotesAdapter(Context context, List<QuotesTabBean> items, FragmentManager fm) {
        super(context, items, fm);
    }

    @Override
    protected Fragment createFragment(int position) {
        BaseFragment fragment;
        try {
            // Codes are matched exactly and case-sensitively. For example, "FX" or "market" falls
            // to the default list fragment, which gets that code. A null code makes the string
            // switch throw NullPointerException, which the catch below handles.
            switch (items.get(position).getCategoryCode()) {
                case "WatchList":
                    fragment = QuotationSelfListFragment.newInstance(items.get(position).getCategoryCode());
                    break;

                case "AI":
                    fragment = AIMarketFragment.newInstance();
                    break;
                case "MARKET":
                    fragment = QuotationMarketFragment.newInstance();
                    break;
                case "TRADE":
                    fragment = TradeGenFragment.newInstance();
                    break;

                default:
                    fragment = QuotationListFragment.newInstance(items.get(position).getCategoryCode());
                    break;
            }
        } catch (Exception e) {
            // Any exception from the lookup or a factory is reported to Crashlytics, and a plain
            // list fragment is returned instead so the pager still gets a page.
            FirebaseCrashlytics.getInstance().recordException(e);
            return QuotationListFragment.newInstance(items.get(position).getCategoryCode());
        }
        fragments.add(fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Pages are kept alive instead of being destroyed.
    }

    @Override
    protected String getTitle2(int position) {
        return items.get(position).getCategoryName();
    }

    /**
     * Returns the field itself, not a copy, so callers see fragments added later and can change
     * the list.
     */
    public List<Fragment> getFragments() {
        return fragments;
    }
}
