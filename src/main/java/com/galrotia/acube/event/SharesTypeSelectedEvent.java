/*
 * Holds one SharesTypeBean, with Lombok generating accessors, equals, hashCode, toString and an
 * all-arguments constructor.
 */
package com.galrotia.acube.event;

import com.galrotia.acube.bean.quotes.SharesTypeBean;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class SharesTypeSelectedEvent {
    SharesTypeBean sharesTypeBean;
}
