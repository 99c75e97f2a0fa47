package com.galrotia.acube.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galrotia.acube.adapter.base.SectionsPagerBaseAdapter;
import com.galrotia.acube.bean.base.TableBean;
import com.galrotia.acube.ui.person.message.view.fragment.MarketFluctuationMessageListFragment;
import com.galrotia.acube.ui.person.message.view.fragment.MarketWarningMessageListFragment;

import java.util.List;

/**
 * Builds the quotation-message pages. Type 0 gives the market fluctuation messages and any other
 * type gives the market warning messages. Each page is titled with the item's name.
 */
public class SPMessageListQuotationAdapter extends SectionsPagerBaseAdapter<TableBean> {
    public SPMessageListQuotationAdapter(Context c, List<TableBean> items, FragmentManager fm) {
        super(c, items, fm);
    }

    @Override
    protected Fragment createFragment(int position) {
        // The check is on the item's type, so a type of 1, or any other non-zero value, leads to
        // the warning list.
        if (items.get(position).getType() == 0) {
            return MarketFluctuationMessageListFragment.newInstance();
        } else {
            return MarketWarningMessageListFragment.newInstance();
        }
    }

    @Override
    protected String getTitle(int position) {
        return items.get(position).getName();
    }
}
