/*
 * When ARouter injects a TradeRankingActivity, this copies the launching intent's "type" string
 * extra into its rankingType field. If the extra is absent, the field is set to null.
 */
package com.galrotia.acube.ui.home.view.ranking;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;


public class TradeRankingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject receives anything other than a
    // TradeRankingActivity.
    TradeRankingActivity substitute = (TradeRankingActivity)target;
    substitute.rankingType = substitute.getIntent().getStringExtra("type");
  }
}
