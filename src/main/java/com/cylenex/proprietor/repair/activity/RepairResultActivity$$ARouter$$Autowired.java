/*
 * Copies the "repairCode" string extra from the target activity's launching intent into its
 * repairCode field, after looking up the router's SerializationService. The target must be a
 * RepairResultActivity or the cast fails.
 */
package com.cylenex.proprietor.repair.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RepairResultActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        RepairResultActivity substitute = (RepairResultActivity)target;
        substitute.repairCode = substitute.getIntent().getStringExtra("repairCode");
    }
}
