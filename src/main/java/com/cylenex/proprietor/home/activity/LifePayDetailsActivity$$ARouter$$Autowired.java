/*
 * Copies the "paymentType" string extra of the incoming Intent into
 * LifePayDetailsActivity.paymentType, leaving it null when the extra is absent.
 */
package com.cylenex.proprietor.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LifePayDetailsActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LifePayDetailsActivity substitute = (LifePayDetailsActivity)target;
    substitute.paymentType = substitute.getIntent().getStringExtra("paymentType");
  }
}
