/*
 * Holds one ranking period: its millisecond start and end times, a user id and the ranked entries,
 * with Lombok generating all other accessors.
 */
package com.galrotia.acube.bean.home;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.galrotia.acube.bean.MainBean;

import java.util.List;

import lombok.Data;

@Data
public class MogulInfoBean extends MainBean {

    private String endTime;
    private String startTime;
    private int userId;
    private List<MogulListBean> rankingList;

    public String getEndTime() {
        // Empty or null gives "--/--"; other text is parsed as epoch millis, so non-numeric text
        // throws NumberFormatException.
        return StringUtils.isEmpty(endTime) ? "--/--" : TimeUtils.millis2String(Long.parseLong(endTime), "dd MMM yyyy");
    }

    public String getStartTime() {
        return StringUtils.isEmpty(startTime) ? "--/--" : TimeUtils.millis2String(Long.parseLong(startTime), "dd MMM yyyy");
    }
}
