/*
 * Fills SplashActivity's isPushClick field from the string extra of the same name on its launching
 * intent, after looking up ARouter's SerializationService. SplashActivity calls ARouter's inject
 * before super.onCreate, so the value is set before onCreate reads it.
 */
package com.cylenex.proprietor.welcome.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SplashActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SplashActivity substitute = (SplashActivity)target;
    substitute.isPushClick = substitute.getIntent().getStringExtra("isPushClick");
  }
}
