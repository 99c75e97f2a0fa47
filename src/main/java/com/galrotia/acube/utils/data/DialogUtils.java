/*
 * Builds and shows the app's DialogFragment popups. Each show method creates a new dialog, packs
 * its inputs into a Bundle under the keys that dialog reads, attaches the Bundle with setArguments
 * and calls show. The FragmentManager is either passed in by the caller or taken from
 * ActivityUtils.getTopActivity(). Callers reach the methods through the lazily created instance
 * from getInstance. The static isType and isType2 helpers let event receivers match a confirm or
 * cancel result against a type id. Some methods show nothing unless a gate passes: a 500 ms check
 * on the shared showTime field, UIUtils.isFastClick, or the first-time checks in DateUtils.
 */
package com.galrotia.acube.utils.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.selvenor.dialog.base.DialogDataInterface;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.charge.DepositArrivedBean;
import com.galrotia.acube.bean.charge.withdraw.BankAccountTypeBean;
import com.galrotia.acube.bean.dialog.DialogConfirmBean;
import com.galrotia.acube.bean.dialog.DialogRequestBean;
import com.galrotia.acube.bean.home.MasterEjectBean;
import com.galrotia.acube.bean.home.MogulTradeInfoBean;
import com.galrotia.acube.bean.home.ProfitRankingPopupBean;
import com.galrotia.acube.bean.home.community.FinanceDateBean;
import com.galrotia.acube.bean.my.bonus.BonusBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.quotes.SharesTypeBean;
import com.galrotia.acube.bean.set.DialogInfoBean;
import com.galrotia.acube.bean.set.VersionBean;
import com.galrotia.acube.bean.trade.CloseProfitBean;
import com.galrotia.acube.bean.trade.CouponDiscountInfo;
import com.galrotia.acube.event.DialogResultCancelEvent;
import com.galrotia.acube.event.DialogResultConfirmEvent;
import com.galrotia.acube.ui.dialog.ConfirmInfoDialog;
import com.galrotia.acube.ui.dialog.ContentConfirmInfoDialog;
import com.galrotia.acube.ui.dialog.ContentLayoutDialog;
import com.galrotia.acube.ui.dialog.CopyMasterTipsDialog;
import com.galrotia.acube.ui.dialog.PushInfoDialog;
import com.galrotia.acube.ui.dialog.ShareBottomDialog;
import com.galrotia.acube.ui.dialog.TextDialog;
import com.galrotia.acube.ui.dialog.UpdateAppDialog;
import com.galrotia.acube.ui.dialog.analysis.AnalysisQuickOrderDialog;
import com.galrotia.acube.ui.dialog.analysis.CouponDiscountOrderDialog;
import com.galrotia.acube.ui.dialog.analysis.CouponQuickOrderDialog;
import com.galrotia.acube.ui.dialog.analysis.SubscribeDialog;
import com.galrotia.acube.ui.dialog.bonus.BonusHintDialog;
import com.galrotia.acube.ui.dialog.bonus.FriendRuleDialog;
import com.galrotia.acube.ui.dialog.charge.ChargeMoneyDialog;
import com.galrotia.acube.ui.dialog.charge.DepositArrivedDialog;
import com.galrotia.acube.ui.dialog.charge.DepositSecurityDialog;
import com.galrotia.acube.ui.dialog.charge.FirstChargeHintDialog;
import com.galrotia.acube.ui.dialog.charge.OptionListDialog;
import com.galrotia.acube.ui.dialog.charge.TypeCheckDialog;
import com.galrotia.acube.ui.dialog.charge.WithdrawDeductBonusDialog;
import com.galrotia.acube.ui.dialog.charge.WithdrawFirstChargeHintDialog;
import com.galrotia.acube.ui.dialog.charge.WithdrawOptionListDialog;
import com.galrotia.acube.ui.dialog.charge.WithdrawRiskHintDialog;
import com.galrotia.acube.ui.dialog.community.CalendarListFilterDialog;
import com.galrotia.acube.ui.dialog.community.CalendarRemindDialog;
import com.galrotia.acube.ui.dialog.mogul.ContentConfirmInfoBottomDialog;
import com.galrotia.acube.ui.dialog.mogul.MogulBonusRuleDialog;
import com.galrotia.acube.ui.dialog.mogul.MogulHintDialog;
import com.galrotia.acube.ui.dialog.mogul.ProfitRankingDialog;
import com.galrotia.acube.ui.dialog.mogul.QuickOrderFollowDialog;
import com.galrotia.acube.ui.dialog.open.CloseVirtualMoneyDialog;
import com.galrotia.acube.ui.dialog.open.LiveAccountOverdueDialog;
import com.galrotia.acube.ui.dialog.open.OpenAccountAcceptDialog;
import com.galrotia.acube.ui.dialog.open.RestartOpenAccountDialog;
import com.galrotia.acube.ui.dialog.quotes.ChangeQuotesDialog;
import com.galrotia.acube.ui.dialog.quotes.QuotesDetailSettingDialog;
import com.galrotia.acube.ui.dialog.quotes.SharesTypeDialog;
import com.galrotia.acube.ui.dialog.quotes.WarnInfoDialog;
import com.galrotia.acube.ui.dialog.share.SharePicBottomDialog;
import com.galrotia.acube.ui.dialog.share.ShareTextBottomDialog;
import com.galrotia.acube.ui.dialog.trade.FirstOpenTradeDialog;
import com.galrotia.acube.ui.dialog.trade.NewVoucherDialog;
import com.galrotia.acube.ui.dialog.trade.ProfitDialog;
import com.galrotia.acube.ui.dialog.trade.UserLimitDialog;
import com.galrotia.acube.ui.dialog.trade.VoucherOrderProfitDialog;
import com.galrotia.acube.ui.quotes.view.list.VoucherListDialog;
import com.landavo.base.app.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @explain 弹出窗口管理类（单例使用）
 */
