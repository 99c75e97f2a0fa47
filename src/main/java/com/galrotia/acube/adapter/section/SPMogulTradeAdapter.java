/*
 * Builds the trade pages for one user. An item with type 2 shows a performance page built from the
 * user id and tradeParam. Any other type shows a trade list for that type and user.
 */
package com.galrotia.acube.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galrotia.acube.adapter.base.SectionsPagerBaseAdapter;
import com.galrotia.acube.bean.base.TableBean;
import com.galrotia.acube.ui.home.view.mogul.fragment.MogulTradeListFragment;
import com.galrotia.acube.ui.home.view.mogul.fragment.TradePerformanceFragment;

import java.util.List;

public class SPMogulTradeAdapter extends SectionsPagerBaseAdapter<TableBean> {

    /**
     * Shared by every page this adapter builds.
     */
    private int userId;
    /**
     * Used only by the performance page; the trade lists never receive it.
     */
    private String tradeParam;

    public SPMogulTradeAdapter(Context c, List<TableBean> items, int userId, FragmentManager fm, String tradeParam) {
        super(c, items, fm);
        this.userId = userId;
        this.tradeParam = tradeParam;
    }

    @Override
    protected Fragment createFragment(int position) {
        // Type 2 is taken out before the list branch, so MogulTradeListFragment never receives a
        // type of 2.
        if (items.get(position).getType() == 2) {
            return TradePerformanceFragment.newInstance(userId, tradeParam);
        } else {
            return MogulTradeListFragment.newInstance(items.get(position).getType(), userId);
        }
    }

    @Override
    protected String getTitle(int position) {
        return items.get(position).getName();
    }
}
