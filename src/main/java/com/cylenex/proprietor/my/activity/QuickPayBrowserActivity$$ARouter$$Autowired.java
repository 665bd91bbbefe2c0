/*
 * Copies the string extras of QuickPayBrowserActivity's launching intent into its public fields,
 * one extra per field under the same key. ARouter calls inject through ISyringe when the activity
 * asks for injection, so each field gets the value sent by the caller, or null when that extra is
 * absent.
 */
package com.cylenex.proprietor.my.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QuickPayBrowserActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up again on every inject call.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is handed any object other than a
    // QuickPayBrowserActivity.
    QuickPayBrowserActivity substitute = (QuickPayBrowserActivity)target;
    substitute.webUrl = substitute.getIntent().getStringExtra("webUrl");
    substitute.activityType = substitute.getIntent().getStringExtra("activityType");
    substitute.calnId = substitute.getIntent().getStringExtra("calnId");
    substitute.phone = substitute.getIntent().getStringExtra("phone");
    substitute.isTitleShow = substitute.getIntent().getStringExtra("isTitleShow");
    substitute.marketDiscountId = substitute.getIntent().getStringExtra("marketDiscountId");
    substitute.clickAction = substitute.getIntent().getStringExtra("clickAction");
    substitute.webFrom = substitute.getIntent().getStringExtra("webFrom");
  }
}
