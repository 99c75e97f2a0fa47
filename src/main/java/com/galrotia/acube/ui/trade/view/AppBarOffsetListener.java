/*
 * Maps each AppBarLayout offset report to one of three states and passes it, with the raw offset,
 * to the subclass's onStateChanged. An offset of zero counts as expanded, and a magnitude reaching
 * the total scroll range counts as collapsed.
 */
package com.galrotia.acube.ui.trade.view;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public enum AppBarState {
        EXPANDED, COLLAPSED, INTERMEDIATE
    }

    private AppBarState state = AppBarState.INTERMEDIATE;

    public abstract void onStateChanged(AppBarLayout layout, AppBarState state, int verticalOffset);

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (i == 0) {
            state = AppBarState.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            state = AppBarState.COLLAPSED;
        } else {
            state = AppBarState.INTERMEDIATE;
        }
        // Runs on every offset report, even when the state is unchanged.
        onStateChanged(appBarLayout, state, i);
    }
}
