/*
 * Copies intent extras into ValidateResultActivity's @Autowired fields when
 * ARouter.getInstance().inject(activity) is called. The cast means a target of any other type
 * throws ClassCastException.
 */
package com.cylenex.proprietor.sign.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills the result code and the details shown with it from the intent extras of the same names.
 */
public class ValidateResultActivity$$ARouter$$Autowired implements ISyringe {

    /**
     * Looked up on every inject, but none of the fields filled here go through it.
     */
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ValidateResultActivity substitute = (ValidateResultActivity)target;
        // The int keeps the field's current value when the extra is missing; the String fields
        // become null when theirs are missing.
        substitute.validateResult = substitute.getIntent().getIntExtra("validateResult", substitute.validateResult);
        substitute.yeZhuPhone = substitute.getIntent().getStringExtra("yeZhuPhone");
        substitute.xgjMobile = substitute.getIntent().getStringExtra("xgjMobile");
        substitute.userName = substitute.getIntent().getStringExtra("userName");
        substitute.userPhone = substitute.getIntent().getStringExtra("userPhone");
        substitute.userId = substitute.getIntent().getStringExtra("userId");
        substitute.comId = substitute.getIntent().getStringExtra("comId");
        substitute.roomId = substitute.getIntent().getStringExtra("roomId");
        substitute.type = substitute.getIntent().getStringExtra("type");
    }

}
