/*
 * Fills the three String fields of RepairDetailActivity341 from the launching Intent's extras of
 * the same names, after looking up the router's SerializationService. Each field stays null when
 * its extra is absent.
 */
package com.cylenex.proprietor.repair.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RepairDetailActivity341$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RepairDetailActivity341 substitute = (RepairDetailActivity341)target;
    substitute.repairCode = substitute.getIntent().getStringExtra("repairCode");
    substitute.showCommentStarDialog = substitute.getIntent().getStringExtra("showCommentStarDialog");
    substitute.categoryIntent = substitute.getIntent().getStringExtra("categoryIntent");
  }
}
