/*
 * Fills a caller-supplied map with the route table for the "app" group. Each entry links a
 * slash-separated path string to a RouteMeta. The RouteMeta names the activity class to open and
 * repeats the path and group name. It also holds an optional map of parameter names to integer
 * type codes, a priority and a final extra int. The class keeps no state of its own: everything
 * goes into the map passed to loadInto, so the caller owns the table and decides when it is
 * loaded. Later lookups go by the exact string key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galrotia.acube.base.view.web.WebActivity;
import com.galrotia.acube.ui.app.view.MainActivity;
import com.galrotia.acube.ui.app.view.welcome.WelcomeActivity;
import com.galrotia.acube.ui.charge.view.DepositInfoActivity;
import com.galrotia.acube.ui.charge.view.card.AddCardInfoActivity;
import com.galrotia.acube.ui.charge.view.problem.RechargeProblemActivity;
import com.galrotia.acube.ui.charge.view.remittance.ChargeInfoActivity;
import com.galrotia.acube.ui.charge.view.remittance.PaymenEditInfoActivity;
import com.galrotia.acube.ui.charge.view.remittance.RecordListActivity;
import com.galrotia.acube.ui.charge.view.usdt.USDTOptionsListActivity;
import com.galrotia.acube.ui.charge.view.withdraw.old.WithdrawEditPayInfoActivity;
import com.galrotia.acube.ui.charge.view.withdraw.old.WithdrawInfoActivity;
import com.galrotia.acube.ui.charge.view.withdraw.option.WithdrawAddCardInfoActivity;
import com.galrotia.acube.ui.charge.view.withdraw.option.WithdrawCardInfoActivity;
import com.galrotia.acube.ui.community.finance.FinanceDetailActivity;
import com.galrotia.acube.ui.home.view.home.HomeProfitListActivity;
import com.galrotia.acube.ui.home.view.live.AnswerListActivity;
import com.galrotia.acube.ui.home.view.live.LiveActivity;
import com.galrotia.acube.ui.home.view.live.LivePlaybackActivity;
import com.galrotia.acube.ui.home.view.live.LiveStreamDetailActivity;
import com.galrotia.acube.ui.home.view.live.LiveStreamListActivity;
import com.galrotia.acube.ui.home.view.mogul.MogulMyFollowListActivity;
import com.galrotia.acube.ui.home.view.mogul.MogulMyOrderActivity;
import com.galrotia.acube.ui.home.view.mogul.MogulMyOrderHistoryActivity;
import com.galrotia.acube.ui.home.view.mogul.MogulMyTradeInfoActivity;
import com.galrotia.acube.ui.home.view.mogul.MogulTradeInfoActivity;
import com.galrotia.acube.ui.home.view.ranking.TradeRankingActivity;
import com.galrotia.acube.ui.home.view.task.TaskCenterActivity;
import com.galrotia.acube.ui.person.bonus.view.BonusActivity;
import com.galrotia.acube.ui.person.bonus.view.BonusHistoryActivity;
import com.galrotia.acube.ui.person.bonus.view.BonusRuleActivity;
import com.galrotia.acube.ui.person.bonus.view.MyFriendHelpActivity;
import com.galrotia.acube.ui.person.invitation.progress.InviteProgressActivity;
import com.galrotia.acube.ui.person.invitation.view.InvitationHomeActivity;
import com.galrotia.acube.ui.person.invitation.view.InvitationInviteeActivity;
import com.galrotia.acube.ui.person.invitation.view.InviteHistoryRewardActivity;
import com.galrotia.acube.ui.person.login.view.LoginActivity;
import com.galrotia.acube.ui.person.login.view.area.AreaListActivity;
import com.galrotia.acube.ui.person.login.view.register.LoginRegisterActivity;
import com.galrotia.acube.ui.person.login.view.register.LoginRegisterVerifyCodeActivity;
import com.galrotia.acube.ui.person.login.view.reset.LoginConfirmPassActivity;
import com.galrotia.acube.ui.person.login.view.reset.LoginResetPassActivity;
import com.galrotia.acube.ui.person.message.view.MessageListBonusActivity;
import com.galrotia.acube.ui.person.message.view.MessageListQuotationActivity;
import com.galrotia.acube.ui.person.open.view.AccountUnderReviewActivity;
import com.galrotia.acube.ui.person.open.view.DemoAccountActivity;
import com.galrotia.acube.ui.person.open.view.DemoAccountExpiredActivity;
import com.galrotia.acube.ui.person.open.view.OpenAccountActivity;
import com.galrotia.acube.ui.person.open.view.OpenAccountInfoActivity;
import com.galrotia.acube.ui.person.open.view.QuotesOpenAccountActivity;
import com.galrotia.acube.ui.person.open.view.RealNameAuthenticationActivity;
import com.galrotia.acube.ui.person.set.view.AboutActivity;
import com.galrotia.acube.ui.person.set.view.FeedBackActivity;
import com.galrotia.acube.ui.person.set.view.GuideViewActivity;
import com.galrotia.acube.ui.person.set.view.MT5Activity;
import com.galrotia.acube.ui.person.set.view.PushSwitchActivity;
import com.galrotia.acube.ui.person.set.view.ServiceListActivity;
import com.galrotia.acube.ui.person.set.view.SettingActivity;
import com.galrotia.acube.ui.person.set.view.TradeSettingActivity;
import com.galrotia.acube.ui.person.set.view.change.ChangeMT5PassActivity;
import com.galrotia.acube.ui.person.set.view.change.ChangeNameActivity;
import com.galrotia.acube.ui.person.set.view.change.ChangePassActivity;
import com.galrotia.acube.ui.person.set.view.email.AddNewEmailActivity;
import com.galrotia.acube.ui.person.set.view.email.BindEmailActivity;
import com.galrotia.acube.ui.person.set.view.email.BindMobileActivity;
import com.galrotia.acube.ui.person.set.view.email.ChangeEmailActivity;
import com.galrotia.acube.ui.person.set.view.email.ModifyEmailActivity;
import com.galrotia.acube.ui.person.set.view.email.ModifyMobileActivity;
import com.galrotia.acube.ui.person.set.view.evaluation.AgentServiceListActivity;
import com.galrotia.acube.ui.person.set.view.evaluation.VerifyCodeActivity;
import com.galrotia.acube.ui.person.set.view.info.LanguageListActivity;
import com.galrotia.acube.ui.person.set.view.info.LeverListActivity;
import com.galrotia.acube.ui.person.set.view.info.MoneyColorListActivity;
import com.galrotia.acube.ui.person.set.view.info.RegionListActivity;
import com.galrotia.acube.ui.person.set.view.logoff.LogoffInfoValidActivity;
import com.galrotia.acube.ui.person.set.view.logoff.LogoffStatusActivity;
import com.galrotia.acube.ui.person.set.view.logoff.LogoffVerifyCodeActivity;
import com.galrotia.acube.ui.person.social.SocialGroupActivity;
import com.galrotia.acube.ui.quotes.view.detail.warn.QuotesUpdateWarnActivity;
import com.galrotia.acube.ui.quotes.view.detail.warn.QuotesWarnAllActivity;
import com.galrotia.acube.ui.quotes.view.detail.warn.QuotesWarningInfoListActivity;
import com.galrotia.acube.ui.quotes.view.list.SelfListActivity;
import com.galrotia.acube.ui.trade.view.TradeStatisticsActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements the router's IRouteGroup contract, so the router's loading code can take an instance
 * and ask it to register its routes. The class has no fields, so any instance behaves the same.
 */
