// Stand-in for MPAndroidChart (com.github.mikephil.charting), a chart renderer not served: holds what it is given, draws nothing.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
