/*
 * Copies the string extras of a LifePayPayDetailsActivity's launching intent into its public
 * fields of the same names, and looks up ARouter's SerializationService first. The fields hold
 * intent data only after inject runs on that activity.
 */
package com.cylenex.proprietor.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LifePayPayDetailsActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LifePayPayDetailsActivity substitute = (LifePayPayDetailsActivity)target;
    // Each key matches its field name, and getStringExtra returns null for an absent key, so any
    // of these fields may be left null.
    substitute.months = substitute.getIntent().getStringExtra("months");
    substitute.itemType = substitute.getIntent().getStringExtra("itemType");
    substitute.comName = substitute.getIntent().getStringExtra("comName");
    substitute.buildName = substitute.getIntent().getStringExtra("buildName");
    substitute.roomName = substitute.getIntent().getStringExtra("roomName");
    substitute.roomNo = substitute.getIntent().getStringExtra("roomNo");
    substitute.roomId = substitute.getIntent().getStringExtra("roomId");
    substitute.activityType = substitute.getIntent().getStringExtra("activityType");
    substitute.repairCode = substitute.getIntent().getStringExtra("repairCode");
    substitute.jiaoFeiType = substitute.getIntent().getStringExtra("jiaoFeiType");
  }
}
