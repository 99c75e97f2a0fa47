/*
 * When ARouter injects DemoAccountExpiredActivity, this fills its content and type fields from the
 * launching intent's string extras of the same names. An absent extra leaves the field null.
 */
package com.galrotia.acube.ui.person.open.view;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;


public class DemoAccountExpiredActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DemoAccountExpiredActivity substitute = (DemoAccountExpiredActivity)target;
    substitute.content = substitute.getIntent().getStringExtra("content");
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
