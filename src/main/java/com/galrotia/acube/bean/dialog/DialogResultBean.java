package com.galrotia.acube.bean.dialog;

import lombok.Data;
import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

/**
 * Result handed back when a text dialog is confirmed or cancelled: the request's type and params.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DialogResultBean {
    private String type;
    private String params;

}
