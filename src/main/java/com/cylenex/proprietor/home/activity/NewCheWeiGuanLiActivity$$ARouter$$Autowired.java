package com.cylenex.proprietor.home.activity;

import c.a.a.a.f.f.SerializationService;
import c.a.a.a.f.g.ISyringe;
import c.a.a.a.g.ARouter;

public class NewCheWeiGuanLiActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewCheWeiGuanLiActivity substitute = (NewCheWeiGuanLiActivity)target;
    // A missing extra leaves paymentType null.
    substitute.paymentType = substitute.getIntent().getStringExtra("paymentType");

  }
}
