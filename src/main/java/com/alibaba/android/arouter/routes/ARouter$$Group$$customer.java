/*
 * Adds the two routes of the customer group, each declaring its typed parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galrotia.acube.ui.person.set.view.evaluation.CustomerFeedbackOrEvaluationActivity;
import com.galrotia.acube.ui.person.set.view.evaluation.CustomerManagerInfoActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes of the "customer" group, in the form ARouter's compiler writes them (see ARouter$$Group$$app).
 */
public class ARouter$$Group$$customer implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Parameters by TypeKind ordinal: key_is_feedback and agent_allow_change are boolean (0),
        // agent_id is int (3), and agent_name and agent_photo are String (8). Extras
        // Integer.MIN_VALUE means none were set, unlike the 1 on the info route.
        atlas.put("/customer/manager/feedback", RouteMeta.build(RouteType.ACTIVITY, CustomerFeedbackOrEvaluationActivity.class, "/customer/manager/feedback", "customer", new HashMap<String, Integer>() {
            {
                this.put("key_is_feedback", 0);
                this.put("agent_id", 3);
                this.put("agent_name", 8);
                this.put("agent_photo", 8);
                this.put("agent_allow_change", 0);
            }
        }, -1, -2147483648));
        atlas.put("/customer/manager/info", RouteMeta.build(RouteType.ACTIVITY, CustomerManagerInfoActivity.class, "/customer/manager/info", "customer", new HashMap<String, Integer>() {
            {
                // agent_info is declared as a String (8).
                this.put("agent_info", 8);
            }
        }, -1, 1));
    }
}
