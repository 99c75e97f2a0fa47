/*
 * Gives each welcome item a WelcomeFragment page. The fragment is told only its position, and the
 * item supplies just the page title.
 */
package com.galrotia.acube.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galrotia.acube.adapter.base.SectionsPagerBaseAdapter;
import com.galrotia.acube.bean.base.TableBean;
import com.galrotia.acube.ui.app.view.welcome.WelcomeFragment;

import java.util.List;

public class SPWelcomeAdapter extends SectionsPagerBaseAdapter<TableBean> {

    public SPWelcomeAdapter(Context context, List<TableBean> items, FragmentManager fm) {
        super(context, items, fm);
    }

    @Override
    protected Fragment createFragment(int position) {
        // The fragment receives the index, not the item, so reordering items changes titles but
        // not which welcome page appears at each index.
        return WelcomeFragment.newInstance(position);
    }

    @Override
    protected String getTitle(int position) {
        return items.get(position).getName();
    }
}
