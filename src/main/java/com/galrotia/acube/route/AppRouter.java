/*
 * Static helpers that move the user between screens: most methods build an ARouter postcard for a
 * route path, attach extras under fixed keys, and navigate, while a few use plain Android Intents
 * to reach the dialer, the mail app, an external viewer or another app. Links take their own path:
 * openLink goes to openUrlOrBrowser, which sends http-prefixed links, URL-decoded, to the in-app
 * browser and hands every other string to openUri. openUri navigates by Uri with the shared
 * mainCallback, so a route that is not found falls back to the main screen. openFwtLink strips the
 * app scheme prefix and passes the bare path and its parameters to RouteDispatcher.route.
 */
package com.galrotia.acube.route;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.alibaba.fastjson.JSON;
import com.selvenor.log.NLog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.galrotia.acube.bean.charge.ChargeInfoBean;
import com.galrotia.acube.bean.charge.card.CardConfirmDialogBean;
import com.galrotia.acube.bean.charge.card.CardInfoBean;
import com.galrotia.acube.bean.charge.withdraw.BankNameBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawBankBean;
import com.galrotia.acube.bean.my.AgentBean;
import com.galrotia.acube.bean.my.AgentEvaluationBean;
import com.galrotia.acube.bean.my.ServiceInfoBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.trade.TradeListBean;
import com.galrotia.acube.ui.home.view.live.LiveActivity;
import com.galrotia.acube.ui.person.set.view.email.AddNewEmailActivity;
import com.galrotia.acube.utils.constant.TradeType;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AppRouter {


    /**
     * Extra keys shared with the receiving screens, which must read the extras back with these
     * exact strings; changing a value makes the extra silently absent on the other side.
     */
    public static final String bindEnterCode = "bind_enter_code";
    public static final String changeEmail = "change_email";
    public static final String phoneCode = "phone_code";
    public static final String messageCode = "message_code";
    public static final String addEmailCode = "add_email_code";
    public static final String addEmailOldCode = "add_email_old_code";
    public static final String usernameKey = "username";
    public static final String passwordKey = "password";
    public static final String wayKey = "way";
    public static final String changePass = "change_pass";
    public static final String quotesOrientation = "quotes_orientation";
    public static final String quotesBidColor = "quotes_bid_color";
    public static final String quotesAskColor = "quotes_ask_color";
    public static final String quotesShowDialog = "quotes_show_dialog";
    public static final String languageJump = "language_jump";
    public static final String tab = "tab";
    public static final String type = "type";
    public static final String bankList = "bankList";

    /**
     * Shared by openUri only. Of the four callbacks, only onLost acts, so a link whose path has no
     * registered route lands on the main screen instead of doing nothing; found, arrival and
     * interrupt are deliberately empty.
     */
    private static NavigationCallback mainCallback = new NavigationCallback() {

        @Override
        public void onFound(Postcard postcard) {

        }

        @Override
        public void onLost(Postcard postcard) {
            // Recovery for an unknown deep link, e.g. a path that no screen registers, so the user
            // is never left without a navigation result.
            openMain();
        }

        @Override
        public void onArrival(Postcard postcard) {

        }

        @Override
        public void onInterrupt(Postcard postcard) {

        }
    };

    public static void openMain() {
        // openMain, openMainTab and openMainTabType all build /app/main with a 0,0 transition;
        // openTradeTab and openQuotationTab reach the same path through a tab query parameter
        // instead.
        ARouter.getInstance().build("/app/main").withTransition(0, 0).navigation();
    }

    public static void openNewAccount() {
        ARouter.getInstance().build("/app/new/account").navigation();
    }

    public static void openMainTabType(String tab, String t) {
        // The tab parameter shadows the constant of the same name, which is why the key is written
        // AppRouter.tab; type here is the key constant "type", while t carries the value.
        ARouter.getInstance().build("/app/main").withTransition(0, 0).withString(AppRouter.tab, tab).withString(type, t).navigation();
    }

    public static void openMainTab(String tab) {
        ARouter.getInstance().build("/app/main").withTransition(0, 0).withString(AppRouter.tab, tab).navigation();
    }

    public static void openLogin() {
        ARouter.getInstance().build("/app/login").navigation();
    }

    public static void openKyc() {
        ARouter.getInstance().build("/app/kyc").navigation();
    }

    public static void openLoginConfirm(String way, String phoneCode, String username) {
        // The argument named phoneCode shadows the constant and is stored under the messageCode
        // key ("message_code"), not under "phone_code".
        ARouter.getInstance().build("/app/login/confirm").withString(wayKey, way).withString(messageCode, phoneCode).withString(usernameKey, username).navigation();
    }

    public static void openLoginVerify(int type, String way, String username, String password) {
        // Here the way value goes under the phoneCode key ("phone_code"), and type goes under the
        // literal key "jump_update", which the withdraw info and edit routes also use.
        ARouter.getInstance().build("/app/login/verify").withInt("jump_update", type).withString(phoneCode, way).withString(usernameKey, username).withString(passwordKey, password).navigation();
    }

    public static void openRegister() {
        ARouter.getInstance().build("/app/login/register").navigation();
    }

    public static void openLoginArea() {
        ARouter.getInstance().build("/app/login/area").navigation();
    }

    public static void openWelcome() {
        ARouter.getInstance().build("/app/welcome").withTransition(0, 0).navigation();
    }

    public static void openGuideView(int type) {
        ARouter.getInstance().build("/app/guideView").withInt("flag", type).navigation();
    }

    public static void openUnderReview() {
        ARouter.getInstance().build("/app/user/open/under/review").navigation();
    }

    public static void openAccountEditInfo() {
        ARouter.getInstance().build("/app/user/account/info").navigation();
    }

    public static void openLanguage(int type) {
        ARouter.getInstance().build("/app/language").withInt(languageJump, type).navigation();
    }

    public static void openBrowser(String url) {
        // Plain browser entry with only a url extra; openBrowserShare, openBrowserRich and
        // openBrowserWithTitle open the same route and add a title or flag.
        ARouter.getInstance().build("/app/browser").withString(

                "url", url).navigation();
    }

    public static void openChargeOptions(String chargeInfo) {
        // Same route as openChargePaymentOptions, but only key_charge_info is set, so the three
        // bonus and type extras stay absent.
        ARouter.getInstance().build("/app/charge/payment/options")
                .withString("key_charge_info", chargeInfo)
                .navigation();
    }

    public static void openChargePaymentOptions(String amountInfo, String codeInfo, String bonusRate, String bonusCash) {
        // All four values go as strings; bonusCash is stored under "advert_charge_title", not
        // under a cash-named key.
        ARouter.getInstance().build("/app/charge/payment/options")
                .withString("key_charge_info", amountInfo)
                .withString("key_charge_type_info", codeInfo)
                .withString("key_advert_charge_info", bonusRate)
                .withString("advert_charge_title", bonusCash)
                .navigation();
    }

    public static void openChargeOrderInfo(int id, ChargeInfoBean amountInfo) {
        // The bean travels as a Serializable extra; the info route reads it from
        // key_payment_order_info, while openChargeOrderEdit uses key_payment_order_edit_info for
        // the same bean type.
        ARouter.getInstance().build("/app/charge/payment/order/info")
                .withInt("key_payment_order_jump", id)
                .withSerializable("key_payment_order_info", amountInfo)
                .navigation();
    }

    public static void openChargeOrderEdit(int id, ChargeInfoBean amountInfo) {
        ARouter.getInstance().build("/app/charge/payment/order/edit")
                .withInt("key_payment_order_jump", id)
                .withSerializable("key_payment_order_edit_info", amountInfo)
                .navigation();
    }


    public static void openChargeRecordList(int index) {
        ARouter.getInstance().build("/app/charge/payment/order/record/list")
                .withInt("key_record_jump", index)
                .navigation();
    }


    public static void openCardList(int type) {
        // openCardList and openAccountCard share /account/card and the list-jump key; only
        // openAccountCard also attaches the order amount.
        ARouter.getInstance().build("/account/card")
                .withInt("key_payment_card_list_jump", type)
                .navigation();
    }

    public static void openCardAdd(int type, CardConfirmDialogBean amount) {
        ARouter.getInstance().build("/app/charge/card/add")
                .withSerializable("key_payment_order_amount", amount)
                .withInt("key_payment_card_jump", type)
                .navigation();
    }

    public static void openCardDelete(int type, CardInfoBean amount) {
        // Shares the /app/charge/card/add route with openCardAdd; the screen is told apart by
        // which serializable key is present, key_payment_delete_card_info here versus
        // key_payment_order_amount there.
        ARouter.getInstance().build("/app/charge/card/add")
                .withSerializable("key_payment_delete_card_info", amount)
                .withInt("key_payment_card_jump", type)
                .navigation();
    }

    public static void openAccountCard(int type, CardConfirmDialogBean amount) {
        ARouter.getInstance().build("/account/card")
                .withInt("key_payment_card_list_jump", type)
                .withSerializable("key_payment_order_amount", amount)
                .navigation();
    }

    /*
     * 提现分割
     */

    public static void openWithdrawCard(String cardType) {
        // Delegates with empty strings for code, amount and card info, so the add screen receives
        // empty values rather than missing extras.
        openWithdrawCardAdd("", "", cardType, "");
    }

    public static void openWithdrawInfo(String amountInfo, int type, String code) {
        // openWithdrawInfo and openWithdrawEdit send the same three keys and differ only in route
        // path.
        ARouter.getInstance().build("/app/charge/withdraw/info")
                .withString("KEY_WITHDRAW_OPETION_ID", code)
                .withString("key_withdraw_amount_info", amountInfo)
                .withInt("jump_update", type)
                .navigation();
    }

    public static void openWithdrawEdit(String amountInfo, int type, String code) {
        ARouter.getInstance().build("/app/charge/withdraw/edit")
                .withString("KEY_WITHDRAW_OPETION_ID", code)
                .withString("key_withdraw_amount_info", amountInfo)
                .withInt("jump_update", type)
                .navigation();
    }

    public static void openWithdrawCardAdd(String code, String amountInfo, String cardType, String cardInfo) {
        // Every argument is forwarded unchanged as a string extra; card info is expected to be
        // already serialized by the caller.
        ARouter.getInstance().build("/app/withdraw/card/add")
                .withString("KEY_WITHDRAW_OPETION_ID", code)
                .withString("key_withdraw_amount_info", amountInfo)
                .withString("key_withdraw_card_type", cardType)
                .withString("key_withdraw_card_info", cardInfo)
                .navigation();
    }

    public static void openWithdrawCardInfo(String code, String amountInfo, String cardInfo) {
        ARouter.getInstance().build("/app/withdraw/card/info")
                .withString("KEY_WITHDRAW_OPETION_ID", code)
                .withString("key_withdraw_amount_info", amountInfo)
                .withString("key_withdraw_card_info", cardInfo)
                .navigation();
    }

    public static void openWithdrawOption() {
        ARouter.getInstance().build("/account/withdrawal/option").navigation();
    }

    public static void openSetPassword(int type) {
        // openSetPassword and openMt5SetPassword both use the changePass key and differ only in
        // route.
        ARouter.getInstance().build("/app/setpwd").withInt(changePass, type).navigation();
    }

    public static void openModifyMobile() {
        ARouter.getInstance().build("/app/set/modify/mobile").navigation();
    }

    public static void openModifyEmail() {
        ARouter.getInstance().build("/app/set/modify/email").navigation();
    }

    public static void openChangeEmail(int type, String username) {
        // Route-based counterpart of openAddNewEmail; both use the addEmailCode and
        // addEmailOldCode keys.
        ARouter.getInstance().build("/app/set/change/add/email").withInt(addEmailCode, type)
                .withString(addEmailOldCode, username)
                .navigation();
    }

    public static void openViewUrl(Context context, String url) {
        // Unlike sendMail and callPhone, nothing is caught here, so a url that no installed app
        // can view throws ActivityNotFoundException to the caller.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

    public static void openAddNewEmail(Fragment fragment, int type, String username, int requestCode) {
        // An explicit Intent is used instead of ARouter so the result can come back through the
        // fragment.
        Intent intent = new Intent(fragment.getContext(), AddNewEmailActivity.class);
        intent.putExtra(addEmailCode, type);
        intent.putExtra(addEmailOldCode, username);
        // Starting from the fragment routes the result to that fragment's onActivityResult with
        // the given requestCode.
        fragment.startActivityForResult(intent,requestCode);
    }

    public static void openFollowOrderRule(String type) {
        ARouter.getInstance().build("/master/followOrderRule").withString("rule_type", type).navigation();
    }

    public static void sendMail(Context context, String email) {
        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            // The address is appended to a mailto: scheme so only mail apps match; failures such
            // as no mail client are logged and swallowed.
            intent.setData(Uri.parse("mailto:" + email));
            context.startActivity(intent);
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    public static void openCustomerFeedback(boolean isFeedback, int agentId, String agentName, boolean allowChange, String photo) {
        // Booleans, int and strings go under agent_* keys; photo is passed as a string, not loaded
        // here.
        ARouter.getInstance().build("/customer/manager/feedback")
                .withBoolean("key_is_feedback", isFeedback)
                .withInt("agent_id", agentId)
                .withString("agent_name", agentName)
                .withBoolean("agent_allow_change", allowChange)
                .withString("agent_photo", photo)
                .navigation();
    }

    public static void openMasterProfitRanking() {
        // Goes through openLink, so the string is not http-prefixed and ends up in openUri;
        // ARouter resolves the path /app/master/ranking and passes type as a query parameter, here
        // profit versus master in openMasterRanking.
        openLink("acube://fwt/app/master/ranking?type=profit");
    }

    public static void openMasterRanking() {
        openLink("acube://fwt/app/master/ranking?type=master");
    }

    public static void openMt5SetPassword(int type) {
        ARouter.getInstance().build("/app/mt5/setpwd").withInt(changePass, type).navigation();
    }

    public static void openSetting() {
        ARouter.getInstance().build("/app/setting").navigation();
    }

    public static void openBindPhone() {
        ARouter.getInstance().build("/app/account/bind/phone").navigation();
    }

    public static void openBindPhoneCode(int type) {
        // openBindPhone and openBindPhoneCode share a route; without the bindEnterCode extra the
        // screen gets no entry type.
        ARouter.getInstance().build("/app/account/bind/phone").withInt(bindEnterCode, type).navigation();
    }

    public static void openBindEmail() {
        ARouter.getInstance().build("/app/account/bind/email").navigation();
    }

    public static void openBindEmailCode(int type) {
        ARouter.getInstance().build("/app/account/bind/email").withInt(bindEnterCode, type).navigation();
    }

    public static void openRegionList(int type) {
        ARouter.getInstance().build("/app/set/region/list").withInt(languageJump, type).navigation();
    }

    public static void openTradeDetails(int type, TradeListBean tradeListBean) {
        ARouter.getInstance().build("/trade/details")
                .withInt("trade_detail_type", type)
                .withSerializable(TradeType.TRADE_DETAIL, tradeListBean)
                .navigation();
    }

    public static void openWithdrawAudit(String orderNo) {
        ARouter.getInstance().build("/account/withdraw/audit").withString("orderNo", orderNo).navigation();
    }

    public static void openRechargeAudit(String orderNo) {
        ARouter.getInstance().build("/account/recharge/audit").withString("orderNo", orderNo).navigation();
    }

    public static void openBonusInfo() {
        ARouter.getInstance().build("/app/person/bonus/info").navigation();
    }

    public static void openCalendarDetail(int id, int calendarEconomicId) {
        ARouter.getInstance().build("/app/calendar/detail").withInt("id", id).withInt("calendarEconomicId", calendarEconomicId).navigation();
    }

    public static void openTradeTab() {
        // Reaches /app/main through the link path with tab=trade, the same screen openMainTab
        // opens directly.
        openLink("acube://fwt/app/main?tab=trade");
    }

    public static void openQuotationTab() {
        openLink("acube://fwt/app/main?tab=quotation");
    }

    public static void openVerifyCode(AgentEvaluationBean evaluationBean) {
        // The bean is sent as a fastjson string, not as a Serializable, so the receiver has to
        // parse feedback_info back from JSON.
        ARouter.getInstance().build("/app/verify/code").withString("feedback_info", JSON.toJSONString(evaluationBean)).navigation();
    }

    public static void openAgentInfo() {
        // The no-argument overload sends an empty string under agent_info, not JSON, letting the
        // screen tell the two cases apart.
        ARouter.getInstance().build("/customer/manager/info").withString("agent_info", "").navigation();
    }

    public static void openAgentInfo(AgentBean agentBean) {
        ARouter.getInstance().build("/customer/manager/info").withString("agent_info", JSON.toJSONString(agentBean)).navigation();
    }

    public static void openBankList(ArrayList<BankNameBean> list) {
        // Sent as a Parcelable ArrayList; openWithdrawBankList uses the same "bankList" key but a
        // JSON string, on a different route.
        ARouter.getInstance().build("/account/withdraw/banklist").withParcelableArrayList(bankList, list).navigation();
    }

    public static void openWithdrawBankList(List<WithdrawBankBean> list) {
        ARouter.getInstance().build("/account/withdraw/banklist/new").withString(AppRouter.bankList, JSON.toJSONString(list)).navigation();
    }

    public static void openWithdrawOptionNew(String amount, int size) {
        // amount is a string payload and size an int count, both under withdraw_opetion_* keys.
        ARouter.getInstance().build("/account/withdrawal/option/new")
                .withString("withdraw_opetion_data", amount)
                .withInt("withdraw_opetion_size", size).navigation();
    }

    public static void openRechargeAdvert() {
        ARouter.getInstance().build("/account/recharge/advert").navigation();
    }

    public static void openRechargeUnified() {
        ARouter.getInstance().build("/account/recharge/unified").navigation();
    }

    public static void openBrowserShare(String link, String title, boolean isM) {
        // isM is stored as key_web_share, turning on sharing for the browser page.
        ARouter.getInstance().build("/app/browser").withString("url", link).withString("title", title).withBoolean("key_web_share", isM).navigation();
    }

    public static void openBrowserRich(String rich, boolean isRich) {
        // Rich content is sent under the same "url" key as a link; key_web_url_rich tells the
        // browser how to treat it.
        ARouter.getInstance().build("/app/browser").withString("url", rich).withBoolean("key_web_url_rich", isRich).navigation();
    }

    public static void openBrowserWithTitle(String url, String title) {
        ARouter.getInstance().build("/app/browser").withString("url", url).withString("title", title).navigation();
    }

    public static void openRechargeFestival() {
        ARouter.getInstance().build("/account/recharge/festival").navigation();
    }

    public static void openLink(String link) {
        // isHome is false, so an empty link does nothing instead of opening the main screen.
        openUrlOrBrowser(link, false);
    }

    public static void openRechargeFestivalParams(String params) {
        ARouter.getInstance().build("/account/recharge/festival").withString("params", params).navigation();
    }

    public static void openUsdtOptions(String amountInfo, String usdt) {
        // The amount goes under key_withdraw_amount_info even on this charge route;
        // openUsdtOptionsBonus adds only key_usdt_cash_bonus.
        ARouter.getInstance().build("/app/charge/payment/options/usdt").withString("key_withdraw_amount_info", amountInfo).withString("key_usdt_amount_info", usdt).navigation();
    }

    public static void openUsdtOptionsBonus(String amountInfo, String usdt, String cashBonus) {
        ARouter.getInstance().build("/app/charge/payment/options/usdt").withString("key_withdraw_amount_info", amountInfo).withString("key_usdt_amount_info", usdt).withString("key_usdt_cash_bonus", cashBonus).navigation();
    }

    public static void openQuotesAdd() {
        ARouter.getInstance().build("/quotation/add").navigation();
    }

    public static void openUri(@Nullable Uri uri, boolean isHome) {
        // Null or empty Uri: with isHome true the main screen opens, otherwise the call is a
        // no-op.
        if (uri == null || TextUtils.isEmpty(uri.toString())) {
            if (isHome) {
                AppRouter.openMain();
            }
            return;
        }

        try {
            // No context is passed, so ARouter navigates with its own context; mainCallback
            // redirects unknown paths to the main screen, and any other exception is only printed.
            ARouter.getInstance().build(uri).navigation(null, mainCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Strips the app scheme prefix and dispatches the remaining route path
    public static void openFwtLink(String link, Map<String, String> map) {
        // Null or empty link is ignored.
        if (StringUtils.isEmpty(link)) return;
        String res = link.replaceAll("acube://fwt", "");
        NLog.e(res);
        RouteDispatcher.route(res, map);
    }

    public static void openUrlOrBrowser(String url, boolean isHome) {

        // The prefix test is case-sensitive and covers both http and https; anything else,
        // including an empty string, is treated as a route.
        if (url.startsWith("http")) {
            try {
                // The whole url is decoded before opening, e.g. %20 and + both become spaces; a
                // malformed % escape throws IllegalArgumentException, which is caught, and nothing
                // opens.
                openBrowser(URLDecoder.decode(url, "UTF-8"));
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        } else {
            // An empty url becomes null so openUri applies its isHome fallback.
            openUri(TextUtils.isEmpty(url) ? null : Uri.parse(url), isHome);
        }
    }

    public static void callPhone(Context context, String number) {
        try {
            Uri uri = Uri.parse("tel:" + number);
            // ACTION_DIAL only fills the number into the dialer and needs no call permission;
            // failures are logged and swallowed.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(uri);
            context.startActivity(intent);
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    public static void openAppLink(Context context, ServiceInfoBean mBean) {
        try {
            // If no app handles the app link, or the link is null and parsing throws, control
            // drops into the catch and falls back to the web link.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mBean.getAppLink()));
            // NEW_TASK allows starting from a non-Activity context; SINGLE_TOP avoids stacking a
            // second copy when it is already on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);

        } catch (Exception e) {
            NLog.e(mBean.getAppLink() + "");
            // The browser fallback only runs when a web link exists; otherwise the failure is just
            // logged.
            if (!StringUtils.isEmpty(mBean.getWebLink())) {
                openBrowser(mBean.getWebLink());
            }
            e.printStackTrace();
            LogUtils.e("错误" + e.getMessage());
        }
    }

    public static void openQuotesDetail(QuotesListBean bean, String s, String code) {
        // The bean goes under "quotest_data", the same key used by the dialog and auto variants.
        ARouter.getInstance().build("/quotation/detail")
                .withSerializable("quotest_data", bean)
                .withString(quotesOrientation, s)
                .withString("key_jump_quotes_detail_code", code)
                .navigation();
    }

    public static void openLiveQuotesDetail(String symbolCode, String key) {
        ARouter.getInstance().build("/quotation/live/detail")
                .withString("symbolCode", symbolCode)
                .withString("key_jump_quotes_detail_code", key)
                .navigation();
    }

    public static void openQuotesDetailBySymbol(String symbolCode, String key) {
        // Opens the regular detail route with only a symbol code, for callers that have no
        // QuotesListBean.
        ARouter.getInstance().build("/quotation/detail")
                .withString("symbolCode", symbolCode)
                .withString("key_jump_quotes_detail_code", key)
                .navigation();
    }

    public static void openQuotesDetailWithDialog(QuotesListBean quotesData, String orientation, int colorGreen, int colorRed, String key, boolean isShowDialog) {
        ARouter.getInstance().build("/quotation/detail")
                .withSerializable("quotest_data", quotesData)
                .withString(quotesOrientation, orientation)
                .withInt(quotesBidColor, colorGreen)
                .withInt(quotesAskColor, colorRed)
                .withBoolean(quotesShowDialog, isShowDialog)
                .withString("key_jump_quotes_detail_code", key)
                .navigation();
    }

    public static void openQuotesDetailAuto(QuotesListBean quotesData, String orientation, int colorGreen, int colorRed, String key) {
        // Picks the route from the current top activity: when LiveActivity is in front the live
        // detail route is used, otherwise the regular one; the extras are identical in both cases.
        boolean isLive = ActivityUtils.getTopActivity() instanceof LiveActivity;
        ARouter.getInstance().build(isLive ? "/quotation/live/detail" : "/quotation/detail")
                .withSerializable("quotest_data", quotesData)
                .withString(quotesOrientation, orientation)
                .withInt(quotesBidColor, colorGreen)
                .withInt(quotesAskColor, colorRed)
                .withString("key_jump_quotes_detail_code", key)
                .navigation();
    }

    public static void openQuotesSelfEdit(String selfOptionalBean) {
        ARouter.getInstance().build("/app/quotes/self/edit").withString("key_quotation_self_data", selfOptionalBean).navigation();
    }

    public static void openAgentService(List<ServiceInfoBean> selfOptionalBean) {
        ARouter.getInstance().build("/app/agent/service").withString("params_json", JSON.toJSONString(selfOptionalBean)).navigation();
    }

    public static void openLiveBroadcast(String recordId, boolean isPlayback) {
        // recordId is the only extra; openLivingPlayback and openLiving send the same key to their
        // own routes.
        ARouter.getInstance().build("/app/live/broadcast").withString("recordId", recordId).navigation();
    }

    public static void openLivingPlayback(String recordId) {
        ARouter.getInstance().build("/app/living/playback").withString("recordId", recordId).navigation();
    }

    public static void openLiving(String recordId) {
        ARouter.getInstance().build("/app/living").withString("recordId", recordId).navigation();
    }

    public static void openLivingAnswer(int type, String recordId, BigDecimal rebate,String linkUrl,String status, long answerTime) {
        // A null rebate becomes zero so toPlainString cannot throw; toPlainString avoids exponent
        // form, e.g. 1E+2 is sent as "100".
        rebate = rebate == null ? BigDecimal.ZERO : rebate;
        ARouter.getInstance().build("/app/living/answer")
                .withInt("answerType", type)
                .withString("recordId", recordId)
                .withString("cashback", rebate.toPlainString())
                .withString("videoUrl", linkUrl)
                .withString("status", status)
                .withLong("answerTime", answerTime)
                .navigation();
    }

    public static void openQuotesWarningAll() {
        ARouter.getInstance().build("/app/quotes/detail/warn/all").navigation();
    }

    public static void openQuotesWarning(String selfOptionalBean) {
        ARouter.getInstance().build("/app/quotes/detail/warn").withString("key_quotes_warning_all_data", selfOptionalBean).navigation();
    }

    public static void openQuotesWarningUpdate(int type, String itemData, String allData) {
        // The edited item and the full list are both passed as JSON-style strings, with an int
        // type choosing the update mode.
        ARouter.getInstance().build("/app/quotes/detail/warn/update")
                .withInt("key_quotes_warning_update_type", type)
                .withString("key_quotes_warning_data", itemData)
                .withString("key_quotes_warning_all_data", allData)
                .navigation();
    }

    public static void openMasterOrderDetail(String detail, String orderId) {
        // detail is a pre-serialized string, and orderId goes under followOrderId.
        ARouter.getInstance().build("/master/order/detail")
                .withString("mogul_trade_info_detail", detail)
                .withString("followOrderId", orderId)
                .navigation();
    }

    public static void openMessageList(String type) {
        ARouter.getInstance().build("/message/list").withString("msgType", type).navigation();
    }

    public static void openNotice() {
        ARouter.getInstance().build("/message/notice").navigation();
    }

    public static void openMogulTradeInfo(int type) {
        // Sends an empty type string, so the screen always receives the mogul_trade_info_type key.
        openMogulTradeInfoType(type, "");
    }

    public static void openMogulTradeInfoType(int type, String typeInfo) {
        ARouter.getInstance().build("/app/home/mogul/trade/info")
                .withInt("key_mogul_trade_info", type)
                .withString("mogul_trade_info_type", typeInfo)
                .navigation();
    }
}
