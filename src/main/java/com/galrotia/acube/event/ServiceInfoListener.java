/*
 * Callback interface through which one ServiceInfoBean is handed to an implementer.
 */
package com.galrotia.acube.event;

import com.galrotia.acube.bean.my.ServiceInfoBean;

public interface ServiceInfoListener {

    public void getServiceInof(ServiceInfoBean info);
}
