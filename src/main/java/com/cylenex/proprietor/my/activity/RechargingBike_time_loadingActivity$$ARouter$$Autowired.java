/*
 * Fills the activity's orderNumber field from the launching intent's "orderNumber" string extra
 * when ARouter injects it, and also looks up the serialization service; the activity triggers this
 * at the start of onCreate.
 */
package com.cylenex.proprietor.my.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RechargingBike_time_loadingActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RechargingBike_time_loadingActivity substitute = (RechargingBike_time_loadingActivity)target;
    substitute.orderNumber = substitute.getIntent().getStringExtra("orderNumber");
  }
}
