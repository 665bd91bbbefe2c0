/*
 * Reads the launching Intent's "activityType" string extra into MyHouseActivity's activityType
 * field. It also fetches ARouter's SerializationService. MyHouseActivity triggers this by calling
 * ARouter.getInstance().inject(this) in onCreate.
 */
package com.cylenex.proprietor.my.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Injects the routed "activityType" extra into MyHouseActivity. */
public class MyHouseActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyHouseActivity substitute = (MyHouseActivity)target;
    substitute.activityType = substitute.getIntent().getStringExtra("activityType");
  }
}
