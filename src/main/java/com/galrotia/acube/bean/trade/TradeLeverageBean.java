/*
 * Describes one leverage choice: its ratio and whether it is selected, with accessors generated by
 * Lombok.
 */
package com.galrotia.acube.bean.trade;

import com.selvenor.language.CheckBoxBean;

import lombok.Data;

@Data
public class TradeLeverageBean extends CheckBoxBean {

    //是否为选中
    private boolean current;

    //比例
    private int proportion;

    public TradeLeverageBean(boolean current, int proportion) {
        this.current = current;
        this.proportion = proportion;
    }

    /**
     * The no-argument form leaves current false and proportion zero.
     */
    public TradeLeverageBean() {
    }

}
