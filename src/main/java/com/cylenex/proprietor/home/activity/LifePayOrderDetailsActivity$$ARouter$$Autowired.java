/*
 * Copies the "billId" string extra of the incoming Intent into LifePayOrderDetailsActivity.billId,
 * leaving it null when the extra is absent.
 */
package com.cylenex.proprietor.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LifePayOrderDetailsActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LifePayOrderDetailsActivity substitute = (LifePayOrderDetailsActivity)target;
    substitute.billId = substitute.getIntent().getStringExtra("billId");
  }
}
