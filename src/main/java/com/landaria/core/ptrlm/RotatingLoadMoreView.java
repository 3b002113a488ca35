/*
 * Load-more footer for BaseQuickAdapter that maps the loading, fail and end states to views in
 * load_more_view and spins an image while loading. On each bind, convert reads the current status
 * by reflection. It hides the whole footer when the list items don't fill the RecyclerView;
 * otherwise it starts or clears the rotation before the base class toggles the state views.
 * setRecyclerView supplies the list used for the fill check.
 */
package com.landaria.core.ptrlm;

import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.landaria.app.R;
import com.landaria.app.util.ReflectUtils;
import com.landaria.app.util.ViewHelper;
import com.landaria.app.util.view.AnimationUtils;

public class RotatingLoadMoreView extends LoadMoreView {

    private FrameLayout rootLayout;
    private ImageView animImage;
    private Animation rotateAnimation;
    private boolean fillsScreen;
    private RecyclerView recyclerView;

    public RotatingLoadMoreView() {
        super();
        // One animation instance is created per footer object and reused across binds.
        rotateAnimation = AnimationUtils.infiniteRotateAnim(200);
    }

    @Override
    public int getLayoutId() {
        return R.layout.load_more_view;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.ll_loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.ll_loading_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.ll_loading_end;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        int status = ReflectUtils.getLoadMoreStatus(this);
        rootLayout = holder.getView(R.id.fl_root);
        animImage = holder.getView(R.id.iv_anim);
        fillsScreen = ViewHelper.isItemsFillScreen(recyclerView);
        if (!fillsScreen) {
            // super.convert still runs before the root is hidden, so the base class updates its
            // state views even while the footer is gone.
            super.convert(holder);
            rootLayout.setVisibility(View.GONE);
            return;
        }
        rootLayout.setVisibility(View.VISIBLE);
        // 2: loading
        if (status == 2) {
            if (animImage != null) {
                animImage.startAnimation(rotateAnimation);
            }
        } else {
            if (animImage != null) {
                animImage.clearAnimation();
            }
        }

        super.convert(holder);
    }
}
