package com.selvenor.json;

import com.selvenor.language.CheckBoxBean;

import java.util.List;

/**
 * The chart periods offered on a quote's detail (assets/time.json): each a label (desc) and the period code
 * the chart requests (type).
 */
public class TimeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean extends CheckBoxBean {
        private String desc;
        private String type;

        public DataBean() {
        }

        public DataBean(String desc, String type) {
            this.desc = desc;
            this.type = type;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
