/*
 * Same shape as DialogResultCancelEvent, so the class type alone separates confirm from cancel.
 */
package com.galrotia.acube.event;

import com.galrotia.acube.bean.dialog.DialogResultBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * dialog确定事件
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DialogResultConfirmEvent {

    private DialogResultBean result;
}
