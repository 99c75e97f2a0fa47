/*
 * Formats quote data for display and keeps the user's self-selected symbol codes in step across
 * two stores. getQuotesPrice splits prices for styled display, the spread methods turn ask minus
 * bid into a count of ticks, and search results get colored spans on every match of the key.
 * Self-selected codes are kept as one JSON array string in SPUtils under
 * QuotationType.SP_SELF_DATA: every change reads the whole list through gaveSelfData, edits it,
 * and writes it back whole with saveSelfData. The category tab data from DataUtils is then
 * reflagged and saved so its select flags match that list. The remaining helpers map alert bean
 * fields to string resources and set or clear selection flags on lists in place.
 */
package com.galrotia.acube.utils.data;

import android.content.Context;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.selvenor.list.SpinnerBean;
import com.selvenor.log.NLog;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.home.live.LiveQuotesBean;
import com.galrotia.acube.bean.quotes.DialogWarnBean;
import com.galrotia.acube.bean.quotes.QuotesChangeTabBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.quotes.QuotesTabBean;
import com.galrotia.acube.bean.quotes.QuotesWarnAllBean;
import com.galrotia.acube.bean.quotes.QuotesWarnBean;
import com.galrotia.acube.bean.trade.ListCheckBoxBean;
import com.galrotia.acube.utils.constant.QuotationType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * 行情数据处理
 */
public class QuotesDataUtils {
    public static QuotesDataUtils utils;

    /**
     * Returns the shared instance, creating it on the first call under the class lock; the methods
     * keep no state of their own, so every caller works on the same stored data.
     */
    public static QuotesDataUtils getInstance() {
        if (utils == null) {
            synchronized (QuotesDataUtils.class) {
                if (utils == null) {
                    utils = new QuotesDataUtils();

                }

            }
        }
        return utils;
    }

    /**
     * 获取提醒 条件≥≤
     */
    public static String getWarnThanSign(DialogWarnBean dialogWarnBean) {
        StringBuilder builder = new StringBuilder();
        builder.append(": ");
        // Only "GE" gives ≥; any other operator value gives ≤.
        builder.append(dialogWarnBean.getCompareOperator().equals("GE") ? "≥" : "≤");
        return builder.toString();
    }

    public static String getWarnTime(DialogWarnBean dialogWarnBean) {
        if (dialogWarnBean.getTime() == null) {
            return "";
        }
        // 12-hour clock with an AM/PM marker, then day and short month, so a morning time on the
        // fifth of a month reads like "09:30 AM,05 Jun".
        String formatter = "hh:mm a,dd MMM";
        return TimeUtils.millis2String(dialogWarnBean.getTime(), formatter);
    }

    /**
     * ⓵获取最大小数位数
     */
    public int getNumberOfDecimalPlaces(BigDecimal number) {
        // toPlainString avoids exponent notation, so 1E+3 reads "1000" and counts 0 places;
        // trailing zeros count, so 1.50 gives 2.
        String numberStr = number.toPlainString();
        // 找到小数点的位置并计算小数位数
        int decimalIndex = numberStr.indexOf(".");
        if (decimalIndex < 0) {
            return 0;
        } else {
            return numberStr.length() - decimalIndex - 1;
        }
    }

    /**
     * ⓶行情控制长度 999.99
     */
    public String[] getQuotesPrice(BigDecimal number) {
        // Three parts for styled display: leading text, the two emphasised digits, and one
        // trailing digit; unused parts are empty strings, never null.
        String[] str = new String[3];
        int numberOfDecimalPlaces = getNumberOfDecimalPlaces(number);
        String numberStr = number.toPlainString();
        if (numberOfDecimalPlaces < 2) {
            str[0] = Price.priceHandle(number);
            str[1] = "";
            str[2] = "";
        } else if (numberOfDecimalPlaces == 2) {
            // Two decimals: "12.34" splits into "12." and "34", keeping the point with the leading
            // part.
            String substring = numberStr.substring(0, numberStr.indexOf(".") + 1);
            String substring1 = numberStr.substring(numberStr.indexOf(".") + 1);
            str[0] = substring;
            str[1] = substring1;
            str[2] = "";
        } else if (numberOfDecimalPlaces > 2) {
            // More than two decimals: the last three characters are split off, so "1.23456"
            // (length 7) gives "1.23", "45" and "6".
            int length = numberStr.length();
            String substring = numberStr.substring(0, length - 3);
            String substring1 = numberStr.substring(length - 3, length - 1);
            String substring2 = numberStr.substring(length - 1);
            str[0] = substring;
            str[1] = substring1;
            str[2] = substring2;
        }
        return str;
    }

