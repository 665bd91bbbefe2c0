/*
 * When ARouter injects a LifePaymentPerpayHistoryListActivity, fetches the SerializationService
 * and copies the intent's "showPaymentType" and "from" string extras into the activity's matching
 * fields; each field is null when its extra is absent.
 */
package com.cylenex.proprietor.LifePayment.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LifePaymentPerpayHistoryListActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LifePaymentPerpayHistoryListActivity substitute = (LifePaymentPerpayHistoryListActivity)target;
    substitute.showPaymentType = substitute.getIntent().getStringExtra("showPaymentType");
    substitute.from = substitute.getIntent().getStringExtra("from");
  }
}
