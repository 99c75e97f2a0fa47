package com.galrotia.acube.bean.home.task;

import lombok.Data;

/**
 * A task category of the task center.
 */
@Data
public class CategoryBean {
    private String categoryName;
}
