/*
 * Supports the withdrawal bank picker: it parses bank and account-type lists from JSON, keeps a
 * short history of chosen banks in SharedPreferences, filters banks by name with case-insensitive
 * highlighting, and opens the account-type dialog. The history works like the area history in
 * LoginUtils: entries are unique by name, capped in size, and the first entry is never evicted.
 * Search results get a SpannableString of the bank name, which is cleared before a bean is stored
 * so spans never reach the JSON.
 */
package com.galrotia.acube.utils.data;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.charge.WithdrawAccountTypeBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawBankBean;
import com.galrotia.acube.ui.dialog.charge.WithdrawAccountTypeDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NewBankListUtils {


    public static NewBankListUtils utils;
    public static final String KEY_NEW_BANK_HISTORY_LIST_DATA = "new_bank_history_list_data";

    /**
     * Creates the instance lazily, taking the lock of LoginUtils.class.
     */
    public static NewBankListUtils getInstance(){
        if(utils == null){
            synchronized (LoginUtils.class){
                if(utils == null){
                    utils = new NewBankListUtils();
                }
            }
        }
        return utils;
    }

    public NewBankListUtils() {
    }


    /**
     * Returns an empty list for an empty string, and also when the input is null or parsing
     * throws, since the exception is caught and logged.
     */
    public List<WithdrawBankBean> initBankList(String json){
        List<WithdrawBankBean> bankList = new ArrayList<>();
        try {
            if(!json.isEmpty()){
                bankList = JSON.parseArray(json,WithdrawBankBean.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("解析数据失败"+e.getMessage());
        }
        return bankList;
    }



    /**
     * 保存历史选择数据
     * @param data
     */
    public void saveBankHistoryData(List<WithdrawBankBean> data){
        String jsonData = JSON.toJSON(data).toString();
        SPUtils.getInstance().put(KEY_NEW_BANK_HISTORY_LIST_DATA, jsonData);
    }

    /**
     * 添加选择
     * @param bean
     */
    public void addBankHistoryData(WithdrawBankBean bean){
        boolean isAdd = true;
        List<WithdrawBankBean> data = gaveBankHistoryData();
        for (WithdrawBankBean b: data){
            if(b.getName().equals(bean.getName())){
                isAdd = false;
            }
        }

        if(!isAdd){
            return;
        }
        if(data.size() >= 3){
            data.remove(1);
        }
        // Clears the search highlight on the caller's bean so only plain fields are serialized.
        bean.setSpannableBankName(null);
        data.add(bean);
        if(data.size() > 0){
            saveBankHistoryData(data);
        }
    }

    /**
     * 获取历史选择数据
     * @return
     */
    public List<WithdrawBankBean> gaveBankHistoryData(){
        List<WithdrawBankBean> data = new ArrayList<>();
        try {
            String dataStr = SPUtils.getInstance().getString(KEY_NEW_BANK_HISTORY_LIST_DATA);
            if(!dataStr.isEmpty()){
                data = JSON.parseArray(dataStr,WithdrawBankBean.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("解析数据失败"+e.getMessage());
        }
        return data;
    }


    /**
     * 获取银行账户类型
     * @param data
     * @return
     */
    public List<WithdrawAccountTypeBean> initBankAccountTypeData(String data){
        List<WithdrawAccountTypeBean> dataList = new ArrayList<>();
        try {
            // On the StringUtils.isEmpty branch, or on a parse failure, an empty list is returned.
            if(!StringUtils.isEmpty(data)){
                dataList = JSON.parseArray(data,WithdrawAccountTypeBean.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
            dataList = new ArrayList<>();
        }
        return dataList;
    }

    /**
     * 获取银行账户类型中默认选择项
     * @param dataList
     * @param accountType
     * @return
     */
    public List<WithdrawAccountTypeBean> getBankAccountSelectData(List<WithdrawAccountTypeBean> dataList, String accountType){
        for (int i = 0; i < dataList.size(); i++){
            dataList.get(i).setCheck(dataList.get(i).getAccountType().equals(accountType));
        }
        return dataList;
    }


    /*
    生成样式
     */

    /**
     * 修改列表颜色
     * @param context
     * @param str
     * @param list
     * @return
     */
    public List<WithdrawBankBean> setColorSearchList(Context context, String str, List<WithdrawBankBean> list ){
        if(list.size() == 0){
            return list;
        }
        for(int i = 0; i<list.size(); i++){
            setTitleColor(context, list, i ,str);
        }
        return list;
    }

    /**
     * 修改标题颜色
     * @param context
     * @param list
     * @param i
     * @param str
     */
    public void setTitleColor(Context context, List<WithdrawBankBean> list, int i , String str ){
        int index = list.get(i).getName().toUpperCase().indexOf(str.toUpperCase());
        SpannableString spannableString = new SpannableString(list.get(i).getName());
        while (index >= 0){
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.main_color)), index, index + str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            index ++;
            index = list.get(i).getName().toUpperCase().indexOf(str.toUpperCase(),index);
        }
        list.get(i).setSpannableBankName(spannableString);
    }

    /**
     * 查询
     * @param str
     * @param lists
     * @return
     */
    public List<WithdrawBankBean> searchAreaData(Context context, String str, List<WithdrawBankBean> lists){
        List<WithdrawBankBean> newLists = new ArrayList<>();
        String word = DataUtils.getInstance().escapeExprSpecialWord(str);
        Pattern pattern = Pattern.compile(word, Pattern.CASE_INSENSITIVE);
        for (WithdrawBankBean bean :lists) {
            Matcher titleMatcher = pattern.matcher(bean.getName());
            if(titleMatcher.find()){
                newLists.add(bean);
            }
        }
        return setColorSearchList(context, str, newLists);
    }


    /**
     * Hands the raw account-type JSON and the selected id to the dialog through its arguments
     * bundle, using this class's name as the fragment tag.
     */
    public void showBankAccountDialog(String accountTypeData, String accountTypeId, FragmentManager manager) {
        WithdrawAccountTypeDialog dialog = new WithdrawAccountTypeDialog();
        Bundle bundle = new Bundle();
        bundle.putString("withdraw_account_type_data", accountTypeData);
        bundle.putString("withdraw_account_type_id", accountTypeId);
        dialog.setArguments(bundle);
        dialog.show(manager, getClass().getName());
    }


}