    /**
     * 行情水平数据
     */
    public ArrayList<SpinnerBean> getQuotestHorizontalData(List<QuotesListBean> data) {
        // Null or empty input gives a new empty list rather than null.
        if (data == null || data.size() == 0) {
            return new ArrayList<>();
        }
        ArrayList<SpinnerBean> list = new ArrayList<>();
        for (QuotesListBean quotesListBean : data) {
            list.add(new SpinnerBean(quotesListBean.getSymbolCode(), quotesListBean.getDescription()));
        }
        return list;
    }


    public void updateQuotesSelected(List<QuotesTabBean> list) {
        //同步更新页面自选状态
        List<String> selfData = gaveSelfData();
        // Only sets flags to true for codes in the stored self list; flags already true for codes
        // no longer stored are left as they are. The flagged list is then saved as the tab data.
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).getSymbolList().size(); j++) {
                for (String s : selfData) {
                    if (list.get(i).getSymbolList().get(j).getSymbolCode().equals(s)) {
                        list.get(i).getSymbolList().get(j).setSelect(true);
                    }
                }
            }
        }
        DataUtils.getInstance().saveTabData(list);
    }

    /**
     * 删除提醒 返回id不带逗号
     */
    public String getDeleteIds(Map<String, List<QuotesWarnBean>> active) {
        try {
            if (active == null || active.size() == 0) {
                return "";
            }
            //拼接ID
            StringBuffer buffer = new StringBuffer();

            // Every warning id in every non-empty list is joined with a trailing comma, and the
            // last comma is cut off below.
            for (Map.Entry<String, List<QuotesWarnBean>> item : active.entrySet()) {
                if (item.getValue() != null && item.getValue().size() > 0) {
                    for (QuotesWarnBean bean : item.getValue()) {
                        String id = bean.getId();
                        buffer.append("" + id + ",");
                    }
                }
            }
            String deleteIds = buffer.toString();
            // If every list is empty the buffer is empty, substring(0, -1) throws, and the catch
            // makes the result "".
            return deleteIds.substring(0, deleteIds.length() - 1);
        } catch (Exception e) {
            NLog.e(e);
        }
        return "";
    }

    /**
     * 获取自选数据
     */
    public List<String> gaveSelfData() {
        List<String> result = new ArrayList<>();
        try {
            // An empty stored string leaves the empty list; a parse failure is logged and also
            // yields the empty list, so callers can add to the result without a null check.
            String data = SPUtils.getInstance().getString(QuotationType.SP_SELF_DATA);
            if (!data.isEmpty()) {
                result = JSON.parseArray(data, String.class);
            }

        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("解析自选数据失败" + e.getMessage());
        }
        return result;
    }

    /**
     * String 转换为QuotesListBean
     */
    public List<QuotesListBean> getJsonToQuotesList(String quotesjson) {
        List<QuotesListBean> list = new ArrayList<>();
        try {
            // An empty string gives an empty list; a parse failure returns a new empty list
            // instead of throwing.
            if (!quotesjson.isEmpty()) {
                list = JSON.parseArray(quotesjson, QuotesListBean.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("转换自选数据失败" + e.getMessage());
            return new ArrayList<>();
        }
        return list;
    }

    /**
     * QuotesListBean 转换为json
     */
    public String quotesListToJson(List<QuotesListBean> itemList) {
        try {
            // Any serialization exception is printed and "" is returned.
            return JSON.toJSON(itemList).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取行情分类标签数据
     */
    public List<QuotesChangeTabBean> getChangeTabData() {
        List<QuotesChangeTabBean> result = new ArrayList<>();
        try {
            List<QuotesTabBean> dataBaseData = DataUtils.getInstance().getTabData();
            // Builds one change-tab bean per stored category in stored order and marks only the
            // first as selected; the symbol lists are shared with the stored beans, not copied. On
            // an exception the beans built so far are returned.
            for (int i = 0; i < dataBaseData.size(); i++) {
                QuotesChangeTabBean bean = new QuotesChangeTabBean();
                bean.setSelect(i == 0 ? true : false);
                bean.setCategoryCode(dataBaseData.get(i).getCategoryCode());
                bean.setCategoryName(dataBaseData.get(i).getCategoryName());
                bean.setSymbolList(dataBaseData.get(i).getSymbolList());
                result.add(bean);
            }
        } catch (Exception e) {
            NLog.e(e);
        }
        return result;
    }


    /**
     * 修改选中状态
     */
    public void updateSelectStatus(List<QuotesChangeTabBean> data, int position) {
        // Single selection: only the entry at position stays selected; a position out of range
        // clears all.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSelect(i == position ? true : false);
        }
    }

    /**
     * 状态手机端代码添加
     */
    public int getWarnStatusName(int status) {
        // Status 2 maps to the change label; every other status maps to the new label.
        if (status == 2) {
            return R.string.Deal_Warning_Change;
        }
        return R.string.Deal_Warning_New;
    }

    /**
     * 状态手机端代码添加
     */
    public int getWarnStatusName(Context context, String frequencyCode) {
        // Codes other than EVERY_ONCE and DAY_ONCE fall back to the once-only label.
        int warnStatusNameID = R.string.Deal_Warning_Frequency_Once;
        switch (frequencyCode) {
            case "EVERY_ONCE":
                warnStatusNameID = R.string.Deal_Warning_Frequency_Every_Time;
                break;
            case "DAY_ONCE":
                warnStatusNameID = R.string.Deal_Warning_Frequency_Per_Day;
                break;
        }
        return warnStatusNameID;
    }

    /**
     * 全选
     */
    public void isCheckData(List<QuotesWarnAllBean> data, Boolean isCheck) {
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setIsSelect(isCheck);
            }
        }
    }

    /**
     * 显示全选
     */
    public void showCheckData(List<QuotesWarnAllBean> data, Boolean isSHOW) {
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setIsShowCheck(isSHOW);
            }
        }
    }

    /**
     * 保存商品代码为自选数据
     */
    public void getSymbolCodeNoList(List<QuotesListBean> list) {
        // Replaces the whole stored self list with the codes of the given beans in their order; a
        // null or empty list stores an empty array.
        List<String> symbolNo = new ArrayList<>();
        if (list != null) {
            try {
                if (list.size() != 0) {
                    for (QuotesListBean quotesListBean : list) {
                        symbolNo.add(quotesListBean.getSymbolCode());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e("解析自选数据失败" + e.getMessage());
            }
        }
        saveSelfData(symbolNo);
    }

    /**
     * 保存自选数据添加
     */
    public void saveSelfData(List<String> data) {
        // Overwrites the stored value, so callers must pass the complete list, not only the
        // changes.
        String dataString = JSON.toJSON(data).toString();
        SPUtils.getInstance().put(QuotationType.SP_SELF_DATA, dataString);
    }

    /**
     * 判断是否为自选
     */
    public boolean isSelfData(String symbolCode) {
        List<String> result = new ArrayList<>();
        try {
            String data = SPUtils.getInstance().getString(QuotationType.SP_SELF_DATA);
            if (!data.isEmpty()) {
                result = JSON.parseArray(data, String.class);
            }
            // Exact, case-sensitive match against the stored codes; read or parse errors give
            // false.
            for (String code : result) {
                if (code.equals(symbolCode)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("解析自选数据失败" + e.getMessage());
        }
        return false;
    }

    /**
     * 添加相应自选模块
     */
    public void addSelfData(String symbolCode) {
        List<String> selfData = gaveSelfData();
        // Appends without checking for an existing entry, so adding a code twice stores it twice.
        selfData.add(symbolCode);
        saveSelfData(selfData);
        addSelfStatus(symbolCode);
    }

    //其他商品自选做添加标识
    public void addSelfStatus(String symbolCode) {
        // Sets the select flag on every bean with this code in every category and saves the tab
        // data after each category is scanned.
        List<QuotesTabBean> dataBaseData = DataUtils.getInstance().getTabData();
        for (int i = 0; i < dataBaseData.size(); i++) {
            for (int j = 0; j < dataBaseData.get(i).getSymbolList().size(); j++) {
                if (dataBaseData.get(i).getSymbolList().get(j).getSymbolCode().equals(symbolCode)) {
                    dataBaseData.get(i).getSymbolList().get(j).setSelect(true);
                }
            }
            DataUtils.getInstance().saveTabData(dataBaseData);
        }
    }

    //其他商品批量添加自选标识
    public void addSelfStatus(List<QuotesListBean> selfDataList) {
        // Batch form: flags every tab bean whose code is in selfDataList and saves once after all
        // categories.
        List<QuotesTabBean> dataBaseData = DataUtils.getInstance().getTabData();
        for (int i = 0; i < dataBaseData.size(); i++) {
            for (int j = 0; j < dataBaseData.get(i).getSymbolList().size(); j++) {
                for (QuotesListBean item : selfDataList) {
                    if (dataBaseData.get(i).getSymbolList().get(j).getSymbolCode().equals(item.getSymbolCode())) {
                        dataBaseData.get(i).getSymbolList().get(j).setSelect(true);
                    }
                }
            }
        }
        DataUtils.getInstance().saveTabData(dataBaseData);
    }

    //其他商品自选取消
    public void removeSelfStatus(String symbolCode) {
        // Mirrors addSelfStatus(String) but clears the flag, saving after each category.
        List<QuotesTabBean> dataBaseData = DataUtils.getInstance().getTabData();
        for (int i = 0; i < dataBaseData.size(); i++) {
            for (int j = 0; j < dataBaseData.get(i).getSymbolList().size(); j++) {
                if (dataBaseData.get(i).getSymbolList().get(j).getSymbolCode().equals(symbolCode)) {
                    dataBaseData.get(i).getSymbolList().get(j).setSelect(false);
                }
            }
            DataUtils.getInstance().saveTabData(dataBaseData);
        }
    }

    //更新全选数据
    public void updateCheckData(List<QuotesWarnAllBean> data, Map<String, List<QuotesWarnBean>> active) {
        for (int i = 0; i < data.size(); i++) {
            // An item is selected only if its symbol code is a key of active. With an empty map
            // every flag is cleared.
            data.get(i).setIsSelect(false);
            for (Map.Entry<String, List<QuotesWarnBean>> item : active.entrySet()) {
                if (item.getKey().equals(data.get(i).getSymbolCode())) {
                    data.get(i).setIsSelect(true);
                    break;
                } else {
                    data.get(i).setIsSelect(false);
                }
            }
        }
    }

    public void removeSelfData(String symbolCode) {
        List<String> selfData = gaveSelfData();
        // List.remove(Object) drops only the first matching entry, so a code stored twice remains
        // once.
        selfData.remove(symbolCode);
        saveSelfData(selfData);
        removeSelfStatus(symbolCode);
    }

    /**
     * Joins the codes of selected beans in list order with commas between them, e.g. selected A
     * and C out of A, B, C give "A,C"; no selection gives "".
     */
    public String getSelfNewPositionData(List<QuotesListBean> list) {
        if (list == null || list.size() == 0) {
            return "";
        }
        //拼接ID
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                String id = list.get(i).getSymbolCode();
                buffer.append((buffer.length() == 0 ? "" : ",") + id);
            }
        }
        return buffer.toString();
    }

    public String getSelfCodeString() {
        List<String> data = gaveSelfData();
        if (data == null || data.size() == 0) {
            return "";
        }
        // Both branches yield the same comma-joined string, e.g. "A,B,C"; the stream branch needs
        // API level 24 (Android N) or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String codes = data.stream().map(String::valueOf)
                    .collect(Collectors.joining(","));
            return codes;
        } else {
            //拼接ID
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < data.size(); i++) {
                String id = data.get(i);
                buffer.append("" + id + (i == data.size() - 1 ? "" : ","));
            }
            return buffer.toString();
        }
    }

    public String getSpreadValue(QuotesListBean itemQuotes) {
        BigDecimal ask = itemQuotes.getAsk();
        BigDecimal bid = itemQuotes.getBid();
        BigDecimal tickSize = itemQuotes.getTickSize();
        // Spread in ticks: ask 1.1050, bid 1.1040, tick 0.0001 gives 0.0010 / 0.0001 = "10".
        // BigDecimal.divide without a MathContext throws ArithmeticException when tickSize is zero
        // or the quotient does not terminate.
        BigDecimal jianCha = ask.subtract(bid).abs().divide(tickSize);
        return jianCha.toPlainString();
    }

    public String getLiveQuotesSpreadValue(LiveQuotesBean liveQuotesBean) {
        BigDecimal ask = liveQuotesBean.getAsk();
        BigDecimal bid = liveQuotesBean.getBid();
        BigDecimal tickSize = liveQuotesBean.getTickSize();
        // Same tick-count spread as getSpreadValue, computed from a live quote bean.
        BigDecimal jianCha = ask.subtract(bid).abs().divide(tickSize);
        return jianCha.toPlainString();
    }

    //点差使用
    public BigDecimal getSpreadBigDecimalValue(QuotesListBean itemQuotes) {
        BigDecimal ask = itemQuotes.getAsk();
        BigDecimal bid = itemQuotes.getBid();
        BigDecimal tickSize = itemQuotes.getTickSize();
        // Returns the tick count as a BigDecimal for further arithmetic instead of a string.
        return ask.subtract(bid).abs().divide(tickSize);
    }

    //搜索
    public List<QuotesListBean> searchQuotesData(Context context, String key, List<QuotesTabBean> dataBaseData) {
        List<QuotesListBean> searchData = new ArrayList<>();
        // The key is passed through DataUtils.escapeExprSpecialWord before being compiled as a
        // case-insensitive pattern; a bean is kept if the pattern is found anywhere in its code or
        // description.
        String str = DataUtils.getInstance().escapeExprSpecialWord(key);
        Pattern pattern = Pattern.compile(str, Pattern.CASE_INSENSITIVE);
        for (QuotesTabBean itemData : dataBaseData) {
            for (QuotesListBean quotesListBean : itemData.getSymbolList()) {
                Matcher mc = pattern.matcher(quotesListBean.getSymbolCode());
                Matcher mcC = pattern.matcher(quotesListBean.getDescription());
                // Each bean is added at most once even when both fields match; categories are
                // scanned in order, so a bean listed in two categories appears twice.
                if (mc.find() || mcC.find()) {
                    searchData.add(quotesListBean);
                }
            }
        }
        // The matched beans are returned with highlighted title and content set on them in place.
        return setColorSearchList(context, key, searchData);
    }

    //设置搜索填充颜色
    public List<QuotesListBean> setColorSearchList(Context context, String replaceKey, List<QuotesListBean> searchData) {
        if (searchData.size() == 0) {
            return searchData;
        }
        // Sets both the highlighted title and the highlighted content on each bean in place.
        for (int i = 0; i < searchData.size(); i++) {
            setTitleColor(context, searchData, i, replaceKey);
            setDescriptionColor(context, searchData, i, replaceKey);
        }
        return searchData;
    }

    public void setTitleColor(Context context, List<QuotesListBean> searchData, int i, String replaceKey) {
        //SymbolCode
        int titleIndex = searchData.get(i).getSymbolCode().toUpperCase().indexOf(replaceKey.toUpperCase()); //原值
        SpannableString titleString = new SpannableString(searchData.get(i).getSymbolCode());
        while (titleIndex >= 0) {
            titleString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.main_color)), titleIndex, titleIndex + replaceKey.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Searching again from one past the last match also colors overlapping matches: key
            // "AA" in "AAA" gets spans at 0–2 and 1–3.
            titleIndex = searchData.get(i).getSymbolCode().toUpperCase().indexOf(replaceKey.toUpperCase(), titleIndex + 1);
        }
        searchData.get(i).setTitle(titleString);
    }

    public void setDescriptionColor(Context context, List<QuotesListBean> searchData, int i, String replaceKey) {
        //Description
        int descriptionIndex = searchData.get(i).getDescription().toUpperCase().indexOf(replaceKey.toUpperCase()); //原值
        SpannableString string = new SpannableString(searchData.get(i).getDescription());
        while (descriptionIndex >= 0) {
            string.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.main_color)), descriptionIndex, descriptionIndex + replaceKey.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            descriptionIndex = searchData.get(i).getDescription().toUpperCase().indexOf(replaceKey.toUpperCase(), descriptionIndex + 1);
        }
        searchData.get(i).setContent(string);
    }

    public String getWarnStatusBuySell(Context context, QuotesWarnBean item) {
        // SELL alerts use the bid labels and every other direction uses the ask labels; within
        // each, "GE" picks the increase label and anything else the decrease label.
        if (item.getDirection().equals("SELL")) {
            if (item.getCompareOperator().equals("GE")) {
                return context.getString(R.string.Deal_Warning_All_Bid_Increase);
            } else {
                return context.getString(R.string.Deal_Warning_All_Bid_Decrease);
            }
        } else {
            if (item.getCompareOperator().equals("GE")) {
                return context.getString(R.string.Deal_Warning_All_Ask_Increase);
            } else {
                return context.getString(R.string.Deal_Warning_All_Ask_Decrease);
            }
        }
    }

    public void getWarnStatusData(List<ListCheckBoxBean> listCheckBoxBeans, int position) {
        // Single selection over the check-box list: only the entry at position is selected.
        for (int i = 0; i < listCheckBoxBeans.size(); i++) {
            listCheckBoxBeans.get(i).setSelect(i == position ? true : false);
        }
    }
}
