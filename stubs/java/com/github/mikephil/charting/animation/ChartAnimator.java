// Stand-in for MPAndroidChart's ChartAnimator: how far a chart's appearing animation has run (always done here).
package com.github.mikephil.charting.animation;

public class ChartAnimator {

    public float getPhaseX() {
        return 1f;
    }

    public float getPhaseY() {
        return 1f;
    }
}
