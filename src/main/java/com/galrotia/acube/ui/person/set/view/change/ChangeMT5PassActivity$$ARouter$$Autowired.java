/*
 * Copies the change_pass int extra from the launching intent into ChangeMT5PassActivity.changePass
 * when ARouter runs injection on that activity.
 */
package com.galrotia.acube.ui.person.set.view.change;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;


public class ChangeMT5PassActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChangeMT5PassActivity substitute = (ChangeMT5PassActivity)target;
    // The field's current value is the fallback, so changePass stays 0, which is account mode,
    // when the intent carries no change_pass extra.
    substitute.changePass = substitute.getIntent().getIntExtra("change_pass", substitute.changePass);
  }
}
