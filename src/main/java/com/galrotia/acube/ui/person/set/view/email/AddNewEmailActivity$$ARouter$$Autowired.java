/*
 * Copies two route extras into an AddNewEmailActivity. The int add_email_code keeps the field's
 * current value when the extra is absent. The string add_email_old_code is taken with
 * getStringExtra, so a missing extra makes the field null.
 */
package com.galrotia.acube.ui.person.set.view.email;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;


public class AddNewEmailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddNewEmailActivity substitute = (AddNewEmailActivity)target;
    substitute.addEmailCode = substitute.getIntent().getIntExtra("add_email_code", substitute.addEmailCode);
    substitute.addEmailOldCode = substitute.getIntent().getStringExtra("add_email_old_code");
  }
}
