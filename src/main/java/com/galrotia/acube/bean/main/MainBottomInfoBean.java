/*
 * Lombok bean holding a long time and a flag for manual closing. For the boolean isClose, Lombok
 * names the accessors isClose() and setClose().
 */
package com.galrotia.acube.bean.main;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class MainBottomInfoBean {
    private long time;
    private boolean isClose;//用户手动关闭
}