public class DialogUtils {
    /**
     * 单例对象
     **/
    public static DialogUtils utils = null;

    /**
     * 判断是否回调成功
     */
    public static boolean isType(DialogResultConfirmEvent event, String id) {
        // Returns true only when the event and its result are non-null and the result's type
        // equals id. Any exception in the chain is swallowed and gives false.
        try {
            if (event == null || event.getResult() == null)
                return false;
            // equals is called on the result's type, so a null type throws NullPointerException,
            // which the catch turns into false. A null id with a non-null type simply compares
            // unequal, also false. Example: a type of "10001" checked against id "10001" gives
            // true.
            return event.getResult().getType().equals(id);
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * 判断是否回调成功(取消)
     */
    public static boolean isType2(DialogResultCancelEvent event, String id) {
        // Same matching as isType, but for cancel results. Null events, null results and
        // exceptions all give false.
        try {
            if (event == null || event.getResult() == null)
                return false;
            return event.getResult().getType().equals(id);
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * 單例對象實例
     */
    public static DialogUtils getInstance() {
        // Double-checked creation. The outer test skips the lock once the instance exists. The
        // inner test, run under the class lock, stops two threads that both saw null from each
        // creating an instance.
        if (utils == null) {
            synchronized (DialogUtils.class) {
                if (utils == null) {
                    utils = new DialogUtils();
                }
            }
        }
        return utils;
    }

    /**
     * Time in milliseconds of the last call to showSubscribeSuccessDialog, whether or not that
     * call showed anything. It starts at 0, so the first call's difference is the whole current
     * epoch time and always passes the 500 ms check.
     */
    private long showTime;

    /**
     * 订阅结果提示（500毫秒内重复调用时忽略）
     */
    public void showSubscribeSuccessDialog(boolean subscribe, String symbolCode, FragmentManager manager) {
        // The gap is measured before showTime is overwritten, and showTime is updated even when
        // the call is ignored. Example: after a dialog at time T, calls at T+400 and T+800 each
        // see a 400 ms gap and are dropped; a call at T+1400 sees 600 ms and shows.
        long t = System.currentTimeMillis() - showTime;
        showTime = System.currentTimeMillis();
        if (t <= 500)
            return;
        SubscribeDialog dialog = new SubscribeDialog();
        Bundle bundle = new Bundle();
        // Only the second slot depends on subscribe: Btn_Confirm when true, the bind-mail string
        // when false. The other three values are fixed.
        bundle.putSerializable(SubscribeDialog.DIALOG_INFO_KEY, new DialogInfoBean(0, subscribe ? R.string.Btn_Confirm : R.string.Market_Analysize_Subscribe_Bind_Mail, R.string.Market_Analysize_Subscribe_Give_Up, 10001));
        bundle.putString(SubscribeDialog.DIALOG_SYMBOL_CODE_KEY, symbolCode);
        dialog.setArguments(bundle);
        // The tag is DialogUtils' own class name, not the dialog's. Every dialog shown with
        // getClass().getName() therefore shares one tag, and findFragmentByTag cannot tell them
        // apart.
        dialog.show(manager, getClass().getName());
    }

    /**
     * 到账提示
     */
    public void showDepositArrivedDialog(DepositArrivedBean bean, FragmentManager manager) {
        DepositArrivedDialog dialog = new DepositArrivedDialog();
        Bundle bundle = new Bundle();
        // The "dialog_params" key is also used by the bank type, profit ranking and profit
        // dialogs; each one holds GsonUtils.toJson of its own bean.
        bundle.putString("dialog_params", GsonUtils.toJson(bean));
        dialog.setArguments(bundle);
        dialog.show(manager, getClass().getName());
    }

    /**
     * 显示银行卡种类选择框
     */
    public void showBankAccountTypeDialog(FragmentManager manager, List<BankAccountTypeBean> bankAccountList, String selectedCode) {
        TypeCheckDialog dialog = new TypeCheckDialog();
        Bundle bundle = new Bundle();
        // The list travels as a JSON array string. The selected code goes separately under the
        // dialog's own constant key, so TypeCheckDialog must rebuild the list from JSON.
        bundle.putString("dialog_params", GsonUtils.toJson(bankAccountList));
        bundle.putString(TypeCheckDialog.DEFAULT_SELECTED_CODE_ARG, selectedCode);
        dialog.setArguments(bundle);
        dialog.show(manager, getClass().getName());
    }


    /**
     * 显示快捷下单弹框
     *
     * @param isBuy     购买还是卖出
     * @param orderType 类型
     */
    public void showAnalysisQuickOrderDialog(FragmentManager manager, int orderType, boolean isBuy, String symbolCode, String versionTradeType) {
        AnalysisQuickOrderDialog dialog = new AnalysisQuickOrderDialog();
        Bundle bundle = new Bundle();
        // The keys quick_order_type, quick_order_symbol_code and quick_order_isbuy are reused by
        // the coupon quick order and follow order methods below.
        bundle.putInt("quick_order_type", orderType);
        // A String put with putSerializable is still a String in the Bundle, so the dialog can
        // read it back with getString as well as getSerializable.
        bundle.putSerializable("quick_order_symbol_code", symbolCode);
        bundle.putBoolean("quick_order_isbuy", isBuy);
        bundle.putString("quick_order_version_trade_type", versionTradeType);
        dialog.setArguments(bundle);
        dialog.show(manager, getClass().getName());
    }

    /**
     * 显示日历列表筛选框
     */
    public void showCalendarListFilterDialog(String country, String importance, FragmentManager manager) {
        CalendarListFilterDialog dialog = new CalendarListFilterDialog();
        Bundle bundle = new Bundle();
        // Both filter values pass through as the caller's strings, under "country_code" and
        // "level_code".
        bundle.putString("country_code", country);
        bundle.putString("level_code", importance);
        dialog.setArguments(bundle);
        dialog.show(manager, getClass().getName());
    }


    /**
     * 日历提醒
     */
    public void showCalendarRemindDialog(FragmentManager manager, FinanceDateBean bean, String activeType) {
        CalendarRemindDialog dialog = new CalendarRemindDialog();
        Bundle bundle = new Bundle();
        bundle.putString("remind_status", activeType);
        // This dialog reads its bean from "dialog_json_params", not from the "dialog_params" key
        // used by the deposit, bank type and profit dialogs.
        bundle.putString("dialog_json_params", GsonUtils.toJson(bean));
        dialog.setArguments(bundle);
        dialog.show(manager, getClass().getName());
    }

    public void showConfirmContentDialog(String title, String content, String cancel, String confirm, int type, FragmentManager manager) {
        // This builds a ConfirmInfoDialog but stores the bean under
        // ContentConfirmInfoDialog.INFO_KEY. Many dialogs in this class take their arguments under
        // that one constant.
        ConfirmInfoDialog dialog = new ConfirmInfoDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ContentConfirmInfoDialog.INFO_KEY, new DialogConfirmBean(title, content, cancel, confirm, type));
        dialog.setArguments(bundle);
        dialog.show(manager, getClass().getName());
    }

    public void showRestartOpenAccountDialog(int titleId, int contentId, int confirmId, int cancelId, FragmentManager
            manager) {
        RestartOpenAccountDialog dialog = new RestartOpenAccountDialog();
        Bundle bundle = new Bundle();
        // Resource ids go into DialogInfoBean in the order title, content, confirm, cancel, the
        // same order the int overloads of showConfirmContentDialog use.
        bundle.putSerializable(ContentConfirmInfoDialog.INFO_KEY, new DialogInfoBean(titleId, contentId, confirmId, cancelId));
        dialog.setArguments(bundle);
        dialog.show(manager, getClass().getName());
    }

    /**
     * 展示接受开户弹窗
     */
    public void showOpenAccountAcceptDialog(FragmentManager manager) {
        // No arguments are attached; the dialog gets nothing from this method except the manager
        // and the tag.
        new OpenAccountAcceptDialog().show(manager, getClass().getName());
    }

    /**
     * Overloads of showConfirmContentDialog are chosen by argument types. The String version shows
     * ConfirmInfoDialog with a DialogConfirmBean; the two int versions show
     * ContentConfirmInfoDialog with a DialogInfoBean.
     */
    public void showConfirmContentDialog(int titleId, int tipId, int confirmId, int cancelId, FragmentManager
            manager) {
        ContentConfirmInfoDialog dialog = new ContentConfirmInfoDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ContentConfirmInfoDialog.INFO_KEY, new DialogInfoBean(titleId, tipId, confirmId, cancelId));
        dialog.setArguments(bundle);
        dialog.show(manager, getClass().getName());
    }

    public void showConfirmContentDialog(int titleId, int tipId, int confirmId, int cancelId, String message, FragmentManager
            manager) {
        ContentConfirmInfoDialog dialog = new ContentConfirmInfoDialog();
        Bundle bundle = new Bundle();
        // The extra message string becomes the fifth DialogInfoBean argument. showCopyMasterDialog
        // uses the same five-argument form.
        bundle.putSerializable(ContentConfirmInfoDialog.INFO_KEY, new DialogInfoBean(titleId, tipId, confirmId, cancelId, message));
        dialog.setArguments(bundle);
        dialog.show(manager, getClass().getName());
    }

    public void showConfirmContentBottomDialog(int titleId, int tipId, int confirmId, int cancelId, String
            message, int instructTitleId, FragmentManager
                                                       manager) {
        ContentConfirmInfoBottomDialog dialog = new ContentConfirmInfoBottomDialog();
        Bundle bundle = new Bundle();
        // The bottom-sheet variant passes instructTitleId as a sixth DialogInfoBean argument,
        // after message.
        bundle.putSerializable(ContentConfirmInfoDialog.INFO_KEY, new DialogInfoBean(titleId, tipId, confirmId, cancelId, message, instructTitleId));
        dialog.setArguments(bundle);
        dialog.show(manager, getClass().getName());
    }

    public void showLayoutDialog(int layoutId, String titleMsg, String hintMsg, int
            confirmId, FragmentManager manager) {
        // Layout, hidden bottom area and coupon texts are set through method calls on the dialog
        // rather than through the Bundle. In the bean only the fourth slot carries confirmId; the
        // rest are 0.
        ContentLayoutDialog dialog = new ContentLayoutDialog();
        dialog.setLayoutResId(layoutId);
        dialog.setBottomVisibility(View.GONE);
        dialog.setCouponValues(titleMsg, hintMsg);
        Bundle bundle = new Bundle();
        bundle.putSerializable(ContentConfirmInfoDialog.INFO_KEY, new DialogInfoBean(0, 0
                , 0, confirmId));
        dialog.setArguments(bundle);
        dialog.show(manager, getClass().getName());
    }

    public void showLayoutDialog(int layoutId, int contentId, int confirmId, int
            titleId, int messId, FragmentManager manager) {
        ContentLayoutDialog dialog = new ContentLayoutDialog();
        dialog.setLayoutResId(layoutId);
        Bundle bundle = new Bundle();
        // The parameter order differs from the bean order. The fifth parameter, messId, lands in
        // the fourth slot, which other methods fill with cancelId. Example: showLayoutDialog(L, 2,
        // 3, 1, 4, m) builds DialogInfoBean(1, 2, 3, 4).
        bundle.putSerializable(ContentConfirmInfoDialog.INFO_KEY, new DialogInfoBean(titleId
                , contentId, confirmId, messId));
        dialog.setArguments(bundle);
        dialog.show(manager, getClass().getName());
    }

    public void showLayoutDialogWithClose(String contentTitle, String hintMsg, FragmentManager
            manager) {
        ContentLayoutDialog dialog = new ContentLayoutDialog();
        // The layout is fixed to dialog_content_withclose, and the title and message go in through
        // setters. All four bean slots are 0.
        dialog.setLayoutResId(R.layout.dialog_content_withclose);
        dialog.setBottomVisibility(View.GONE);
        dialog.setContentMsg(hintMsg);
        dialog.setContentTitle(contentTitle);
        Bundle bundle = new Bundle();
        bundle.putSerializable(ContentConfirmInfoDialog.INFO_KEY, new DialogInfoBean(0
                , 0, 0, 0));
        dialog.setArguments(bundle);
        dialog.show(manager, getClass().getName());
    }

    /**
     * 显示升级提示弹窗
     */
    public void showUpdateAppDialog(VersionBean bean, FragmentManager manager) {
        UpdateAppDialog dialog = new UpdateAppDialog();
        Bundle bundle = new Bundle();
        // Unlike the other bean-carrying dialogs, this one converts the bean with
        // DataUtils.getToJson instead of GsonUtils.v.
        bundle.putString("HANDLE_VERSION_DATA", DataUtils.getInstance().getToJson(bean));
        dialog.setArguments(bundle);
        // The tag here is getSimpleName, so a lookup by the full class name used by most other
        // methods will not find this dialog.
        dialog.show(manager, getClass().getSimpleName());
    }

    /**
     * 切换行情弹窗
     */
    public void showChangeQuotes(FragmentManager manager) {
        // No Bundle is attached; the dialog is shown with no arguments.
        ChangeQuotesDialog dialog = new ChangeQuotesDialog();
        dialog.show(manager, getClass().getName());
    }

    /**
     * 图片分享弹窗
     */
    public void showSharePicDialog(Context context, String title, String content, Bitmap bitmap, FragmentManager manager) {
        // The bitmap is wrapped in an ImageView built from the given context, scaled with
        // FIT_CENTER. It is passed to the dialog as a one-element page list through setPageViews,
        // not through the Bundle.
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);
        ArrayList<View> views = new ArrayList<>();
        views.add(imageView);
        SharePicBottomDialog dialog = new SharePicBottomDialog();
        dialog.setPageViews(views);
        Bundle bundle = new Bundle();
        bundle.putString("share_title", title);
        bundle.putString("share_content", content);
        dialog.setArguments(bundle);
        // Shown with a null tag, so this dialog cannot be found later by tag.
        dialog.show(manager, null);
    }

    /**
     * 文字分享弹窗
     */
    public void showShareTextDialog(String title, String content, FragmentManager manager) {
        ShareTextBottomDialog dialog = new ShareTextBottomDialog();
        Bundle bundle = new Bundle();
        // The keys share_title and share_content are also used by the picture share and share
        // bottom dialogs.
        bundle.putString("share_title", title);
        bundle.putString("share_content", content);
        dialog.setArguments(bundle);
        dialog.show(manager, getClass().getName());
    }

    /**
     * 推送通知提示弹窗
     */
    public void showPushDialog(Context context, FragmentManager manager) {
        PushInfoDialog dialog = new PushInfoDialog();
        Bundle bundle = new Bundle();
        // Title and content are resolved from string resources with the caller's context when the
        // method runs. The button texts are empty strings and the type is 0.
        bundle.putSerializable(ContentConfirmInfoDialog.INFO_KEY, new DialogConfirmBean(context.getString(R.string.Setting_Notification_Alert_Alert), context.getString(R.string.Setting_Notification_Alert_Content), "", "", 0));
        dialog.setArguments(bundle);
        dialog.show(manager, getClass().getName());
    }


    /**
     * 提示分享和转发的
     */
    public void showShareBottomDialog(String shareTitle, String content, FragmentManager manager) {
        ShareBottomDialog dialog = new ShareBottomDialog();
        Bundle bundle = new Bundle();
        bundle.putString("share_title", shareTitle);
        bundle.putString("share_content", content);
        dialog.setArguments(bundle);
        dialog.show(manager, getClass().getName());
    }

    /**
     * 显示警告信息
     */
    public void showWarnDialog(String warnCode) {
        // Unlike the methods that cast ActivityUtils.getTopActivity() directly, this one checks the type first. When the
        // result is not a BaseActivity, the warning is not shown and nothing is reported.
        if (ActivityUtils.getTopActivity() instanceof BaseActivity) {
            WarnInfoDialog dialog = new WarnInfoDialog();
            Bundle bundle = new Bundle();
            // The FragmentManager comes from the top activity, which is why this method takes no
            // manager parameter.
            bundle.putString("key_warning_dialog_code", warnCode);
            dialog.setArguments(bundle);
            dialog.show(((BaseActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager(), getClass().getName());
        }
    }


    /**
     * 出金风险提示
     */
    public void showWithRiskDialog(Context context, String title, String content, FragmentManager manager) {
        WithdrawRiskHintDialog dialog = new WithdrawRiskHintDialog();
        Bundle bundle = new Bundle();
        // Same bean shape as the push dialog: caller's title and content, empty button texts, type
        // 0. The context argument is not read here.
        bundle.putSerializable(ContentConfirmInfoDialog.INFO_KEY, new DialogConfirmBean(title, content, "", "", 0));
        dialog.setArguments(bundle);
        dialog.show(manager, getClass().getName());
    }

    /**
     * 文本提示弹窗
     */
    public void showTextDialog(DialogRequestBean bean, FragmentManager manager) {
        TextDialog dialog = new TextDialog();
        Bundle bundle = new Bundle();
        // The caller's DialogRequestBean is stored directly with putSerializable, which the
        // compiler only allows because the bean type is Serializable.
        bundle.putSerializable(ContentConfirmInfoDialog.INFO_KEY, bean);
        dialog.setArguments(bundle);
        dialog.show(manager, getClass().getName());
    }

    public void showTextDialog(DialogRequestBean bean, FragmentManager manager, TextDialog.ButtonListener
            listener) {
        TextDialog dialog = new TextDialog();
        // Only this overload installs a ButtonListener, set on the dialog instance before it is
        // shown.
        dialog.setListener(listener);
        Bundle bundle = new Bundle();
        bundle.putSerializable(ContentConfirmInfoDialog.INFO_KEY, bean);
        dialog.setArguments(bundle);
        dialog.show(manager, getClass().getName());
    }

    /**
     * 使用优惠券快捷下单
     */
    public void showVoucherQuickOrderDialog(FragmentManager manager, boolean isBuy, String symbolCode, String voucherId) {
        CouponQuickOrderDialog dialog = new CouponQuickOrderDialog();
        Bundle bundle = new Bundle();
        // Unlike the analysis quick order dialog, this one carries a voucher id and no order type
        // or trade type.
        bundle.putString("voucher_id", voucherId);
        bundle.putSerializable("quick_order_symbol_code", symbolCode);
        bundle.putBoolean("quick_order_isbuy", isBuy);
        dialog.setArguments(bundle);
        dialog.show(manager, getClass().getName());
    }

    /**
     * 显示优惠券列表弹窗
     */
    public VoucherListDialog showVoucherListDialog( List<QuotesListBean> quotesListBeans) {
        VoucherListDialog voucherListDialog = new VoucherListDialog(quotesListBeans);
        // The result of ActivityUtils.getTopActivity() must be a BaseActivity here; otherwise the cast throws
        // ClassCastException. The same precondition holds in showVoucherOrderProfitDialog,
        // showNewVoucherDialog, showFirstProfitDialog and showUserLimitDialog.
        voucherListDialog.show(((BaseActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager(), getClass().getName());
        // The shown dialog is returned, so the caller can keep the reference, for instance to
        // check it with isDialogShowing.
        return voucherListDialog;
    }
    /**
     * 优惠券订单盈利
     */
    public void showVoucherOrderProfitDialog( DialogRequestBean bean) {
        VoucherOrderProfitDialog voucherOrderProfitDialog = new VoucherOrderProfitDialog();
        Bundle bundle = new Bundle();
        // The bean goes under INFO_KEY like the text dialog's, but the manager is the top
        // activity's.
        bundle.putSerializable(ContentConfirmInfoDialog.INFO_KEY, bean);
        voucherOrderProfitDialog.setArguments(bundle);
        voucherOrderProfitDialog.show(((BaseActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager(), getClass().getName());
    }
    /**
     * 快捷下单之跟单弹框
     */
    public void showQuickOrderFollowDialog(FragmentManager manager, int orderType, boolean isBuy, QuotesListBean bean, MogulTradeInfoBean tradeInfoBean) {
        // When UIUtils.isFastClick() returns true, the method returns before creating anything, so
        // that call shows no dialog.
        if (UIUtils.isFastClick())
            return;
        QuickOrderFollowDialog dialog = new QuickOrderFollowDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("quick_order_type", orderType);
        // Despite the key name, the value is GsonUtils.toJson of the whole tradeInfoBean, not a single id.
        bundle.putString("quick_follow_order_id", GsonUtils.toJson(tradeInfoBean));
        // The quotes bean travels as Serializable, while the trade info above travels as a JSON
        // string. The dialog must read each key in its own form.
        bundle.putSerializable("quick_order_bean", bean);
        bundle.putBoolean("quick_order_isbuy", isBuy);
        dialog.setArguments(bundle);
        dialog.show(manager, getClass().getName());
    }

    /**
     * 行业类型选择
     */
    public void showSharesTypeDialog(SharesTypeBean bean, FragmentManager manager) {
        SharesTypeDialog dialog = new SharesTypeDialog();
        Bundle bundle = new Bundle();
        // A null bean does not stop the dialog; it opens with an empty string as the default code.
        bundle.putString(SharesTypeDialog.KEY_DEFAULT_SELECTED_CODE, bean == null ? "" : bean.getIndustryCode());
        dialog.setArguments(bundle);
        dialog.show(manager, getClass().getSimpleName());
    }

    /**
     * 显示行情设置弹框
     *
     * @param symbolCode 品种代码
     */
    public void showQuotesSettingDialog(String symbolCode, boolean needAlert, boolean needPush, boolean needDetail, FragmentManager manager) {
        QuotesDetailSettingDialog dialog = new QuotesDetailSettingDialog();
        Bundle bundle = new Bundle();
        // The stored keys do not follow the parameter names: needAlert goes under "version",
        // needPush under "detail_symbol_subscribe" and needDetail under "quote_fluctuate".
        bundle.putBoolean("version", needAlert);
        bundle.putString("symbol_code", symbolCode);
        bundle.putBoolean("detail_symbol_subscribe", needPush);
        bundle.putBoolean("quote_fluctuate", needDetail);
        dialog.setArguments(bundle);
        dialog.show(manager, getClass().getName());
    }

    /**
     * 显示充值选项列表弹窗
     */
    public void showOptionListDialog(FragmentManager manager) {
        // The option list dialog takes no arguments.
        new OptionListDialog().show(manager, getClass().getName());
    }

    /**
     * 显示提现选项列表弹窗
     */
    public void showWithdrawOptionListDialog(FragmentManager manager) {
        new WithdrawOptionListDialog().show(manager, getClass().getName());
    }

    /**
     * 显示提现首次提示弹窗
     */
    public void showWithdrawFirstHint(FragmentManager manager, int deductTypeCode) {
        WithdrawFirstChargeHintDialog dialog = new WithdrawFirstChargeHintDialog();
        Bundle bundle = new Bundle();
        // The deduct type code is passed unchanged as an int under "withdraw_dialog_code".
        bundle.putInt("withdraw_dialog_code", deductTypeCode);
        dialog.setArguments(bundle);
        dialog.show(manager, getClass().getSimpleName());
    }

    /**
     * 提现扣除赠金提示窗口
     *
     * @param title
     * @param content
     * @param cancel
     * @param confirm
     * @param type
     * @param manager
     */
    public void showWithdrawDeductBonusDialog(String title, String content, String cancel, String confirm, int type, FragmentManager manager) {
        WithdrawDeductBonusDialog dialog = new WithdrawDeductBonusDialog();
        Bundle bundle = new Bundle();
        // This dialog reads its bean from its own DIALOG_INFO_KEY constant, not from
        // ContentConfirmInfoDialog.INFO_KEY.
        bundle.putSerializable(WithdrawDeductBonusDialog.DIALOG_INFO_KEY, new DialogConfirmBean(title, content, cancel, confirm, type));
        dialog.setArguments(bundle);
        dialog.show(manager, getClass().getName());
    }

    /**
     * 首次充值提示
     */
    public void showFirstChartHintDailog(FragmentManager manager, DialogDataInterface dialogDataInterface) {
        // The data interface goes to the dialog through its constructor rather than through a
        // Bundle.
        FirstChargeHintDialog dialog = new FirstChargeHintDialog(dialogDataInterface);
        dialog.show(manager, getClass().getSimpleName());
    }

    /**
     * 显示收益排行弹窗（每个日期只显示一次）
     */
    public void showInRankingDialog(FragmentManager manager, ProfitRankingPopupBean profitRankingPopupBean) {
        // The dialog is shown only when DateUtils.isFirstAction returns true for the bean's date.
        // The bean must be non-null, because getDate is called on it first.
        if(DateUtils.isFirstAction(profitRankingPopupBean.getDate())){
            ProfitRankingDialog profitRankingDialog = new ProfitRankingDialog();
            Bundle bundle = new Bundle();
            bundle.putString("dialog_params", GsonUtils.toJson(profitRankingPopupBean));
            profitRankingDialog.setArguments(bundle);
            profitRankingDialog.show(manager, getClass().getName());
        }
    }

    /**
     * 显示好友规则
     */
    public void showFriendRule(FragmentManager manager) {
        // No arguments; the dialog shows with the simple class name as its tag.
        new FriendRuleDialog().show(manager, getClass().getSimpleName());
    }

    /**
     * 入金安全提示
     */
    public void showDepositSecurityDialog(String title, FragmentManager manager) {
        DepositSecurityDialog dialog = new DepositSecurityDialog();
        Bundle bundle = new Bundle();
        // Here INFO_KEY holds a plain String title rather than a bean, unlike the other dialogs
        // that use this key.
        bundle.putSerializable(ContentConfirmInfoDialog.INFO_KEY, title);
        dialog.setArguments(bundle);
        dialog.show(manager, getClass().getName());
    }

    /**
     * 充值提示弹窗
     *
     * @param title   ：标题
     * @param content :内容
     * @param cancel  ：取消
     * @param confirm ：确定
     * @param type    ：类型
     * @param manager
     */
    public void showChargeMoneyDialog(String title, String content, String cancel, String confirm, int type, FragmentManager manager) {
        ChargeMoneyDialog dialog = new ChargeMoneyDialog();
        Bundle bundle = new Bundle();
        // Same bean and key as the String overload of showConfirmContentDialog, but shown in
        // ChargeMoneyDialog.
        bundle.putSerializable(ContentConfirmInfoDialog.INFO_KEY, new DialogConfirmBean(title, content, cancel, confirm, type));
        dialog.setArguments(bundle);
        dialog.show(manager, getClass().getName());
    }

    /**
     * 关闭模拟账户弹窗
     */
    public void showCloseVirtualDialog(String closeType, FragmentManager manager) {
        CloseVirtualMoneyDialog dialog = new CloseVirtualMoneyDialog();
        Bundle bundle = new Bundle();
        // The close type string is passed unchanged under "close_type".
        bundle.putString("close_type", closeType);
        dialog.setArguments(bundle);
        dialog.show(manager, getClass().getName());
    }

    /**
     * 奖励规则弹窗
     */
    public void showMogulBonusRuleDialog(FragmentManager manager) {
        // No arguments; the tag is the simple class name.
        new MogulBonusRuleDialog().show(manager, getClass().getSimpleName());
    }

    /**
     * 首次交易界面
     */
    public void showFirstOpenTradeDialog(FragmentManager manager) {
        // No arguments are attached to the first trade dialog.
        FirstOpenTradeDialog firstOpenTradeDialog = new FirstOpenTradeDialog();
        firstOpenTradeDialog.show(manager, getClass().getName());
    }

    /**
     * 新优惠券弹窗
     */
    public void showNewVoucherDialog(DialogRequestBean event) {

        NewVoucherDialog newVoucherDialog = new NewVoucherDialog();
        Bundle bundle = new Bundle();
        // The request bean goes under INFO_KEY, and the manager comes from the top activity.
        bundle.putSerializable(ContentConfirmInfoDialog.INFO_KEY, event);
        newVoucherDialog.setArguments(bundle);
        newVoucherDialog.show(((BaseActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager(), getClass().getName());
    }

    public void showCouponDiscountOrderDialog(FragmentManager manager, boolean isByu, String symbolCode, List<CouponDiscountInfo> couponList) {
        CouponDiscountOrderDialog dialog = new CouponDiscountOrderDialog();
        Bundle bundle = new Bundle();
        // These keys are camelCase, unlike the snake_case keys of the other quick order dialogs.
        // The coupon list travels as a Gson JSON string.
        bundle.putBoolean("isBuy", isByu);
        bundle.putString("couponList",GsonUtils.toJson(couponList));
        bundle.putString("symbolCode", symbolCode);

        dialog.setArguments(bundle);
        // This is the only method that tags its dialog with a fixed literal instead of a name
        // taken from the class.
        dialog.show(manager, "CouponDiscountOrderDialog");
    }

    public void showLoginNowDialog(DialogRequestBean bean, FragmentManager manager) {
        TextDialog dialog = new TextDialog();
        Bundle bundle = new Bundle();
        // This changes the caller's own bean object, so the caller sees it as not cancelable after
        // the call. A null bean throws here before anything is shown.
        bean.setCancelAble(false);
        bundle.putSerializable(ContentConfirmInfoDialog.INFO_KEY, bean);
        // The same TextDialog class is given the login-now layout through DIALOG_LAYOUT_KEY,
        // alongside the bean.
        bundle.putInt(TextDialog.DIALOG_LAYOUT_KEY, R.layout.dialog_login_now);
        dialog.setArguments(bundle);
        dialog.show(manager, getClass().getName());

    }

    /**
     * 平仓盈利弹窗
     */
    public void showFirstProfitDialog(CloseProfitBean closeProfitBean){
        ProfitDialog profitDialog = new ProfitDialog();
        Bundle bundle=new Bundle();
        // The close profit bean goes as Gson JSON under "dialog_params", and the dialog is shown
        // on the top activity's manager.
        bundle.putString("dialog_params",GsonUtils.toJson(closeProfitBean));
        profitDialog.setArguments(bundle);
        profitDialog.show(((BaseActivity)ActivityUtils.getTopActivity()).getSupportFragmentManager(),getClass().getName());
    }

    /**
     * 奖励提示弹窗
     */
    public void showRuleDialog(BonusBean bean, FragmentManager manager) {
        BonusHintDialog dialog = new BonusHintDialog();
        Bundle bundle = new Bundle();
        // This bean is converted with fastjson's JSON.toJSON rather than Gson. The key name is
        // used exactly as spelled.
        bundle.putString("bonous_info_dialog_data", com.alibaba.fastjson.JSON.toJSON(bean).toString());
        dialog.setArguments(bundle);
        dialog.show(manager, getClass().getSimpleName());
    }

    public void showLiveAccountOverdue(String message, FragmentManager manager) {
        LiveAccountOverdueDialog dialog = new LiveAccountOverdueDialog();
        Bundle bundle = new Bundle();
        // The message string is passed unchanged under "dialog_content".
        bundle.putString("dialog_content", message);
        dialog.setArguments(bundle);
        dialog.show(manager, getClass().getName());
    }

    /**
     * 高手提示弹窗（按类型判断是否首次显示）
     * @param manager
     * @param type
     * @param bean
     */
    public void showBecomeMasterHintDialog(FragmentManager manager, int type, MasterEjectBean bean) {
        // DateUtils.getCurrentTimeFirstTime(type) decides per type whether to continue; when it
        // returns false, nothing is built or shown.
        if (!DateUtils.getCurrentTimeFirstTime(type)) {
            return;
        }
        MogulHintDialog dialog = new MogulHintDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("mogul_type", type);
        // The type int and the bean's JSON go under separate keys, "mogul_type" and
        // "mogul_hint_text".
        bundle.putString("mogul_hint_text", GsonUtils.toJson(bean));
        dialog.setArguments(bundle);
        dialog.show(manager, getClass().getName());
    }

    /**
     * 跟单功能提示弹窗
     * @param content
     * @param manager
     */
    public void showCopyMasterDialog(String content, FragmentManager manager) {
        CopyMasterTipsDialog dialog = new CopyMasterTipsDialog();
        Bundle bundle = new Bundle();
        // Same five-argument DialogInfoBean form as the message overload of
        // showConfirmContentDialog: zeros in the first three slots, 1 in the fourth and the
        // caller's content as the message.
        bundle.putSerializable(ContentConfirmInfoDialog.INFO_KEY, new DialogInfoBean(0, 0, 0, 1, content));
        dialog.setArguments(bundle);
        dialog.show(manager, getClass().getName());
    }

    /**
     * 用户限制弹窗
     */
    public void showUserLimitDialog() {
        // No arguments; like the other top-activity methods, it needs the top activity to be a
        // BaseActivity.
        new UserLimitDialog().show(((BaseActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager(), getClass().getName());
    }


    /**
     * 判断当前弹窗是否处于显示状态
     *
     * @param manager
     */
    public boolean isDialogShowing(DialogFragment manager) {
        // Checks short-circuit left to right. A null fragment, or one whose Dialog has not been
        // created yet (for example one constructed but never shown), gives false. The result is
        // true only when the Dialog exists and reports isShowing.
        return manager != null && manager.getDialog() != null && manager.getDialog().isShowing();
    }

}
