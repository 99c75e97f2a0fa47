/*
 * During ARouter injection, this sets VirtualMoneyActivity.orderPage from the intent's boolean
 * extra "isOrderPage". The key differs from the field name, and an absent extra leaves the field
 * at its current value, false by default.
 */
package com.galrotia.acube.ui.person.open.view;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;


public class VirtualMoneyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VirtualMoneyActivity substitute = (VirtualMoneyActivity)target;
    substitute.orderPage = substitute.getIntent().getBooleanExtra("isOrderPage", substitute.orderPage);
  }
}
