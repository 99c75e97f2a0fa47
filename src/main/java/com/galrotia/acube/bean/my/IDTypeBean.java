package com.galrotia.acube.bean.my;

import lombok.Data;

/**
 * An identity document type: the type value sent to the server and its display name.
 */
@Data
public class IDTypeBean {
    private String type;
    private String name;

}
