/*
 * Copies the string extras username, way and message_code from the launching Intent into the
 * matching fields of a LoginConfirmPassActivity, so any extra that is absent leaves its field
 * null.
 */
package com.galrotia.acube.ui.person.login.view.reset;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;


public class LoginConfirmPassActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginConfirmPassActivity substitute = (LoginConfirmPassActivity)target;
    substitute.username = substitute.getIntent().getStringExtra("username");
    substitute.way = substitute.getIntent().getStringExtra("way");

    substitute.messageCode = substitute.getIntent().getStringExtra("message_code");
  }
}
