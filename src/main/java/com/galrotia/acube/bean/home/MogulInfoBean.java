package com.galrotia.acube.bean.home;

import com.blankj.utilcode.util.h1_2;
import com.blankj.utilcode.util.k1_2;
import com.galrotia.acube.bean.MainBean;

import java.util.List;

import lombok.Data;

@Data
public class MogulInfoBean extends MainBean {

    private String endTime;
    private String startTime;
    private int userId;
    private List<MogulListBean> rankingList;

    /**
     * Replaces the Lombok getter, so callers get formatted text, not the raw stored value. A
     * non-numeric value reaching Long.parseLong throws NumberFormatException.
     */
    public String getEndTime() {
        return h1_2.g(endTime) ? "--/--" : k1_2.Q0(Long.parseLong(endTime), "dd MMM yyyy");
    }

    public String getStartTime() {
        return h1_2.g(startTime) ? "--/--" : k1_2.Q0(Long.parseLong(startTime), "dd MMM yyyy");
    }
}
