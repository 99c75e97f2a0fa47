/*
 * Callback interface whose single method receives a ServiceInfoBean.
 */
package com.galrotia.acube.event;

import com.galrotia.acube.bean.my.ServiceInfoBean;

public interface ServiceInfoInterface {
   void getServiceInof(ServiceInfoBean info);
}
