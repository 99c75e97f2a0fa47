/*
 * Injects BindMobileActivity's route argument. inject casts the target and copies the
 * "bind_enter_code" int extra into bindEnterCode. The field's current value is passed as the
 * default, so a missing extra leaves it unchanged.
 */
package com.galrotia.acube.ui.person.set.view.email;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;


public class BindMobileActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindMobileActivity substitute = (BindMobileActivity)target;
    substitute.bindEnterCode = substitute.getIntent().getIntExtra("bind_enter_code", substitute.bindEnterCode);
  }
}
