package com.galrotia.acube.utils.constant;

/**
 * @description: 消息中心 -- 消息推送跳转类型
 */
public interface MessageType {

     /**
      * The key msgType is camelCase; it must match exactly wherever the jump type is read.
      */
     String MESSAGE_JUMP = "msgType";
}
