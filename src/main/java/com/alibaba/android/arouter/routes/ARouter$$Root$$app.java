/*
 * Lists the twelve route groups for ARouter's start-up index. A group's own routes are loaded only
 * when a path in that group is first navigated.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root index of the app module: each route group name with the class that loads its routes.
 */
public class ARouter$$Root$$app implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        // Each key is a group name: the first path segment of that group's routes and the group
        // argument of each of its RouteMeta entries. The group class is found by this name, so the
        // two must match.
        routes.put("account", ARouter$$Group$$account.class);
        routes.put("app", ARouter$$Group$$app.class);
        routes.put("customer", ARouter$$Group$$customer.class);
        routes.put("email", ARouter$$Group$$email.class);
        routes.put("invite", ARouter$$Group$$invite.class);
        routes.put("master", ARouter$$Group$$master.class);
        routes.put("message", ARouter$$Group$$message.class);
        routes.put("notification", ARouter$$Group$$notification.class);
        routes.put("quotation", ARouter$$Group$$quotation.class);
        routes.put("test", ARouter$$Group$$test.class);
        routes.put("trade", ARouter$$Group$$trade.class);
        routes.put("userinfo", ARouter$$Group$$userinfo.class);
    }
}
