/*
 * One row of a rule table, pairing a ranking label with reward text, both strings.
 */
package com.galrotia.acube.bean.config;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class RuleTableBean {

    private String ranking;

    private String reward;
}
