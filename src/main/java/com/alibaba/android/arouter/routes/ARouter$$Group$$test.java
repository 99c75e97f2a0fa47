package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galrotia.acube.ui.person.set.view.H5TestListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes of the "test" group, in the form ARouter's compiler writes them (see ARouter$$Group$$app).
 */
public class ARouter$$Group$$test implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/test/h5", RouteMeta.build(RouteType.ACTIVITY, H5TestListActivity.class, "/test/h5", "test", null, -1, -2147483648));
    }
}
