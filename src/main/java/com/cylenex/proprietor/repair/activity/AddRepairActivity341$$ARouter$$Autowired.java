/*
 * Fills the routed fields of an AddRepairActivity341 from its launch Intent: inject first looks up
 * ARouter's SerializationService, then casts the target and copies the "categoryIntent" string
 * extra into its categoryIntent field.
 */
package com.cylenex.proprietor.repair.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddRepairActivity341$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddRepairActivity341 substitute = (AddRepairActivity341) target;
    substitute.categoryIntent = substitute.getIntent().getStringExtra("categoryIntent");
  }
}
