/*
 * Copies the extras of the incoming Intent into the public fields of a
 * GenerateVisitorQRCodeActivity, and must run before those fields are read. String fields take
 * their extras directly and are null when an extra is absent. hasDoorBean is parsed from a string
 * extra only when a SerializationService can be looked up.
 */
package com.cylenex.proprietor.home.activity;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import com.cylenex.proprietor.entity.HasDoorBean;

public class GenerateVisitorQRCodeActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GenerateVisitorQRCodeActivity substitute = (GenerateVisitorQRCodeActivity)target;
    substitute.visitorName = substitute.getIntent().getStringExtra("visitorName");
    substitute.visitorMobile = substitute.getIntent().getStringExtra("visitorMobile");
    // Passing the field itself as the default keeps its current value when the extra is absent.
    // That value is 0 for a fresh activity.
    substitute.visitorStartTime = substitute.getIntent().getLongExtra("visitorStartTime", substitute.visitorStartTime);
    substitute.visitorEndTime = substitute.getIntent().getLongExtra("visitorEndTime", substitute.visitorEndTime);
    substitute.visitorPlate = substitute.getIntent().getStringExtra("visitorPlate");
    substitute.pass = substitute.getIntent().getStringExtra("pass");
    if (null != serializationService) {
      substitute.hasDoorBean = serializationService.parseObject(substitute.getIntent().getStringExtra("hasDoorBean"), new TypeWrapper<HasDoorBean>(){}.getType());
    }
  }
}
