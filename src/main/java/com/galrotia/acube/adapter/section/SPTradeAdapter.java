/*
 * Maps the trade pager's three fixed positions to pages: position 0 shows holdings, 1 shows
 * pending entries and 2 shows history. Each page is built from the type of its TableBean item,
 * passed as text, and titled with that item's name.
 */
package com.galrotia.acube.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galrotia.acube.adapter.base.SectionsPagerBaseAdapter;
import com.galrotia.acube.bean.base.TableBean;
import com.galrotia.acube.ui.trade.view.TradeHistoryFragment;
import com.galrotia.acube.ui.trade.view.list.TradeHoldListFragment;
import com.galrotia.acube.ui.trade.view.list.TradePendListFragment;

import java.util.List;

public class SPTradeAdapter extends SectionsPagerBaseAdapter<TableBean> {

    public SPTradeAdapter(Context context, List<TableBean> items, FragmentManager fm) {
        super(context, items, fm);
    }

    @Override
    protected Fragment createFragment(int position) {
        switch (position) {
            case 0:
                // Concatenating with "" turns the value returned by getType into its string form.
                // For example, 0 becomes "0".
                return TradeHoldListFragment.newInstance(items.get(position).getType()+"");
            case 1:
                return TradePendListFragment.newInstance(items.get(position).getType()+"");
            case 2:
                return TradeHistoryFragment.newInstance(items.get(position).getType()+"");
        }
        // A position past 2 returns null, so the items list must hold exactly the three entries
        // the switch expects, in that order.
        return null;
    }

    @Override
    protected String getTitle(int position) {
        return items.get(position).getName();
    }
}
