/*
 * Holds an account's id, type, review and expiry state in serializable form.
 */
package com.galrotia.acube.bean.open;

import java.io.Serializable;

import lombok.Data;

@Data
public class AccountInfoBean implements Serializable {
  private int accountId;
  private String accountType;
  private String groupId;
  private int mtId;
  private boolean underReview;
  private boolean canReset;
  private boolean expired;
  private Long expireTime;
  private int leverage;
  private long timeLeftBeforeExpire;

  /**
   * Only an exact, case-sensitive "LIVE" counts; a null type gives false.
   */
  public boolean isLive() {
    return "LIVE".equals(accountType);
  }

  /**
   * Replaces Lombok's int getter with text, so id 42 reads as "42".
   */
  public String getAccountId() {
    return "" + accountId;
  }
}
