/*
 * Opens app pages by route path through ARouter: each method builds one route, attaches its values
 * under fixed extra keys and navigates, while a few reach other apps through plain Android intents
 * (system browser, mail, dialer, external app links) or start a page for a result from a fragment.
 * The string and Uri go methods are the generic entry: links starting with "http" are URL-decoded
 * and shown in the in-app browser route, and anything else goes to ARouter with a shared callback
 * that opens the main page when no route matches. The map variant strips the app's scheme prefix
 * and hands the path and values to RouteParamsManager. Everything is static, and the only shared
 * field is that callback.
 */
package com.galrotia.acube.route;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.alibaba.fastjson.JSONObject;
import com.selvenor.log.NLog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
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
import com.galrotia.acube.ui.person.set.view.email.AddNewEmailActivity;
import com.galrotia.acube.utils.constant.TradeType;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 跳转路由管理
 */

public class RouteManager {

    /**
     * Only go(Uri, boolean) uses this callback. ARouter calls onLost when no page is registered
     * for the uri, so an unknown deep link opens the main page instead of doing nothing. The other
     * three callbacks do nothing.
     */
    private static NavigationCallback navigationCallback = new NavigationCallback() {
        @Override
        public void onFound(Postcard postcard) {

        }

        @Override
        public void onLost(Postcard postcard) {
            goMain();
        }

        @Override
        public void onArrival(Postcard postcard) {

        }

        @Override
        public void onInterrupt(Postcard postcard) {

        }
    };

    /**
     * These are extra keys, and a page that receives one of these values has to read it under the
     * same string, so renaming a key here breaks the hand-off unless the receiving side changes
     * too. MAIN_TAB is the same name as the query value "tab" used by goQuotation and goTrade.
     */
    public static final String MAIN_TAB = "tab";
    public static final String MAIN_TAB_TYPE = "type";
    public static final String USERNAME = "username";
    public static final String PASSWORD = "password";
    public static final String CHANGE_PASS_CODE = "change_pass";
    public static final String EMAIL_CODE = "change_email";
    public static final String ADD_EMAIL_OLD_CODE = "add_email_old_code";
    public static final String ADD_EMAIL_CODE = "add_email_code";
    public static final String PHONE_CODE = "phone_code";
    public static final String MESSAGE_CODE = "message_code";
    public static final String WAY = "way";
    public static final String LANGUAGE_JUMP = "language_jump";
    public static final String BANKLIST = "bankList";
    public static final String BIND_ENTER_CODE = "bind_enter_code";
    public static final String QUOTES_ORIENTATION = "quotes_orientation";
    public static final String QUOTES_BID_COLOR = "quotes_bid_color";
    public static final String QUOTES_ASK_COLOR = "quotes_ask_color";
    public static final String QUOTES_SHOW_DIALOG = "quotes_show_dialog";


    /**
     * Same as go(url, false), so a null or empty url is dropped without opening the main page.
     */
    public static void go(String url) {
        go(url, false);
    }

    public static void go(String url, boolean defaultMain) {
        if (url != null && url.startsWith("http")) {
            try {
                //url中的特殊字符会被转义，转义为UTF-8
                //当再去跳转h5页面的时候，进行utf-8解码处理
                RouteManager.goWeb(URLDecoder.decode(url, "UTF-8"));
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                // UTF-8 is a charset every Java platform must support, so only a malformed escape
                // such as a lone "%" lands here, and then nothing opens.
                e.printStackTrace();
            }
        } else {
            // Null and empty both become a null Uri, so only the next method decides whether to
            // fall back to the main page.
            go(TextUtils.isEmpty(url) ? null : Uri.parse(url), defaultMain);
        }
    }

