/*
 * Copies launch extras into a WithdrawInfoActivity. The int "jump_update" keeps the field's
 * current value when it is absent, and the string "key_withdraw_amount_info" becomes null when it
 * is absent.
 */
package com.galrotia.acube.ui.charge.view.withdraw.old;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class WithdrawInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes the injector is only ever given a WithdrawInfoActivity; any other target
    // throws ClassCastException.
    WithdrawInfoActivity substitute = (WithdrawInfoActivity)target;
    substitute.jumpUpdate = substitute.getIntent().getIntExtra("jump_update", substitute.jumpUpdate);
    substitute.withdrawAmountInfo = substitute.getIntent().getStringExtra("key_withdraw_amount_info");
  }
}
