/*
 * Copies the bind_enter_code route extra into BindEmailActivity.bindEnterCode. When the extra is
 * absent, the field keeps its current value, which is 0 for a fresh activity.
 */
package com.galrotia.acube.ui.person.set.view.email;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;


public class BindEmailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindEmailActivity substitute = (BindEmailActivity)target;
    substitute.bindEnterCode = substitute.getIntent().getIntExtra("bind_enter_code", substitute.bindEnterCode);
  }
}
