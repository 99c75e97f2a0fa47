/*
 * Maps the trade-history pager's two fixed positions to pages: position 0 shows closed positions
 * and 1 shows fund history. Each page gets its item's type as text and is titled with the item's
 * name.
 */
package com.galrotia.acube.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galrotia.acube.adapter.base.SectionsPagerBaseAdapter;
import com.galrotia.acube.bean.base.TableBean;
import com.galrotia.acube.ui.trade.view.list.TradeCloseHistoryListFragment;
import com.galrotia.acube.ui.trade.view.list.TradeFundHistoryListFragment;

import java.util.List;

public class SPTradeHistoryAdapter extends SectionsPagerBaseAdapter<TableBean> {

    public SPTradeHistoryAdapter(Context context, List<TableBean> items, FragmentManager fm) {
        super(context, items, fm);
    }

    @Override
    protected Fragment createFragment(int position) {
        switch (position) {
            case 0:
                // The type goes through the same concatenation with "", so a type of 1 reaches the
                // fragment as "1".
                return TradeCloseHistoryListFragment.newInstance(items.get(position).getType()+"");
            case 1:
                return TradeFundHistoryListFragment.newInstance(items.get(position).getType()+"");
        }
        // Positions other than 0 and 1 return null, so the items list should have exactly two
        // entries.
        return null;
    }

    @Override
    protected String getTitle(int position) {
        return items.get(position).getName();
    }
}
