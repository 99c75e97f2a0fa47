/*
 * During ARouter injection, this sets ServiceListActivity.recharge from the intent's boolean extra
 * "isRecharge". Without that extra the field keeps its prior value, false by default.
 */
package com.galrotia.acube.ui.person.set.view;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;


public class ServiceListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ServiceListActivity substitute = (ServiceListActivity)target;
    substitute.recharge = substitute.getIntent().getBooleanExtra("isRecharge", substitute.recharge);
  }
}
