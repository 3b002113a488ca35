package com.landaria.app.destination.poi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.landaria.app.R;

/**
 * Looks up PoiDetailActivity's views by id, stores them in its fields, and routes clicks on five
 * views to the activity's viewClick method. unbind reverses all of this. The binder keeps its own
 * references to the clickable views because three of them have no field on the activity, and
 * unbind needs them to detach the listeners. It must be built after the activity's layout is set,
 * and unbind may run only once.
 */
public class PoiDetailActivity_ViewBinding implements Unbinder {
  private PoiDetailActivity target;

  /**
   * This and the four view fields below are held only so unbind can remove their click listeners.
   */
  private View viewTvPhone;

  private View viewTvUrl;

  private View viewTvNumberOfImages;

  private View viewTvMoreAttractions;

  private View viewTvMoreFood;

  @UiThread
  public PoiDetailActivity_ViewBinding(PoiDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PoiDetailActivity_ViewBinding(final PoiDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rlErrorBack = Utils.findRequiredViewAsType(source, R.id.rl_error_back, "field 'rlErrorBack'", RelativeLayout.class);
    target.rlGreatTicket = Utils.findRequiredViewAsType(source, R.id.rl_great_ticket, "field 'rlGreatTicket'", RelativeLayout.class);
    target.llErrorContent = Utils.findRequiredViewAsType(source, R.id.ll_error_content, "field 'llErrorContent'", LinearLayout.class);
    target.llErrorRoot = Utils.findRequiredViewAsType(source, R.id.ll_error_root, "field 'llErrorRoot'", LinearLayout.class);
    target.ivCoverAuthorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_cover_author_avatar, "field 'ivCoverAuthorAvatar'", ImageView.class);
    target.tvCoverNickName = Utils.findRequiredViewAsType(source, R.id.tv_cover_nick_name, "field 'tvCoverNickName'", TextView.class);
    // A view that needs both a field and a listener is found once and then cast. The description
    // string appears in the exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'viewClick'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    viewTvPhone = view;
    // Clicks pass through ButterKnife's debouncing listener, which suppresses further clicks until
    // the main thread next runs its queue, so a rapid double tap calls viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_url, "field 'tvUrl' and method 'viewClick'");
    target.tvUrl = Utils.castView(view, R.id.tv_url, "field 'tvUrl'", TextView.class);
    viewTvUrl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    // Bound for its listener only: no activity field receives this view, just
    // viewTvNumberOfImages.
    view = Utils.findRequiredView(source, R.id.tv_number_of_images, "method 'viewClick'");
    viewTvNumberOfImages = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_attractions, "method 'viewClick'");
    viewTvMoreAttractions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_food, "method 'viewClick'");
    viewTvMoreFood = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PoiDetailActivity target = this.target;
    // A repeated unbind fails here with a clear message instead of a later NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any activity code that reads these fields gets null.
    target.rlErrorBack = null;
    target.rlGreatTicket = null;
    target.llErrorContent = null;
    target.llErrorRoot = null;
    target.ivCoverAuthorAvatar = null;
    target.tvCoverNickName = null;
    target.tvPhone = null;
    target.tvUrl = null;
    target.app_bar = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners that capture the activity.
    viewTvPhone.setOnClickListener(null);
    viewTvPhone = null;
    viewTvUrl.setOnClickListener(null);
    viewTvUrl = null;
    viewTvNumberOfImages.setOnClickListener(null);
    viewTvNumberOfImages = null;
    viewTvMoreAttractions.setOnClickListener(null);
    viewTvMoreAttractions = null;
    viewTvMoreFood.setOnClickListener(null);
    viewTvMoreFood = null;
  }
}
