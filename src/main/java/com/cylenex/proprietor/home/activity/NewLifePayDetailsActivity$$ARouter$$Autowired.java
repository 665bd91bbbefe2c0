package com.cylenex.proprietor.home.activity;

import c.a.a.a.f.f.SerializationService;
import c.a.a.a.f.g.ISyringe;
import c.a.a.a.g.ARouter;

/**
 * Copies paymentType and parkNo from the launching intent into the activity before its onCreate
 * reads them.
 */
public class NewLifePayDetailsActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewLifePayDetailsActivity substitute = (NewLifePayDetailsActivity)target;
    substitute.paymentType = substitute.getIntent().getStringExtra("paymentType");
    // A missing extra leaves parkNo null, which selects the payment-page path.
    substitute.parkNo = substitute.getIntent().getStringExtra("parkNo");

  }
}
