/*
 * Fills the activity's fields from the launching intent's extras when ARouter injects them:
 * "symbolCode" and "quotes_orientation".
 */
package com.galrotia.acube.ui.quotes.view.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;


public class QuotesDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QuotesDetailActivity substitute = (QuotesDetailActivity)target;
    // getStringExtra returns null for an absent extra, so a missing key overwrites a field default
    // with null.
    substitute.symbolCode = substitute.getIntent().getStringExtra("symbolCode");
    substitute.quotesOrientation = substitute.getIntent().getStringExtra("quotes_orientation");
  }
}
