/*
 * Fills feedbackInfo on a VerifyCodeActivity from the launching Intent's "feedback_info" string
 * extra when ARouter injection runs.
 */
package com.galrotia.acube.ui.person.set.view.evaluation;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;


public class VerifyCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VerifyCodeActivity substitute = (VerifyCodeActivity)target;
    // Stays null when the extra is absent, which leaves agentEvaluation unparsed.
    substitute.feedbackInfo = substitute.getIntent().getStringExtra("feedback_info");
  }
}
