package com.galrotia.acube.bean.quotes;

import lombok.Data;

@Data
public class FloatingViewInfoBean implements Comparable<FloatingViewInfoBean> {
    //Y坐标
    int positionY;
    //处在屏幕的哪一侧,true为左边
    boolean toLeft;
    String symbolCode;

    public FloatingViewInfoBean(int positionY, boolean toLeft, String symbolCode) {
        this.positionY = positionY;
        this.toLeft = toLeft;
        this.symbolCode = symbolCode;
    }

    public FloatingViewInfoBean() {
    }

    /**
     * Sorts by positionY ascending and ignores side and symbol, so views at equal heights compare
     * as equal. Comparing instead of subtracting avoids int overflow.
     */
    @Override
    public int compareTo(FloatingViewInfoBean o) {
        if (positionY > o.positionY) {
            return 1;
        } else if (positionY < o.positionY) {
            return -1;
        } else {
            return 0;
        }
    }
}
