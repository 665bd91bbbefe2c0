package com.cylenex.proprietor.service.activity;

import c.a.a.a.f.e.b_2;
import c.a.a.a.f.f.f_2;
import c.a.a.a.f.g.i_2;
import c.a.a.a.g.a_2;

import com.cylenex.proprietor.entity.ServiceOrderDetailsBean;

import java.util.ArrayList;

public class ServiceOrderCommentActivity$$ARouter$$Autowired implements i_2 {

    public f_2 serializationService;

    @Override
    public void inject(Object target) {
        serializationService = a_2.f().a(f_2.class);
        ServiceOrderCommentActivity substitute = (ServiceOrderCommentActivity)target;
        substitute.orderId = substitute.getIntent().getStringExtra("orderId");


        if (null != serializationService) {
            substitute.orderProduct = (ArrayList<ServiceOrderDetailsBean.ResultBean.OrderItemListBean>)serializationService.parseObject(substitute.getIntent().getStringExtra("orderProduct"), new b_2<ArrayList<ServiceOrderDetailsBean.ResultBean.OrderItemListBean>>(){}.a());
        }
    }
}
