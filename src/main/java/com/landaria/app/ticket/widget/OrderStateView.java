/*
 * Shows a single on/off step marker by switching between two overlapping images. The state is kept
 * in mState and redrawn by refreshStateUI after each setState. A new marker draws as off, because
 * mState starts false.
 */
package com.landaria.app.ticket.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.landaria.app.R;
import com.landaria.core.widget.CustomView;

public class OrderStateView extends CustomView {
    @BindView(R.id.iv_state_on) ImageView ivStateOn;
    @BindView(R.id.iv_state_off) ImageView ivStateOff;

    private boolean mState;// 状态, true: on, false: off

    //region 设置

    public OrderStateView(Context context) {
        super(context);
    }

    public OrderStateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int contentResID() {
        return R.layout.widget_order_state;
    }

    @Override
    protected void init(@Nullable AttributeSet attrs) {
        super.init(attrs);
        refreshStateUI();
    }

    //endregion

    //region 功能

    /**
     * 设置状态并刷新ui
     *
     * @param state true: on, false: off
     */
    public void setState(boolean state) {
        mState = state;
        refreshStateUI();
    }

    public boolean getState() {
        return mState;
    }

    private void refreshStateUI() {
        // When on, the on-image shows and the off-image is removed. When off, the on-image turns
        // INVISIBLE, keeping its space, while the off-image shows.
        ivStateOn.setVisibility(mState ? VISIBLE : INVISIBLE);
        ivStateOff.setVisibility(mState ? GONE : VISIBLE);
    }

    //endregion
}
