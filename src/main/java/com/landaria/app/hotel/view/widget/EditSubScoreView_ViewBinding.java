/*
 * Binds the prefix text, suffix text and Star rating view of EditSubScoreView to views found by id
 * under the source view. Each lookup is required and type-checked, and unbind sets the three
 * fields back to null.
 */
package com.landaria.app.hotel.view.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;
import com.landaria.app.util.view.Star;

public final class EditSubScoreView_ViewBinding implements Unbinder {
  private EditSubScoreView target;

  @UiThread
  public EditSubScoreView_ViewBinding(EditSubScoreView target) {
    this(target, target);
  }

  @UiThread
  public EditSubScoreView_ViewBinding(EditSubScoreView target, View source) {
    this.target = target;

    target.tvPrefix = Utils.findRequiredViewAsType(source, R.id.tv_prefix_score, "field 'tvPrefix'", TextView.class);
    target.tvSuffix = Utils.findRequiredViewAsType(source, R.id.tv_suffix_score, "field 'tvSuffix'", TextView.class);
    // The rating view must be the Star widget type; a different class at starScore throws during
    // binding.
    target.starScore = Utils.findRequiredViewAsType(source, R.id.starScore, "field 'starScore'", Star.class);
  }

  @Override
  public void unbind() {
    EditSubScoreView target = this.target;
    // Calling unbind twice throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrefix = null;
    target.tvSuffix = null;
    target.starScore = null;
  }
}
