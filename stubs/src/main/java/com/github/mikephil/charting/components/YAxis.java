// Stands in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// only the members the app's joined code calls.
package com.github.mikephil.charting.components;

/** A chart's value axis. */
public class YAxis extends AxisBase {
    private boolean drawZeroLine;

    public boolean isDrawZeroLineEnabled() { return drawZeroLine; }

    public void setDrawZeroLine(boolean enabled) { this.drawZeroLine = enabled; }
}