    public static void go(Uri uri, boolean defaultMain) {
        if (uri == null || TextUtils.isEmpty(uri.toString())) {
            if (defaultMain) {
                goMain();
            }

            return;
        }

        try {
            // With a null context, ARouter uses the context it was initialised with. A missing
            // route reaches navigationCallback.onLost and so the main page, but an exception
            // thrown while building or navigating is only printed and gets no fallback.
            ARouter.getInstance().build(uri).navigation(null, navigationCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void go(String path, Map<String, String> map) {
        if (StringUtils.isEmpty(path)) {
            return;
        }
        NLog.e(path.replaceAll("acube://fwt", ""));
        RouteParamsManager.goView(path.replaceAll("acube://fwt", ""), map);
    }

    /**
     * 欢迎页
     */
    public static void goWelcome() {
        // withTransition(0, 0) asks ARouter for no switch animation, as in the goMain methods.
        ARouter.getInstance().build("/app/welcome").withTransition(0, 0).navigation();
    }

    /**
     * 主页
     */
    public static void goMain() {
        // This is also the fallback target of navigationCallback and of go when defaultMain is
        // set.
        ARouter.getInstance().build("/app/main").withTransition(0, 0).navigation();
    }

    /**
     * 主页指定tab
     */
    public static void goMain(String tab) {
        ARouter.getInstance().build("/app/main").withTransition(0, 0).withString(MAIN_TAB, tab).navigation();
    }

    /**
     * 主页指定tab
     */
    public static void goMain(String tab, String type) {
        // type travels under MAIN_TAB_TYPE next to the tab under MAIN_TAB.
        ARouter.getInstance().build("/app/main").withTransition(0, 0).withString(MAIN_TAB, tab).withString(MAIN_TAB_TYPE, type).navigation();
    }

    /**
     * 登录页
     */
    public static void goLogin() {
        ARouter.getInstance().build("/app/login").navigation();
    }

    public static void goQuotesSearh() {
        ARouter.getInstance().build("/quotation/add").navigation();
    }

    /**
     * 行情-详情
     */
    public static void goQuotesDetail(QuotesListBean data, String strOrientation, String jumpType) {
        // The bean goes under the literal key "quotest_data", and the orientation and jump type go
        // along as strings. The overloads below add the colours and a dialog flag under the
        // QUOTES_ keys, all on the same route.
        ARouter.getInstance().build("/quotation/detail").withSerializable("quotest_data", data)
                .withString(QUOTES_ORIENTATION, strOrientation)
                .withString("key_jump_quotes_detail_code", jumpType)
                .navigation();
    }

    /**
     * 行情-详情
     */
    public static void goQuotesDetail(QuotesListBean data, String strOrientation, int bidColor, int askColor, String jumpType) {
        ARouter.getInstance().build("/quotation/detail").withSerializable("quotest_data", data)
                .withString(QUOTES_ORIENTATION, strOrientation)
                .withInt(QUOTES_BID_COLOR, bidColor)
                .withInt(QUOTES_ASK_COLOR, askColor)
                .withString("key_jump_quotes_detail_code", jumpType)
                .navigation();
    }

    /**
     * 行情-详情
     */
    public static void goQuotesDetail(QuotesListBean data, String strOrientation, int bidColor, int askColor, String jumpType, boolean isShowDialong) {
        ARouter.getInstance().build("/quotation/detail").withSerializable("quotest_data", data)
                .withString(QUOTES_ORIENTATION, strOrientation)
                .withInt(QUOTES_BID_COLOR, bidColor)
                .withInt(QUOTES_ASK_COLOR, askColor)
                .withBoolean(QUOTES_SHOW_DIALOG, isShowDialong)
                .withString("key_jump_quotes_detail_code", jumpType)
                .navigation();
    }

    /**
     * 行情-详情 分享
     */
    public static void goQuotesDetail(String symbolCode, String jumpType) {
        // Carries only the symbol code instead of a bean, so the route gets a "symbolCode" extra
        // and no "quotest_data" extra.
        ARouter.getInstance().build("/quotation/detail").withString("symbolCode", symbolCode).withString("key_jump_quotes_detail_code", jumpType).navigation();
    }

    /**
     * 设置
     */
    public static void goSetting() {
        ARouter.getInstance().build("/app/setting").navigation();
    }

    /**
     * 忘记密码
     */
    public static void goRegister() {
        ARouter.getInstance().build("/app/login/register").navigation();
    }

    /**
     * 验证码
     **/
    public static void goWithdrawRegister(int jumpWay, String phoneCode, String phone, String pass) {
        // jumpWay travels under "jump_update", the same key the withdraw info pages use. The phone
        // code, account and password go under PHONE_CODE, USERNAME and PASSWORD.
        ARouter.getInstance().build("/app/login/verify").withInt("jump_update", jumpWay).withString(PHONE_CODE, phoneCode).withString(USERNAME, phone).withString(PASSWORD, pass).navigation();
    }

    /**
     * 修改密码
     **/
    public static void goChangePass(int code) {
        ARouter.getInstance().build("/app/setpwd").withInt(CHANGE_PASS_CODE, code).navigation();
    }

    /**
     * 修改MT5密码
     **/
    public static void goChangeMT5Pass(int code) {
        // Uses the same CHANGE_PASS_CODE key as goChangePass, but on the MT5 route.
        ARouter.getInstance().build("/app/mt5/setpwd").withInt(CHANGE_PASS_CODE, code).navigation();
    }

    /**
     * 区域
     **/
    public static void goArea() {
        ARouter.getInstance().build("/app/login/area").navigation();
    }

    /**
     * 审核页
     */
    public static void goUnderReview() {
        ARouter.getInstance().build("/app/user/open/under/review").navigation();
    }


    /**
     * 确认密码
     **/
    public static void goConfirmPass(String way, String code, String phone) {
        // The verification code goes under MESSAGE_CODE and the phone under USERNAME, next to the
        // way value.
        ARouter.getInstance().build("/app/login/confirm").withString(WAY, way).withString(MESSAGE_CODE, code).withString(USERNAME, phone).navigation();
    }

    /**
     * 添加新邮箱
     **/
    public static void getAddEmail(int type, String addEmail) {
        // type goes under ADD_EMAIL_CODE and the current address under ADD_EMAIL_OLD_CODE. The
        // Fragment overload below fills the same two keys.
        ARouter.getInstance().build("/app/set/change/add/email").withInt(ADD_EMAIL_CODE, type).withString(ADD_EMAIL_OLD_CODE, addEmail).navigation();
    }

    /**
     * 添加新邮箱
     **/
    public static void getAddEmail(Fragment fragment, int type, String addEmail, int requestCode) {
        // This is an explicit intent started with the fragment's startActivityForResult, so the
        // result returns to that fragment's onActivityResult with requestCode. The fragment has to
        // be attached, because its context builds the intent.
        Intent addNewEmailIntent = new Intent(fragment.getContext(), AddNewEmailActivity.class);
        addNewEmailIntent.putExtra(ADD_EMAIL_CODE, type);
        addNewEmailIntent.putExtra(ADD_EMAIL_OLD_CODE, addEmail);
        fragment.startActivityForResult(addNewEmailIntent, requestCode);
    }

    /**
     * 修改邮箱
     **/
    public static void goModifyEmail() {
        ARouter.getInstance().build("/app/set/modify/email").navigation();
    }

    /**
     * 修改手机号
     **/
    public static void goModifyMobile() {
        ARouter.getInstance().build("/app/set/modify/mobile").navigation();
    }


    /**
     * Without an enterCode argument, the BIND_ENTER_CODE extra is simply absent. The email pair
     * below works the same way.
     */
    public static void goBindMobile() {
        ARouter.getInstance().build("/app/account/bind/phone").navigation();
    }

    public static void goBindMobile(int enterCode) {
        ARouter.getInstance().build("/app/account/bind/phone").withInt(BIND_ENTER_CODE, enterCode).navigation();
    }

    public static void goBindEmail() {
        ARouter.getInstance().build("/app/account/bind/email").navigation();
    }

    public static void goBindEmail(int enterCode) {
        ARouter.getInstance().build("/app/account/bind/email").withInt(BIND_ENTER_CODE, enterCode).navigation();
    }


    /**
     * 交易详情
     **/
    public static void goToTradeDetail(int type, TradeListBean data) {
        // type goes under "trade_detail_type" and the bean under TradeType.TRADE_DETAIL.
        ARouter.getInstance().build("/trade/details").withInt("trade_detail_type", type).withSerializable(TradeType.TRADE_DETAIL, data).navigation();
    }


    /**
     * 开户
     **/
    public static void goOpenAccount() {
        ARouter.getInstance().build("/app/new/account").navigation();
    }

    /**
     * 充值订单
     */
    public static void goPaymentOrder(int type, ChargeInfoBean infoBean) {
        ARouter.getInstance().build("/app/charge/payment/order/info").withInt("key_payment_order_jump", type).withSerializable("key_payment_order_info", infoBean).navigation();
    }

    /**
     * 充值编辑
     */
    public static void goPaymentEditInfo(int type, ChargeInfoBean infoBean) {
        // Both payment order routes share the key_payment_order_jump key, but the bean key
        // differs: key_payment_order_info for the order page and key_payment_order_edit_info for
        // the edit page.
        ARouter.getInstance().build("/app/charge/payment/order/edit").withInt("key_payment_order_jump", type).withSerializable("key_payment_order_edit_info", infoBean).navigation();
    }

    /**
     * 充值详情
     */
    public static void goPaymentOrderDeatil(String id) {
        ARouter.getInstance().build("/account/recharge/audit").withString("orderNo", id).navigation();
    }

    /**
     * 提现 详情
     */
    public static void goWithdrawOrderDeatil(String id) {
        // Uses the same orderNo key as the recharge audit page, on the withdraw audit route.
        ARouter.getInstance().build("/account/withdraw/audit").withString("orderNo", id).navigation();
    }

    /**
     * 添加银行卡
     */
    public static void goAddCard(int type, CardInfoBean infoBean) {
        ARouter.getInstance()
                .build("/app/charge/card/add")
                .withSerializable("key_payment_delete_card_info", infoBean)
                .withInt("key_payment_card_jump", type)
                .navigation();
    }

    /**
     * 添加银行卡
     */
    public static void goAddCardInfo(int type, CardConfirmDialogBean infoBean) {
        // Same route as goAddCard, but here the bean goes under key_payment_order_amount instead
        // of key_payment_delete_card_info, so each call fills a different extra.
        ARouter.getInstance()
                .build("/app/charge/card/add")
                .withSerializable("key_payment_order_amount", infoBean)
                .withInt("key_payment_card_jump", type)
                .navigation();
    }

    /**
     * 银行卡列表
     */
    public static void goCardList(int type) {
        ARouter.getInstance().build("/account/card")
                .withInt("key_payment_card_list_jump", type)
                .navigation();
    }

    /**
     * 银行卡列表
     */
    public static void goCardList(int type, CardConfirmDialogBean infoBean) {
        // Adds the confirm bean under key_payment_order_amount, the same key goAddCardInfo uses.
        ARouter.getInstance().build("/account/card")
                .withInt("key_payment_card_list_jump", type)
                .withSerializable("key_payment_order_amount", infoBean)
                .navigation();
    }

    /**
     * 消息
     */
    public static void goMessageList(String msgType) {
        ARouter.getInstance().build("/message/list")
                .withString("msgType", msgType)
                .navigation();
    }

    public static void goNoticeList() {
        ARouter.getInstance().build("/message/notice").navigation();
    }

    /**
     * 区域
     */
    public static void getRegion(int jump) {
        // getRegion and getLanguage both put their value under LANGUAGE_JUMP, but on different
        // routes.
        ARouter.getInstance().build("/app/set/region/list").withInt(LANGUAGE_JUMP, jump).navigation();
    }

    /**
     * 语言
     **/
    public static void getLanguage(int type) {
        ARouter.getInstance().build("/app/language").withInt(LANGUAGE_JUMP, type).navigation();
    }

    /**
     * 提现-页面
     */
    public static void goWithdrawInfo(String amount, int jump, String id) {
        // The option id, amount string and jump code go under KEY_WITHDRAW_OPETION_ID,
        // key_withdraw_amount_info and jump_update.
        ARouter.getInstance().build("/app/charge/withdraw/info")
                .withString("KEY_WITHDRAW_OPETION_ID", id)
                .withString("key_withdraw_amount_info", amount)
                .withInt("jump_update", jump)
                .navigation();
    }

    /**
     * 提现-页面
     */
    public static void goWithdrawEditInfo(String amount, int jump, String id) {
        // Same three keys as goWithdrawInfo, on the edit route.
        ARouter.getInstance().build("/app/charge/withdraw/edit")
                .withString("KEY_WITHDRAW_OPETION_ID", id)
                .withString("key_withdraw_amount_info", amount)
                .withInt("jump_update", jump)
                .navigation();
    }

    /**
     * H5
     */
    public static void goWeb(String url, boolean isRich) {
        // The browser overloads differ only in which extras they add: a rich flag, a title, or a
        // title plus a share flag. The url is passed as given, with none of the decoding that
        // go(String) does.
        ARouter.getInstance().build("/app/browser").withString("url", url).withBoolean("key_web_url_rich", isRich).navigation();
    }

    public static void goWeb(String url) {
        ARouter.getInstance().build("/app/browser").withString("url", url).navigation();
    }

    public static void goWeb(String url, String title) {
        ARouter.getInstance().build("/app/browser").withString("url", url).withString("title", title).navigation();
    }

    public static void goWeb(String url, String title, boolean isShare) {
        ARouter.getInstance().build("/app/browser").withString("url", url).withString("title", title).withBoolean("key_web_share", isShare).navigation();
    }

    /**
     * USDT支付
     */
    public static void goUSDTOption(String option, String amount) {
        // option travels under key_withdraw_amount_info and amount under key_usdt_amount_info. The
        // three-argument overload also puts rebate under key_usdt_cash_bonus.
        ARouter.getInstance().build("/app/charge/payment/options/usdt")
                .withString("key_withdraw_amount_info", option)
                .withString("key_usdt_amount_info", amount)
                .navigation();
    }

    /**
     * USDT支付
     */
    public static void goUSDTOption(String option, String amount, String rebate) {
        ARouter.getInstance().build("/app/charge/payment/options/usdt")
                .withString("key_withdraw_amount_info", option)
                .withString("key_usdt_amount_info", amount)
                .withString("key_usdt_cash_bonus", rebate)
                .navigation();
    }

    /**
     * 充值 记录列表
     */
    public static void goChargeRecordList(int nType) {
        ARouter.getInstance().build("/app/charge/payment/order/record/list").withInt("key_record_jump", nType).navigation();
    }

    /**
     * 充值页面
     */
    public static void goChargeInfo(String info) {
        ARouter.getInstance()
                .build("/app/charge/payment/options")
                .withString("key_charge_info", info)
                .navigation();
    }

    /**
     * Adds the type, rule text and title extras to the same route as goChargeInfo(String).
     */
    public static void goChargeInfo(String info, String type, String ruleInfo, String rule) {
        ARouter.getInstance()
                .build("/app/charge/payment/options")
                .withString("key_charge_info", info)
                .withString("key_charge_type_info", type)
                .withString("key_advert_charge_info", ruleInfo)
                .withString("advert_charge_title", rule)
                .navigation();
    }

    /**
     * 银行列表
     */
    public static void goBanklist(ArrayList<BankNameBean> banklist) {
        // The list goes as Parcelables, so every element type passed here has to be Parcelable for
        // this call to compile.
        ARouter.getInstance().build("/account/withdraw/banklist").withParcelableArrayList(BANKLIST, banklist).navigation();
    }

    /**
     * 新- 银行列表
     */
    public static void goNewBanklist(List<WithdrawBankBean> banklist) {
        // Uses the same BANKLIST key as goBanklist, but on the new route and as a fastjson string,
        // so an empty list travels as "[]".
        ARouter.getInstance().build("/account/withdraw/banklist/new").withString(BANKLIST, JSONObject.toJSONString(banklist)).navigation();
    }

    /**
     * 提现 -  添加银行卡
     */
    public static void goWithdrawCardInfo(String type) {
        // Passes empty strings for id, amount and card json, so only the card type carries a
        // value.
        goAddWithdrawCardInfo("", "", type, "");
    }


    /**
     * 提现 -  查看银行卡
     */
    public static void lookWithdrawCardInfo(String id, String amount, String json) {
        // The view and add routes share the id, amount and card json keys, and the add route also
        // takes a card type.
        ARouter.getInstance().build("/app/withdraw/card/info")
                .withString("KEY_WITHDRAW_OPETION_ID", id)
                .withString("key_withdraw_amount_info", amount)
                .withString("key_withdraw_card_info", json)
                .navigation();
    }

    /**
     * 提现 -  添加银行卡
     */
    public static void goAddWithdrawCardInfo(String id, String amount, String type, String json) {
        ARouter.getInstance().build("/app/withdraw/card/add")
                .withString("KEY_WITHDRAW_OPETION_ID", id)
                .withString("key_withdraw_amount_info", amount)
                .withString("key_withdraw_card_type", type)
                .withString("key_withdraw_card_info", json)
                .navigation();
    }

    /**
     * 个人中心 - 返点规则说明
     */
    public static void goBonusInfo() {
        ARouter.getInstance().build("/app/person/bonus/info").navigation();
    }


    /**
     * 个人中心 - 用户引导页
     */
    public static void goGuideView(int flag) {
        ARouter.getInstance()
                .build("/app/guideView")
                .withInt("flag", flag)
                .navigation();
    }


    /**
     * 首充活动
     */
    public static void goAdvertCharge() {
        ARouter.getInstance().build("/account/recharge/advert").navigation();
    }


    /**
     * 带单订单详情
     */
    public static void goMogulOrderDetail(String info, String orderId) {
        // info goes under mogul_trade_info_detail and the order id under followOrderId.
        ARouter.getInstance()
                .build("/master/order/detail")
                .withString("mogul_trade_info_detail", info)
                .withString("followOrderId", orderId)
                .navigation();
    }

    /**
     * 带单员详情
     */
    public static void goMogulTradeInfo(int userId) {
        // Sends an empty type string, not null, under mogul_trade_info_type.
        goMogulTradeInfo(userId, "");
    }

    public static void goMogulTradeInfo(int userId, String type) {
        ARouter.getInstance()
                .build("/app/home/mogul/trade/info")
                .withInt("key_mogul_trade_info", userId)
                .withString("mogul_trade_info_type", type)
                .navigation();
    }


    public static void goRulePage(String ruleType) {
        ARouter.getInstance().build("/master/followOrderRule").withString("rule_type", ruleType).navigation();
    }

    /**
     * 提现选择银行
     */
    public static void goWithdrawOptionList() {
        ARouter.getInstance()
                .build("/account/withdrawal/option")
                .navigation();
    }

    /**
     * 提现选择银行金额页
     */
    public static void goWithdrawOptionAmountInfo(String optionInfo, int size) {
        // The option data travels as a string and its size as an int, under the withdraw_opetion_
        // keys.
        ARouter.getInstance().build("/account/withdrawal/option/new")
                .withString("withdraw_opetion_data", optionInfo)
                .withInt("withdraw_opetion_size", size)
                .navigation();
    }

    /**
     * 行情编辑
     */
    public static void goQuotesEditSelfData(String json) {
        ARouter.getInstance()
                .build("/app/quotes/self/edit")
                .withString("key_quotation_self_data", json)
                .navigation();
    }

    /**
     * 直播
     *
     * @param isLiving true:直播  false:回放
     */
    public static void goLiveRoomByRecordId(String recordId, boolean isLiving) {
        // A live broadcast opens /app/live/broadcast and a replay opens /app/living, both carrying
        // recordId. goLiveRoomByRecordIdOld always takes the /app/living route.
        if (isLiving) {
            ARouter.getInstance().build("/app/live/broadcast")
                    .withString("recordId", recordId)
                    .navigation();
        } else {
            ARouter.getInstance().build("/app/living")
                    .withString("recordId", recordId)
                    .navigation();
        }
    }

    /**
     * 直播
     */
    public static void goLiveRoomByRecordIdOld(String recordId) {
        ARouter.getInstance().build("/app/living")
                .withString("recordId", recordId)
                .navigation();
    }

    /**
     * Hands the url to whatever app handles ACTION_VIEW. Nothing catches a failure here, so a url
     * that no app can open surfaces as an exception to the caller, unlike openApp and sendEmail.
     */
    public static void goSystemWebBrowser(Context mContext, String webUrl) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(webUrl);
        intent.setData(content_url);
        mContext.startActivity(intent);
    }

    /**
     * 价格预警
     */
    public static void goWarnRoom(String data) {
        // The full warning data travels under key_quotes_warning_all_data on both warning routes,
        // and goWarnUpdate also passes the type and the single warning.
        ARouter.getInstance()
                .build("/app/quotes/detail/warn")
                .withString("key_quotes_warning_all_data", data)
                .navigation();
    }

    /**
     * 价格预警
     */
    public static void goWarnUpdate(int type, String warn, String allData) {
        ARouter.getInstance()
                .build("/app/quotes/detail/warn/update")
                .withInt("key_quotes_warning_update_type", type)
                .withString("key_quotes_warning_data", warn)
                .withString("key_quotes_warning_all_data", allData)
                .navigation();
    }

    /**
     * 价格预警-我的
     */
    public static void goWarnAll() {
        ARouter.getInstance()
                .build("/app/quotes/detail/warn/all")
                .navigation();
    }

    /**
     * 双倍充值
     */
    public static void goFestivalRecharge() {
        ARouter.getInstance()
                .build("/account/recharge/festival")
                .navigation();
    }

    /**
     * Same route as goFestivalRecharge(), with the params string added as an extra.
     */
    public static void goFestivalRecharge(String params) {
        ARouter.getInstance()
                .build("/account/recharge/festival")
                .withString("params", params)
                .navigation();
    }

    /**
     * 公共充值
     */
    public static void goUnifiedRecharge() {
        ARouter.getInstance()
                .build("/account/recharge/unified")
                .navigation();
    }

    /**
     * isFeedback goes under key_is_feedback, and the agent id, name, photo and allow-change flag
     * go under the agent_ keys.
     */
    public static void goManagerEvaluationOrFeedback(boolean isFeedback, int agentId, String agentNickName, boolean allowChange, String headPic) {
        ARouter.getInstance()
                .build("/customer/manager/feedback")
                .withBoolean("key_is_feedback", isFeedback)
                .withInt("agent_id", agentId)
                .withString("agent_name", agentNickName)
                .withBoolean("agent_allow_change", allowChange)
                .withString("agent_photo", headPic)
                .navigation();
    }

    public static void goAgentInfoPage(AgentBean bean) {
        // The bean travels as a fastjson string. The no-argument overload sends an empty string
        // under the same key instead of leaving the key out.
        ARouter.getInstance()
                .build("/customer/manager/info")
                .withString("agent_info", JSONObject.toJSONString(bean))
                .navigation();
    }

    public static void goAgentInfoPage() {
        ARouter.getInstance()
                .build("/customer/manager/info")
                .withString("agent_info", "")
                .navigation();
    }

    public static void goFinanceDetail(int type, int eventId) {
        // Note the key mapping: type goes under "id" and eventId under "calendarEconomicId".
        ARouter.getInstance()
                .build("/app/calendar/detail")
                .withInt("id", type)
                .withInt("calendarEconomicId", eventId)
                .navigation();
    }

    public static void goFeedbackVerifyCodePage(AgentEvaluationBean bean) {
        // The evaluation bean, like the service list below, travels as a fastjson string rather
        // than as a Serializable.
        ARouter.getInstance()
                .build("/app/verify/code")
                .withString("feedback_info", JSONObject.toJSONString(bean))
                .navigation();
    }

    public static void goAgentServiceListPage(List<ServiceInfoBean> list) {
        ARouter.getInstance()
                .build("/app/agent/service")
                .withString("params_json", JSONObject.toJSONString(list))
                .navigation();
    }

    /**
     * Opens the service's app link in another app. NEW_TASK lets a non-Activity context start it,
     * and SINGLE_TOP reuses an instance already on top. Any failure, such as no app for the link
     * or a null link (Uri.parse rejects null with a NullPointerException), logs the link and falls
     * back to the web link in the in-app browser page when one is set. With neither link, nothing
     * opens.
     */
    public static void openApp(Context context, ServiceInfoBean bean) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getAppLink()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
        } catch (Exception e) {
            NLog.e("" + bean.getAppLink());
            //如果appLink不存在，则可以直接跳转h5
            if (!StringUtils.isEmpty(bean.getWebLink())) {
                goWeb(bean.getWebLink());
            }
            e.printStackTrace();
            LogUtils.e("错误" + e.getMessage());
        }
    }

