/*
 * Holds one piece of configuration text together with its type.
 */
package com.galrotia.acube.bean.config;

import lombok.Data;

@Data
public class ConfigContentBean {

    private String text;
    private String type;

}
