/*
 * Copies the connectorId, chargeStatus and startChargeSeq intent extras into
 * CarInChargingActivity's fields when ARouter inject runs on it; any missing extra becomes null.
 */
package com.cylenex.proprietor.carRecharge.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CarInChargingActivity$$ARouter$$Autowired implements ISyringe {

  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service lookup runs on every injection, even though only String extras are read here.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarInChargingActivity substitute = (CarInChargingActivity)target;
    substitute.connectorId = substitute.getIntent().getStringExtra("connectorId");
    substitute.chargeStatus = substitute.getIntent().getStringExtra("chargeStatus");
    substitute.startChargeSeq = substitute.getIntent().getStringExtra("startChargeSeq");
  }
}