    public static void sendEmail(Context mContext, String email) {
        try {
            Intent data = new Intent(Intent.ACTION_SENDTO);
            // The address is appended unchanged after "mailto:". With no mail app, the exception
            // is logged and nothing else happens.
            data.setData(Uri.parse("mailto:" + email));
            mContext.startActivity(data);
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    public static void callPhone(Context mContext, String phone) {
        try {
            // ACTION_DIAL only fills the dialer with the number and places no call, so it needs no
            // call permission. Any failure is swallowed without a log.
            Uri uri = Uri.parse("tel:" + phone);
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(uri);
            mContext.startActivity(intent);
        } catch (Exception e) {

        }
    }

    /**
     * 收益排行
     */
    public static void goProfitRankingPage() {
        // Goes through go(String), so ARouter resolves the uri path "/app/master/ranking" with
        // type=profit in the query, and an unregistered route falls back to the main page.
        go("acube://fwt/app/master/ranking?type=profit");
    }

    /**
     * 跟单王排行
     */
    public static void goMogulRankingPage() {
        // Same route and path as goProfitRankingPage, with type=master.
        go("acube://fwt/app/master/ranking?type=master");
    }

    /**
     * 跳转到行情页
     */
    public static void goQuotation() {
        // Deep-link form of goMain("quotation"). The query name "tab" is the same as MAIN_TAB, but
        // unlike goMain this sets no withTransition and goes through the shared fallback callback.
        go("acube://fwt/app/main?tab=quotation");
    }

    /**
     * 跳转到交易页
     */
    public static void goTrade() {
        go("acube://fwt/app/main?tab=trade");
    }

    /**
     * 开户-kyc页面
     **/
    public static void goKYC() {
        ARouter.getInstance().build("/app/kyc").navigation();
    }

    //跳转直播问答列表
    public static void goLivingAnswerListPage(int answerType,
                                              String recordId,
                                              BigDecimal cashback,
                                              String videoUrl,
                                              String status,
                                              long answerTime) {
        // A null cashback becomes "0". toPlainString writes the value without an exponent, so 1E+3
        // travels as "1000", not "1E+3".
        String cashbackValue = cashback == null ? BigDecimal.ZERO.toPlainString() : cashback.toPlainString();
        ARouter.getInstance().build("/app/living/answer")
                .withInt("answerType",answerType)
                .withString("recordId",recordId)
                .withString("cashback",cashbackValue)
                .withString("videoUrl", videoUrl)
                .withString("status", status)
                .withLong("answerTime", answerTime)
                .navigation();
    }
}
