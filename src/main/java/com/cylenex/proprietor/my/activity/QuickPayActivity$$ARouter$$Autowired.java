/*
 * Copies string extras from the launching Intent into the public fields of a QuickPayActivity,
 * reading each with getStringExtra, so a missing extra leaves that field null. ARouter runs inject
 * when the activity calls ARouter.getInstance().inject(this), which happens before super.onCreate.
 */
package com.cylenex.proprietor.my.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QuickPayActivity$$ARouter$$Autowired implements ISyringe {

  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires the target to be a QuickPayActivity; any other object throws
    // ClassCastException.
    QuickPayActivity substitute = (QuickPayActivity)target;
    // Each assignment overwrites the field, including with null when the extra is absent, so
    // defaults set in field initializers would not survive.
    substitute.bankName = substitute.getIntent().getStringExtra("bankName");
    substitute.objectName = substitute.getIntent().getStringExtra("objectName");
    substitute.amount = substitute.getIntent().getStringExtra("amount");
    substitute.orderNo = substitute.getIntent().getStringExtra("orderNo");
    substitute.payType = substitute.getIntent().getStringExtra("payType");
    substitute.toId = substitute.getIntent().getStringExtra("");
    substitute.serviceUrl = substitute.getIntent().getStringExtra("serviceUrl");
    substitute.goodId = substitute.getIntent().getStringExtra("goodId");
    substitute.payName = substitute.getIntent().getStringExtra("payName");
    substitute.comeFrom = substitute.getIntent().getStringExtra("comeFrom");
    substitute.cardStatus = substitute.getIntent().getStringExtra("cardStatus");
    substitute.spepointId = substitute.getIntent().getStringExtra("spepointId");
    substitute.chargeAccount = substitute.getIntent().getStringExtra("chargeAccount");
    substitute.nominalValue = substitute.getIntent().getStringExtra("nominalValue");
    substitute.saleId = substitute.getIntent().getStringExtra("saleId");
  }
}
