/*
 * Copies the routed string extras payFrom, useId and payType from the activity's launch Intent
 * into its fields when ARouter injects the activity. An absent extra leaves its field null. The
 * serialization service is looked up through ARouter first.
 */
package com.cylenex.proprietor.payment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayStatusActivity$$ARouter$$Autowired implements ISyringe {

  public SerializationService serializationService;

  @Override
  public void inject( Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);

    PayStatusActivity substitute = (PayStatusActivity)target;
    substitute.payFrom = substitute.getIntent().getStringExtra("payFrom");
    substitute.useId = substitute.getIntent().getStringExtra("useId");
    substitute.payType = substitute.getIntent().getStringExtra("payType");

  }
}
