/*
 * Fills the product-choice activity's routed fields from its launching Intent when ARouter injects
 * it. orderStatus and orderId are copied as plain string extras, and isForAddEdit as a boolean
 * extra. orderProduct is parsed from the "orderProduct" string extra into an ArrayList of order
 * items, through the SerializationService that ARouter provides.
 */
package com.cylenex.proprietor.service.activity;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import com.cylenex.proprietor.entity.ServiceOrderDetailsBean;

import java.util.ArrayList;

public class ServiceOrderRefundChooseProductActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ServiceOrderRefundChooseProductActivity substitute = (ServiceOrderRefundChooseProductActivity) target;
        // Without a registered serialization service, orderProduct is left untouched.
        if (serializationService != null) {
            substitute.orderProduct = serializationService.parseObject(substitute.getIntent().getStringExtra("orderProduct"), new TypeWrapper<ArrayList<ServiceOrderDetailsBean.ResultBean.OrderItemListBean>>() {}.getType());
        }
        // Absent string extras give null for orderStatus and orderId.
        substitute.orderStatus = substitute.getIntent().getStringExtra("orderStatus");
        substitute.orderId = substitute.getIntent().getStringExtra("orderId");
        // The field's current value, false unless already set, is the default when the extra is
        // missing.
        substitute.isForAddEdit = substitute.getIntent().getBooleanExtra("isForAddEdit", substitute.isForAddEdit);
    }
}
