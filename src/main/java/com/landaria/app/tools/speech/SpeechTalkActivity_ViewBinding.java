/*
 * Binds twenty-one view fields of SpeechTalkActivity to views found by id. These include the list,
 * the language labels and containers, the enlarge overlay, the collect, back, clear and turn
 * icons, and two speech animation images. unbind sets them all back to null. Each instance binds
 * one target, and unbind can run once; a second call throws IllegalStateException.
 */
package com.landaria.app.tools.speech;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;

public class SpeechTalkActivity_ViewBinding implements Unbinder {
  private SpeechTalkActivity target;

  @UiThread
  public SpeechTalkActivity_ViewBinding(SpeechTalkActivity target) {
    // Searches from the window's decor view, so the activity's content must be set before this
    // object is created; a missing id fails at once rather than leaving a null field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeechTalkActivity_ViewBinding(SpeechTalkActivity target, View source) {
    this.target = target;

    // Each lookup finds the view and casts it to the given class; the quoted field name is used
    // only in the error message if that fails.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.rl_bigger_canvas = Utils.findRequiredViewAsType(source, R.id.rl_bigger_canvas, "field 'rl_bigger_canvas'", RelativeLayout.class);
    target.tv_bigger = Utils.findRequiredViewAsType(source, R.id.tv_bigger, "field 'tv_bigger'", TextView.class);
    target.ll_small = Utils.findRequiredViewAsType(source, R.id.ll_small, "field 'll_small'", LinearLayout.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.rl_language_left = Utils.findRequiredViewAsType(source, R.id.rl_language_left, "field 'rl_language_left'", RelativeLayout.class);
    target.rl_language_right = Utils.findRequiredViewAsType(source, R.id.rl_language_right, "field 'rl_language_right'", RelativeLayout.class);
    target.tv_language_from = Utils.findRequiredViewAsType(source, R.id.tv_language_from, "field 'tv_language_from'", TextView.class);
    target.tv_language_to = Utils.findRequiredViewAsType(source, R.id.tv_language_to, "field 'tv_language_to'", TextView.class);
    target.im_collect = Utils.findRequiredViewAsType(source, R.id.im_collect, "field 'im_collect'", ImageView.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.textview = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textview'", TextView.class);
    target.iv_clear_ed = Utils.findRequiredViewAsType(source, R.id.iv_clear_ed, "field 'iv_clear_ed'", ImageView.class);
    target.tv_top_left = Utils.findRequiredViewAsType(source, R.id.tv_top_left, "field 'tv_top_left'", TextView.class);
    target.tv_top_right = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'tv_top_right'", TextView.class);
    target.im_turn = Utils.findRequiredViewAsType(source, R.id.im_turn, "field 'im_turn'", ImageView.class);
    // Field and id names differ here: imSpeechAnimLeft is bound to im_speech_anim_red and
    // imSpeechAnimRight to im_anim_one. Renaming either id in the layout needs the matching change
    // in these two lines.
    target.imSpeechAnimLeft = Utils.findRequiredViewAsType(source, R.id.im_speech_anim_red, "field 'imSpeechAnimLeft'", ImageView.class);
    target.imSpeechAnimRight = Utils.findRequiredViewAsType(source, R.id.im_anim_one, "field 'imSpeechAnimRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing it, so the fields below can still be reset after
    // this.target becomes null.
    SpeechTalkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is reset here; a field added there needs a matching
    // null assignment here, or the activity keeps that view after unbinding.
    target.recycleview = null;
    target.iv_left = null;
    target.iv_right = null;
    target.rl_bigger_canvas = null;
    target.tv_bigger = null;
    target.ll_small = null;
    target.tv_left = null;
    target.tv_right = null;
    target.rl_language_left = null;
    target.rl_language_right = null;
    target.tv_language_from = null;
    target.tv_language_to = null;
    target.im_collect = null;
    target.ll_back = null;
    target.textview = null;
    target.iv_clear_ed = null;
    target.tv_top_left = null;
    target.tv_top_right = null;
    target.im_turn = null;
    target.imSpeechAnimLeft = null;
    target.imSpeechAnimRight = null;
  }
}
