/*
 * Copies the "jump_update" int extra from a LoginRegisterActivity's launching Intent into its
 * jumpUpdate field when inject is called.
 */
package com.galrotia.acube.ui.person.login.view.register;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginRegisterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not a LoginRegisterActivity.
    LoginRegisterActivity substitute = (LoginRegisterActivity)target;
    // The field's current value is the fallback, so a missing extra leaves jumpUpdate unchanged.
    substitute.jumpUpdate = substitute.getIntent().getIntExtra("jump_update", substitute.jumpUpdate);
  }
}
