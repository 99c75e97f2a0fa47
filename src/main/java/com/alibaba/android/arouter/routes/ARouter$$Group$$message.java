/*
 * Adds the three routes of the message group; none declares parameters, and all use extras 1 and
 * priority -1.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galrotia.acube.ui.person.message.view.MessageActivity;
import com.galrotia.acube.ui.person.message.view.MessageListActivity;
import com.galrotia.acube.ui.person.message.view.NoticeListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes of the "message" group, in the form ARouter's compiler writes them (see ARouter$$Group$$app).
 */
public class ARouter$$Group$$message implements IRouteGroup {
    /**
     * Each path is keyed exactly as written, so /message/center, /message/list and /message/notice
     * each resolve to one Activity.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // A null parameter map means no typed parameters are declared for injection into
        // MessageActivity.
        atlas.put("/message/center", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/message/center", "message", null, -1, 1));
        atlas.put("/message/list", RouteMeta.build(RouteType.ACTIVITY, MessageListActivity.class, "/message/list", "message", null, -1, 1));
        atlas.put("/message/notice", RouteMeta.build(RouteType.ACTIVITY, NoticeListActivity.class, "/message/notice", "message", null, -1, 1));
    }
}
