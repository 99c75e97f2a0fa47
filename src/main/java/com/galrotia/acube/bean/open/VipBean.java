/*
 * Reports VIP and trial status; each getter turns null into false or zero.
 */
package com.galrotia.acube.bean.open;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class VipBean {
  Boolean vip;
  Boolean trial;
  Long trialEndTime;

  public Boolean getTrial(){
    return trial !=null && trial;
  }
  public Boolean getVip(){
    return vip !=null && vip;
  }
  /**
   * A missing end time reads as 0L.
   */
  public Long getTrialEndTime(){
    return trialEndTime ==null ? 0L : trialEndTime;
  }
}
