/*
 * Sets a LiveStreamDetailActivity's recordId field from the "recordId" string extra of the intent
 * that launched it whenever ARouter injects into that activity.
 */
package com.galrotia.acube.ui.home.view.live;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;


public class LiveStreamDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveStreamDetailActivity substitute = (LiveStreamDetailActivity)target;
    // getStringExtra returns null when the intent has no recordId, so the field is then null.
    substitute.recordId = substitute.getIntent().getStringExtra("recordId");
  }
}
