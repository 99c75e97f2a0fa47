/*
 * Adds the single route of the trade group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galrotia.acube.ui.trade.view.TradeDetailActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes of the "trade" group, in the form ARouter's compiler writes them (see ARouter$$Group$$app).
 */
public class ARouter$$Group$$trade implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/trade/details", RouteMeta.build(RouteType.ACTIVITY, TradeDetailActivity.class, "/trade/details", "trade", new HashMap<String, Integer>() {
            {
                // trade_detail_type is declared int (TypeKind 3). The route sets no extras
                // (Integer.MIN_VALUE) and keeps priority -1.
                this.put("trade_detail_type", 3);
            }
        }, -1, -2147483648));
    }
}
