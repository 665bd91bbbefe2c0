/*
 * Copies the "showPaymentType" and "from" string extras from the launching intent into
 * LifePaymentMainActivity's fields when the router injects that activity. The activity asks for
 * this in onCreate, before super.onCreate. A missing extra leaves its field null.
 */
package com.cylenex.proprietor.LifePayment.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LifePaymentMainActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LifePaymentMainActivity substitute = (LifePaymentMainActivity) target;
    substitute.showPaymentType = substitute.getIntent().getStringExtra("showPaymentType");
    substitute.from = substitute.getIntent().getStringExtra("from");
  }
}
