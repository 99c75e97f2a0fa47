/*
 * Wraps a list of configuration text entries, each made of a key, a locale and a value string.
 */
package com.galrotia.acube.bean.config;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ConfigTextBean implements Serializable {

    private List<ListBean> list;

    @Data
    public static class ListBean {

        private String key;
        private String locale;
        private String value;
    }

}
