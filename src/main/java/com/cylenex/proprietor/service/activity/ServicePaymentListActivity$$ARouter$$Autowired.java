/*
 * Fills a ServicePaymentListActivity's showPaymentType and from fields from the string extras of
 * the same names in its launching Intent, after fetching the router's SerializationService; an
 * absent extra leaves its field null.
 */
package com.cylenex.proprietor.service.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ServicePaymentListActivity$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws ClassCastException if inject is handed any other kind of object.
        ServicePaymentListActivity substitute = (ServicePaymentListActivity) target;
        substitute.showPaymentType = substitute.getIntent().getStringExtra("showPaymentType");
        substitute.from = substitute.getIntent().getStringExtra("from");
    }
}
