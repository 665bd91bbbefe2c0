/*
 * Copies the payMoney and payWay intent extras into CarChargedPaySuccessActivity's fields when
 * ARouter inject runs on it; an absent extra leaves its field null.
 */
package com.cylenex.proprietor.carRecharge.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CarChargedPaySuccessActivity$$ARouter$$Autowired implements ISyringe {

  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looks up the serialization service, though the two String extras below are read without it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarChargedPaySuccessActivity substitute = (CarChargedPaySuccessActivity)target;
    substitute.payMoney = substitute.getIntent().getStringExtra("payMoney");
    substitute.payWay = substitute.getIntent().getStringExtra("payWay");
  }
}
