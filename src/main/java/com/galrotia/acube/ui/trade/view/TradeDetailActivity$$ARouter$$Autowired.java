/*
 * Copies the launching intent's int extra "trade_detail_type" into the activity's tradeDetailType
 * when ARouter injects it.
 */
package com.galrotia.acube.ui.trade.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;


public class TradeDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TradeDetailActivity substitute = (TradeDetailActivity)target;
    // The field's current value is the fallback, so the activity's own default stays when the
    // extra is absent.
    substitute.tradeDetailType = substitute.getIntent().getIntExtra("trade_detail_type", substitute.tradeDetailType);
  }
}
