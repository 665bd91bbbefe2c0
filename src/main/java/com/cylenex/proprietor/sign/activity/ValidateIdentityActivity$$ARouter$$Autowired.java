/*
 * Fills a ValidateIdentityActivity's five String fields from the intent extras with the same keys.
 * It also looks up the SerializationService through ARouter. The activity runs it through
 * ARouter's inject call before it uses those fields.
 */
package com.cylenex.proprietor.sign.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ValidateIdentityActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Casts the target directly, so only a ValidateIdentityActivity may be passed in. Any extra
    // that is absent leaves its field null.
    ValidateIdentityActivity substitute = (ValidateIdentityActivity)target;
    substitute.comId = substitute.getIntent().getStringExtra("comId");
    substitute.roomId = substitute.getIntent().getStringExtra("roomId");
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.validateType = substitute.getIntent().getStringExtra("validateType");
  }
}
