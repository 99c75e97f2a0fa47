/*
 * Keeps a short history of chosen banks as a JSON array in SPUtils, and filters a bank list by
 * keyword for search. addBankHistoryData reads the saved list through gaveBankHistoryData, skips
 * names already present, trims the list and writes it back with saveBankHistoryData.
 * searchAreaData keeps the beans whose name matches the keyword. Through setColorSearchList and
 * setTitleColor, each kept bean then gets a SpannableString with every match coloured main_color.
 */
package com.galrotia.acube.utils.data;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.LogUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.charge.withdraw.BankNameBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BankListUtils {

     /**
      * SPUtils key that holds the JSON array of history entries.
      */
     public static final String KEY_BANK_HISTORY_LIST_DATA = "bank_history_list_data";

    public static BankListUtils utils;

    public static BankListUtils getInstance() {
        if (utils == null) {
            synchronized (LoginUtils.class) {
                if (utils == null) {
                    utils = new BankListUtils();
                }
            }
        }
        return utils;
    }

    /**
     * 添加搜索历史记录
     */
    public void addBankHistoryData(BankNameBean bean) {
        // Duplicates are judged by bank name alone, and an existing entry keeps its place.
        boolean canSave = true;
        List<BankNameBean> searchHistoryList = gaveBankHistoryData();
        for (int i = 0; i < searchHistoryList.size(); i++) {
            if (searchHistoryList.get(i).getBankName().equals(bean.getBankName())) {
                canSave = false;
               break;
            }
        }
        if (!canSave)
            return;
        // At three or more entries, the item at index 1 is removed before the new one is appended.
        // For example, [A, B, C] plus D becomes [A, C, D].
        if (searchHistoryList.size() >= 3) {
            searchHistoryList.remove(1);
        }
        // The highlight span is cleared so the bean is stored in the JSON history without it.
        bean.setSpannableBankName(null);
        searchHistoryList.add(bean);
        if (searchHistoryList.size() > 0)
            saveBankHistoryData(searchHistoryList);
    }

    public List<BankNameBean> gaveBankHistoryData() {
        // The list is replaced only after parsing succeeds, so an empty stored string or a parse
        // failure both return an empty list.
        List<BankNameBean> list = new ArrayList();
        try {
            String savemap = SPUtils.getInstance().getString(KEY_BANK_HISTORY_LIST_DATA);
            if (!savemap.isEmpty()) {
                list = JSON.parseArray(savemap, BankNameBean.class);
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("解析数据失败" + e.getMessage());
            return list;
        }
    }


    public void saveBankHistoryData(List<BankNameBean> list) {
        String jsonString = JSON.toJSON(list).toString();
        SPUtils.getInstance().put(KEY_BANK_HISTORY_LIST_DATA, jsonString);
    }


    public List<BankNameBean> searchAreaData(Context context, String keyword, List<BankNameBean> list) {
        List<BankNameBean> data = new ArrayList<>();
        String regex = DataUtils.getInstance().escapeExprSpecialWord(keyword);
        // Matches the escaped keyword anywhere in the bank name, ignoring case. The unescaped
        // keyword is what gets highlighted.
        Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        for (BankNameBean s : list) {
            Matcher matcher = pattern.matcher(s.getBankName());
            if (matcher.find()) {
                data.add(s);
            }
        }
        // The input list is left unchanged. Matching beans are collected into a new list, which is
        // then coloured in place.
        return setColorSearchList(context, keyword, data);
    }

    public List<BankNameBean> setColorSearchList(Context context, String keyword, List<BankNameBean> searchList) {
        // An empty result is returned as it is.
        if (searchList.size() == 0)
            return searchList;
        for (int i = 0; i < searchList.size(); i++) {

            setTitleColor(context, searchList, i, keyword);
        }
        return searchList;
    }

    public void setTitleColor(Context context, List<BankNameBean>searchList, int position, String keyword) {
        // Both strings are upper-cased so the highlighting ignores case. For example, keyword
        // "ban" in "Bank Bank" is found at 0 and then at 5, so 0–3 and 5–8 are coloured.
        int startIndex = searchList.get(position).getBankName().toUpperCase().indexOf(keyword.toUpperCase());
        SpannableString spannableStringBuilder = new SpannableString(searchList.get(position).getBankName());
        // Highlight every case-insensitive occurrence of the keyword
        while (startIndex >= 0) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.main_color)), startIndex, startIndex + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Resuming at startIndex + 1 means overlapping matches are coloured too.
            startIndex = searchList.get(position).getBankName().toUpperCase().indexOf(keyword.toUpperCase(), startIndex + 1);
        }
        // The spanned text is stored on the bean itself, so the caller's list objects change in
        // place.
        searchList.get(position).setSpannableBankName(spannableStringBuilder);

    }

}
