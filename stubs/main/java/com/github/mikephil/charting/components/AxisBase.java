// Stand-in for MPAndroidChart (com.github.mikephil.charting), a chart renderer not served: holds what it is given, draws nothing.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Stores axis settings as given, unchecked.
 */
public abstract class AxisBase extends ComponentBase {
    boolean drawAxisLine = true, drawGridLines = true, drawLabels = true, granularityEnabled, forceLabels;
    float axisMinimum, granularity = 1f;
    int labelCount = 6;
    IAxisValueFormatter valueFormatter;

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    /**
     * MPAndroidChart clamps count to 2–25; this stub stores it unchanged.
     */
    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    public void setValueFormatter(IAxisValueFormatter f) {
        valueFormatter = f;
    }
}
