package com.galrotia.acube.event;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * @ClassName FinanceFilterEvent
 * @Description 国家或级别的筛选条件
 */
@Data
@AllArgsConstructor
public class FinanceFilterEvent {
    /**
     * Generated constructor takes country first, then level; both are Strings.
     */
    private String countryCategoryCode;

    private String levelCategoryCode;
}
