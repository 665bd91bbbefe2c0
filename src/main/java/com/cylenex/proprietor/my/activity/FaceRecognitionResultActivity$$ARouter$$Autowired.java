/*
 * Fills the result screen's status and imgUrl fields from the launching Intent's string extras of
 * the same names, after it looks up a SerializationService through the router; if an extra is
 * absent, its field is null.
 */
package com.cylenex.proprietor.my.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FaceRecognitionResultActivity$$ARouter$$Autowired implements ISyringe {

  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FaceRecognitionResultActivity substitute = (FaceRecognitionResultActivity) target;
    substitute.imgUrl = substitute.getIntent().getStringExtra("imgUrl");

    substitute.status = substitute.getIntent().getStringExtra("status");
  }
}
