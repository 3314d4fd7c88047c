/*
 * Copies the intent extras "type" and "id" into the activity's editFlag and addressId fields. Each
 * read passes the field's current value as its default, so a missing extra leaves editFlag false
 * and addressId 0.
 */
package com.hs.activity.order.address;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddNewAddressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddNewAddressActivity substitute = (AddNewAddressActivity)target;
    substitute.editFlag = substitute.getIntent().getBooleanExtra("type", substitute.editFlag);


    substitute.addressId = substitute.getIntent().getIntExtra("id", substitute.addressId);


  }
}
