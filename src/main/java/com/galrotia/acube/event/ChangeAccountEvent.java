package com.galrotia.acube.event;

import com.landavo.base.app.event.BaseEvent;

/*****************************************************************************
 * 切換账号
 ****************************************************************************/
public class ChangeAccountEvent extends BaseEvent {

}
