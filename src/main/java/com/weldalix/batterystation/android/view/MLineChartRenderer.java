package com.weldalix.batterystation.android.view;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * The station chart's renderer. It keeps the three busiest hours, busiest first, that the chart
 * marks; drawing is left to the charting library's renderer.
 */
public class MLineChartRenderer extends LineChartRenderer {

    private final int[] topHours = new int[3];

    public MLineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    public void setTop(int first, int second, int third) {
        topHours[0] = first;
        topHours[1] = second;
        topHours[2] = third;
    }

    /**
     * Whether the hour is one of the three busiest.
     */
    public boolean isTopHour(int hour) {
        return hour == topHours[0] || hour == topHours[1] || hour == topHours[2];
    }
}
