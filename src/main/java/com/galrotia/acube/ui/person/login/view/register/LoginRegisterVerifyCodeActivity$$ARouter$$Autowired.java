/*
 * Copies launch extras into the verification activity's fields when ARouter injection runs. Three
 * strings are read by key, and an int keeps the field's current value when its extra is absent.
 */
package com.galrotia.acube.ui.person.login.view.register;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginRegisterVerifyCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginRegisterVerifyCodeActivity substitute = (LoginRegisterVerifyCodeActivity)target;
    substitute.username = substitute.getIntent().getStringExtra("username");
    substitute.password = substitute.getIntent().getStringExtra("password");
    substitute.phoneCode = substitute.getIntent().getStringExtra("phone_code");
    // The field's own value is the fallback, so a missing jump_update leaves jumpUpdate at 0,
    // which selects the non-registration branch.
    substitute.jumpUpdate = substitute.getIntent().getIntExtra("jump_update", substitute.jumpUpdate);
  }
}
