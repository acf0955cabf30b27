// Stand-in for BasePopup 2.x (razerdp.basepopup): a popup over the activity built from onCreateContentView, on a full-window PopupWindow whose dimmed background closes it.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import razerdp.util.SimpleAnimationUtils;

public abstract class BasePopupWindow {
    /** Called after the popup has closed. */
    public static abstract class OnDismissListener implements PopupWindow.OnDismissListener {
    }

    private final Context context;
    private View contentView;
    /** The content's own layout parameters, margins included, as inflated. */
    private ViewGroup.MarginLayoutParams contentParams;
    private FrameLayout root;
    private PopupWindow popupWindow;
    private int popupGravity = Gravity.CENTER;
    private int backgroundColor = 0x8f000000;
    private boolean outSideDismiss = true;
    private boolean backPressEnable = true;
    /** With an anchor: the dimmed background starts below the anchor instead of covering it. */
    private boolean alignBackground;
    private Animation showAnimation;
    private Animation dismissAnimation;
    private OnDismissListener onDismissListener;
    private boolean dismissingByCall;

    public BasePopupWindow(Context context) {
        this(context, false);
    }

    /** With delayInit the subclass calls {@link #delayInit()} once its own fields are set. */
    protected BasePopupWindow(Context context, boolean delayInit) {
        this.context = context;
        if (!delayInit) {
            delayInit();
        }
    }

    protected void delayInit() {
        contentView = onCreateContentView();
        ViewGroup.LayoutParams given = contentView.getLayoutParams();
        contentParams = given instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) given
                : new ViewGroup.MarginLayoutParams(given != null ? given
                : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root = new FrameLayout(context);
        root.addView(contentView);
        root.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_UP && outSideDismiss) {
                Rect bounds = new Rect();
                contentView.getHitRect(bounds);
                if (!bounds.contains((int) event.getX(), (int) event.getY())) {
                    dismiss();
                }
            }
            return true;
        });
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true) {
            @Override
            public void dismiss() {
                // the framework calls this for the back key
                if (dismissingByCall || backPressEnable) {
                    super.dismiss();
                }
            }
        };
        // Only onDismiss is called, after closing; the library's listener also has
        // onBeforeDismiss, asked first, whose false keeps the popup open.
        popupWindow.setOnDismissListener(() -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        });
    }

    public abstract View onCreateContentView();

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /** Inflates a layout keeping its root layout parameters. */
    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    public <T extends View> T findViewById(int id) {
        return contentView.findViewById(id);
    }

    public View getContentView() {
        return contentView;
    }

    public Context getContext() {
        return context;
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void showPopupWindow() {
        showPopupWindow(null);
    }

    /** Without an anchor the content sits at the popup gravity in the window; with one, next to the anchor. */
    public void showPopupWindow(View anchor) {
        final View decor = decorView(anchor);
        if (decor == null || isShowing()) {
            return;
        }
        if (decor.getWindowToken() == null) {
            decor.post(() -> showPopupWindow(anchor));
            return;
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(contentParams);
        int y = 0;
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = popupGravity;
        if (anchor != null) {
            int[] decorAt = new int[2];
            int[] anchorAt = new int[2];
            decor.getLocationOnScreen(decorAt);
            anchor.getLocationOnScreen(anchorAt);
            int left = anchorAt[0] - decorAt[0];
            int top = anchorAt[1] - decorAt[1];
            int bottom = top + anchor.getHeight();
            int horizontal = Gravity.getAbsoluteGravity(popupGravity, decor.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            lp.gravity = horizontal == Gravity.RIGHT ? Gravity.RIGHT : Gravity.LEFT;
            if (horizontal == Gravity.RIGHT) {
                lp.rightMargin += decor.getWidth() - left - anchor.getWidth();
            } else {
                lp.leftMargin += left;
            }
            if (alignBackground) {
                y = bottom;
                height = decor.getHeight() - bottom;
                lp.gravity |= Gravity.TOP;
            } else if ((popupGravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP) {
                lp.gravity |= Gravity.BOTTOM;
                lp.bottomMargin += decor.getHeight() - top;
            } else {
                lp.gravity |= Gravity.TOP;
                lp.topMargin += bottom;
            }
        }
        contentView.setLayoutParams(lp);
        root.setBackgroundColor(backgroundColor);
        popupWindow.setHeight(height);
        popupWindow.showAtLocation(decor, Gravity.LEFT | Gravity.TOP, 0, y);
        Animation animation = showAnimation != null ? showAnimation : onCreateShowAnimation();
        if (animation != null) {
            contentView.startAnimation(animation);
        }
    }

    private View decorView(View anchor) {
        if (anchor != null) {
            return anchor.getRootView();
        }
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? ((Activity) c).getWindow().getDecorView() : null;
    }

    /** Closes at once; a dismiss animation is kept but not played. */
    public void dismiss() {
        dismissingByCall = true;
        try {
            popupWindow.dismiss();
        } finally {
            dismissingByCall = false;
        }
    }

    public BasePopupWindow setPopupGravity(int popupGravity) {
        this.popupGravity = popupGravity;
        return this;
    }

    public BasePopupWindow setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    /** Whether a touch outside the content closes the popup. */
    public BasePopupWindow setOutSideDismiss(boolean outSideDismiss) {
        this.outSideDismiss = outSideDismiss;
        return this;
    }

    public BasePopupWindow setBackPressEnable(boolean backPressEnable) {
        this.backPressEnable = backPressEnable;
        return this;
    }

    public BasePopupWindow setAlignBackground(boolean alignBackground) {
        this.alignBackground = alignBackground;
        return this;
    }

    public BasePopupWindow setShowAnimation(Animation showAnimation) {
        this.showAnimation = showAnimation;
        return this;
    }

    public BasePopupWindow setDismissAnimation(Animation dismissAnimation) {
        this.dismissAnimation = dismissAnimation;
        return this;
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    protected Animation getTranslateVerticalAnimation(float fromY, float toY, int duration) {
        return SimpleAnimationUtils.getTranslateVerticalAnimation(fromY, toY, duration);
    }

    protected Animation getDefaultAlphaAnimation(boolean in) {
        return SimpleAnimationUtils.getDefaultAlphaAnimation(in);
    }
}
