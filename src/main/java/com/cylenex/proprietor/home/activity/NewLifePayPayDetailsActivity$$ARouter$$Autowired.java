/*
 * Copies the string extras of the launching Intent into the matching fields of
 * NewLifePayPayDetailsActivity when ARouter injection runs for that activity. Each field gets the
 * extra with its own name as key, or null when that extra is absent.
 */
package com.cylenex.proprietor.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewLifePayPayDetailsActivity$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        // The serialization service is looked up from ARouter on every injection and stored in
        // this instance's field.
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The target must be a NewLifePayPayDetailsActivity, or this cast throws
        // ClassCastException.
        NewLifePayPayDetailsActivity substitute = (NewLifePayPayDetailsActivity)target;
        substitute.itemType = substitute.getIntent().getStringExtra("itemType");
        substitute.roomName = substitute.getIntent().getStringExtra("roomName");
        substitute.roomNo = substitute.getIntent().getStringExtra("roomNo");
        substitute.roomId = substitute.getIntent().getStringExtra("roomId");
        substitute.jiaoFeiType = substitute.getIntent().getStringExtra("jiaoFeiType");
        substitute.payList = substitute.getIntent().getStringExtra("payList");
        substitute.parkNo = substitute.getIntent().getStringExtra("parkNo");
    }
}
