/*
 * Lists the kinds of upload, from profile photos to agent evaluations.
 */
package com.galrotia.acube.bean.my.photo;

public enum EUploadType {
  PROFILE_PHOTO,
  USER_IDENTITY,
  PAY_CHANNEL_ICON,
  REMITTANCE_PHOTO, UPDATE, NOTICE, AVATAR,FEED_BACK,AGENT_FEED_BACK,AGENT_EVALUATION
}
