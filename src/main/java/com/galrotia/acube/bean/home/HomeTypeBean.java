package com.galrotia.acube.bean.home;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A category tab: its code, its display name and whether it is selected.
 */
@Data
@NoArgsConstructor
public class HomeTypeBean {
    private String categoryCode;
    private String categoryName;
    private boolean select;

    public HomeTypeBean(String categoryCode, String categoryName) {
        this.categoryCode = categoryCode;
        this.categoryName = categoryName;
    }
}
