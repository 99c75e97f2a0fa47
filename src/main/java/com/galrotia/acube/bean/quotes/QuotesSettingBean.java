/*
 * Holds five boolean display switches. Lombok adds accessors, a no-argument constructor and an
 * all-arguments constructor that takes them in field order.
 */
package com.galrotia.acube.bean.quotes;

import com.galrotia.acube.bean.MainBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class QuotesSettingBean extends MainBean {

    private boolean spreadValue;

    private boolean selfColor;

    private boolean topBottomPrice;

    private boolean riseFall;

    private boolean chartView;

}
