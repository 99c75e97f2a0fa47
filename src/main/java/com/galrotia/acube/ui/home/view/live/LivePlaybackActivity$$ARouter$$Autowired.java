/*
 * Fills the activity's recordId field from the intent's "recordId" string extra when the router
 * runs injection on it; the field stays null if that extra is absent.
 */
package com.galrotia.acube.ui.home.view.live;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LivePlaybackActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LivePlaybackActivity substitute = (LivePlaybackActivity)target;
    substitute.recordId = substitute.getIntent().getStringExtra("recordId");
  }
}
