/*
 * When ARouter injects a FestivalRechargeActivity, this copies the launching intent's "params"
 * string extra into its params field.
 */
package com.galrotia.acube.ui.charge.view.festival;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FestivalRechargeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FestivalRechargeActivity substitute = (FestivalRechargeActivity)target;
    // getStringExtra returns null when the extra is absent, so a launch without "params" leaves
    // the field null rather than keeping any earlier value.
    substitute.params = substitute.getIntent().getStringExtra("params");
  }
}
