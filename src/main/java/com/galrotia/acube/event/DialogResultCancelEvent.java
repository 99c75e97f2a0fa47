/*
 * Holds one DialogResultBean; Lombok supplies getter, setter, equals, hashCode, toString, and
 * empty and full constructors.
 */
package com.galrotia.acube.event;

import com.galrotia.acube.bean.dialog.DialogResultBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * dialog取消事件
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DialogResultCancelEvent {

    private DialogResultBean result;
}
