// Stand-in for MPAndroidChart (com.github.mikephil.charting), a chart renderer not served: holds what it is given, draws nothing.
package com.github.mikephil.charting.data;

public class Entry {
    final float x, y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
