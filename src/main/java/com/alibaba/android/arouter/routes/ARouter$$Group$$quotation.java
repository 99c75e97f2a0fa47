/*
 * Adds the seven routes of the quotation group; only the two detail routes declare parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galrotia.acube.ui.quotes.view.detail.LiveQuotesDetailActivity;
import com.galrotia.acube.ui.quotes.view.detail.QuotesDetailActivity;
import com.galrotia.acube.ui.quotes.view.detail.other.ChartIndexesSettingActivity;
import com.galrotia.acube.ui.quotes.view.detail.other.QuotesHDetailActivity;
import com.galrotia.acube.ui.quotes.view.detail.other.QuotesInfoListActivity;
import com.galrotia.acube.ui.quotes.view.search.QuotationSearchActivity;
import com.galrotia.acube.ui.quotes.view.set.QuotesSettingActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes of the "quotation" group, in the form ARouter's compiler writes them (see ARouter$$Group$$app).
 */
public class ARouter$$Group$$quotation implements IRouteGroup {
    /**
     * Routes are loaded per group, so navigating to any /quotation/ path puts all seven into the
     * atlas at once.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/quotation/add", RouteMeta.build(RouteType.ACTIVITY, QuotationSearchActivity.class, "/quotation/add", "quotation", null, -1, 1));
        // symbolCode and quotes_orientation are both String (TypeKind 8). Extras Integer.MIN_VALUE
        // means none were set.
        atlas.put("/quotation/detail", RouteMeta.build(RouteType.ACTIVITY, QuotesDetailActivity.class, "/quotation/detail", "quotation", new HashMap<String, Integer>() {
            {
                this.put("symbolCode", 8);
                this.put("quotes_orientation", 8);
            }
        }, -1, -2147483648));
        // This route and the next two declare no parameters and set no extras.
        atlas.put("/quotation/details/horizontal", RouteMeta.build(RouteType.ACTIVITY, QuotesHDetailActivity.class, "/quotation/details/horizontal", "quotation", null, -1, -2147483648));
        atlas.put("/quotation/details/info/list", RouteMeta.build(RouteType.ACTIVITY, QuotesInfoListActivity.class, "/quotation/details/info/list", "quotation", null, -1, -2147483648));
        atlas.put("/quotation/details/setting", RouteMeta.build(RouteType.ACTIVITY, ChartIndexesSettingActivity.class, "/quotation/details/setting", "quotation", null, -1, -2147483648));
        // The live detail route declares the same two String parameters as /quotation/detail.
        atlas.put("/quotation/live/detail", RouteMeta.build(RouteType.ACTIVITY, LiveQuotesDetailActivity.class, "/quotation/live/detail", "quotation", new HashMap<String, Integer>() {
            {
                this.put("symbolCode", 8);
                this.put("quotes_orientation", 8);
            }
        }, -1, -2147483648));
        // Only the add and setting routes carry extras 1.
        atlas.put("/quotation/setting", RouteMeta.build(RouteType.ACTIVITY, QuotesSettingActivity.class, "/quotation/setting", "quotation", null, -1, 1));
    }
}
