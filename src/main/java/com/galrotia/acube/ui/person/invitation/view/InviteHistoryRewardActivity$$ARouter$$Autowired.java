package com.galrotia.acube.ui.person.invitation.view;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;


public class InviteHistoryRewardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  /**
   * Copies the "cashTotal" extra into the field. initData reads the intent again if the value
   * still fails its StringUtils.isEmpty check.
   */
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InviteHistoryRewardActivity substitute = (InviteHistoryRewardActivity)target;
    substitute.cashTotal = substitute.getIntent().getStringExtra("cashTotal");
  }
}
