/*
 * Copies the "paymentType" string extra of the launching intent into
 * NewCheWeiGuanLiActivity.paymentType when ARouter injects the activity.
 */
package com.cylenex.proprietor.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewCheWeiGuanLiActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewCheWeiGuanLiActivity substitute = (NewCheWeiGuanLiActivity)target;
    // getStringExtra returns null when the extra is absent, so paymentType can be null from here
    // on.
    substitute.paymentType = substitute.getIntent().getStringExtra("paymentType");

  }
}
