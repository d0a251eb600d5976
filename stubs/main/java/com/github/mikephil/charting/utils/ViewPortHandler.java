// Stand-in for MPAndroidChart (com.github.mikephil.charting), a chart renderer not served: holds what it is given, draws nothing.
package com.github.mikephil.charting.utils;

/** The chart's drawing area; nothing is drawn here, so it holds nothing. */
public class ViewPortHandler {
}
