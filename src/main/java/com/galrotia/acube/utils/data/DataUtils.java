/*
 * Utility singleton for building the app's UI lists, formatting numbers and masked text, checking
 * input, and storing small JSON objects. Many list builders turn string resources into ordered
 * bean lists with fixed ids. Other helpers read or write fastjson strings in the default SPUtils
 * store, often keyed per user through AccountManager. Account, quote-setting, tab, menu and
 * floating-window data all travel this way: a save method serialises to JSON and a matching getter
 * parses it back, falling back to defaults or empty results on failure. A few members carry state
 * shared by every caller through getInstance: the percent formatter, the cached splash path, chart
 * size and the last-click time.
 */
package com.galrotia.acube.utils.data;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.selvenor.language.AppLanguageUtils;
import com.selvenor.log.NLog;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.base.TableBean;
import com.galrotia.acube.bean.main.MainBottomInfoBean;
import com.galrotia.acube.bean.my.MyGridBean;
import com.galrotia.acube.bean.my.MyMenuBean;
import com.galrotia.acube.bean.my.ServiceInfoBean;
import com.galrotia.acube.bean.my.SettingBean;
import com.galrotia.acube.bean.open.AccountInfoBean;
import com.galrotia.acube.bean.quotes.QuotesDetailBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.quotes.QuotesSettingBean;
import com.galrotia.acube.bean.quotes.QuotesSettingListBean;
import com.galrotia.acube.bean.quotes.QuotesTabBean;
import com.galrotia.acube.bean.quotes.QuotesWarnBean;
import com.galrotia.acube.bean.quotes.SymbolDetailBean;
import com.galrotia.acube.bean.set.MT5Bean;
import com.galrotia.acube.bean.set.PushBean;
import com.galrotia.acube.bean.set.QuotesStyleBean;
import com.galrotia.acube.bean.trade.ListCheckBoxBean;
import com.galrotia.acube.bean.trade.TradePlaceOrderInfoBean;
import com.galrotia.acube.ui.dialog.ContentInfoDialog;
import com.galrotia.acube.utils.constant.QuotationType;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.chat.views.CenteredImageSpan;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

public class DataUtils {
    /**
     * Shared by formatPercent and formatPercentAdd; the trailing % in the pattern makes
     * DecimalFormat multiply by 100, so 0.1234 formats as "12.34%".
     */
    private DecimalFormat format = new DecimalFormat("#0.00%");

    public static String formatColon(String str) {
        return str + ":";
    }

    private String TruncateUrlPage(String strURL) {
        String strAllParam = null;
        String[] arrSplit = null;
        // Lowercasing here means urlSplit's keys and values are lowercased too.
        strURL = strURL.trim().toLowerCase();
        arrSplit = strURL.split("[?]");
        int length = strURL.length();
        if (length <= 1 || arrSplit.length <= 1) {
            return null;
        } else {
            // Each pass overwrites strAllParam, so only the last split piece survives.
            for (int i = 1; i < arrSplit.length; i++) {
                strAllParam = arrSplit[i];
            }
        }
        return strAllParam;
    }


