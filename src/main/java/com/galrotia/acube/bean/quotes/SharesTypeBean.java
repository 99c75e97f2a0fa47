/*
 * Industry-sector entry for a selection list, pairing code and name with a selected flag.
 */
package com.galrotia.acube.bean.quotes;

import com.galrotia.acube.bean.MainBean;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * describe:用于行业板块选择列表
 */
@Data
@AllArgsConstructor
public class SharesTypeBean extends MainBean {
    private String industryCode;
    private String industryName;
    private Boolean select;

    public Boolean getSelect() {
        // An unset selection counts as false.
        return select == null ? false : select;
    }
}
