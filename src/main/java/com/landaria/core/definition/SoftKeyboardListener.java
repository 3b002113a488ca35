/*
 * Shrinks the activity's content view to the visible window area while the soft keyboard covers
 * it, and restores MATCH_PARENT afterwards. attach builds a listener on the first child of
 * android.R.id.content. On each layout pass, a global layout listener compares the visible display
 * frame with the content height and writes the new height into that child's
 * FrameLayout.LayoutParams. The observer keeps the instance reachable, so attach does not need to
 * store it.
 */
package com.landaria.core.definition;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * @Description: 软键盘监听,软键盘弹出时调整内容区域高度
 */

public class SoftKeyboardListener {

    private View contentView;
    private int statusBarHeight = 0;
    /**
     * Visible height from the previous layout pass. Passes that leave it unchanged are ignored,
     * which also stops the requestLayout in setContentHeight from triggering endless resizing.
     */
    private int lastVisibleHeight = 0;
    private FrameLayout.LayoutParams contentParams;


    public static void attach(Activity activity) {
        new SoftKeyboardListener(activity);
    }

    private SoftKeyboardListener(Activity activity){
        statusBarHeight = getStatusBarHeight(activity);
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentParams = (FrameLayout.LayoutParams)contentView.getLayoutParams();
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int windowHeight = content.getRootView().getHeight();
                int contentHeight = content.getHeight();
                int currentVisibleHeight = getVisibleHeight();
                if (currentVisibleHeight != lastVisibleHeight) {
                    lastVisibleHeight = currentVisibleHeight;
                    // maxDiff is the part of the content hidden below the visible frame. For
                    // example, content 1920 and visible 1100 give 820, which is more than 1920/4 =
                    // 480, so the keyboard branch sets 1100 plus the status bar height on KitKat
                    // and later.
                    int maxDiff = contentHeight - currentVisibleHeight;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode()) {
                        if (maxDiff > 0) {
                            setContentHeight(contentHeight - maxDiff);
                        } else {
                            setContentHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                        }
                    } else if (maxDiff > contentHeight / 4) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            setContentHeight(contentHeight - maxDiff + statusBarHeight);
                        } else {
                            setContentHeight(contentHeight - maxDiff);
                        }
                    } else {
                        setContentHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    }

                }
            }
        });

    }

    private void setContentHeight(int height){
        // Writes the height and requests layout only when it differs, so repeated MATCH_PARENT
        // results cost nothing.
        if (contentParams.height != height) {
            contentParams.height = height;
            contentView.requestLayout();
        }

    }

    private int getVisibleHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        return rect.bottom - rect.top;
    }

    private static int getStatusBarHeight(Activity context) {
        return getDimensionByName(context, "status_bar_height");
    }

    private static int getDimensionByName(Context context, String barName) {
        int resourceId = context.getResources().getIdentifier(barName, "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }
}
