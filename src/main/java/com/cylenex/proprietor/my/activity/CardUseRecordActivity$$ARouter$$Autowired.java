/*
 * Fills CardUseRecordActivity's spepointId from the launching Intent's "spepointId" string extra,
 * and first looks up ARouter's SerializationService, when ARouter injects into that activity.
 */
package com.cylenex.proprietor.my.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CardUseRecordActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object object) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CardUseRecordActivity target = (CardUseRecordActivity)object;
    target.spepointId = target.getIntent().getStringExtra("spepointId");
  }
}
