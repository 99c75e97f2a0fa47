/*
 * Static no-op handlers for tab reselect and unselect events, so a simple tab listener can ignore
 * them by delegating here.
 */
package com.galrotia.acube.utils;

import com.google.android.material.tabs.TabLayout;

/** Empty handlers for {@link TabStyleUtils.OnSimpleTabSelectedListener}. */
public final class TabSelectionNoOps {

    public static void dispatchTabReselected(TabStyleUtils.OnSimpleTabSelectedListener host, TabLayout.Tab tab) {}

    public static void dispatchTabUnselected(TabStyleUtils.OnSimpleTabSelectedListener host, TabLayout.Tab tab) {}
}
