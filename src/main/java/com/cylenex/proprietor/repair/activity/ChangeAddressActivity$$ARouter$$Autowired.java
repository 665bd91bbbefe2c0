/*
 * Fills ChangeAddressActivity's activityType from the launching intent's "activityType" string
 * extra, and looks up ARouter's SerializationService, whenever ARouter injection runs on that
 * activity.
 */
package com.cylenex.proprietor.repair.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChangeAddressActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChangeAddressActivity substitute = (ChangeAddressActivity)target;
    substitute.activityType = substitute.getIntent().getStringExtra("activityType");
  }
}
