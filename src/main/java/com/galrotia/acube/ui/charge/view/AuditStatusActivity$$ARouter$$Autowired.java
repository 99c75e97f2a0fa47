/*
 * Fills an AuditStatusActivity's orderNo field from the "orderNo" string extra of its launching
 * intent during ARouter injection. The target passed to inject must be that activity.
 */
package com.galrotia.acube.ui.charge.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AuditStatusActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AuditStatusActivity substitute = (AuditStatusActivity)target;
    substitute.orderNo = substitute.getIntent().getStringExtra("orderNo");
  }
}
