/*
 * Fills the phone and SMSCode fields of a SetNewPwdActivity from the same-named launching Intent
 * extras when ARouter injects it.
 */
package com.cylenex.proprietor.sign.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SetNewPwdActivity$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SetNewPwdActivity substitute = (SetNewPwdActivity)target;
        substitute.phone = substitute.getIntent().getStringExtra("phone");
        // Either field stays null if its extra is absent. submit sends both to the reset request
        // as they are.
        substitute.SMSCode = substitute.getIntent().getStringExtra("SMSCode");
    }

}
