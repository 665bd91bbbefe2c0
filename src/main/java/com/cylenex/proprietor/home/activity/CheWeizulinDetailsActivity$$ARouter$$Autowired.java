/*
 * Fills CheWeizulinDetailsActivity's @Autowired fields from its launch Intent, using the same keys
 * under which CheWeizulinActivity puts the lease extras. String fields become null when their
 * extra is missing. The two int extras fall back to the field's current value, so a missing
 * diffDay or totalDay keeps its initial 0.
 */
package com.cylenex.proprietor.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CheWeizulinDetailsActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CheWeizulinDetailsActivity t = (CheWeizulinDetailsActivity) target;
        String plate = t.getIntent().getStringExtra("plate");
        t.plate = plate;
        String parkSpaceName = t.getIntent().getStringExtra("parkSpaceName");
        t.parkSpaceName = parkSpaceName;
        String startTime = t.getIntent().getStringExtra("startTime");
        t.startTime = startTime;
        String endTime = t.getIntent().getStringExtra("endTime");
        t.endTime = endTime;
        int diffDay = t.getIntent().getIntExtra("diffDay", t.diffDay);
        t.diffDay = diffDay;
        int totalDay = t.getIntent().getIntExtra("totalDay", t.totalDay);
        t.totalDay = totalDay;
        String totalAmount = t.getIntent().getStringExtra("totalAmount");
        t.totalAmount = totalAmount;
    }
}
