/*
 * Fills RepairActivity341's categoryIntent from the launching intent's "categoryIntent" string
 * extra, and looks up ARouter's SerializationService, whenever ARouter injection runs on that
 * activity.
 */
package com.cylenex.proprietor.repair.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RepairActivity341$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RepairActivity341 substitute = (RepairActivity341)target;
    substitute.categoryIntent = substitute.getIntent().getStringExtra("categoryIntent");
  }
}
