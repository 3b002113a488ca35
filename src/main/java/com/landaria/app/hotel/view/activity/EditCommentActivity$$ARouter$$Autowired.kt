/*
 * Copies the launching Intent's extras into the public fields of an EditCommentActivity when
 * inject is called, after first looking up ARouter's SerializationService. The target must be an
 * EditCommentActivity, or the cast throws.
 */
package com.landaria.app.hotel.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

import com.landaria.app.destination.ugc.beans.CommentInfoBean
import com.landaria.app.hotel.model.OrderHotelInfo

class `EditCommentActivity$$ARouter$$Autowired` : ISyringe {

  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

    val substitute = target as EditCommentActivity
    // When the extra is absent, isFirstComment keeps its current value, which is true by default.
    // The four other fields become null when their extra is missing.
    substitute.isFirstComment = substitute.getIntent().getBooleanExtra("isFirstComment", substitute.isFirstComment)
    substitute.hotelInfo = substitute.getIntent().getParcelableExtra<OrderHotelInfo>("hotelInfo")
    substitute.orderId = substitute.getIntent().getStringExtra("orderId")
    substitute.hotelId = substitute.getIntent().getStringExtra("hotelId")
    substitute.commentInfo = substitute.getIntent().getParcelableExtra<CommentInfoBean>("commentInfo")
  }

}
