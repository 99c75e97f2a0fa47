/*
 * Supplies the three pages of the invite-progress pager, each an InviteProgressFragment built with
 * a different type key. The position order here must match InviteProgressActivity's tab mapping,
 * where the all, incomplete and complete buttons select pages 0, 1 and 2.
 */
package com.galrotia.acube.ui.person.invitation.progress;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class InvitePageAdapter extends FragmentPagerAdapter {
    private final String allTabKey = "";
    private final String completedTabKey = "COMPLETED";
    private final String incompleteTabKey = "INCOMPLETE";

    public InvitePageAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return InviteProgressFragment.newInstance(allTabKey);
            case 1:
                return InviteProgressFragment.newInstance(incompleteTabKey);
            case 2:
                return InviteProgressFragment.newInstance(completedTabKey);
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        // Must stay equal to the number of cases in getItem.
        return 3;
    }
}
