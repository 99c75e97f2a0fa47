/*
 * Fills a FollowOrderRuleActivity's ruleType field from the "rule_type" string extra of its
 * launching intent whenever ARouter injects into that activity.
 */
package com.galrotia.acube.ui.home.view.mogul;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;


public class FollowOrderRuleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FollowOrderRuleActivity substitute = (FollowOrderRuleActivity)target;
    // Left null if the intent carries no such extra.
    substitute.ruleType = substitute.getIntent().getStringExtra("rule_type");
  }
}
