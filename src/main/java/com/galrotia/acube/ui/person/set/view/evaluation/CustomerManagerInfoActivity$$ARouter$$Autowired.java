/*
 * Fills agentInfo on a CustomerManagerInfoActivity from the launching Intent's "agent_info" string
 * extra when ARouter injection runs.
 */
package com.galrotia.acube.ui.person.set.view.evaluation;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;


public class CustomerManagerInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomerManagerInfoActivity substitute = (CustomerManagerInfoActivity)target;
    // Stays null when the extra is absent, which makes the activity load the agent through its
    // presenter.
    substitute.agentInfo = substitute.getIntent().getStringExtra("agent_info");
  }
}
