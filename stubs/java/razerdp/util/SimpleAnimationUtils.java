// Stand-in for BasePopup 2.x (razerdp): ready-made show and dismiss animations.
package razerdp.util;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

public final class SimpleAnimationUtils {
    private static final int DEFAULT_DURATION = 300;

    private SimpleAnimationUtils() {
    }

    /** Moves vertically between fractions of the view's own height (1 = one height below). */
    public static Animation getTranslateVerticalAnimation(float fromY, float toY, int duration) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(duration);
        return animation;
    }

    /** Grows from the centre when showing, shrinks to it when dismissing. */
    public static Animation getDefaultScaleAnimation(boolean in) {
        float from = in ? 0 : 1;
        float to = in ? 1 : 0;
        Animation animation = new ScaleAnimation(from, to, from, to,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(DEFAULT_DURATION);
        return animation;
    }

    public static Animation getDefaultAlphaAnimation(boolean in) {
        Animation animation = new AlphaAnimation(in ? 0 : 1, in ? 1 : 0);
        animation.setDuration(DEFAULT_DURATION);
        return animation;
    }
}
