/*
 * Copies the "symbolCode" and "quotes_orientation" intent extras into the matching fields of the
 * LiveQuotesDetailActivity passed to inject. The target is cast without a type check. An absent
 * extra leaves its field null, and initData then reads the intent again.
 */
package com.galrotia.acube.ui.quotes.view.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveQuotesDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveQuotesDetailActivity substitute = (LiveQuotesDetailActivity)target;
    substitute.symbolCode = substitute.getIntent().getStringExtra("symbolCode");
    substitute.quotesOrientation = substitute.getIntent().getStringExtra("quotes_orientation");
  }
}
