/*
 * Takes a refresh listener and returns without calling it.
 */
package com.galrotia.acube.utils.view;

public final class GuideViewRefresher {

    public static void refresh(GuideViewUtils.ViewRefreshListener refreshListener) {
    }
}
