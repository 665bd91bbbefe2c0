/*
 * Copies the intent extras comName, comId, comPrivateUrl and activityType into the matching fields
 * of the SelectBuildActivity passed as target. SelectBuildActivity triggers this through ARouter's
 * inject before super.onCreate.
 */
package com.cylenex.proprietor.sign.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectBuildActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws ClassCastException if the target is not a SelectBuildActivity.
        SelectBuildActivity substitute = (SelectBuildActivity) target;
        substitute.comName = substitute.getIntent().getStringExtra("comName");
        substitute.comId = substitute.getIntent().getStringExtra("comId");
        substitute.comPrivateUrl = substitute.getIntent().getStringExtra("comPrivateUrl");
        substitute.activityType = substitute.getIntent().getStringExtra("activityType");
    }
}
