package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galrotia.acube.ui.person.set.view.UserInfoActivity;

import java.util.Map;

/**
 * Routes of the "userinfo" group, in the form ARouter's compiler writes them (see ARouter$$Group$$app).
 */
public class ARouter$$Group$$userinfo implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/userinfo/home", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/userinfo/home", "userinfo", null, -1, 1));
    }
}
