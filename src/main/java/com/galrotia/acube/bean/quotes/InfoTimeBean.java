package com.galrotia.acube.bean.quotes;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 分时数据/K线数据
 */
@Data
public class InfoTimeBean {

    private BigDecimal c;//收.

    private BigDecimal h;//高.

    private BigDecimal l;//低.

    private BigDecimal o;//开.

    private String t;//	时间

    private BigDecimal p;//价.

    public InfoTimeBean() {

    }

    public InfoTimeBean(BigDecimal c, BigDecimal h, BigDecimal l, BigDecimal o, String t, BigDecimal p) {
        this.c = c;
        this.h = h;
        this.l = l;
        this.o = o;
        this.t = t;
        this.p = p;
    }

    /**
     * Returns 0 when the StringUtils.isEmpty check holds. Any other non-numeric text makes Long.parseLong throw
     * NumberFormatException.
     */
    public long getT() {
        if (StringUtils.isEmpty(this.t))
            return 0L;
        return Long.parseLong(this.t);
    }
}
