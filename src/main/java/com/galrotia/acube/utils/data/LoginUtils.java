/*
 * Loads the country area-code list from the bundled "area" JSON, remembers the user's chosen area
 * and a short history of past choices in SharedPreferences, and helps the login screens with
 * searching, highlighting and verification-code countdowns. The current region from MyUtils picks
 * the default bean: getAreaInitData and getAreaInitPhoneCode fall back to it, and
 * initAraeHistoryData seeds both stored values with it when they are empty. Each read of
 * getAreaData parses the JSON again, so the beans it returns are fresh objects that callers may
 * change. Beans are stripped of their highlight spans (content and title) before being stored, so
 * only plain fields reach the JSON.
 */
package com.galrotia.acube.utils.data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.selvenor.button.CountDownButtonHelper;
import com.selvenor.json.JsonUtils;
import com.selvenor.log.NLog;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.app.App;
import com.galrotia.acube.bean.login.LoginBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginUtils {

    public static LoginUtils utils;
    public static final String KEY_AREA_HISTORY_DATA = "are_history_data";
    public static final String KEY_AREA_HISTORY_LIST_DATA = "are_history_list_data";

    /**
     * Creates the shared instance on the first call, taking the class lock only while it is still
     * null.
     */
    public static LoginUtils getInstance(){
        if(utils == null){
            synchronized (LoginUtils.class){
                if(utils == null){
                    utils = new LoginUtils();
                }
            }
        }
        return utils;
    }

    public LoginUtils() {
    }

    /**
     * 获取所有国家区号数据
     * @return
     */
    public List<LoginBean> getAreaData(){
        // Parses the whole list on every call, so callers such as the lookups below get new beans
        // and their edits never reach later results.
        return  JSON.parseArray(JsonUtils.getJson(App.getInstance(), "area"), LoginBean.class);
    }
    /**
     * Finds the bean whose code equals the given code, blanks its description and drops its
     * highlight spans; it returns an empty LoginBean when nothing matches, so callers must expect
     * null fields instead of null.
     */
    public LoginBean getAreaData(String code){
        List<LoginBean> data = getAreaData();
        for (LoginBean bean:data){
            if(code.equals(bean.getCode())){
                bean.setDesc("");
                bean.setContent(null);
                bean.setTitle(null);
                return bean;
            }
        }
        return new LoginBean();
    }




    /**
     * Returns the bean for the current region with its description blanked, or an empty LoginBean
     * when the region code is empty or not in the list.
     */
    public LoginBean getAreaInitData(){
        List<LoginBean> data = getAreaData();
        String areaCode = MyUtils.getInstance().getRegion().getCode();
        // On the StringUtils.isEmpty branch an empty bean is returned, so the region is never compared by
        // equals.
        if(StringUtils.isEmpty(areaCode)){
            return new LoginBean();
        }
        for (LoginBean bean:data){
            if(areaCode.equals(bean.getCode())){
                bean.setDesc("");
                return bean;
            }
        }
        return new LoginBean();
    }

    /**
     * Looks up the phone code of the current region as an int, returning 0 when the region code is
     * empty or unknown; the stored phone code must be a numeric string or Integer.valueOf throws.
     */
    public int getAreaInitPhoneCode(){
        List<LoginBean> data = getAreaData();
        String areaCode = MyUtils.getInstance().getRegion().getCode();
        if(StringUtils.isEmpty(areaCode)){
            return 0;
        }
        for (LoginBean bean:data){
            if(areaCode.equals(bean.getCode())){
               return Integer.valueOf(bean.getPhoneCode());
            }
        }
        return 0;
    }


    public String getLoginEmail(){
        return  SPUtils.getInstance().getString("key_login_email", "");
    }
    public String getLoginPhone(){
        return  SPUtils.getInstance().getString("key_login_phone", "");
    }
    public void saveLoginEmail(String email){
        SPUtils.getInstance().put("key_login_email", email);
    }
    public void saveLoginPhone(String phone){
        SPUtils.getInstance().put("key_login_phone", phone);
    }

    /**
     * 保存用户选择的国家区号数据
     * @param bean
     */
    public void saveSelectAreaData(LoginBean bean){
        // Clears the spans on the caller's own bean so the serialized JSON holds only plain
        // fields.
        bean.setContent(null);
        bean.setTitle(null);
        String data = JSON.toJSON(bean).toString();
        SPUtils.getInstance().put(KEY_AREA_HISTORY_DATA, data);
    }

    /**
     * 获取用户选择的国家区号数据
     * @return
     */
    public LoginBean getSelectAreaData(){
        try {
            String data = SPUtils.getInstance().getString(KEY_AREA_HISTORY_DATA);
            LoginBean bean = null;
            if(!data.isEmpty()){
                bean = JSON.parseObject(data,LoginBean.class);
            }
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("解析数据失败"+e.getMessage());
        }
        return null;
    }

    /**
     * 获取区号显示
     * @return
     */
    public String getAreaCode(){
        if(getSelectAreaData() == null){
            return "+"+getAreaInitPhoneCode();
        }
        return "+"+getSelectAreaData().getPhoneCode();
    }
    /**
     * Same lookup as getAreaCode but with a trailing dash, e.g. "86-".
     */
    public String getAreaPhoneCode(){
        if(getSelectAreaData() == null){
            return getAreaInitPhoneCode() +"-";
        }
        return getSelectAreaData().getPhoneCode()+"-";
    }


    /**
     * 保存历史选择数据
     * @param data
     */
    public void saveAreaHistoryData(List<LoginBean> data){
        String jsonData = JSON.toJSON(data).toString();
        SPUtils.getInstance().put(KEY_AREA_HISTORY_LIST_DATA, jsonData);
    }

    /**
     * 添加选择
     * @param bean
     */
    public void addAreaHistoryData(LoginBean bean){
        boolean isAdd = true;
        List<LoginBean> data = gaveAreaHistoryData();
        for (LoginBean b: data){
            if(b.getPhoneCode().equals(bean.getPhoneCode())){
                isAdd = false;
            }
        }

        if(!isAdd){
            return;
        }
        if(data.size() >= 4){
            data.remove(1);
        }
        bean.setContent(null);
        bean.setTitle(null);
        data.add(bean);
        // The list already holds the new bean here, so this check always passes.
        if(data.size() > 0){
            saveAreaHistoryData(data);
        }
    }

    /**
     * 获取历史选择数据
     * @return
     */
    public List<LoginBean> gaveAreaHistoryData(){
        List<LoginBean> data = new ArrayList<>();
        try {
            String dataStr = SPUtils.getInstance().getString(KEY_AREA_HISTORY_LIST_DATA);
            if(!dataStr.isEmpty()){
                data = JSON.parseArray(dataStr,LoginBean.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("解析数据失败"+e.getMessage());
        }
        return data;
    }

    /**
     * Seeds the history and the selection with the region default only when each is missing, so
     * existing choices survive repeated calls.
     */
    public void initAraeHistoryData(){
        if(gaveAreaHistoryData() == null || gaveAreaHistoryData().size() == 0){
            List<LoginBean> dataList = new ArrayList<>();
            dataList.add(getAreaInitData());
            saveAreaHistoryData(dataList);
        }
        if(getSelectAreaData() == null){
            saveSelectAreaData(getAreaInitData());
        }

    }





    /**
     * 获取历史选择数据列
     * @return
     */
    public List<LoginBean> getAreaHistoryData(){
        List<LoginBean> dataList = gaveAreaHistoryData();
        LoginBean bean = getAreaData(MyUtils.getInstance().getRegion().getCode());
        List<LoginBean> newList = new ArrayList<>();
        newList.add(bean);
        for (LoginBean lb : dataList){
            NLog.e(bean.toString());
            NLog.e(lb.toString());
            // Each stored entry must have a non-null phone code, since equals is called on it.
            if(!lb.getPhoneCode().equals(bean.getPhoneCode())){
                newList.add(lb);
            }
        }
        saveAreaHistoryData(newList);
        return newList;
    }


    /**
     * 修改列表颜色
     * @param context
     * @param str
     * @param list
     * @return
     */
    public List<LoginBean> setColorSearchList(Context context,  String str, List<LoginBean> list ){
        if(list.size() == 0){
            return list;
        }
        for(int i = 0; i<list.size(); i++){
            setTitleColor(context, list, i ,str);
            setDescriptionColor(context, list, i ,str);
        }
        return list;
    }

    /**
     * 修改内容颜色
     * @param context
     * @param list
     * @param i
     * @param str
     */
    public void setDescriptionColor(Context context,  List<LoginBean> list, int i , String str ){
        int index = list.get(i).getDesc().toUpperCase().indexOf(str.toUpperCase());
        SpannableString spannableString = new SpannableString(list.get(i).getDesc());
        while (index >= 0){
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.main_color)), index, index + str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            index ++;
            index = list.get(i).getDesc().toUpperCase().indexOf(str.toUpperCase(),index);
        }
        list.get(i).setContent(spannableString);
    }



    /**
     * 修改标题颜色
     * @param context
     * @param list
     * @param i
     * @param str
     */
    public void setTitleColor(Context context,  List<LoginBean> list, int i , String str ){
        int index = list.get(i).getPhoneCode().toUpperCase().indexOf(str.toUpperCase());
        SpannableString spannableString = new SpannableString(list.get(i).getPhoneCode());
        while (index >= 0){
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.main_color)), index, index + str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            index ++;
            index = list.get(i).getPhoneCode().toUpperCase().indexOf(str.toUpperCase(),index);
        }
        list.get(i).setTitle(spannableString);
    }






    /**
     * 查询
     * @param str
     * @param lists
     * @return
     */
    public List<LoginBean> searchAreaData(Context context, String str, List<LoginBean> lists){
        List<LoginBean> newLists = new ArrayList<>();
        String word = DataUtils.getInstance().escapeExprSpecialWord(str);
        Pattern pattern = Pattern.compile(word, Pattern.CASE_INSENSITIVE);
        for (LoginBean bean :lists) {
            Matcher titleMatcher = pattern.matcher(bean.getPhoneCode());
            Matcher messageMatcher = pattern.matcher(bean.getDesc());
            if(titleMatcher.find() || messageMatcher.find()){
                newLists.add(bean);
            }
        }
        // The raw input, not the escaped word, is what gets highlighted.
        return setColorSearchList(context, str, newLists);
    }


    /**
     * Uses the main colour for the button text once the countdown ends.
     */
    public void getPhoneCode(final Button btn ){
        getPhoneCode(btn, R.color.main_color);
    }

    @SuppressLint("SupportAnnotationUsage")
    @ColorRes
    public void getPhoneCode(final Button btn, int color){
        CountDownButtonHelper helper = new CountDownButtonHelper(btn, "", 60, 1);
        helper.setOnFinishListener(new CountDownButtonHelper.OnFinishListener() {
            @Override
            public void finish() {
                if (btn != null) {
                    btn.setText(btn.getContext().getString(R.string.Pwd_Forget_Btn_ReSend));
                    btn.setTextColor(ContextCompat.getColor(btn.getContext(), color));
                }
            }
        });
        helper.start();
    }

    /**
     * Same countdown, but ends with the Btn_ReSend text in the main colour.
     */
    public void getResetPhoneCode(final Button btn ){
        CountDownButtonHelper helper = new CountDownButtonHelper(btn, "", 60, 1);
        helper.setOnFinishListener(new CountDownButtonHelper.OnFinishListener() {
            @Override
            public void finish() {
                if (btn != null) {
                    btn.setText(btn.getContext().getString(R.string.Btn_ReSend));
                    btn.setTextColor(ContextCompat.getColor(btn.getContext(), R.color.main_color));
                }
            }
        });
        helper.start();
    }

    /**
     * Countdown whose helper gets the logoff_s string resource instead of an empty label; it ends
     * with the resend text.
     */
    public void getLogoffVerifyCode(final Button btn){
        CountDownButtonHelper helper = new CountDownButtonHelper(btn, R.string.logoff_s, 60, 1);
        helper.setOnFinishListener(() -> {
            if (btn != null) {
                btn.setText(btn.getContext().getString(R.string.Pwd_Forget_Btn_ReSend));
                btn.setTextColor(ContextCompat.getColor(btn.getContext(), R.color.main_color));
            }
        });
        helper.start();
    }


    /**
     * Resets both the selection and the history to the region default; getAreaInitData is called
     * three times here, each parsing the area JSON again.
     */
    public void clearAreaHistory(Context context){
        saveSelectAreaData(getAreaInitData());
        NLog.e("本地"+getAreaInitData().toString());
        List<LoginBean> dataList = new ArrayList<>();
        dataList.add(getAreaInitData());
        saveAreaHistoryData(dataList);
    }

}
