/*
 * Fills OrderMessageActivity.mUnreadMsgList from the intent through ARouter's injection hook.
 * inject looks up a SerializationService, reads the "mUnreadMsgList" string extra and parses it
 * into a List of UnreadMessage. When no service is registered it logs an error and leaves the
 * field unchanged.
 */
package com.landaria.app.message.view;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import android.util.Log;

public class OrderMessageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderMessageActivity substitute = (OrderMessageActivity)target;
    // OrderMessageActivity.initData also assigns this field, from the Parcelable extra of the same
    // name.
    if (null != serializationService) {
      substitute.mUnreadMsgList = (java.util.List<com.landaria.app.message.model.UnreadMessage>)serializationService.parseObject(substitute.getIntent().getStringExtra("mUnreadMsgList"), new TypeWrapper<java.util.List<com.landaria.app.message.model.UnreadMessage>>() {}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mUnreadMsgList' in class 'OrderMessageActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
