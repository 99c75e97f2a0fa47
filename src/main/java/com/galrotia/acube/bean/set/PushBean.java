/*
 * Holds a push flag, an int count and a long time value, with Lombok accessors.
 */
package com.galrotia.acube.bean.set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class PushBean {

    private boolean isPush;
    private int num;
    private long time;
}
