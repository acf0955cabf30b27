// Stand-in for the Sofia library: status and navigation bar colours and status bar font, set on the
// activity's Window.
package com.yanzhenjie.sofia;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class Sofia {
    private final Window window;

    private Sofia(Activity activity) {
        window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    public static Sofia with(Activity activity) {
        return new Sofia(activity);
    }

    /** Light (white) status bar text. */
    public Sofia statusBarLightFont() {
        setUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, false);
        return this;
    }

    /** Lays the content out under the status bar. */
    public Sofia invasionStatusBar() {
        setUiFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE, true);
        return this;
    }

    public Sofia statusBarBackground(int color) {
        window.setStatusBarColor(color);
        return this;
    }

    public Sofia navigationBarBackground(int color) {
        window.setNavigationBarColor(color);
        return this;
    }

    private void setUiFlag(int flag, boolean on) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }
}
