/*
 * Creates one coupon list page per TableBean, keyed by the item's type, and titles each page with
 * the item's name.
 */
package com.galrotia.acube.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galrotia.acube.adapter.base.SectionsPagerBaseAdapter;
import com.galrotia.acube.bean.base.TableBean;
import com.galrotia.acube.ui.person.coupon.view.CouponListFragment;

import java.util.List;

public class SPCouponAdapter extends SectionsPagerBaseAdapter<TableBean> {
    public SPCouponAdapter(Context c, List<TableBean> items, FragmentManager fm) {
        super(c, items, fm);
    }

    @Override
    protected Fragment createFragment(int position) {
        // Tabs differ only by the type handed to CouponListFragment.
        return CouponListFragment.newInstance(items.get(position).getType());
    }

    @Override
    protected String getTitle(int position) {
        return items.get(position).getName();
    }
}
