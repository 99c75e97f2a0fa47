/*
 * Three optional callbacks with empty default bodies, so implementers override only those they
 * use.
 */
package com.galrotia.acube.event;

public interface SettingAutoFollowInterface {
     default void setAutoFollow(boolean isOpen){

     }

     default void setTradeData(boolean isAuto){

     }

     default void setSwitch(boolean isOpen, int type){}
}
