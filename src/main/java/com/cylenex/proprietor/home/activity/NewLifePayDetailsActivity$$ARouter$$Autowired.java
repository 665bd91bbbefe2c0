/*
 * Copies the "paymentType" and "parkNo" string extras of the launching intent into the matching
 * fields of NewLifePayDetailsActivity when ARouter injects it; a missing extra leaves its field
 * null.
 */
package com.cylenex.proprietor.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewLifePayDetailsActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewLifePayDetailsActivity substitute = (NewLifePayDetailsActivity)target;
    substitute.paymentType = substitute.getIntent().getStringExtra("paymentType");
    substitute.parkNo = substitute.getIntent().getStringExtra("parkNo");

  }
}
