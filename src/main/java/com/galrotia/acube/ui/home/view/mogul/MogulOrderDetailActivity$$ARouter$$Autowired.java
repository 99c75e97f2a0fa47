/*
 * Copies the launching Intent's "followOrderId" string extra into the activity's followOrderId
 * field whenever ARouter injects into a MogulOrderDetailActivity.
 */
package com.galrotia.acube.ui.home.view.mogul;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MogulOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires target to be a MogulOrderDetailActivity; any other object throws
    // ClassCastException.
    MogulOrderDetailActivity substitute = (MogulOrderDetailActivity)target;
    substitute.followOrderId = substitute.getIntent().getStringExtra("followOrderId");

  }
}
