/*
 * Copies the launching intent's "comeFrom" string extra into MyWalletActivity's comeFrom field
 * when ARouter injects into that activity; the serialization service it looks up is only stored.
 */
package com.cylenex.proprietor.my.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyWalletActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyWalletActivity substitute = (MyWalletActivity)target;
    substitute.comeFrom = substitute.getIntent().getStringExtra("comeFrom");
  }
}
