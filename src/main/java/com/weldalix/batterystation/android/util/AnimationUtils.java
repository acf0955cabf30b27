package com.weldalix.batterystation.android.util;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class AnimationUtils {

    /**
     * Slides in from above its own position to it.
     */
    public static Animation getFromTheTopDown(long duration) {
        return getVerticalAnimation(-1f, 0f, duration);
    }

    /**
     * Slides from its position up by its own height.
     */
    public static Animation getFromTheDownTop(long duration) {
        return getVerticalAnimation(0f, -1f, duration);
    }

    private static Animation getVerticalAnimation(float fromY, float toY, long duration) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(duration);
        return animation;
    }
}
