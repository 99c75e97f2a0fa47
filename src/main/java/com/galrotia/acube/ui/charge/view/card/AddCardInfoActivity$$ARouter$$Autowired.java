/*
 * Reads the "key_payment_card_jump" int extra into an AddCardInfoActivity's cardJumpType during
 * ARouter injection. If the extra is absent, the field keeps its current value, which is 0 by
 * default for an int.
 */
package com.galrotia.acube.ui.charge.view.card;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddCardInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddCardInfoActivity substitute = (AddCardInfoActivity)target;
    substitute.cardJumpType = substitute.getIntent().getIntExtra("key_payment_card_jump", substitute.cardJumpType);
  }
}
