/*
 * Fills the @Autowired String fields of an IdVerificationActivity from its launching Intent, one
 * extra per field under the field's own name. Before that, inject looks up ARouter's
 * SerializationService and keeps it in the public field.
 */
package com.cylenex.proprietor.sign.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IdVerificationActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IdVerificationActivity substitute = (IdVerificationActivity)target;
    // getStringExtra gives null for an absent key, so each field stays null unless the caller
    // passed that extra.
    substitute.comName = substitute.getIntent().getStringExtra("comName");
    substitute.comPrivateUrl = substitute.getIntent().getStringExtra("comPrivateUrl");
    substitute.buildName = substitute.getIntent().getStringExtra("buildName");
    substitute.roomName = substitute.getIntent().getStringExtra("roomName");
    substitute.comId = substitute.getIntent().getStringExtra("comId");
    substitute.buildId = substitute.getIntent().getStringExtra("buildId");
    substitute.roomId = substitute.getIntent().getStringExtra("roomId");
    substitute.activityType = substitute.getIntent().getStringExtra("activityType");
  }
}
