/*
 * Adds the single route of the notification group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galrotia.acube.ui.person.set.view.NotificationManagerActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes of the "notification" group, in the form ARouter's compiler writes them (see ARouter$$Group$$app).
 */
public class ARouter$$Group$$notification implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // No parameters and default priority -1. The extras value Integer.MIN_VALUE is the @Route
        // default and means no extras were set.
        atlas.put("/notification/manager", RouteMeta.build(RouteType.ACTIVITY, NotificationManagerActivity.class, "/notification/manager", "notification", null, -1, -2147483648));
    }
}
