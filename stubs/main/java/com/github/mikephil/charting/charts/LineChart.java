// Stand-in for MPAndroidChart (com.github.mikephil.charting), a chart renderer not served: holds what it is given, draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

/**
 * Holds the chart's settings, axes and data without measuring or drawing them.
 */
public class LineChart extends View {
    final XAxis xAxis = new XAxis();
    final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    final Legend legend = new Legend();
    Description description = new Description();
    LineData data;
    boolean drawBorders, dragEnabled = true, scaleEnabled = true;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    /**
     * Only stores the data; MPAndroidChart's setData also recomputes the axes and redraws the
     * chart.
     */
    public void setData(LineData data) {
        this.data = data;
    }

    /** Animations only redraw, so there is nothing to do. */
    public void animateX(int durationMillis) {
    }

    public void animateY(int durationMillis) {
    }
}
