/*
 * When ARouter injects a ChargeInfoActivity, this fills its paymentOrderJump field from the
 * launching intent's "key_payment_order_jump" int extra, which picks between the bank-transfer and
 * USDT layouts.
 */
package com.galrotia.acube.ui.charge.view.remittance;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChargeInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChargeInfoActivity substitute = (ChargeInfoActivity)target;
    // The field's current value is passed as the default, so a launch without the extra keeps it
    // unchanged; for the uninitialised int field that means mode 0.
    substitute.paymentOrderJump = substitute.getIntent().getIntExtra("key_payment_order_jump", substitute.paymentOrderJump);
  }
}
