/*
 * Describes one title-content row of a settings list: display type, selection code, title, content
 * and style text, switch state and name, content colour resource and red-dot flag. Most
 * constructors fill a subset and leave the rest at empty text, false or 0. The switch constructor
 * instead goes through the Lombok all-args constructor, whose parameters follow field order. Type
 * 0, which several constructors set, matches none of the constants below.
 */
package com.galrotia.acube.bean.my;

import androidx.annotation.ColorRes;

import com.galrotia.acube.R;
import com.galrotia.acube.bean.MainBean;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 标题内容对实体类
 */
@Data
@AllArgsConstructor
public class SettingBean extends MainBean implements Serializable
{

    private static final long serialVersionUID = 1L;

    //切换方式，文字切换
    public static final int TEXT = 1;
    //切换方式，按钮切换
    public static final int SWITCH = 2;
    //箭头样式
    public static final int ARROW = 3;
    //通用按钮的样式
    public static final int SWITCH_COMMON = 4;

    /**
     * Lombok names its accessors getType and setType, which the constructors below call.
     */
    private int Type;//事项类型
    private int code;//选中项标识

    private String strTitle;//中间文字显示-标题
    private String strContent;//中间文字显示-内容
    private String typeTitle;//中间文字显示-样式
    /**
     * Because of the is prefix, Lombok generates isSwitchChecked and setSwitchChecked for this
     * boolean.
     */
    private boolean isSwitchChecked;//是否选中开关
    private String switchTypeName;//开关的type值
    /**
     * This field initializer gives every constructor this colour unless the all-args constructor
     * overrides it. The switch constructor passes the same value explicitly.
     */
    @ColorRes
    private int contentColorInt = R.color.color_a6;
    //其内部设置是否需要显示小红点
    private boolean showRed;

    public SettingBean()
    {

    }

    //一个独立显示文字的区域
    public SettingBean(String strTitle,String strContent)
    {
        this.setCode(0);
        this.setStrTitle(strTitle);
        this.setStrContent(strContent);
        this.setTypeTitle("");
        this.setType(0);
    }

    //一个独立显示文字的区域
    public SettingBean(int code,String strTitle,String strContent)
    {
        this.setCode(code);
        this.setStrTitle(strTitle);
        this.setStrContent(strContent);
        this.setTypeTitle("");
        this.setType(0);
    }

    //一个独立显示文字的区域
    public SettingBean(int type,int code,String strTitle,String strContent,boolean showRed)
    {
        this.setCode(code);
        this.setStrTitle(strTitle);
        this.setStrContent(strContent);
        this.setTypeTitle("");
        this.setType(type);
        this.setShowRed(showRed);
    }

    //一个独立显示文字的区域
    public SettingBean(int code,String strTitle,String strContent,String typeTitle)
    {
        this.setCode(code);
        this.setStrTitle(strTitle);
        this.setStrContent(strContent);
        this.setTypeTitle(typeTitle);
        this.setType(0);
        this.setSwitchChecked(false);
    }

    public SettingBean(int type,int code,String strTitle,String strContent)
    {
        this.setCode(code);
        this.setStrTitle(strTitle);
        this.setStrContent(strContent);
        this.setTypeTitle("");
        this.setType(type);
    }

    //一个独立显示文字的区域
    public SettingBean(int type,int code,String strTitle)
    {
        this.setCode(code);
        this.setStrTitle(strTitle);
        this.setStrContent("");
        this.setTypeTitle("");
        this.setType(type);
    }

    //需要开关按钮
    public SettingBean(int code, String strTitle, String typeTitle, boolean isSwitchChecked,String switchTypeName)
    {
        // Arguments follow field order: type 0, empty content, colour color_a6 and no red dot.
        this(0, code, strTitle, "", typeTitle, isSwitchChecked, switchTypeName,R.color.color_a6,false);
    }

    /**
     * 构造方法，开关默认不选中
     */
    public SettingBean(int type, int code, String strTitle, String strContent, String typeTitle)
    {
        // Unlike the shorter constructors, this one sets switchTypeName to empty text instead of
        // leaving it null. showRed stays false.
        setType(type);
        setCode(code);
        setStrTitle(strTitle);
        setStrContent(strContent);
        setTypeTitle(typeTitle);
        setSwitchChecked(false);
        setSwitchTypeName("");
    }
}
