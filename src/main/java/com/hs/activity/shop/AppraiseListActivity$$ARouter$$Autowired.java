/*
 * Fills AppraiseListActivity's goodsId and appraiseCount from the launching intent's "id" and
 * "value" extras when ARouter calls inject with the activity.
 */
package com.hs.activity.shop;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppraiseListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppraiseListActivity substitute = (AppraiseListActivity)target;
    substitute.goodsId = substitute.getIntent().getStringExtra("id");
    // If "value" is absent, appraiseCount keeps its current value instead of being reset to zero.
    substitute.appraiseCount = substitute.getIntent().getIntExtra("value", substitute.appraiseCount);
  }
}
