/*
 * Adds a type code, description and unread count to MessageBean; equals and hashCode skip the
 * inherited fields.
 */
package com.galrotia.acube.bean.my.message;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@EqualsAndHashCode(callSuper = false)
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MessageTypeBean extends MessageBean {
  private String typeCode;
  private String typeDesc;
  private BigDecimal unreadCount;
}
