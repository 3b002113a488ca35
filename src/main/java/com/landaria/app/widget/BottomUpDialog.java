/*
 * A popup that slides up from the bottom. During construction, the content frame in a fixed
 * container layout is sized to 65% of the screen height, the subclass layout is inflated into it,
 * and the views are bound with ButterKnife. Showing and dismissing both animate a vertical
 * translation over ANIM_INTERVAL.
 */
package com.landaria.app.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.landaria.app.R;

import razerdp.basepopup.BasePopupWindow;

//底部向上滑动的dialog
public abstract class BottomUpDialog extends BasePopupWindow {

    public static final float HEIGHT_RATE = 0.65f;
    public static final int ANIM_INTERVAL = 300;

    public BottomUpDialog(Context context) {
        super(context);
        // Runs from the constructor, so subclass overrides run before the subclass's own field
        // initializers and constructor body and must not depend on them.
        initViews();
    }

    /**
     * Overrides must call super, or the content is never sized, inflated or bound.
     */
    @CallSuper
    protected void initViews() {
        setContent();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(1, 0, ANIM_INTERVAL);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, ANIM_INTERVAL);
    }

    @Override
    public View onCreateContentView() {
        // This container must contain fl_content, which setContent looks up.
        return createPopupById(R.layout.dialog_bottom_up);
    }

    private void setContent() {
        //设置高度，宽度交给布局控制
        FrameLayout flContent = getContentView().findViewById(R.id.fl_content);
        // For example, a value of 2000 from ScreenUtils.getScreenHeight() gives 1300. Dividing by 1f changes nothing.
        int contentH = (int) (ScreenUtils.getScreenHeight() * HEIGHT_RATE / 1f);
        ViewGroup.LayoutParams lp = flContent.getLayoutParams();
        lp.height = contentH;
        flContent.setLayoutParams(lp);

        //加入内容
        View contentView = LayoutInflater.from(getContext()).inflate(layoutResID(), null, false);
        // The view was inflated with no parent, so the root layout_ attributes in its XML are
        // dropped and addView gives it default parameters.
        flContent.addView(contentView);
        // Binding against flContent lets the subclass's bound fields resolve inside the inflated
        // layout.
        ButterKnife.bind(this, flContent);
    }

    public abstract int layoutResID();

    public void show(){
        showPopupWindow();
    }
}
