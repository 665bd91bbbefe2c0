/*
 * Copies intent extras into the matching fields of a MyCardDetailActivity when ARouter injects it,
 * so those fields hold the passed values only after injection has run; a missing string extra
 * leaves its field null.
 */
package com.cylenex.proprietor.my.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyCardDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyCardDetailActivity substitute = (MyCardDetailActivity)target;
    substitute.cardBundle = (Bundle) substitute.getIntent().getParcelableExtra("cardBundle");
    substitute.spepointId = substitute.getIntent().getStringExtra("spepointId");
    // A missing cardStatus extra keeps the field's current value, which is 0 unless something set
    // it earlier.
    substitute.cardStatus = substitute.getIntent().getIntExtra("cardStatus", substitute.cardStatus);
    substitute.balance = substitute.getIntent().getStringExtra("balance");
    substitute.cardSourceNo = substitute.getIntent().getStringExtra("cardSourceNo");
  }
}
