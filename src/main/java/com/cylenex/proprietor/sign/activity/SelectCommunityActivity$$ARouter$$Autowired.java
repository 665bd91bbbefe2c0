/*
 * Fills the @Autowired fields of a SelectCommunityActivity from its launching Intent when ARouter
 * injects that activity.
 */
package com.cylenex.proprietor.sign.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectCommunityActivity$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SelectCommunityActivity substitute = (SelectCommunityActivity)target;
        // If the extra is absent, activityType stays null, and the activity then shows its back
        // arrow.
        substitute.activityType = substitute.getIntent().getStringExtra("activityType");
    }

}
