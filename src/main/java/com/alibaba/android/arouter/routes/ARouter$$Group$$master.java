/*
 * Adds the two routes of the master group; each declares one String parameter and sets no extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galrotia.acube.ui.home.view.mogul.FollowOrderRuleActivity;
import com.galrotia.acube.ui.home.view.mogul.MogulOrderDetailActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes of the "master" group, in the form ARouter's compiler writes them (see ARouter$$Group$$app).
 */
public class ARouter$$Group$$master implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // rule_type here, and followOrderId below, are TypeKind 8, String. The value -2147483648
        // is Integer.MIN_VALUE, the @Route default, so neither route sets extras; both keep the
        // default priority -1.
        atlas.put("/master/followOrderRule", RouteMeta.build(RouteType.ACTIVITY, FollowOrderRuleActivity.class, "/master/followOrderRule", "master", new HashMap<String, Integer>() {
            {
                this.put("rule_type", 8);
            }
        }, -1, -2147483648));
        atlas.put("/master/order/detail", RouteMeta.build(RouteType.ACTIVITY, MogulOrderDetailActivity.class, "/master/order/detail", "master", new HashMap<String, Integer>() {
            {
                this.put("followOrderId", 8);
            }
        }, -1, -2147483648));
    }
}
