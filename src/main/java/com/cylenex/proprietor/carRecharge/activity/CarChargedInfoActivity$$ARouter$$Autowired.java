/*
 * Fills the @Autowired fields of CarChargedInfoActivity from its launch intent; the activity calls
 * ARouter inject first thing in onCreate, before any of these fields are read.
 */
package com.cylenex.proprietor.carRecharge.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CarChargedInfoActivity$$ARouter$$Autowired implements ISyringe {

  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarChargedInfoActivity substitute = (CarChargedInfoActivity)target;
    // Falls back to the field's current value, false by default, when the notPay extra is absent;
    // a missing string extra becomes null instead.
    substitute.notPay = substitute.getIntent().getBooleanExtra("notPay", substitute.notPay);
    substitute.connectorId = substitute.getIntent().getStringExtra("connectorId");
    substitute.chargeStatus = substitute.getIntent().getStringExtra("chargeStatus");
    substitute.startChargeSeq = substitute.getIntent().getStringExtra("startChargeSeq");
  }
}
