package com.galrotia.acube.event;

import com.galrotia.acube.bean.my.IDTypeBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Event carrying an identity document type.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class NewIDTypeEvent {
    /** The identity document type */
    private IDTypeBean data;
}
