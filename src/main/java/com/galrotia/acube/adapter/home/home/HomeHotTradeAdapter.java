/*
 * Builds each pager page on demand as a vertical LinearLayout holding one ItemHotTradeView per
 * HotQuotationBean of that page's ListBean. The page layout itself is the key object, so
 * isViewFromObject matches by identity and destroyItem removes that same layout from the
 * container.
 */
package com.galrotia.acube.adapter.home.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.galrotia.acube.adapter.view.quotes.ItemHotTradeView;
import com.galrotia.acube.bean.home.HotQuotationBean;
import com.galrotia.acube.bean.home.ListBean;

import java.util.List;

/**
 * Pages of the home hot-trade pager: each page stacks the rows (at most three) of one ListBean.
 */
public class HomeHotTradeAdapter extends PagerAdapter {

    private final List<ListBean> pageList;

    public HomeHotTradeAdapter(List<ListBean> pageList) {
        this.pageList = pageList;
    }

    @Override
    public int getCount() {
        return pageList == null ? 0 : pageList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LinearLayout page = new LinearLayout(container.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        // A null row list gives an empty page rather than an error; a null pageList gives a count
        // of zero, so this line is not reached.
        List<HotQuotationBean> rows = pageList.get(position).getRecommendBeanList();
        for (int i = 0; rows != null && i < rows.size(); i++) {
            ItemHotTradeView itemView = new ItemHotTradeView(container.getContext());
            // Positions restart on each page: a page with two rows binds them at 0 and 1.
            itemView.bindData(rows.get(i), i);
            page.addView(itemView);
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
