/*
 * Fills the comment screen's routed fields from its launching Intent when ARouter injects into it:
 * the order id comes from a plain string extra, and the product list is rebuilt from a serialized
 * string extra using the looked-up serialization service.
 */
package com.cylenex.proprietor.service.activity;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import com.cylenex.proprietor.entity.ServiceOrderDetailsBean;

import java.util.ArrayList;

public class ServiceOrderCommentActivity$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ServiceOrderCommentActivity substitute = (ServiceOrderCommentActivity)target;
        substitute.orderId = substitute.getIntent().getStringExtra("orderId");


        // Without a registered serialization service orderProduct is left as is; the activity's
        // onCreate can still fill it from a Serializable extra.
        if (null != serializationService) {
            substitute.orderProduct = (ArrayList<ServiceOrderDetailsBean.ResultBean.OrderItemListBean>)serializationService.parseObject(substitute.getIntent().getStringExtra("orderProduct"), new TypeWrapper<ArrayList<ServiceOrderDetailsBean.ResultBean.OrderItemListBean>>(){}.getType());
        }
    }
}
