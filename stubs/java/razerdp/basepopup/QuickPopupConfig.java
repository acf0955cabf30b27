// Stand-in for BasePopup 2.x (razerdp.basepopup): the settings a QuickPopup is built with.
package razerdp.basepopup;

import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

public class QuickPopupConfig {
    private int gravity = Gravity.CENTER;
    private int backgroundColor = 0x8f000000;
    private boolean dismissOnOutSideTouch = true;
    private boolean backpressEnable = true;
    private Animation showAnimation;
    private Animation dismissAnimation;
    private BasePopupWindow.OnDismissListener dismissListener;
    /** view id -> its click listener and whether the click also closes the popup */
    private final SparseArray<Object[]> clicks = new SparseArray<>();

    public QuickPopupConfig gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public QuickPopupConfig backgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public QuickPopupConfig dismissOnOutSideTouch(boolean dismissOnOutSideTouch) {
        this.dismissOnOutSideTouch = dismissOnOutSideTouch;
        return this;
    }

    /** Kept for the API: touches outside the content always stay with the popup here. */
    public QuickPopupConfig outSideTouchable(boolean outSideTouchable) {
        return this;
    }

    /** Kept for the API: the popup always takes the touches over its window here. */
    public QuickPopupConfig allowInterceptTouchEvent(boolean allowInterceptTouchEvent) {
        return this;
    }

    public QuickPopupConfig backpressEnable(boolean backpressEnable) {
        this.backpressEnable = backpressEnable;
        return this;
    }

    public QuickPopupConfig withShowAnimation(Animation animation) {
        showAnimation = animation;
        return this;
    }

    public QuickPopupConfig withDismissAnimation(Animation animation) {
        dismissAnimation = animation;
        return this;
    }

    public QuickPopupConfig withClick(int viewId, View.OnClickListener listener, boolean dismissWhenClick) {
        clicks.put(viewId, new Object[]{listener, dismissWhenClick});
        return this;
    }

    public QuickPopupConfig dismissListener(BasePopupWindow.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    /** Applies these settings and the click bindings to a popup whose content exists. */
    public void apply(BasePopupWindow popup) {
        popup.setPopupGravity(gravity);
        popup.setBackgroundColor(backgroundColor);
        popup.setOutSideDismiss(dismissOnOutSideTouch);
        popup.setBackPressEnable(backpressEnable);
        popup.setShowAnimation(showAnimation);
        popup.setDismissAnimation(dismissAnimation);
        popup.setOnDismissListener(dismissListener);
        for (int i = 0; i < clicks.size(); i++) {
            View view = popup.findViewById(clicks.keyAt(i));
            final View.OnClickListener listener = (View.OnClickListener) clicks.valueAt(i)[0];
            final boolean dismissWhenClick = (Boolean) clicks.valueAt(i)[1];
            if (view != null) {
                view.setOnClickListener(v -> {
                    if (dismissWhenClick) {
                        popup.dismiss();
                    }
                    if (listener != null) {
                        listener.onClick(v);
                    }
                });
            }
        }
    }
}
