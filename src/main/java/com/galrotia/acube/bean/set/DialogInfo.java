/*
 * Plain string holder for a dialog's title, description, two button labels and two callback names,
 * with Lombok accessors.
 */
package com.galrotia.acube.bean.set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Dialog 资源bean类
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class DialogInfo {

    private String title;
    private String desc;
    private String positiveStr;

    private String negativeStr;
    private String positiveCallback;
    private String negativeCallback;

}
