/*
 * Three string getters for a user: id, nickname and avatar.
 */
package com.galrotia.acube.utils.event;

public interface IUser {

    String getUserId();

    String getNickname();

    String getUserAvatar();
}
