/*
 * Binds four child views found in a source view to the matching fields of a CommonEmptyView, and
 * clears them on unbind. The constructor does all the lookups; unbind reverses them once.
 */
package com.landaria.app.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.app.R;

public final class CommonEmptyView_ViewBinding implements Unbinder {
   
   private CommonEmptyView target;

   @UiThread
   public CommonEmptyView_ViewBinding(CommonEmptyView target) {
      // Passes the target as its own source, so all four ids must be found inside the
      // CommonEmptyView itself.
      this(target, target);
   }

   @UiThread
   public CommonEmptyView_ViewBinding(CommonEmptyView target, View source) {
      this.target = target;
      // Each lookup throws if the id is missing or the view is not of the given class; the string
      // names the field in that error.
      target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
      target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tvPrompt, "field 'tvPrompt'", TextView.class);
      target.btnEmpty = Utils.findRequiredViewAsType(source, R.id.btn_empty, "field 'btnEmpty'", Button.class);
      target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rlNoData, "field 'rlNoData'", RelativeLayout.class);
   }

   @Override
   public void unbind() {
      CommonEmptyView target = this.target;
      // A second unbind call throws instead of silently doing nothing.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.ivImg = null;
         target.tvPrompt = null;
         target.btnEmpty = null;
         target.rlNoData = null;
      }
   }
}
