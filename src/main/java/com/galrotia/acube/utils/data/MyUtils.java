package com.galrotia.acube.utils.data;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.bean.home.HomeTypeBean;
import com.galrotia.acube.bean.set.RiseFallenBean;
import com.galrotia.acube.bean.trade.TradeLeverageBean;
import com.selvenor.language.CheckBoxBean;
import com.selvenor.language.LanguageBean;

import java.util.List;

/**
 * The selection state of the picker lists (one row selected) and the stored region of the user.
 */
public class MyUtils {
    private static final String KEY_REGION = "region";
    private static volatile MyUtils instance;

    public static MyUtils getInstance() {
        if (instance == null) {
            synchronized (MyUtils.class) {
                if (instance == null) {
                    instance = new MyUtils();
                }
            }
        }
        return instance;
    }

    /**
     * The region the user chose (or the system's, stored on first start); an empty one when none is stored.
     */
    public LanguageBean getRegion() {
        String json = SPUtils.getInstance().getString(KEY_REGION);
        if (!StringUtils.isEmpty(json)) {
            try {
                LanguageBean bean = JSON.parseObject(json, LanguageBean.class);
                if (bean != null) {
                    return bean;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new LanguageBean("", "");
    }

    public void saveRegionData(LanguageBean bean) {
        SPUtils.getInstance().put(KEY_REGION, JSON.toJSONString(new LanguageBean(bean.getCode(), bean.getDesc())));
    }

    /**
     * Selects the row at position and no other.
     */
    public <T extends CheckBoxBean> void setSelectStatus(List<T> list, int position) {
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(i == position);
        }
    }

    public <T extends CheckBoxBean> void clearSelectStatus(List<T> list) {
        setSelectStatus(list, -1);
    }

    public void updateSelectStatus(List<HomeTypeBean> list, int position) {
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(i == position);
        }
    }

    /**
     * Selects the row whose desc is the given one.
     */
    public List<LanguageBean> initSelectStatus(List<LanguageBean> list, String desc) {
        if (list != null) {
            for (LanguageBean bean : list) {
                bean.setSelect(bean.getDesc() != null && bean.getDesc().equals(desc));
            }
        }
        return list;
    }

    /**
     * Selects the row whose code is the given one.
     */
    public List<LanguageBean> initAreaListStatus(List<LanguageBean> list, String code) {
        if (list != null) {
            for (LanguageBean bean : list) {
                bean.setSelect(bean.getCode() != null && bean.getCode().equals(code));
            }
        }
        return list;
    }

    /**
     * The row whose code is the given one, or null.
     */
    public LanguageBean getInitAreaStatus(List<LanguageBean> list, String code) {
        if (list != null) {
            for (LanguageBean bean : list) {
                if (bean.getCode() != null && bean.getCode().equals(code)) {
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * Selects the leverage the account has now (current) and returns its position, or -1.
     */
    public int initLeverSelectStatus(List<TradeLeverageBean> list) {
        int selected = -1;
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                boolean current = list.get(i).isCurrent();
                list.get(i).setSelect(current);
                if (current && selected < 0) {
                    selected = i;
                }
            }
        }
        return selected;
    }

    /**
     * After a leverage change: the row at position becomes the current and selected one.
     */
    public void updateLeverSelectStatus(int position, List<TradeLeverageBean> list) {
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setCurrent(i == position);
            list.get(i).setSelect(i == position);
        }
    }

    /**
     * The rise/fall colour schemes with the one of the given code selected.
     */
    public List<RiseFallenBean> initColorSelectStatus(int code) {
        List<RiseFallenBean> list = PriceColorUtil.initColorList();
        for (RiseFallenBean bean : list) {
            bean.setSelect(bean.getCode() == code);
        }
        return list;
    }

    /**
     * Selects the colour scheme at position; it is stored only once the user confirms.
     */
    public void setMoneySelectStatus(List<RiseFallenBean> list, int position) {
        setSelectStatus(list, position);
    }
}
