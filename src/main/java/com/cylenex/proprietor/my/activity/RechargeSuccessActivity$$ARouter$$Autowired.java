/*
 * Fills RechargeSuccessActivity's money and payName fields from the launching intent's string
 * extras with the same keys when ARouter injects the activity. A missing extra leaves its field
 * null.
 */
package com.cylenex.proprietor.my.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RechargeSuccessActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast fails with ClassCastException for any other target type.
    RechargeSuccessActivity substitute = (RechargeSuccessActivity)target;
    substitute.money = substitute.getIntent().getStringExtra("money");
    substitute.payName = substitute.getIntent().getStringExtra("payName");
  }
}
