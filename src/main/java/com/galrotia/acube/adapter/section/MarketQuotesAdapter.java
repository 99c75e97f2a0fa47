/*
 * Builds the market-quote tab pages, choosing a fragment type from each tab's category code and
 * falling back to a generic quotation list for any other code. The item list comes from the
 * SectionsBaseAdapter superclass, and each item's category name becomes the page title. Every
 * fragment built by the switch is also stored in an internal list that callers can read through
 * getFragments. Page removal is overridden with an empty body.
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
import com.galrotia.acube.ui.quotes.view.list.SharesMarketFragment;
import com.galrotia.acube.ui.quotes.view.market.QuotationMarketFragment;
import com.landavo.base.app.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MarketQuotesAdapter extends SectionsBaseAdapter<QuotesTabBean> {
    /**
     * Fragments in the order createFragment built them, not by page position; a repeated call for
     * a position adds another entry.
     */
    private List<Fragment> fragments;

    public MarketQuotesAdapter(Context c, List<QuotesTabBean> items, FragmentManager fm) {
        super(c, items, fm);
        fragments = new ArrayList<>();
    }

    /**
     * The empty body leaves each fragment attached to the FragmentManager, so references held in
     * fragments still point at live pages.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Does not call super, so page fragments are kept
    }

    @Override
    protected Fragment createFragment(int position) {
        try {
            BaseFragment baseFragment;
            // Switching on a String calls equals on the code, so a null category code throws a
            // NullPointerException here, which the catch below handles.
            switch (items.get(position).getCategoryCode()) {
                case "AI":
                    baseFragment = AIMarketFragment.newInstance();
                    break;
                case "SHARE":
                    baseFragment = SharesMarketFragment.newInstance(items.get(position).getCategoryCode());
                    break;
                case "MARKET":
                    baseFragment = QuotationMarketFragment.newInstance();
                    break;
                default:
                    baseFragment = QuotationListFragment.newInstance(items.get(position).getCategoryCode());
                    break;
            }
            // Only fragments built by the switch are recorded; the fallback returned after the
            // catch is never added to the list.
            fragments.add(baseFragment);
            return baseFragment;
        } catch (Exception e) {
            // The exception is reported to Crashlytics instead of being rethrown, so the pager
            // still gets a page.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return QuotationListFragment.newInstance(items.get(position).getCategoryCode());
    }

    @Override
    protected String getTitle2(int position) {
        return items.get(position).getCategoryName();
    }

    /**
     * Returns the live internal list itself, so the caller sees later additions.
     */
    public List<Fragment> getFragments() {
        return fragments;
    }
}
