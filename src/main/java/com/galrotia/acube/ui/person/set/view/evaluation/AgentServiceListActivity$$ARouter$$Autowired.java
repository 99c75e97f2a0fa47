/*
 * Fills paramsJson on an AgentServiceListActivity from the launching Intent's "params_json" string
 * extra when ARouter injection runs.
 */
package com.galrotia.acube.ui.person.set.view.evaluation;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;


public class AgentServiceListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AgentServiceListActivity substitute = (AgentServiceListActivity)target;
    // Stays null when the extra is absent, and the activity then shows no rows.
    substitute.paramsJson = substitute.getIntent().getStringExtra("params_json");
  }
}
