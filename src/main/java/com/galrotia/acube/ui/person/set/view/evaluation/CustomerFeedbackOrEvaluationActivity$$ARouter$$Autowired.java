/*
 * Copies the launching Intent's extras into the CustomerFeedbackOrEvaluationActivity fields marked
 * with @Autowired when ARouter injects that activity; inject receives the target as a plain Object
 * and casts it.
 */
package com.galrotia.acube.ui.person.set.view.evaluation;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;


public class CustomerFeedbackOrEvaluationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The SerializationService is looked up and kept in the field, though none of the extras read
    // below go through it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomerFeedbackOrEvaluationActivity substitute = (CustomerFeedbackOrEvaluationActivity)target;
    // Boolean and int extras fall back to the field's current value, so a missing key leaves false
    // or 0 in place.
    substitute.isFeedback = substitute.getIntent().getBooleanExtra("key_is_feedback", substitute.isFeedback);
    substitute.agentId = substitute.getIntent().getIntExtra("agent_id", substitute.agentId);
    // String extras have no fallback: a missing key sets the field to null.
    substitute.agentName = substitute.getIntent().getStringExtra("agent_name");
    substitute.agentPhoto = substitute.getIntent().getStringExtra("agent_photo");
    substitute.allowChange = substitute.getIntent().getBooleanExtra("agent_allow_change", substitute.allowChange);
  }
}
