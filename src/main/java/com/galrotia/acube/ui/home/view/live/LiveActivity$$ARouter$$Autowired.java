/*
 * Copies the "recordId" string extra from the launching intent of a LiveActivity into that
 * activity's recordId field whenever ARouter injection runs on it.
 */
package com.galrotia.acube.ui.home.view.live;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;


public class LiveActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveActivity substitute = (LiveActivity)target;
    // getStringExtra gives null when the intent carries no recordId.
    substitute.recordId = substitute.getIntent().getStringExtra("recordId");
  }
}
