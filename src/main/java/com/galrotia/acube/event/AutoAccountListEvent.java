package com.galrotia.acube.event;

import com.landavo.base.app.event.BaseEvent;

import lombok.EqualsAndHashCode;

/*****************************************************************************
 * 自动交易-切换账号
 ****************************************************************************/
@EqualsAndHashCode
public class AutoAccountListEvent extends BaseEvent {

}
