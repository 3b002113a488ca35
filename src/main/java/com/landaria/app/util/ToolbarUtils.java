/*
 * Configures an AppCompat action bar so that it shows only a custom view, and installs a Toolbar
 * as the activity's support action bar.
 */
package com.landaria.app.util;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class ToolbarUtils {
    /**
     * The annotation silences lint for the restricted setDefaultDisplayHomeAsUpEnabled call.
     */
    @SuppressLint("RestrictedApi")
    public static void setActionBar(ActionBar actionBar) {
        // A null bar is ignored; title, home icon and up arrow are hidden so the custom view is
        // the only content.
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDefaultDisplayHomeAsUpEnabled(false);
        }
    }

    public static void setActionBar(ActionBar actionBar, View customView) {
        // Custom display is enabled first, so the view attached next is shown; MATCH_PARENT in
        // both directions makes it fill the bar.
        setActionBar(actionBar);
        if (actionBar != null) {
            actionBar.setCustomView(customView, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * 用toolbar替换actionbar
     */
    public static void setToolbar(Toolbar toolbar, AppCompatActivity context) {
        //API 21 及以上顶部留出 25dp 内边距
        if (Build.VERSION.SDK_INT >= 21) {
            toolbar.setPadding(0, DisplayUtils.dip2px(context, 25.0F), 0, 0);
        }
        toolbar.setClipToPadding(true);
        // Removing the default start and end insets lets toolbar content begin at the edge.
        toolbar.setContentInsetsAbsolute(0, 0);
        // Called last so the bar is registered with padding and insets already applied; a null
        // toolbar throws before this line.
        context.setSupportActionBar(toolbar);
    }
}
