/*
 * Copies the "communityPostId" intent extra into a CommunityListDetailsActivity when ARouter
 * injection runs, after first looking up ARouter's SerializationService.
 */
package com.cylenex.proprietor.community.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommunityListDetailsActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommunityListDetailsActivity substitute = (CommunityListDetailsActivity)target;
    // Stays null when the launching intent has no such extra.
    substitute.communityPostId = substitute.getIntent().getStringExtra("communityPostId");
  }
}
