/*
 * Fills the refund details activity's refundId field from the launching Intent's "refundId" string
 * extra when ARouter injects that activity.
 */
package com.cylenex.proprietor.service.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ServiceOrderRefundAfterDetailsActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The target must be a ServiceOrderRefundAfterDetailsActivity, or the cast throws.
        ServiceOrderRefundAfterDetailsActivity substitute = (ServiceOrderRefundAfterDetailsActivity) target;
        // When the extra is absent this yields null, and that null is later sent as the refund id
        // of the detail request.
        substitute.refundId = substitute.getIntent().getStringExtra("refundId");
    }
}
