/*
 * Fills the seven @Autowired String fields of a SelectRoomActivity from the same-named extras of
 * its launching Intent. The activity has ARouter run this before super.onCreate, and it forwards
 * most of these values to the identity verification step.
 */
package com.cylenex.proprietor.sign.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectRoomActivity$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SelectRoomActivity substitute = (SelectRoomActivity)target;
        // Any extra that is absent leaves its field null. buildId and unitCode are passed into the
        // room query as they are.
        substitute.buildName = substitute.getIntent().getStringExtra("buildName");
        substitute.buildId = substitute.getIntent().getStringExtra("buildId");
        substitute.unitCode = substitute.getIntent().getStringExtra("unitCode");
        substitute.comName = substitute.getIntent().getStringExtra("comName");
        substitute.comId = substitute.getIntent().getStringExtra("comId");
        substitute.activityType = substitute.getIntent().getStringExtra("activityType");
        substitute.comPrivateUrl = substitute.getIntent().getStringExtra("comPrivateUrl");
    }

}
