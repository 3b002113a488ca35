package com.landaria.app.destination.ugc.view.activity;

import a.a.a.a.b.d.e_2;
import a.a.a.a.b.e.h;
import a.a.a.a.c.a_2;

/**
 * Copies the intent extras into AllCommentActivity's public fields. A missing extra leaves its
 * field null.
 */
public class AllCommentActivity$$ARouter$$Autowired implements h {
  private e_2 serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.b().a(e_2.class);
    AllCommentActivity substitute = (AllCommentActivity) target;
    substitute.objectId = substitute.getIntent().getStringExtra("objectId");
    substitute.typeName = substitute.getIntent().getStringExtra("typeName");
    substitute.authorId = substitute.getIntent().getStringExtra("authorId");
  }
}