public class ARouter$$Group$$app implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Routes without declared parameters pass null rather than an empty map, so any code that
        // reads the parameter map from a RouteMeta must handle null. The last argument here is
        // Integer.MIN_VALUE, which many routes below share, while others pass 1.
        atlas.put("/app/about", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/app/about", "app", null, -1, -2147483648));
        // The parameter map uses double-brace initialization: an anonymous HashMap subclass whose
        // instance initializer calls put. So each such route gets its own map object backed by an
        // extra anonymous class. Because loadInto is an instance method, each of those objects
        // also holds a reference to this group instance.
        atlas.put("/app/account/bind/email", RouteMeta.build(RouteType.ACTIVITY, BindEmailActivity.class, "/app/account/bind/email", "app", new HashMap<String, Integer>() {
            {
                // The integer is a type code for the named parameter, not a default value. Code 3
                // recurs on keys such as id and jump_update, and code 8 on keys such as url and
                // username, so keys with the same code are declared the same way.
                this.put("bind_enter_code", 3);
            }
        }, -1, 1));
        atlas.put("/app/account/bind/phone", RouteMeta.build(RouteType.ACTIVITY, BindMobileActivity.class, "/app/account/bind/phone", "app", new HashMap<String, Integer>() {
            {
                this.put("bind_enter_code", 3);
            }
        }, -1, 1));
        atlas.put("/app/agent/service", RouteMeta.build(RouteType.ACTIVITY, AgentServiceListActivity.class, "/app/agent/service", "app", new HashMap<String, Integer>() {
            {
                this.put("params_json", 8);
            }
        }, -1, 1));
        // The browser route declares a single url parameter with code 8. Its extra is
        // Integer.MIN_VALUE, while the account and agent routes just above pass 1, so the two sets
        // of routes carry different extra values to whatever reads that field.
        atlas.put("/app/browser", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/app/browser", "app", new HashMap<String, Integer>() {
            {
                this.put("url", 8);
            }
        }, -1, -2147483648));
        // Declares three parameters: id and calendarEconomicId with code 3, and jsonParam with
        // code 8. Because a HashMap keeps no order, the order of these puts has no effect on the
        // declared set.
        atlas.put("/app/calendar/detail", RouteMeta.build(RouteType.ACTIVITY, FinanceDetailActivity.class, "/app/calendar/detail", "app", new HashMap<String, Integer>() {
            {
                this.put("id", 3);
                this.put("calendarEconomicId", 3);
                this.put("jsonParam", 8);
            }
        }, -1, 1));
        atlas.put("/app/charge/card/add", RouteMeta.build(RouteType.ACTIVITY, AddCardInfoActivity.class, "/app/charge/card/add", "app", new HashMap<String, Integer>() {
            {
                this.put("key_payment_card_jump", 3);
            }
        }, -1, 1));
        // This route and the USDT route share the "/app/charge/payment/options" prefix. Matching
        // is by the whole key in the map, so "/app/charge/payment/options/usdt" is its own entry
        // and is not reached through the shorter path.
        atlas.put("/app/charge/payment/options", RouteMeta.build(RouteType.ACTIVITY, DepositInfoActivity.class, "/app/charge/payment/options", "app", null, -1, 1));
        atlas.put("/app/charge/payment/options/usdt", RouteMeta.build(RouteType.ACTIVITY, USDTOptionsListActivity.class, "/app/charge/payment/options/usdt", "app", null, -1, 1));
        // The edit and info payment-order routes both declare key_payment_order_jump with code 3,
        // so a caller passes the value the same way to either screen.
        atlas.put("/app/charge/payment/order/edit", RouteMeta.build(RouteType.ACTIVITY, PaymenEditInfoActivity.class, "/app/charge/payment/order/edit", "app", new HashMap<String, Integer>() {
            {
                this.put("key_payment_order_jump", 3);
            }
        }, -1, 1));
        atlas.put("/app/charge/payment/order/info", RouteMeta.build(RouteType.ACTIVITY, ChargeInfoActivity.class, "/app/charge/payment/order/info", "app", new HashMap<String, Integer>() {
            {
                this.put("key_payment_order_jump", 3);
            }
        }, -1, 1));
        atlas.put("/app/charge/payment/order/record/list", RouteMeta.build(RouteType.ACTIVITY, RecordListActivity.class, "/app/charge/payment/order/record/list", "app", null, -1, 1));
        // Both withdraw routes declare jump_update with code 3 and key_withdraw_amount_info with
        // code 8. Keeping the two maps identical lets one caller value be declared the same way
        // whichever of the two screens is opened.
        atlas.put("/app/charge/withdraw/edit", RouteMeta.build(RouteType.ACTIVITY, WithdrawEditPayInfoActivity.class, "/app/charge/withdraw/edit", "app", new HashMap<String, Integer>() {
            {
                this.put("jump_update", 3);
                this.put("key_withdraw_amount_info", 8);
            }
        }, -1, 1));
        atlas.put("/app/charge/withdraw/info", RouteMeta.build(RouteType.ACTIVITY, WithdrawInfoActivity.class, "/app/charge/withdraw/info", "app", new HashMap<String, Integer>() {
            {
                this.put("jump_update", 3);
                this.put("key_withdraw_amount_info", 8);
            }
        }, -1, 1));
        atlas.put("/app/color", RouteMeta.build(RouteType.ACTIVITY, MoneyColorListActivity.class, "/app/color", "app", null, -1, -2147483648));
        atlas.put("/app/demo/manager", RouteMeta.build(RouteType.ACTIVITY, DemoAccountActivity.class, "/app/demo/manager", "app", null, -1, 1));
        atlas.put("/app/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/app/feedback", "app", null, -1, -2147483648));
        atlas.put("/app/group", RouteMeta.build(RouteType.ACTIVITY, SocialGroupActivity.class, "/app/group", "app", null, -1, -2147483648));
        // The map key spells "guideView" with a capital V, but the path stored in RouteMeta is all
        // lowercase. HashMap keys are case-sensitive, so a lookup in atlas must use the exact
        // mixed-case key. The task-center route below has the same split between "taskCenter" and
        // "taskcenter".
        atlas.put("/app/guideView", RouteMeta.build(RouteType.ACTIVITY, GuideViewActivity.class, "/app/guideview", "app", null, -1, -2147483648));
        atlas.put("/app/home/mogul/order/follow", RouteMeta.build(RouteType.ACTIVITY, MogulMyFollowListActivity.class, "/app/home/mogul/order/follow", "app", null, -1, -2147483648));
        atlas.put("/app/home/mogul/order/person", RouteMeta.build(RouteType.ACTIVITY, MogulMyOrderActivity.class, "/app/home/mogul/order/person", "app", null, -1, -2147483648));
        atlas.put("/app/home/mogul/order/person/history", RouteMeta.build(RouteType.ACTIVITY, MogulMyOrderHistoryActivity.class, "/app/home/mogul/order/person/history", "app", null, -1, -2147483648));
        atlas.put("/app/home/mogul/trade/info", RouteMeta.build(RouteType.ACTIVITY, MogulTradeInfoActivity.class, "/app/home/mogul/trade/info", "app", null, -1, -2147483648));
        atlas.put("/app/home/mogul/trade/person", RouteMeta.build(RouteType.ACTIVITY, MogulMyTradeInfoActivity.class, "/app/home/mogul/trade/person", "app", null, -1, 1));
        atlas.put("/app/home/profit", RouteMeta.build(RouteType.ACTIVITY, HomeProfitListActivity.class, "/app/home/profit", "app", null, -1, -2147483648));
        atlas.put("/app/home/taskCenter", RouteMeta.build(RouteType.ACTIVITY, TaskCenterActivity.class, "/app/home/taskcenter", "app", null, -1, 1));
        atlas.put("/app/invite/history", RouteMeta.build(RouteType.ACTIVITY, InviteHistoryRewardActivity.class, "/app/invite/history", "app", new HashMap<String, Integer>() {
            {
                this.put("cashTotal", 8);
            }
        }, -1, 1));
        atlas.put("/app/invite/home", RouteMeta.build(RouteType.ACTIVITY, InvitationHomeActivity.class, "/app/invite/home", "app", null, -1, 1));
        atlas.put("/app/invite/inviter/bind", RouteMeta.build(RouteType.ACTIVITY, InvitationInviteeActivity.class, "/app/invite/inviter/bind", "app", null, -1, 1));
        atlas.put("/app/invite/progress", RouteMeta.build(RouteType.ACTIVITY, InviteProgressActivity.class, "/app/invite/progress", "app", null, -1, 1));
        // The KYC route is the only one with extra 11. Every other route in this method passes
        // either 1 or Integer.MIN_VALUE.
        atlas.put("/app/kyc", RouteMeta.build(RouteType.ACTIVITY, RealNameAuthenticationActivity.class, "/app/kyc", "app", null, -1, 11));
        atlas.put("/app/language", RouteMeta.build(RouteType.ACTIVITY, LanguageListActivity.class, "/app/language", "app", null, -1, -2147483648));
        atlas.put("/app/lever", RouteMeta.build(RouteType.ACTIVITY, LeverListActivity.class, "/app/lever", "app", null, -1, -2147483648));
        // recordId has code 8 here and on the living detail, answer list and playback routes, so
        // all four declare it alike.
        atlas.put("/app/live/broadcast", RouteMeta.build(RouteType.ACTIVITY, LiveActivity.class, "/app/live/broadcast", "app", new HashMap<String, Integer>() {
            {
                this.put("recordId", 8);
            }
        }, -1, -2147483648));
        atlas.put("/app/living", RouteMeta.build(RouteType.ACTIVITY, LiveStreamDetailActivity.class, "/app/living", "app", new HashMap<String, Integer>() {
            {
                this.put("recordId", 8);
            }
        }, -1, -2147483648));
        // This is the largest parameter set in the group: six keys, using codes 8, 4 and 3.
        // answerTime is the only key in this method with code 4, and answerType is the only one
        // here with code 3.
        atlas.put("/app/living/answer", RouteMeta.build(RouteType.ACTIVITY, AnswerListActivity.class, "/app/living/answer", "app", new HashMap<String, Integer>() {
            {
                this.put("recordId", 8);
                this.put("videoUrl", 8);
                this.put("answerTime", 4);
                this.put("answerType", 3);
                this.put("cashback", 8);
                this.put("status", 8);
            }
        }, -1, 1));
        atlas.put("/app/living/list", RouteMeta.build(RouteType.ACTIVITY, LiveStreamListActivity.class, "/app/living/list", "app", null, -1, -2147483648));
        atlas.put("/app/living/playback", RouteMeta.build(RouteType.ACTIVITY, LivePlaybackActivity.class, "/app/living/playback", "app", new HashMap<String, Integer>() {
            {
                this.put("recordId", 8);
            }
        }, -1, -2147483648));
        atlas.put("/app/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/login", "app", null, -1, -2147483648));
        atlas.put("/app/login/area", RouteMeta.build(RouteType.ACTIVITY, AreaListActivity.class, "/app/login/area", "app", null, -1, -2147483648));
        // The confirm route takes three parameters, all with code 8. Its extra is
        // Integer.MIN_VALUE, like the other login routes around it.
        atlas.put("/app/login/confirm", RouteMeta.build(RouteType.ACTIVITY, LoginConfirmPassActivity.class, "/app/login/confirm", "app", new HashMap<String, Integer>() {
            {
                this.put("message_code", 8);
                this.put("way", 8);
                this.put("username", 8);
            }
        }, -1, -2147483648));
        atlas.put("/app/login/register", RouteMeta.build(RouteType.ACTIVITY, LoginRegisterActivity.class, "/app/login/register", "app", new HashMap<String, Integer>() {
            {
                this.put("jump_update", 3);
            }
        }, -1, -2147483648));
        atlas.put("/app/login/reset", RouteMeta.build(RouteType.ACTIVITY, LoginResetPassActivity.class, "/app/login/reset", "app", new HashMap<String, Integer>() {
            {
                // "way" has code 3 here but code 8 on the confirm route above. Parameter maps
                // belong to each route, so one name can be declared differently on different
                // routes, and a caller must match the code of the route it opens.
                this.put("way", 3);
            }
        }, -1, -2147483648));
        atlas.put("/app/login/verify", RouteMeta.build(RouteType.ACTIVITY, LoginRegisterVerifyCodeActivity.class, "/app/login/verify", "app", new HashMap<String, Integer>() {
            {
                this.put("password", 8);
                this.put("jump_update", 3);
                this.put("username", 8);
                this.put("phone_code", 8);
            }
        }, -1, -2147483648));
        // The main screen takes tab and type, both with code 8. "type" also has code 8 on the
        // ranking and demo-expired routes.
        atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", new HashMap<String, Integer>() {
            {
                this.put("tab", 8);
                this.put("type", 8);
            }
        }, -1, -2147483648));
        atlas.put("/app/master/ranking", RouteMeta.build(RouteType.ACTIVITY, TradeRankingActivity.class, "/app/master/ranking", "app", new HashMap<String, Integer>() {
            {
                this.put("type", 8);
            }
        }, -1, 1));
        atlas.put("/app/message/bonus", RouteMeta.build(RouteType.ACTIVITY, MessageListBonusActivity.class, "/app/message/bonus", "app", null, -1, 1));
        atlas.put("/app/message/market", RouteMeta.build(RouteType.ACTIVITY, MessageListQuotationActivity.class, "/app/message/market", "app", null, -1, 1));
        atlas.put("/app/mine/statistics", RouteMeta.build(RouteType.ACTIVITY, TradeStatisticsActivity.class, "/app/mine/statistics", "app", null, -1, 1));
        atlas.put("/app/mt5", RouteMeta.build(RouteType.ACTIVITY, MT5Activity.class, "/app/mt5", "app", null, -1, 1));
        // Both password routes declare change_pass with code 3. They sit under different keys
        // ("/app/mt5/setpwd" and "/app/setpwd"), so neither replaces the other in atlas.
        atlas.put("/app/mt5/setpwd", RouteMeta.build(RouteType.ACTIVITY, ChangeMT5PassActivity.class, "/app/mt5/setpwd", "app", new HashMap<String, Integer>() {
            {
                this.put("change_pass", 3);
            }
        }, -1, 1));
        atlas.put("/app/new/account", RouteMeta.build(RouteType.ACTIVITY, OpenAccountActivity.class, "/app/new/account", "app", null, -1, 1));
        atlas.put("/app/person/bonus/friend", RouteMeta.build(RouteType.ACTIVITY, MyFriendHelpActivity.class, "/app/person/bonus/friend", "app", null, -1, 1));
        atlas.put("/app/person/bonus/history", RouteMeta.build(RouteType.ACTIVITY, BonusHistoryActivity.class, "/app/person/bonus/history", "app", null, -1, 1));
        atlas.put("/app/person/bonus/info", RouteMeta.build(RouteType.ACTIVITY, BonusActivity.class, "/app/person/bonus/info", "app", null, -1, 1));
        atlas.put("/app/person/bonus/rule", RouteMeta.build(RouteType.ACTIVITY, BonusRuleActivity.class, "/app/person/bonus/rule", "app", null, -1, 1));
        atlas.put("/app/quotes/account/info", RouteMeta.build(RouteType.ACTIVITY, QuotesOpenAccountActivity.class, "/app/quotes/account/info", "app", null, -1, 1));
        atlas.put("/app/quotes/detail/warn", RouteMeta.build(RouteType.ACTIVITY, QuotesWarningInfoListActivity.class, "/app/quotes/detail/warn", "app", null, -1, -2147483648));
        atlas.put("/app/quotes/detail/warn/all", RouteMeta.build(RouteType.ACTIVITY, QuotesWarnAllActivity.class, "/app/quotes/detail/warn/all", "app", null, -1, -2147483648));
        atlas.put("/app/quotes/detail/warn/update", RouteMeta.build(RouteType.ACTIVITY, QuotesUpdateWarnActivity.class, "/app/quotes/detail/warn/update", "app", null, -1, -2147483648));
        atlas.put("/app/quotes/self/edit", RouteMeta.build(RouteType.ACTIVITY, SelfListActivity.class, "/app/quotes/self/edit", "app", null, -1, 1));
        atlas.put("/app/recharge/problem", RouteMeta.build(RouteType.ACTIVITY, RechargeProblemActivity.class, "/app/recharge/problem", "app", null, -1, -2147483648));
        atlas.put("/app/service", RouteMeta.build(RouteType.ACTIVITY, ServiceListActivity.class, "/app/service", "app", new HashMap<String, Integer>() {
            {
                // isRecharge is the only parameter in this group with code 0, so it is declared
                // differently from every other key here.
                this.put("isRecharge", 0);
            }
        }, -1, -2147483648));
        // The two email keys carry different codes: add_email_code has 3 and add_email_old_code
        // has 8. Their similar names do not mean they are declared alike.
        atlas.put("/app/set/change/add/email", RouteMeta.build(RouteType.ACTIVITY, AddNewEmailActivity.class, "/app/set/change/add/email", "app", new HashMap<String, Integer>() {
            {
                this.put("add_email_code", 3);
                this.put("add_email_old_code", 8);
            }
        }, -1, 1));
        atlas.put("/app/set/change/email", RouteMeta.build(RouteType.ACTIVITY, ChangeEmailActivity.class, "/app/set/change/email", "app", new HashMap<String, Integer>() {
            {
                this.put("change_email", 8);
            }
        }, -1, 1));
        atlas.put("/app/set/change/name", RouteMeta.build(RouteType.ACTIVITY, ChangeNameActivity.class, "/app/set/change/name", "app", null, -1, 1));
        atlas.put("/app/set/logoff/status", RouteMeta.build(RouteType.ACTIVITY, LogoffStatusActivity.class, "/app/set/logoff/status", "app", null, -1, -2147483648));
        atlas.put("/app/set/logoff/submit", RouteMeta.build(RouteType.ACTIVITY, LogoffInfoValidActivity.class, "/app/set/logoff/submit", "app", null, -1, 1));
        atlas.put("/app/set/modify/email", RouteMeta.build(RouteType.ACTIVITY, ModifyEmailActivity.class, "/app/set/modify/email", "app", null, -1, 1));
        atlas.put("/app/set/modify/mobile", RouteMeta.build(RouteType.ACTIVITY, ModifyMobileActivity.class, "/app/set/modify/mobile", "app", null, -1, 1));
        atlas.put("/app/set/push", RouteMeta.build(RouteType.ACTIVITY, PushSwitchActivity.class, "/app/set/push", "app", null, -1, -2147483648));
        atlas.put("/app/set/region/list", RouteMeta.build(RouteType.ACTIVITY, RegionListActivity.class, "/app/set/region/list", "app", null, -1, -2147483648));
        // This shares the change_pass key and code 3 with the MT5 password route. Its extra is 1,
        // the same as that route.
        atlas.put("/app/setpwd", RouteMeta.build(RouteType.ACTIVITY, ChangePassActivity.class, "/app/setpwd", "app", new HashMap<String, Integer>() {
            {
                this.put("change_pass", 3);
            }
        }, -1, 1));
        atlas.put("/app/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/app/setting", "app", null, -1, -2147483648));
        atlas.put("/app/trade/setting", RouteMeta.build(RouteType.ACTIVITY, TradeSettingActivity.class, "/app/trade/setting", "app", null, -1, -2147483648));
        atlas.put("/app/user/account/code", RouteMeta.build(RouteType.ACTIVITY, LogoffVerifyCodeActivity.class, "/app/user/account/code", "app", null, -1, -2147483648));
        atlas.put("/app/user/account/info", RouteMeta.build(RouteType.ACTIVITY, OpenAccountInfoActivity.class, "/app/user/account/info", "app", null, -1, 1));
        // The demo-expired route takes type and content, both with code 8, and uses extra 1 like
        // the demo manager and open-account routes.
        atlas.put("/app/user/demo/expired", RouteMeta.build(RouteType.ACTIVITY, DemoAccountExpiredActivity.class, "/app/user/demo/expired", "app", new HashMap<String, Integer>() {
            {
                this.put("type", 8);
                this.put("content", 8);
            }
        }, -1, 1));
        atlas.put("/app/user/open/under/review", RouteMeta.build(RouteType.ACTIVITY, AccountUnderReviewActivity.class, "/app/user/open/under/review", "app", null, -1, 1));
        // This route and "/app/user/account/code" are separate entries with separate target
        // classes. This one declares feedback_info with code 8, while the other declares no
        // parameters and passes null. Both use extra Integer.MIN_VALUE.
        atlas.put("/app/verify/code", RouteMeta.build(RouteType.ACTIVITY, VerifyCodeActivity.class, "/app/verify/code", "app", new HashMap<String, Integer>() {
            {
                this.put("feedback_info", 8);
            }
        }, -1, -2147483648));
        // The welcome route declares no parameters and uses Integer.MIN_VALUE, as the login and
        // main routes do.
        atlas.put("/app/welcome", RouteMeta.build(RouteType.ACTIVITY, WelcomeActivity.class, "/app/welcome", "app", null, -1, -2147483648));
        // The two withdraw-card routes declare no parameters and pass null. The charge card-add
        // route above, by contrast, declares key_payment_card_jump with code 3.
        atlas.put("/app/withdraw/card/add", RouteMeta.build(RouteType.ACTIVITY, WithdrawAddCardInfoActivity.class, "/app/withdraw/card/add", "app", null, -1, 1));
        atlas.put("/app/withdraw/card/info", RouteMeta.build(RouteType.ACTIVITY, WithdrawCardInfoActivity.class, "/app/withdraw/card/info", "app", null, -1, 1));
    }
}
