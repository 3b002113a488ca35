/*
 * Binds SpeechEnterActivity's four view fields to views looked up by id, and unbind clears them
 * again. Each binding can be unbound once; a second call throws IllegalStateException.
 */
package com.landaria.app.tools.speech;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class SpeechEnterActivity_ViewBinding implements Unbinder {
  private SpeechEnterActivity target;

  @UiThread
  public SpeechEnterActivity_ViewBinding(SpeechEnterActivity target) {
    // Searches from the window's decor view, so the layout must already be set when this object is
    // built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeechEnterActivity_ViewBinding(SpeechEnterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not the requested class,
    // so the field is never left null.
    target.llClose = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'llClose'", LinearLayout.class);
    target.llVoiceTranslate = Utils.findRequiredViewAsType(source, R.id.ll_voice_translate, "field 'llVoiceTranslate'", LinearLayout.class);
    target.llSpeckTranslate = Utils.findRequiredViewAsType(source, R.id.ll_speck_translate, "field 'llSpeckTranslate'", LinearLayout.class);
    target.btnChangeforeign = Utils.findRequiredViewAsType(source, R.id.btn_changeforeign, "field 'btnChangeforeign'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeechEnterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.llClose = null;
    target.llVoiceTranslate = null;
    target.llSpeckTranslate = null;
    target.btnChangeforeign = null;
  }
}
