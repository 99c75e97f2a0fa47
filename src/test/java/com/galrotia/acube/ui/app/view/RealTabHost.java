package com.galrotia.acube.ui.app.view;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets TabHost and its TabSpec run their own code (listed in robolectric.properties): Robolectric's built-in
 * shadows keep the tab views off the TabWidget, where MainPresenter/MainActivity look up the tab hints.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
