package com.cylenex.proprietor.home.activity;

import c.a.a.a.f.f.SerializationService;
import c.a.a.a.f.g.ISyringe;
import c.a.a.a.g.ARouter;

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