    /**
     * Fills title, content and icon on each bean in place and returns the same list object, not a
     * copy.
     */
    public static List<ServiceInfoBean> formatServiceList(Context context, List<ServiceInfoBean> list) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setBg(getServiceBg(list.get(i).getContactType()));
            list.get(i).setStrTitle(context.getString(getServiceTitle(list.get(i).getContactType())));
            list.get(i).setStrContent(getServiceContent(context, list.get(i)));
        }
        return list;
    }

    /**
     * Maps a contact type to its title string resource; any type not listed, including an unknown
     * one, falls through to the SKYPE title.
     */
    public static int getServiceTitle(@NotNull String type) {
        switch (type) {
            case "EMAIL":
                return R.string.Service_Type_EMAIL;
            case "PHONE":
                return R.string.Service_Type_PHONE;
            case "WHATSAPP":
                return R.string.Service_Type_WHATSAPP;
            case "LINE":
                return R.string.Service_Type_LINE;
            case "FACEBOOK_MESSENGER":
                return R.string.Service_Type_FACEBOOK_MESSENGER;
            case "ZALO":
                return R.string.Service_Type_ZALO;
            case "LIVE_CHAT":
                return R.string.Service_Type_UDESK;
            case "OFFICIAL_GROUP":
                return R.string.Official_Group_Chat;
            case "AGENT":
                return R.string.User_Agent;
            default:
                return R.string.Service_Type_SKYPE;
        }
    }

    /**
     * Contact types that getServiceList moves to the front, in this order.
     */
    private static String[] strs = {"OFFICIAL_GROUP", "AGENT"};
    private static String[] strs2 = {"FACEBOOK_MESSENGER", "LINE", "WHATSAPP", "ZALO", "SKYPE"};

    /**
     * Icon lookup for a contact type. OFFICIAL_GROUP and AGENT are not listed, so they use the
     * default icon like any other unknown type.
     */
    public static int getServiceBg(@NotNull String type) {
        switch (type) {
            case "EMAIL":
                return R.mipmap.ic_service_email;
            case "PHONE":
                return R.mipmap.ic_service_phone;
            case "WHATSAPP":
                return R.mipmap.ic_service_whats;
            case "LINE":
                return R.mipmap.ic_service_line;
            case "FACEBOOK_MESSENGER":
                return R.mipmap.ic_service_messenger;
            case "ZALO":
                return R.mipmap.ic_service_zalo;
            case "LIVE_CHAT":
                return R.mipmap.ic_service_my;
            default:
                return R.mipmap.ic_service_skype;
        }
    }

    /**
     * Builds the service list with the types in strs pinned first: every OFFICIAL_GROUP entry,
     * then every AGENT entry, then the rest in their original order. Example: [EMAIL, AGENT,
     * OFFICIAL_GROUP, PHONE] becomes [OFFICIAL_GROUP, AGENT, EMAIL, PHONE], with the line flag set
     * on AGENT. Pinned beans are removed from the caller's list through the iterator, so the input
     * is left as [EMAIL, PHONE].
     */
    public static List<ServiceInfoBean> getServiceList(Context context, List<ServiceInfoBean> list) {
        List<ServiceInfoBean> results = new ArrayList<>();
        for (int j = 0; j < strs.length; j++) {
            ListIterator<ServiceInfoBean> iterator = list.listIterator();
            while (iterator.hasNext()) {
                ServiceInfoBean data = iterator.next();
                if (strs[j].equals(data.getContactType())) {
                    data.setStrTitle(context.getString(getServiceTitle(data.getContactType())));
                    data.setStrContent(getServiceContent(context, data));
                    data.setBg(getServiceBg(data.getContactType()));
                    results.add(data);
                    // Removing through the iterator stops the second loop below from adding pinned
                    // entries again and avoids a ConcurrentModificationException.
                    iterator.remove();
                }
            }
        }
        if (results.size() > 0) {
            // Marks only the last pinned entry, which separates the pinned group from the rest;
            // nothing is marked if no pinned types were found.
            results.get(results.size() - 1).setLine(true);
        }
        for (ServiceInfoBean type : list) {
            type.setStrTitle(context.getString(getServiceTitle(type.getContactType())));
            type.setStrContent(getServiceContent(context, type));
            type.setBg(getServiceBg(type.getContactType()));
            results.add(type);
        }
        return results;
    }

    // 客服页面语言，未支持的语言使用en-us
    public static String getServiceLanguage() {
        // Any failure while reading the app language also yields the fallback.
        try {
            switch (AppLanguageUtils.getLanguage()) {
                case "vi":
                    return "vi";
                case "ja":
                    return "ja";
                case "th":
                    return "th";
                case "ko":
                    return "ko";
                default:
                    return "en-us";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "en-us";
        }
    }

    /**
     * Prefixes "+" unless the formatted text is negative: 0.05 becomes "+5.00%" and -0.05 stays
     * "-5.00%". A zero value also gets the plus sign. The value goes through floatValue first, so
     * it is rounded to float precision before formatting, and a null value throws.
     */
    public String formatPercentAdd(BigDecimal value) {
        String data = format.format(value.floatValue());
        if (!data.startsWith("-")) {
            data = "+" + data;
        }
        return data;
    }

    public String formatPercent(BigDecimal value) {
        return format.format(value.floatValue());
    }

    /**
     * Unlike the percent methods, this keeps the full scale and drops only trailing zeros: 1.500
     * gives "+1.5" and -2.10 gives "-2.1". A null value returns "0" with no sign.
     */
    public static String format2Add(BigDecimal value) {
        if (value == null) return "0";
        String data = value.stripTrailingZeros().toPlainString();
        if (!data.startsWith("-")) {
            data = "+" + data;
        }
        return data;
    }

    /**
     * AGENT prefixes its info with a fixed label. PHONE, EMAIL and OFFICIAL_GROUP show the raw
     * info. Every other type shows the generic online-conversation string instead of its info.
     */
    public static String getServiceContent(Context context, ServiceInfoBean data) {
        switch (data.getContactType()) {
            case "AGENT":
                return "WhatsApp：" + data.getInfo();
            case "PHONE":
            case "EMAIL":
            case "OFFICIAL_GROUP":
                return data.getInfo();
            default:
                return context.getString(R.string.Service_Info_OnlineConversation);
        }
    }

    /**
     * Lazily filled by getSplashPicPath and then kept for the life of the singleton.
     */
    private String splashPicPath;

    /**
     * The path is built from the first Context passed; later calls return the cached string and
     * ignore their context. It lives under the app-specific external Pictures directory.
     */
    public String getSplashPicPath(Context context) {
        if (StringUtils.isEmpty(splashPicPath)) {
            splashPicPath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/splash_pic.png";
        }
        return splashPicPath;
    }

    /**
     * Escapes regex metacharacters so the keyword can be used as a literal pattern: "a.b" becomes
     * "a\.b". The backslash must come first in fbsArr; otherwise the backslashes added for the
     * later characters would be escaped a second time. Null or empty input is returned unchanged.
     */
    public String escapeExprSpecialWord(String keyword) {
        if (!StringUtils.isEmpty(keyword)) {
            String[] fbsArr = {"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"};
            for (String key : fbsArr) {
                if (keyword.contains(key)) {
                    keyword = keyword.replace(key, "\\" + key);
                }
            }
        }
        return keyword;
    }

    /**
     * 将BigDecimal转为带B/M/K单位的字符串,四舍五入保留两位小数
     */
    public String bigDecimal2Str(BigDecimal bigDecimal) {
        // Example: 1234567 is above one million but not above one billion, so 1234567 / 1000000 =
        // 1.234567 rounds half-up to "1.23M". The comparisons are strict, so exactly 1000 stays
        // "1000". Negative values never pass a threshold and are returned plain. A null argument
        // throws.
        if (bigDecimal.compareTo(new BigDecimal("1000000000")) > 0) {

            return bigDecimal.divide(new BigDecimal("1000000000"), 2, BigDecimal.ROUND_HALF_UP).toPlainString() + "B";

        } else if (bigDecimal.compareTo(new BigDecimal("1000000")) > 0) {
            return bigDecimal.divide(new BigDecimal("1000000"), 2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        } else if (bigDecimal.compareTo(new BigDecimal("1000")) > 0) {
            return bigDecimal.divide(new BigDecimal("1000"), 2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";
        } else {
            return bigDecimal.toPlainString();
        }
    }

    /**
     * 身份证等隐藏姓名
     */
    public String encryptName(String name) {
        // Keeps only the first character: "Alice" becomes "A****". Null or empty input gives "".
        String encryptName = "";
        if (StringUtils.isEmpty(name)) {
            return encryptName;
        }
        encryptName = name.substring(0, 1) + "****";
        return encryptName;
    }

    /**
     * 身份证等隐藏号码
     */
    public String encryptNumber(String phoneNumber) {
        // A number with a dash keeps only the part after the first dash, if that part is
        // non-empty: "86-13812345678" is masked as "13812345678". Up to 4 characters gets a "****"
        // prefix ("1234" to "****1234"). Up to 7 characters drops the first 3 ("123456" to
        // "****456"). Longer numbers keep the first 3 and last 4 digits: the 11 characters above
        // give the regex (\d{3})\d{4}(\d{4}) and the result "138****5678".
        String encryptNumber = "";
        if (StringUtils.isEmpty(phoneNumber)) {
            return encryptNumber;
        }

        if (phoneNumber.contains("-")) {
            String[] phons = phoneNumber.split("-");
            if (phons.length > 1 && !StringUtils.isEmpty(phons[1])) {
                phoneNumber = phons[1];
            }
        }

        if (phoneNumber.length() <= 4) {
            encryptNumber = "****" + phoneNumber;
        } else if (phoneNumber.length() <= 7) {
            encryptNumber = "****" + phoneNumber.substring(3);
        } else {
            String regex = "(\\d{3})\\d{" + (phoneNumber.length() - 7) + "}(\\d{4})";
            // The pattern needs all digits; if the text has other characters it does not match,
            // and replaceAll returns the number unmasked.
            encryptNumber = phoneNumber.replaceAll(regex, "$1****$2");
        }
        return encryptNumber;
    }

    /**
     * 点击时复制内容到剪切板
     */
    public void copyText(View view, String text) {
        // The text is captured when the listener is set; each later click copies that same value
        // and shows the success toast.
        view.setOnClickListener(v -> {
            ClipboardUtils.copyText(text);
            ToastUtils.showLong(R.string.Msg_CopySuccess);
        });
    }


    /**
     * Maps a coupon status code to a label resource; any code not listed, including an unknown
     * one, shows the Receive label.
     */
    @NonNull
    public static int getCouponStatus(@NotNull String type) {
        switch (type) {
            case "INIT":
                return R.string.Coupons_Status_Init;
            case "INCOMPLETE":
                return R.string.Deposit_H5_Undone;
            case "TIMEOUT":
                return R.string.Coupons_Status_Timeout;
            case "RECEIVED":
                return R.string.Coupons_Status_Received;
            case "TO_USE":
                return R.string.Btn_Experience_Now;
            case "USED":
                return R.string.Used;
            default:
                return R.string.Coupons_Status_Receive;
        }
    }

    /**
     * 文本末尾追加VIP图标,文本与图标分别响应点击
     */
    public void formatSpannableString(TextView textView, TextView tips, String text, boolean isMask, View.OnClickListener clickListener, View.OnClickListener listener) {
        // Skips the update when the text is empty. It also skips when the view already shows the
        // same text, compared with spaces removed, in the same mask state, and ends with the
        // three-space suffix added below. The view tag holds the last isMask value for this check.
        int resId = isMask ? R.mipmap.ic_vip_yes : R.mipmap.ic_vip_no;

        if (StringUtils.isEmpty(text)) {
            return;
        }
        boolean change = true;
        if (textView.getTag() != null && isMask == (boolean) textView.getTag()) {
            if (!StringUtils.isEmpty(textView.getText().toString()) && textView.getText().toString().endsWith("   ")) {

                if (text.replace(" ", "").equals(textView.getText().toString().replace(" ", ""))) {
                    change = false;
                }
            }
        }
        if (!change) {
            return;
        }
        // The tag is written before the posted work runs, so a second call in the same state
        // returns early even if the layout pass has not finished.
        textView.setTag(isMask);

        try {

            Context context = textView.getContext();
            // Plain text is set first so the view can lay it out; the posted runnable then
            // measures that layout.
            textView.setText(text);

            // Posted because getLayout() and getWidth() are only valid after layout. If there is
            // still no layout when it runs, the icon is never added.
            textView.post(new Runnable() {
                @Override
                public void run() {
                    StringBuilder sb = new StringBuilder(text);
                    if (textView.getLayout() == null)
                        return;
                    // Average character width on the first line: line width divided by (characters
                    // on the line + 1).
                    float size = textView.getLayout().getLineWidth(0) / (float) (textView.getLayout().getLineEnd(0) + 1);
                    // Estimated characters per line from the view width. Example: width 300 and
                    // average width 12 gives 25.
                    int maxLineLength = (int) Math.floor((double) ((float) textView.getWidth() / size));
                    // With 60 characters and 25 per line, lineSize is 2, so spaces go in at 24 and
                    // then 49. Each index already counts earlier inserts, which gives break points
                    // for wrapping.
                    int lineSize = text.length() / maxLineLength;
                    for (int i = 1; i <= lineSize; i++) {
                        sb.insert(i * maxLineLength - 1, " ");
                    }

                    // Three trailing spaces: the middle one (length-2 to length-1) holds the icon.
                    // The clickable text span stops at length-3, so the text and the icon each
                    // have their own click area.
                    SpannableString spannableString = new SpannableString(sb.toString() + "   ");
                    Drawable drawable = ContextCompat.getDrawable(context, resId);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    // The icon span and the icon's click span cover the same one-character range.
                    spannableString.setSpan(new CenteredImageSpan(context, resId), spannableString.length() - 2, spannableString.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            if (listener != null) listener.onClick(widget);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            // Keeps the icon from being drawn underlined as a link.
                            ds.setUnderlineText(false);
                        }
                    }, spannableString.length() - 2, spannableString.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            if (clickListener != null) clickListener.onClick(widget);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setUnderlineText(false);
                        }
                    }, 0, spannableString.length() - 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    // LinkMovementMethod is required for ClickableSpan clicks to fire; the
                    // transparent highlight hides the press background.
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    textView.setHighlightColor(Color.TRANSPARENT);
                    textView.setText(spannableString);
                }
            });

        } catch (Exception e) {
            NLog.e(e);
        }
    }

    /**
     * Home grid items come only from the menu JSON cached under key_home_menu; an empty or bad
     * cache gives an empty grid.
     */
    public List<MyGridBean> initHomeFunctionData(Context context) {
        List<MyGridBean> list = new ArrayList<>();
        List<MyMenuBean> listData = getHomeMenuList();
        for (MyMenuBean bean : listData) {
            list.add(menuBean2GridBean(bean));
        }
        return list;
    }


    /**
     * Every grid item gets code 0 and a padding of 8dp converted to pixels. The menu's link and
     * menu code are carried along.
     */
    private MyGridBean menuBean2GridBean(MyMenuBean bean) {
        return new MyGridBean(bean.getIcon(), bean.getMenuName(), 0, SizeUtils.dp2px(8), bean.getLink(), bean.getMenu());
    }

    public List<MyGridBean> initMyFunction1Data(Context context) {
        List<MyGridBean> list = new ArrayList<>();
        List<MyMenuBean> listData1 = getMyMenuMiddleList();
        for (MyMenuBean bean : listData1) {
            list.add(menuBean2GridBean(bean));
        }
        return list;
    }

    /**
     * Cached menu items come first. A switch-to-demo item (code 21) is appended only for a
     * logged-in user on a live account, then the settings item (code 9) always goes last.
     */
    public List<MyGridBean> initMyFunction2Data(Context context) {
        List<MyGridBean> list = new ArrayList<>();
        List<MyMenuBean> listData2 = getMyMenuList();
        for (MyMenuBean bean : listData2) {
            list.add(menuBean2GridBean(bean));
        }
        if (AccountManager.getInstance().isLogin() && AccountManager.getInstance().getUser().getAccountInfo().isLive()) {
            list.add(new MyGridBean(R.mipmap.ic_launcher, context.getString(R.string.Switch_To_Demo_Account), 21));
        }
        list.add(new MyGridBean(R.mipmap.ic_launcher, context.getString(R.string.Setting_Title), 9));
        return list;
    }

    /**
     * Code 2 marks the charge item; position must be a valid index.
     */
    public boolean isHomeMenuCharge(List<MyGridBean> list, int position) {
        return list.get(position).getCode() == 2;
    }

    public List<SettingBean> initTradeSettingData1(Context context) {
        List<SettingBean> list = new ArrayList<>();
        // Switch keys OPEN_QUICK_ORDER and OPEN_QUICK_CLOSE pair with the push keys in
        // getAllSwitchData and settingList2SwitchArr.
        list.add(new SettingBean(22, context.getString(R.string.Deal_Confirm_QuickOpen), "", false, "OPEN_QUICK_ORDER"));
        list.add(new SettingBean(23, context.getString(R.string.Position_Close_QuickClose), "", false, "OPEN_QUICK_CLOSE"));
        return list;
    }

    public List<SettingBean> initTradeSettingData2(Context context) {
        List<SettingBean> list = new ArrayList<>();
        // Only users flagged as master get these two rows; everyone else gets an empty list.
        if (AccountManager.getInstance().getUser().isMaster()) {
            list.add(new SettingBean(2, 9, context.getString(R.string.Setting_Genius_Follow), context.getString(R.string.Position_Close_QuickClose), context.getString(R.string.Setting_Genius)));
            list.add(new SettingBean(2, 119, context.getString(R.string.Genius_Show_Transcation_Data), ""));
        }
        return list;
    }

    /**
     * Parses the menu cached under key_home_menu. A missing value gives an empty list, and a parse
     * failure is logged and also gives an empty list.
     */
    public List<MyMenuBean> getHomeMenuList() {
        List<MyMenuBean> list = new ArrayList<>();
        try {
            String jsonData = SPUtils.getInstance().getString("key_home_menu", "");
            if (!jsonData.isEmpty())
                return JSON.parseArray(jsonData, MyMenuBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("转换数据失败" + e.getMessage());
            return new ArrayList<>();
        }
        return list;
    }

    /**
     * True when any cached home menu entry has the menu code LIVE; an empty cache gives false.
     */
    public boolean isLiveDisplay() {
        List<MyMenuBean> homeMenuList = getHomeMenuList();
        for (int i = 0; i < homeMenuList.size(); i++) {
            if (homeMenuList.get(i).getMenu().equals("LIVE")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same parse and fallback rules as getHomeMenuList, for the key_my_menu cache.
     */
    public List<MyMenuBean> getMyMenuList() {
        List<MyMenuBean> list = new ArrayList<>();
        try {
            String jsonData = SPUtils.getInstance().getString("key_my_menu", "");
            if (!jsonData.isEmpty())
                return JSON.parseArray(jsonData, MyMenuBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("转换数据失败" + e.getMessage());
            return new ArrayList<>();
        }
        return list;
    }

    /**
     * Same parse and fallback rules as getHomeMenuList, for the key_my_menu_middle cache.
     */
    public List<MyMenuBean> getMyMenuMiddleList() {
        List<MyMenuBean> list = new ArrayList<>();
        try {
            String jsonData = SPUtils.getInstance().getString("key_my_menu_middle", "");
            if (!jsonData.isEmpty())
                return JSON.parseArray(jsonData, MyMenuBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("转换数据失败" + e.getMessage());
            return new ArrayList<>();
        }
        return list;
    }


    /**
     * Order confirmation rows in fixed order. The price label depends on isOpen: the open-price
     * label for an executed order, the pending-price label otherwise. An empty stop-loss or
     * take-profit shows the literal "Not Set".
     */
    public List<SettingBean> initTradePlaceOKData(Context context, TradePlaceOrderInfoBean tradePlaceOrderInfoBean) {
        List<SettingBean> list = new ArrayList<>();
        list.add(new SettingBean(context.getString(R.string.Symbol), tradePlaceOrderInfoBean.getSymbolCode()));
        list.add(new SettingBean(context.getString(R.string.Deal_Success_Type), tradePlaceOrderInfoBean.getOrientation()));
        list.add(new SettingBean(context.getString(tradePlaceOrderInfoBean.isOpen() ? R.string.Deal_Success_OpenPrice : R.string.Pending_PendingPrice), tradePlaceOrderInfoBean.getPrice()));
        list.add(new SettingBean(context.getString(R.string.Deal_Lot), tradePlaceOrderInfoBean.getLots()));
        list.add(new SettingBean(context.getString(R.string.Deal_StopLoss), StringUtils.isEmpty(tradePlaceOrderInfoBean.getSL()) ? "Not Set" : tradePlaceOrderInfoBean.getSL()));
        list.add(new SettingBean(context.getString(R.string.Deal_TakeProfit), !StringUtils.isEmpty(tradePlaceOrderInfoBean.getTP()) ? tradePlaceOrderInfoBean.getTP() : "Not Set"));
        return list;
    }


    /**
     * Static, so every caller of isFastClick shares one timestamp.
     */
    private static long lastClickTime;
    private static final int DISTANCE_TIME = 400;

    /**
     * True when called within 400 ms of the previous call. The timestamp is updated even when the
     * click is rejected, so rapid taps keep each other blocked. The first call after the class
     * loads compares against 0 and returns false.
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        boolean result = time - lastClickTime < DISTANCE_TIME;
        lastClickTime = time;
        return result;
    }

    /**
     * Row ids 0 to 4 and the key strings here are the same keys that saveQuotesSettingData
     * switches on. Values come from the stored per-user settings, or from the defaults.
     */
    public List<QuotesSettingListBean> initQuotesSettingData(Context context) {
        List<QuotesSettingListBean> list = new ArrayList<>();
        QuotesSettingBean quotesSettingBean = getQuotesSettingData();
        list.add(new QuotesSettingListBean(0, context.getString(R.string.Deal_Setting_Spread_Show), quotesSettingBean.isSpreadValue(), "key_quotation_spread_value"));
        list.add(new QuotesSettingListBean(1, context.getString(R.string.Deal_Setting_ColorView_Show), quotesSettingBean.isSelfColor(), "key_quotation_self_color"));
        list.add(new QuotesSettingListBean(2, context.getString(R.string.Deal_Setting_Price_Show), quotesSettingBean.isTopBottomPrice(), "key_quotation_top_bottom_price"));
        list.add(new QuotesSettingListBean(3, context.getString(R.string.Deal_Setting_Detail_RiseFall_Show), quotesSettingBean.isRiseFall(), "key_quotation_rise_fall_value"));
        list.add(new QuotesSettingListBean(4, context.getString(R.string.Deal_Setting_Update_Time_Show), quotesSettingBean.isChartView(), "key_quotation_chart_view"));
        return list;
    }

    /**
     * Marks the style whose id equals type as selected; a type outside 1 to 4 leaves every row
     * unselected.
     */
    public List<QuotesStyleBean> getQuotesStyleListData(Context context, int type) {
        List<QuotesStyleBean> list = new ArrayList<>();
        list.add(new QuotesStyleBean(1, context.getString(R.string.Market_Setting_Style_Chg), type == 1));
        list.add(new QuotesStyleBean(2, context.getString(R.string.Market_Setting_Style_Grid), type == 2));
        list.add(new QuotesStyleBean(3, context.getString(R.string.Market_Setting_Style_Trends), type == 3));
        list.add(new QuotesStyleBean(4, context.getString(R.string.Market_Setting_Style_Custom), type == 4));
        return list;
    }

    /**
     * Settings are stored per user mobile number. A missing entry or any parse error returns fresh
     * defaults instead of null.
     */
    public QuotesSettingBean getQuotesSettingData() {
        try {
            String jsonData = SPUtils.getInstance().getString("QuotesSetting" + AccountManager.getInstance().getUser().getMobile());
            if (!jsonData.isEmpty())
                return JSON.parseObject(jsonData, QuotesSettingBean.class);
            return initQuotesSetting();
        } catch (Exception e) {
            e.printStackTrace();
            NLog.e(e);
            return initQuotesSetting();
        }
    }

    /**
     * Defaults: all options on except rise/fall.
     */
    public QuotesSettingBean initQuotesSetting() {
        QuotesSettingBean quotesSettingBean = new QuotesSettingBean();
        quotesSettingBean.setSpreadValue(true);
        quotesSettingBean.setSelfColor(true);
        quotesSettingBean.setTopBottomPrice(true);
        quotesSettingBean.setRiseFall(false);
        quotesSettingBean.setChartView(true);
        return quotesSettingBean;
    }


    /**
     * Edits the EditText in place. Example with digit 2: "12.345" has 3 digits after the point, so
     * it is cut to index 2+2+1 and becomes "12.34". A lone "." becomes "0." with the cursor at 2.
     * A leading 0 not followed by "." is cut back to "0", so "05" shows "0" while "0.5" is kept.
     */
    public void inputDigitLimit(String s, EditText et, int digit) {
        //删除“.”后面超过digit位后的数据
        if (s.contains(".")) {//找到小数点的位置
            if ((s.length() - 1 - s.indexOf(".")) > digit) {//如果".“的位置 – 字符串长度-1 》你需要保留的小数位数
                s = (String) s.subSequence(0, s.indexOf(".") + digit + 1);//截取字符串，保留你需要的位数
                et.setText(s + "");
                et.setSelection(s.length());//设置新的光标所在位置
            }
        }
        //如果"."在起始位置,则起始位置自动补0
        if (s.trim().substring(0).equals(".")) {
            // The trim().substring(0) above equals the whole trimmed input, so this branch runs
            // only when the entire input is ".".
            s = "0" + s;
            et.setText(s + "");
            et.setSelection(2);
        }

        //如果起始位置为0,且第二位不是“.”,则无法后续输入
        if (s.startsWith("0") && s.trim().length() > 1) {
            // Checks the original s, not the trimmed text, so the second character is read as
            // typed.
            String substring = s.substring(1, 2);
            if (!substring.equals(".")) {
                et.setText(s.subSequence(0, 1).toString());
                et.setSelection(1);
            }
        }
    }

    /**
     * Only column 1 of each row is filled with the close price; column 0 stays 0. A null close
     * repeats the previous row's value, so closes [1, null, 3] give 1, 1, 3. A null close at index
     * 0 stops at once and returns the all-zero array.
     */
    public float[][] getFloatArr(List<SymbolDetailBean> list) {
        float[][] data = new float[list.size()][2];

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getC() == null) {
                if (i <= 0) {
                    return data;
                }
                data[i][1] = data[i - 1][1];
            } else {
                data[i][1] = list.get(i).getC().floatValue();
            }
        }
        return data;
    }

    /**
     * Any null close in the list makes this return an empty array, instead of carrying the
     * previous value forward.
     */
    public float[][] getFloatArr(String symbolCode, List<SymbolDetailBean> list) {
        float[][] data = new float[list.size()][2];
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getC() == null) {
                return new float[0][0];
            }
            data[i][1] = list.get(i).getC().floatValue();
        }
        return data;
    }


    /**
     * Joins the elements with commas and removes every space, including spaces inside elements:
     * {"a", "b c"} gives "a,bc". An empty array gives "" and null gives "".
     */
    public String getArrString(String[] array) {
        if (array == null) return "";
        return Arrays.toString(array).substring(1, Arrays.toString(array).length() - 1).replace(" ", "");
    }

    /**
     * Base64-decodes the text as UTF-8 and returns it reversed: if the decoded text is "abc" the
     * result is "cba". Empty or null input gives "". Decode failures propagate to the caller,
     * because the catch rethrows.
     */
    public String base64DecodeSort(String text) {
        String result = "";
        try {
            if (StringUtils.isEmpty(text)) {
                return result;
            }
            result = new String(EncodeUtils.base64Decode(text), StandardCharsets.UTF_8);
            // String转成StringBuilder
            StringBuilder sb = new StringBuilder(result);
            // 使用reverse方法将StringBuilder中的字符串反转
            sb = sb.reverse();
            // StringBuilder转成String
            return sb.toString();
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    public List<TableBean> getCommunityTabData() {
        List<TableBean> list = new ArrayList<>();
        list.add(new TableBean(ActivityUtils.getTopActivity().getString(R.string.Home_Genius_Rank), 0));
        list.add(new TableBean(ActivityUtils.getTopActivity().getString(R.string.Living_Live_Stream), 1));
        list.add(new TableBean(ActivityUtils.getTopActivity().getString(R.string.Calendar_Financial_Calendar), 2));
        list.add(new TableBean(ActivityUtils.getTopActivity().getString(R.string.Home_Market_Analysize), 3));
        list.add(new TableBean(ActivityUtils.getTopActivity().getString(R.string.Home_News), 4));
        return list;
    }
    public List<TableBean> getLiveListTabData() {
        List<TableBean> list = new ArrayList<>();
        list.add(new TableBean(ActivityUtils.getTopActivity().getString(R.string.Living_Live_Boradcast), 0));
        list.add(new TableBean(ActivityUtils.getTopActivity().getString(R.string.Living_Live_Playback), 1));
        return list;
    }

    /**
     * Flattens a JSON object's top-level entries into "key=value" pairs joined by '&':
     * {"a":1,"b":"x"} gives "a=1&b=x". Pair order is the parsed map's iteration order, and values
     * are not URL-encoded. Parse failures are logged and give "".
     */
    public String getEmcrytData(String jsonData) {
        Map<String, Object> list = null;
        try {
            list = JSON.parseObject(jsonData);
            List<String> paramList = new ArrayList<>();
            for (Map.Entry<String, Object> entry : list.entrySet()) {
                String key = entry.getKey();//获取键
                Object value = entry.getValue();//获取值
                paramList.add(key + "=" + value);
            }
            return org.apache.commons.lang3.StringUtils.join(paramList, "&");
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("转换数据失败" + e.getMessage());
            return "";
        }
    }

    /**
     * Hashes the first signing certificate with "SHA" (SHA-1) and Base64-encodes it with the
     * DEFAULT flag, which adds a line break. Besides returning it, the hash is logged, copied to
     * the clipboard and shown in a toast. If the package or algorithm cannot be found, or no
     * signatures are present, it returns "".
     */
    public String getSignature(Context context) {
        try {
            Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (signatures.length > 0) {
                Signature signature = signatures[0];
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String keyHash = Base64.encodeToString(md.digest(), Base64.DEFAULT);
                Log.d("KeyHash:", keyHash);
                ClipboardUtils.copyText(keyHash);
                ToastUtils.showLong(keyHash);
                return keyHash;
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            // 获取失败时返回空字符串
        }
        return "";
    }

    public boolean isChinaPhoneLegal(String str) throws PatternSyntaxException {
        //中国大陆11位手机号校验
        String regExp = "^((13[0-9])|(14[4-9])|(15[^4])|(16[6-7])|(17[^9])|(18[0-9])|(19[1|8|9]))\\d{8}$";
        // Whole-string match: a 3-digit prefix from the listed ranges followed by exactly 8 more
        // digits, 11 digits in all.
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(str);
        return m.matches();
    }

    /**
     * The input is trimmed before matching. A null input throws inside the try, is reported to
     * Crashlytics and gives false.
     */
    public boolean isEmailLegal(String str) throws PatternSyntaxException {
        try {
            return Patterns.EMAIL_ADDRESS.matcher(str.trim()).matches();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return false;
    }


    public String getUrlPage(String strURL) {
        String[] arrSplit = null;
        strURL = strURL.trim().toLowerCase();
        arrSplit = strURL.split("[?]");
        if (strURL.length() > 1 && arrSplit.length > 1) {
            return arrSplit[0];
        } else {
            return null;
        }
    }

    /**
     * Each row's last argument is the switch type name that settingList2SwitchArr joins; ids 0 to
     * 6 follow list order.
     */
    public List<SettingBean> initPushSwitchData(Context context) {
        List<SettingBean> list = new ArrayList<>();
        list.add(new SettingBean(0, context.getString(R.string.Deal_Warning), context.getString(R.string.Tab_Markets), false, "MARKET_ALARM"));
        list.add(new SettingBean(1, context.getString(R.string.Market_Fluctuation), "", false, "MARKET_FLUCTUATION_PUSH_MESSAGE"));
        list.add(new SettingBean(2, context.getString(R.string.Living_Live_Stream), context.getString(R.string.Home_Market_Analysize_Subscribe), false, "LIVING_PUSH_MESSAGE"));
        list.add(new SettingBean(3, context.getString(R.string.Home_Market_Analysize), "", false, "NEWS_ANALYSIS_PUSH_MESSAGE"));
        list.add(new SettingBean(4, context.getString(R.string.Follow_Information), context.getString(R.string.Tab_Trade_For_ACube), false, "AUTO_FOLLOW_ORDER_PUSH_MESSAGE"));
        list.add(new SettingBean(5, context.getString(R.string.Setting_Push_RedPackage_Tip), context.getString(R.string.Bonus_CashBack), false, "RED_PACKAGE_REMIND_PUSH_MESSAGE"));
        list.add(new SettingBean(6, context.getString(R.string.Setting_Push_Reward_Tip), "", false, "NOT_RECEIVE_BONUS_REMIND_PUSH_MESSAGE"));
        return list;
    }

    /**
     * Email-notification switches with ids 0 to 4, all starting off.
     */
    public List<SettingBean> initEmailNotificationData(Context context) {
        List<SettingBean> list = new ArrayList<>();
        list.add(new SettingBean(0, context.getString(R.string.Home_Market_Analysize), context.getString(R.string.Home_Market_Analysize_Subscribe), false, "NEWS_ANALYSIS_SEND_EMAIL"));
        list.add(new SettingBean(1, context.getString(R.string.Setting_Push_RedPackage_Tip), "", false, "RED_PACKAGE_REMIND_EMAIL"));
        list.add(new SettingBean(2, context.getString(R.string.Setting_Email_Referral_Remind), "", false, "INVITE_PROGRESS_REMIND_EMAIL"));
        list.add(new SettingBean(3, context.getString(R.string.Setting_Email_Event_Remind), "", false, "ACTIVITY_REMIND_EMAIL"));
        list.add(new SettingBean(4, context.getString(R.string.Setting_Email_System_Notification), "", false, "SYSTEM_NOTIFICATION_EMAIL"));
        return list;
    }

    /**
     * Two entry rows with ids 0 and 1, in the order shown.
     */
    public List<SettingBean> initNotificationManagerData(Context context) {
        List<SettingBean> list = new ArrayList<>();
        list.add(new SettingBean(0, context.getString(R.string.Setting_Notify_Notification), ""));
        list.add(new SettingBean(1, context.getString(R.string.Setting_Notify_Email), ""));
        return list;
    }

    /**
     * Parses a JSON array of quote details; empty text or a parse failure gives an empty list. A
     * null argument throws inside the try and is also handled as a failure.
     */
    public List<QuotesDetailBean> getQuotestInfoList(String jsonData) {
        List<QuotesDetailBean> list = new ArrayList<>();
        try {
            if (!jsonData.isEmpty())
                return JSON.parseArray(jsonData, QuotesDetailBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("转换数据失败" + e.getMessage());
            return new ArrayList<>();
        }
        return list;
    }

    /**
     * Stores the object as JSON text under key in the default SPUtils store; a null object writes
     * nothing, and serialisation errors are logged and reported, not thrown.
     */
    public void saveObjectData(String key, Object obj) {
        if (obj != null) {
            try {
                String jsonData = JSON.toJSON(obj).toString();
                SPUtils.getInstance().put(key, jsonData);
            } catch (Exception e) {
                NLog.e(e);
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * JSON text of obj, or "" for null.
     */
    public static String getToJson(Object obj) {
        String str = "";
        if (obj != null) {
            return JSON.toJSON(obj).toString();
        }
        return str;
    }

    public void saveObjectData(MainBottomInfoBean mainBottomInfoBean) {
    }

    /**
     * JSON request body with a UTF-8 JSON media type; a null object gives a null body, which
     * callers must handle.
     */
    public static RequestBody getRequestBody(Object object) {
        RequestBody requestBody = null;
        if (object != null) {
            String jsonData = JSON.toJSON(object).toString();
            requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonData);
        }
        return requestBody;
    }

    /**
     * Reads back what saveObjectData stored. A missing key or any parse error returns null.
     */
    public static <T> T getObject(String key, Class<T> classOfT) {
        try {
            String json = SPUtils.getInstance().getString(key, "");
            if (json.isEmpty()) return null;
            return JSON.parseObject(json, classOfT);
        } catch (Exception e) {
            NLog.e(e);
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Unlike getObject, key here is the JSON text itself and is parsed directly, with no store
     * lookup. Empty text or a parse error returns null.
     */
    public static <T> T getObjectBean(String key, Class<T> classOfT) {
        try {
            if (key.isEmpty()) return null;
            return JSON.parseObject(key, classOfT);
        } catch (Exception e) {
            NLog.e(e);
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same as getObjectBean but parses a JSON array into a list; empty text or failure returns
     * null rather than an empty list.
     */
    public static <T> List<T> getObjectListBean(String key, Class<T> classOfT) {
        try {
            if (key.isEmpty()) return null;
            return JSON.parseArray(key, classOfT);
        } catch (Exception e) {
            NLog.e(e);
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Labels come from the top activity, so an activity must be in the foreground; values are the
     * current user's stored fields.
     */
    public List<SettingBean> initOpenInfoData() {
        List<SettingBean> list = new ArrayList<>();
        UserInfoBean userInfoBean = AccountManager.getInstance().getUser();
        list.add(new SettingBean(ActivityUtils.getTopActivity().getString(R.string.Open_Data_RealName), userInfoBean.getName()));
        list.add(new SettingBean(ActivityUtils.getTopActivity().getString(R.string.Open_Data_Certificate), userInfoBean.getOpenDocumentNo()));
        list.add(new SettingBean(ActivityUtils.getTopActivity().getString(R.string.Open_Data_Mobile), userInfoBean.getMobile()));
        list.add(new SettingBean(ActivityUtils.getTopActivity().getString(R.string.Open_Data_Email), userInfoBean.getEmail()));
        return list;
    }

    public List<SettingBean> initOpenAcceptInfoData() {
        List<SettingBean> list = new ArrayList<>();
        // Pairs each agreement title with the matching value from the WebUtils singleton.
        list.add(new SettingBean(ActivityUtils.getTopActivity().getString(R.string.Open_Agreement_ClentAgreement), WebUtils.getInstance().getOpenClientAgreement));
        list.add(new SettingBean(ActivityUtils.getTopActivity().getString(R.string.Open_Agreement_Privacy), WebUtils.getInstance().getOpenPrivacyPolicy));
        list.add(new SettingBean(ActivityUtils.getTopActivity().getString(R.string.Open_Agreement_TradeConditionNotice), WebUtils.getInstance().getOpenTradingConditions));
        list.add(new SettingBean(ActivityUtils.getTopActivity().getString(R.string.Open_Agreement_OrderExecutionPolicy), WebUtils.getInstance().getOpenOrderExecution));
        list.add(new SettingBean(ActivityUtils.getTopActivity().getString(R.string.Open_Agreement_RiskDisclosureNotice), WebUtils.getInstance().getOpenRiskDisclosure));
        list.add(new SettingBean(ActivityUtils.getTopActivity().getString(R.string.Open_Agreement_ConflictsInterestPolicy), WebUtils.getInstance().getOpenConflictPolicy));
        list.add(new SettingBean(ActivityUtils.getTopActivity().getString(R.string.Open_Agreement_TradeResponsiblyNotice), WebUtils.getInstance().getOpenTradingResponsibly));
        list.add(new SettingBean(ActivityUtils.getTopActivity().getString(R.string.Open_Agreement_DeclarationClient), WebUtils.getInstance().getOpenDeclarationClient));
        return list;
    }

    public List<MT5Bean> initMT5Data() {
        List<MT5Bean> list = new ArrayList<>();
        // Rows 0 to 4; values come from the current user where shown.
        list.add(new MT5Bean(0, ActivityUtils.getTopActivity().getString(R.string.MT5_AccountNumber), AccountManager.getInstance().getUser().getMtId()));
        list.add(new MT5Bean(1, ActivityUtils.getTopActivity().getString(R.string.MT5_GetPwdBySMS), AccountManager.getInstance().getUser().getMobile(), "2131755508"));
        list.add(new MT5Bean(2, ActivityUtils.getTopActivity().getString(R.string.MT5_GetPwdByEmail), AccountManager.getInstance().getUser().getEmail(), "2131755508"));
        list.add(new MT5Bean(3, ActivityUtils.getTopActivity().getString(R.string.MT5_EditPwd), ""));
        list.add(new MT5Bean(4, ActivityUtils.getTopActivity().getString(R.string.Setting_MT5), "", "2131755508"));
        return list;
    }

    /**
     * Reads the JSON array written by saveFloatingViewCode for the current user id and strips the
     * outer brackets and all quotes: ["A","B"] gives A,B. An empty value or a too-short string
     * gives "".
     */
    public String getFloatingViewCode() {
        String result = SPUtils.getInstance().getString("key_floating_window" + AccountManager.getInstance().getUser().getId());
        if (StringUtils.isEmpty(result)) {
            return "";
        }
        try {
            result = result.substring(1, result.length() - 1).replace("\"", "");
        } catch (Exception e) {
            return "";
        }
        return result;
    }


    /**
     * Stored per user id; getFloatingViewCode reads it back as comma-joined text.
     */
    public void saveFloatingViewCode(List<String> list) {
        String jsonData = JSON.toJSON(list).toString();
        SPUtils.getInstance().put("key_floating_window" + AccountManager.getInstance().getUser().getId(), jsonData);
    }

    /**
     * Plain cache of chart size: it stays 0 until setLineChartWidthAndHeight is called, and then
     * holds the last values on the shared instance.
     */
    private float lineChartWidth;
    private float lineChartHeight;

    public void setLineChartWidthAndHeight(float lineChartWidth, float lineChartHeight) {
        this.lineChartWidth = lineChartWidth;
        this.lineChartHeight = lineChartHeight;
    }

    public float getLineChartWidth() {
        return lineChartWidth;
    }

    public float getLineChartHeight() {
        return lineChartHeight;
    }

    public String getSocketUrl(String url) {
        String http = "https", ws = "wss";
        if (url.contains("http")) {
            http = "http";
            ws = "ws";
        }
        return url.replace(http, ws);
    }

    /**
     * Unlike getServiceTitle(String), types not listed here use the bean's own contactTypeName,
     * not a fixed resource.
     */
    public static String getServiceTitle(Context context, @NotNull ServiceInfoBean bean) {
        String type = bean.getContactType();
        switch (type) {
            case "EMAIL":
                return context.getString(R.string.Service_Type_EMAIL);
            case "PHONE":
                return context.getString(R.string.Service_Type_PHONE);
            case "LIVE_CHAT":
                return context.getString(R.string.Service_Type_UDESK);
            case "OFFICIAL_GROUP":
                return context.getString(R.string.Official_Group_Chat);
            case "AGENT":
                return context.getString(R.string.User_Agent);
            default:
                return bean.getContactTypeName();
        }
    }

    /**
     * Picks the account whose type equals the stored default for this user and makes it the
     * current account. Along the way it records the LIVE and DEMO account ids. If no account
     * matches the stored default, the user's current account info is left as it was. The user is
     * written back only after the loop.
     */
    public void setUserData(List<AccountInfoBean> list) {
        if (list == null || list.size() == 0) return;
        String key = SPUtils.getInstance().getString("key_default_account" + AccountManager.getInstance().getUser().getId());
        UserInfoBean user = AccountManager.getInstance().getUser();
        for (AccountInfoBean account : list) {
            if (account.getAccountType().equals(key)) {
                user.setAccountInfo(account);
                user.setGroupId(account.getGroupId());
                user.setAccountId(account.getAccountId());
                user.setUnderReview(account.isUnderReview());
            }
            if ("LIVE".equals(account.getAccountType())) {
                user.setLiveAccountId(account.getAccountId());
            } else if ("DEMO".equals(account.getAccountType())) {
                user.setDemoAccountId(account.getAccountId());
            }
        }
        AccountManager.getInstance().setUser(user);
    }


    /*0无账户，1仅模拟账户，2仅实盘且审核中，3仅实盘，4两个账户且实盘审核中，5两个账户且实盘已通过*/
    /*设置默认展示账户*/
    public int getAccountType(List<AccountInfoBean> list) {
        // Only list sizes 1 and 2 are classified; any other size returns 0. With two accounts the
        // code is set by the LIVE entry, so two accounts with no LIVE entry also give 0.
        int userAccountType = 0;
        if (list == null || list.size() == 0) return userAccountType;
        if (list.size() == 1) {
            if (list.get(0).getAccountType().equals("DEMO"))
                userAccountType = 1;
            else if (list.get(0).getAccountType().equals("LIVE")) {
                if (list.get(0).isUnderReview()) {
                    userAccountType = 2;
                } else {
                    userAccountType = 3;
                }
            }
        }
        if (list.size() == 2) {
            for (Object account : list) {
                AccountInfoBean accountInfoBean = (AccountInfoBean) account;
                if (accountInfoBean.getAccountType().equals("LIVE")) {
                    if (accountInfoBean.isUnderReview()) {
                        userAccountType = 4;
                    } else {
                        userAccountType = 5;
                    }
                }
            }
        }
        // For codes 1, 3, 4 and 5 it also chooses a default account; code 2, a single live account
        // still under review, keeps the stored default untouched.
        if (userAccountType != 0 && userAccountType != 2) {
            UserInfoBean user = AccountManager.getInstance().getUser();
            String key = "key_default_account" + user.getId();
            String defaultAcoount = SPUtils.getInstance().getString(key);
            if (TextUtils.isEmpty(defaultAcoount)) {
                // With no stored default: demo only gives DEMO; approved live gives LIVE and sets
                // the switched-to-live flag; live under review with a demo gives DEMO.
                switch (userAccountType) {
                    case 1:
                        SPUtils.getInstance().put(key, "DEMO");
                        break;
                    case 3:
                    case 5:
                        SPUtils.getInstance().put(key, "LIVE");
                        SPUtils.getInstance().put("key_change_live_account" + user.getId(), true);
                        break;
                    case 4:
                        SPUtils.getInstance().put(key, "DEMO");
                        break;
                }
            } else {
                //本地默认为演示账户且未切换过实盘时，切换为实盘
                if (userAccountType == 5 && "DEMO".equals(defaultAcoount) && !SPUtils.getInstance().getBoolean("key_change_live_account" + user.getId(), false)) {
                    SPUtils.getInstance().put(key, "LIVE");
                    SPUtils.getInstance().put("key_change_live_account" + user.getId(), true);
                }
            }
        }
        return userAccountType;
    }

    /**
     * Joins each row's switch type name with commas, for example "MARKET_ALARM,OPEN_QUICK_ORDER";
     * a null or empty list gives "".
     */
    public String settingList2SwitchArr(List<SettingBean> list) {
        if (list == null || list.size() == 0) return "";
        StringBuffer stringBuffer = new StringBuffer();
        for (SettingBean boll : list) {
            stringBuffer.append(boll.getSwitchTypeName() + ",");
        }
        if (stringBuffer.toString().length() > 0)
            return stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
        return "";
    }

    /**
     * Seven push switches followed by the two trade switches, nine rows in all.
     */
    public List<SettingBean> getAllSwitchData(Context context) {
        List<SettingBean> list = initPushSwitchData(context);
        list.addAll(initTradeSettingData1(context));
        return list;
    }

    /**
     * getTabData reads this back from the same key.
     */
    public void saveTabData(List<QuotesTabBean> list) {
        String jsonData = JSON.toJSON(list).toString();
        SPUtils.getInstance().put(QuotationType.SP_QUOTES_ALL_TYPE, jsonData);
    }

    // 保存推送数据
    public void savePushData(PushBean pushBean) {
        // Stored under the fixed key push_time, so every save replaces the previous one.
        String jsonData = JSON.toJSON(pushBean).toString();
        SPUtils.getInstance().put("push_time", jsonData);
    }

    /**
     * Returns null both when nothing is stored and when parsing fails.
     */
    public PushBean getPushData() {
        try {
            String jsonData = SPUtils.getInstance().getString("push_time");
            if (!jsonData.isEmpty())
                return JSON.parseObject(jsonData, PushBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("转换数据失败" + e.getMessage());
            return null;
        }
        return null;
    }


    // 保存报价设置数据
    public void saveQuotesSettingData(String key, boolean value) {

        // Read-modify-write of the per-user settings object. A key not listed in the switch leaves
        // the settings as they were, but they are still saved, so stored defaults are written out.
        QuotesSettingBean quotesSettingBean = getQuotesSettingData();
        switch (key) {
            case "key_quotation_spread_value":
                quotesSettingBean.setSpreadValue(value);
                break;
            case "key_quotation_self_color":
                quotesSettingBean.setSelfColor(value);
                break;
            case "key_quotation_top_bottom_price":
                quotesSettingBean.setTopBottomPrice(value);
                break;
            case "key_quotation_rise_fall_value":
                quotesSettingBean.setRiseFall(value);
                break;
            case "key_quotation_chart_view":
                quotesSettingBean.setChartView(value);
                break;
        }
        saveObjectData("QuotesSetting" + AccountManager.getInstance().getUser().getMobile(), quotesSettingBean);
    }

    /**
     * Returns the parsed tab list; a missing value or a parse failure gives an empty list.
     */
    public List<QuotesTabBean> getTabData() {
        List<QuotesTabBean> list = new ArrayList<>();

        try {
            String jsonData = SPUtils.getInstance().getString(QuotationType.SP_QUOTES_ALL_TYPE);
            if (!jsonData.isEmpty())
                return JSON.parseArray(jsonData, QuotesTabBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("转换自选数据失败" + e.getMessage());
        }
        return list;
    }

    /**
     * Returns the symbol list of the first tab whose category code equals typeId; no match or any
     * failure gives an empty list.
     */
    public List<QuotesListBean> getTabListData(String typeId) {
        try {
            List<QuotesTabBean> list = getTabData();
            for (QuotesTabBean bean : list) {
                if (bean.getCategoryCode().equals(typeId)) {
                    return bean.getSymbolList();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("转换自选数据失败" + e.getMessage());
        }
        return new ArrayList<>();
    }

    /**
     * Three frequency options, all unselected.
     */
    public List<ListCheckBoxBean> getWarnTypeData(Context context) {
        List<ListCheckBoxBean> list = new ArrayList<>();
        list.add(new ListCheckBoxBean(context.getString(R.string.Deal_Warning_Frequency_Once), "ONLY_ONCE", false));
        list.add(new ListCheckBoxBean(context.getString(R.string.Deal_Warning_Frequency_Every_Time), "EVERY_ONCE", false));
        list.add(new ListCheckBoxBean(context.getString(R.string.Deal_Warning_Frequency_Per_Day), "DAY_ONCE", false));
        return list;
    }

    /**
     * Offers only the once and per-day options, preselecting the one matching the warning's alarm
     * type.
     */
    public List<ListCheckBoxBean> getWarnTypeData(Context context, QuotesWarnBean quotesWarnBean) {
        List<ListCheckBoxBean> list = new ArrayList<>();
        list.add(new ListCheckBoxBean(context.getString(R.string.Deal_Warning_Frequency_Once), "ONLY_ONCE", quotesWarnBean.getAlarmType().equals("ONLY_ONCE") ? true : false));
        list.add(new ListCheckBoxBean(context.getString(R.string.Deal_Warning_Frequency_Per_Day), "DAY_ONCE", quotesWarnBean.getAlarmType().equals("DAY_ONCE") ? true : false));
        return list;
    }

    /**
     * The class name is used as the fragment tag, so every dialog shown through these overloads
     * shares one tag.
     */
    public void showContentDialog(String content, String title, FragmentManager fragmentManager) {
        ContentInfoDialog dialog = new ContentInfoDialog();
        Bundle bundle = new Bundle();
        bundle.putString(ContentInfoDialog.CONTENT_KEY, content);
        bundle.putString(ContentInfoDialog.CONFIRM_KEY, title);
        dialog.setArguments(bundle);

        dialog.show(fragmentManager, this.getClass().getName());
    }

    /**
     * Passes an empty title.
     */
    public void showContentDialog(String content, FragmentManager fragmentManager) {
        showContentDialog(content, "", fragmentManager);
    }

    public void showContentDialog(String content, String title, String colorWord, FragmentManager fragmentManager) {
        ContentInfoDialog dialog = new ContentInfoDialog();
        Bundle bundle = new Bundle();
        bundle.putString(ContentInfoDialog.CONTENT_KEY, content);
        bundle.putString(ContentInfoDialog.CONFIRM_KEY, title);
        bundle.putString(ContentInfoDialog.COLOR_WORD_KEY, colorWord);
        dialog.setArguments(bundle);

        dialog.show(fragmentManager, this.getClass().getName());
    }

    /**
     * Rows use ids 0, 2 and 3.
     */
    public List<SettingBean> initAboutData(Context context) {
        List<SettingBean> list = new ArrayList<>();
        list.add(new SettingBean(3, 0, context.getString(R.string.AboutUs_Rating_iOS)));
        list.add(new SettingBean(3, 2, context.getString(R.string.AboutUs_Agreement)));
        list.add(new SettingBean(3, 3, context.getString(R.string.AboutUs_Statement_iOS)));
        return list;
    }

    // 返回参数
    public Map<String, String> urlSplit(String strURL) {
        // Splits the query into key/value pairs: "x=1&y&=z" gives x to "1", y to "", and "" to
        // "z". A later duplicate key overwrites an earlier one. In "a=b=c" only "b" is kept as the
        // value. A URL with no query returns an empty map.
        Map<String, String> mapRequest = new HashMap<String, String>();
        String[] arrSplit = null;

        String strUrlParam = TruncateUrlPage(strURL);
        if (strUrlParam == null) {
            return mapRequest;
        }
        //每个键值为一组
        arrSplit = strUrlParam.split("[&]");
        for (String strSplit : arrSplit) {
            String[] arrSplitEqual = null;
            arrSplitEqual = strSplit.split("[=]");

            //解析出键值
            if (arrSplitEqual.length > 1) {
                //正确解析
                mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);

            } else {
                // Skips empty pieces such as those from "&&".
                if (!arrSplitEqual[0].isEmpty()) {
                    //只有参数没有值，值记为空
                    mapRequest.put(arrSplitEqual[0], "");
                }
            }
        }
        return mapRequest;
    }

    public List<SettingBean> initSettingData(Context context) {
        List<SettingBean> list = new ArrayList<>();
        UserInfoBean userInfoBean = AccountManager.getInstance().getUser();
        // The first row's flag is on when the mobile or email is missing and the per-user
        // mobile-hint flag has not been set.
        SettingBean bean = new SettingBean(1, 0, context.getString(R.string.Setting_User), context.getString(R.string.Setting_User_Tips),
                (TextUtils.isEmpty(userInfoBean.getMobile()) || TextUtils.isEmpty(userInfoBean.getEmail())) && !SPUtils.getInstance().getBoolean("key_mobile_hint" + AccountManager.getInstance().getUser().getId(), false));
        list.add(bean);
        list.add(new SettingBean(3, 1, context.getString(R.string.Setting_Pwd), context.getString(R.string.Setting_Pwd_Tips)));
        list.add(new SettingBean(3, 4, context.getString(R.string.Setting_Language), AppLanguageUtils.getLanguageName(context) + ""));
        list.add(new SettingBean(2, 14, context.getString(R.string.Setting_Screen_Bright), ""));
        list.add(new SettingBean(3, 12, context.getString(R.string.Setting_Quotation), ""));
        list.add(new SettingBean(3, 11, context.getString(R.string.Setting_Trade), ""));
        list.add(new SettingBean(3, 13, context.getString(R.string.Setting_Notify), ""));
        // The extra row appears for account type 3 or 5, the values getAccountType uses for an
        // approved live account.
        if (AccountManager.getInstance().getUser().getAccountType() == 3 || AccountManager.getInstance().getUser().getAccountType() == 5)
            list.add(new SettingBean(3, 6, context.getString(R.string.Setting_MT5), context.getString(R.string.Setting_MT5_Tips)));
        list.add(new SettingBean(3, 8, context.getString(R.string.Setting_About_ACube), ""));
        list.add(new SettingBean(1, 7, context.getString(R.string.Setting_Version), AppUtils.getAppVersionName()));

        return list;
    }

    /**
     * Settings shown without login, ids 0 to 3.
     */
    public List<SettingBean> initSettingNoLoginData(Context context) {
        List<SettingBean> list = new ArrayList<>();
        list.add(new SettingBean(1, 0, context.getString(R.string.Setting_Language), AppLanguageUtils.getLanguageName(context) + ""));
        list.add(new SettingBean(1, 1, context.getString(R.string.Setting_Version), AppUtils.getAppVersionName()));
        list.add(new SettingBean(3, 2, context.getString(R.string.Setting_About_ACube), ""));
        list.add(new SettingBean(1, 3, context.getString(R.string.Setting_RiseFallColor), context.getString(R.string.Setting_Switch)));

        return list;
    }

    /**
     * Shared instance created by getInstance; all instance state in this class lives on it.
     */
    public static DataUtils utils;

    /**
     * Lazy creation with a check inside the class lock, so concurrent first calls create one
     * instance.
     */
    public static DataUtils getInstance() {
        if (utils == null) {
            synchronized (DataUtils.class) {
                if (utils == null) {
                    utils = new DataUtils();
                }
            }
        }
        return utils;
    }
}
