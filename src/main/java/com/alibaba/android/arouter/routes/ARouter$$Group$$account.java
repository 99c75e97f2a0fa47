/*
 * Adds the 17 routes of the account group to the atlas map that ARouter fills the first time a
 * path in this group is needed. Each entry is keyed by the full path. It records the target
 * Activity, the typed parameters the route declares, the default priority -1, and the route's
 * extras value, which ARouter hands back through the Postcard.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galrotia.acube.ui.charge.view.AuditStatusActivity;
import com.galrotia.acube.ui.charge.view.OptionsListActivity;
import com.galrotia.acube.ui.charge.view.advert.AdvertChargeActivity;
import com.galrotia.acube.ui.charge.view.card.CardPackageListActivity;
import com.galrotia.acube.ui.charge.view.festival.FestivalRechargeActivity;
import com.galrotia.acube.ui.charge.view.history.PaymentHistoryActivity;
import com.galrotia.acube.ui.charge.view.unified.UnifiedRechargeActivity;
import com.galrotia.acube.ui.charge.view.withdraw.WithdrawAuditStatusActivity;
import com.galrotia.acube.ui.charge.view.withdraw.after.NewWithdrawAmountActivity;
import com.galrotia.acube.ui.charge.view.withdraw.after.WithdrawNewBankListActivity;
import com.galrotia.acube.ui.charge.view.withdraw.old.WithdrawAmountActivity;
import com.galrotia.acube.ui.charge.view.withdraw.old.WithdrawBankListActivity;
import com.galrotia.acube.ui.charge.view.withdraw.option.NewOptionWithdrawAmountActivity;
import com.galrotia.acube.ui.charge.view.withdraw.option.WithdrawOptionsListActivity;
import com.galrotia.acube.ui.person.coupon.view.CouponActivity;
import com.galrotia.acube.ui.person.coupon.view.CouponDetailActivity;
import com.galrotia.acube.ui.person.open.view.VirtualMoneyActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes of the "account" group, in the form ARouter's compiler writes them (see ARouter$$Group$$app).
 */
public class ARouter$$Group$$account implements IRouteGroup {
    /**
     * Each key must equal the path given to RouteMeta.build, and each path here starts with
     * /account/ so that it resolves to this group. A later put of the same path would replace the
     * earlier route.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // A null parameter map means the route declares no typed parameters. Extras 1 is the value
        // set in the route's @Route annotation.
        atlas.put("/account/card", RouteMeta.build(RouteType.ACTIVITY, CardPackageListActivity.class, "/account/card", "account", null, -1, 1));
        atlas.put("/account/history", RouteMeta.build(RouteType.ACTIVITY, PaymentHistoryActivity.class, "/account/history", "account", null, -1, 1));
        // The double-brace block is an anonymous HashMap subclass whose initialiser adds one
        // parameter: isOrderPage, with ARouter TypeKind ordinal 0, boolean.
        atlas.put("/account/open", RouteMeta.build(RouteType.ACTIVITY, VirtualMoneyActivity.class, "/account/open", "account", new HashMap<String, Integer>() {
            {
                this.put("isOrderPage", 0);
            }
        }, -1, 1));
        atlas.put("/account/recharge", RouteMeta.build(RouteType.ACTIVITY, OptionsListActivity.class, "/account/recharge", "account", null, -1, 1));
        atlas.put("/account/recharge/advert", RouteMeta.build(RouteType.ACTIVITY, AdvertChargeActivity.class, "/account/recharge/advert", "account", null, -1, 1));
        // orderNo is typed 8, TypeKind STRING; the withdraw audit route declares the same
        // parameter.
        atlas.put("/account/recharge/audit", RouteMeta.build(RouteType.ACTIVITY, AuditStatusActivity.class, "/account/recharge/audit", "account", new HashMap<String, Integer>() {
            {
                this.put("orderNo", 8);
            }
        }, -1, 1));
        // Extras 5 instead of 1. The festival and unified recharge routes are the only account
        // routes with this value.
        atlas.put("/account/recharge/festival", RouteMeta.build(RouteType.ACTIVITY, FestivalRechargeActivity.class, "/account/recharge/festival", "account", new HashMap<String, Integer>() {
            {
                this.put("params", 8);
            }
        }, -1, 5));
        atlas.put("/account/recharge/unified", RouteMeta.build(RouteType.ACTIVITY, UnifiedRechargeActivity.class, "/account/recharge/unified", "account", null, -1, 5));
        atlas.put("/account/redpackage", RouteMeta.build(RouteType.ACTIVITY, CouponActivity.class, "/account/redpackage", "account", null, -1, 1));
        atlas.put("/account/redpackage/detail", RouteMeta.build(RouteType.ACTIVITY, CouponDetailActivity.class, "/account/redpackage/detail", "account", null, -1, 1));
        atlas.put("/account/withdraw/audit", RouteMeta.build(RouteType.ACTIVITY, WithdrawAuditStatusActivity.class, "/account/withdraw/audit", "account", new HashMap<String, Integer>() {
            {
                this.put("orderNo", 8);
            }
        }, -1, 1));
        // -2147483648 is Integer.MIN_VALUE, the default extras of @Route, meaning the annotation
        // set none. Both bank-list routes carry it.
        atlas.put("/account/withdraw/banklist", RouteMeta.build(RouteType.ACTIVITY, WithdrawBankListActivity.class, "/account/withdraw/banklist", "account", null, -1, -2147483648));
        atlas.put("/account/withdraw/banklist/new", RouteMeta.build(RouteType.ACTIVITY, WithdrawNewBankListActivity.class, "/account/withdraw/banklist/new", "account", null, -1, -2147483648));
        atlas.put("/account/withdrawal", RouteMeta.build(RouteType.ACTIVITY, WithdrawAmountActivity.class, "/account/withdrawal", "account", null, -1, 1));
        atlas.put("/account/withdrawal/new", RouteMeta.build(RouteType.ACTIVITY, NewWithdrawAmountActivity.class, "/account/withdrawal/new", "account", null, -1, 1));
        // Both option routes, like the plain withdrawal routes, declare no parameters and use
        // extras 1.
        atlas.put("/account/withdrawal/option", RouteMeta.build(RouteType.ACTIVITY, WithdrawOptionsListActivity.class, "/account/withdrawal/option", "account", null, -1, 1));
        atlas.put("/account/withdrawal/option/new", RouteMeta.build(RouteType.ACTIVITY, NewOptionWithdrawAmountActivity.class, "/account/withdrawal/option/new", "account", null, -1, 1));
    }
}
