/*
 * Fills the @Autowired field of IntegralPayStatusActivity from its launching Intent: inject looks
 * up ARouter's SerializationService, then copies the "cost" string extra into the activity's cost
 * field.
 */
package com.cylenex.proprietor.my.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IntegralPayStatusActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        IntegralPayStatusActivity substitute = (IntegralPayStatusActivity)target;
        // With no "cost" extra, getStringExtra returns null and cost stays null.
        substitute.cost = substitute.getIntent().getStringExtra("cost");
    }
}
