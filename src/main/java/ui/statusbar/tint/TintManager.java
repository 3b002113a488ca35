package ui.statusbar.tint;

import android.app.Activity;
import android.view.Window;

/**
 * 给状态栏着色
 */
public class TintManager {

    private final Window window;
    private boolean tintEnabled;

    public TintManager(Activity activity) {
        window = activity.getWindow();
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        tintEnabled = enabled;
    }

    public void setStatusBarTintResource(int res) {
        if (tintEnabled) {
            window.setStatusBarColor(window.getContext().getResources().getColor(res));
        }
    }
}
