package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galrotia.acube.ui.person.invitation.view.FriendCashbackActivity;

import java.util.Map;

/**
 * Routes of the "invite" group, in the form ARouter's compiler writes them (see ARouter$$Group$$app).
 */
public class ARouter$$Group$$invite implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/invite/friends/cash", RouteMeta.build(RouteType.ACTIVITY, FriendCashbackActivity.class, "/invite/friends/cash", "invite", null, -1, 1));
    }
}
