/*
 * Reads the "hasDoorBean" string extra from the target activity's launching intent and, when the
 * router supplies a serialization service, parses it into a HasDoorBean stored on that activity's
 * field.
 */
package com.cylenex.proprietor.guanlinbluetooth;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import com.cylenex.proprietor.entity.HasDoorBean;

public class GuanlinBluetoothMainActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GuanlinBluetoothMainActivity substitute = (GuanlinBluetoothMainActivity)target;
    // With no serialization service registered, the activity's hasDoorBean keeps whatever value it
    // already had.
    if (null != serializationService) {
      substitute.hasDoorBean = serializationService.parseObject(substitute.getIntent().getStringExtra("hasDoorBean"), new TypeWrapper<HasDoorBean>() {
      }.getType());
    }
  }
}
