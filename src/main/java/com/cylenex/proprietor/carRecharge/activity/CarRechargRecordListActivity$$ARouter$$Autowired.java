/*
 * When ARouter injects the record list activity, this fetches the serialization service and copies
 * the showPaymentType and activityType string extras from the launching intent into that
 * activity's fields of the same names.
 */
package com.cylenex.proprietor.carRecharge.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CarRechargRecordListActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarRechargRecordListActivity substitute = (CarRechargRecordListActivity)target;
    substitute.showPaymentType = substitute.getIntent().getStringExtra("showPaymentType");
    substitute.activityType = substitute.getIntent().getStringExtra("activityType");
  }
}
