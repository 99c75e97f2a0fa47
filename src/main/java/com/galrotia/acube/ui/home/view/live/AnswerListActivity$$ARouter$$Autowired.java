/*
 * Runs when ARouter injects AnswerListActivity, copying launch intent extras into its @Autowired
 * fields under the same key names.
 */
package com.galrotia.acube.ui.home.view.live;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;


public class AnswerListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AnswerListActivity substitute = (AnswerListActivity)target;
    // If an extra is absent, the int and long fields keep their current values, while the string
    // fields below become null.
    substitute.answerType = substitute.getIntent().getIntExtra("answerType", substitute.answerType);
    substitute.recordId = substitute.getIntent().getStringExtra("recordId");
    substitute.cashback = substitute.getIntent().getStringExtra("cashback");
    substitute.videoUrl = substitute.getIntent().getStringExtra("videoUrl");
    substitute.status = substitute.getIntent().getStringExtra("status");
    substitute.answerTime = substitute.getIntent().getLongExtra("answerTime", substitute.answerTime);
  }
}
