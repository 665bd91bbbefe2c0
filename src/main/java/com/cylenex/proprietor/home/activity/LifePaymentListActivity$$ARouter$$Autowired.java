/*
 * Copies the Intent extras keyed "showPaymentType" and "activityType" into the matching fields of
 * the LifePaymentListActivity passed to inject, after first fetching a SerializationService
 * through ARouter; a missing extra leaves its field null.
 */
package com.cylenex.proprietor.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LifePaymentListActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LifePaymentListActivity substitute = (LifePaymentListActivity) target;
    substitute.showPaymentType = substitute.getIntent().getStringExtra("showPaymentType");
    substitute.activityType = substitute.getIntent().getStringExtra("activityType");
  }
}
