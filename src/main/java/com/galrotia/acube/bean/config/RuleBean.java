/*
 * Holds a rule's title and content, and tells a multi-type list adapter which row layout the rule
 * needs.
 */
package com.galrotia.acube.bean.config;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.Data;

@Data
public class RuleBean implements MultiItemEntity {

    public static final int RULE_COMMON = 1001;
    public static final int RULE_TABLE = 1002;

    private String title;
    private String content;

    public RuleBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public RuleBean() {
    }

    /**
     * Only a title exactly equal to "Table" gives RULE_TABLE (1002). Any other title, including
     * "table" or null, gives RULE_COMMON (1001).
     */
    @Override
    public int getItemType() {
        if ("Table".equals(title)) {
            return RULE_TABLE;
        } else {
            return RULE_COMMON;
        }
    }
}
