/*
 * Copies the "billOrderId" string extra from the launching intent into
 * LifePaymentPayHistoryBillListActivity's field when the router injects that activity, which it
 * requests in onCreate before super.onCreate. A missing extra leaves null.
 */
package com.cylenex.proprietor.LifePayment.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LifePaymentPayHistoryBillListActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LifePaymentPayHistoryBillListActivity substitute = (LifePaymentPayHistoryBillListActivity) target;
    substitute.billOrderId = substitute.getIntent().getStringExtra("billOrderId");
  }
}
