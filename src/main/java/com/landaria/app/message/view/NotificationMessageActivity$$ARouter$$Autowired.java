/*
 * Fills NotificationMessageActivity.mUnreadMsgList from the intent through ARouter's injection
 * hook. inject looks up a SerializationService, reads the "mUnreadMsgList" string extra and parses
 * it as a List of UnreadMessage. Without a registered service it only logs an error, and the field
 * keeps its previous value.
 */
package com.landaria.app.message.view;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import android.util.Log;

public class NotificationMessageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NotificationMessageActivity substitute = (NotificationMessageActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic list type at runtime, so the parser
      // knows to build UnreadMessage elements.
      substitute.mUnreadMsgList = (java.util.List<com.landaria.app.message.model.UnreadMessage>)serializationService.parseObject(substitute.getIntent().getStringExtra("mUnreadMsgList"), new TypeWrapper<java.util.List<com.landaria.app.message.model.UnreadMessage>>() {}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mUnreadMsgList' in class 'NotificationMessageActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
