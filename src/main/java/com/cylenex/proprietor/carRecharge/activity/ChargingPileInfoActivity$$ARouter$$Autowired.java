/*
 * When ARouter injects the pile info activity, this fetches the serialization service and copies
 * the connectorId, chargeStatus and startChargeSeq string extras from the launching intent into
 * its fields.
 */
package com.cylenex.proprietor.carRecharge.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChargingPileInfoActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChargingPileInfoActivity substitute = (ChargingPileInfoActivity)target;
    substitute.connectorId = substitute.getIntent().getStringExtra("connectorId");
    substitute.chargeStatus = substitute.getIntent().getStringExtra("chargeStatus");
    substitute.startChargeSeq = substitute.getIntent().getStringExtra("startChargeSeq");
  }
}
