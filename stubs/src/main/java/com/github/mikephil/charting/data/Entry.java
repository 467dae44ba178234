// Stands in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// only the members the app's joined code calls.
package com.github.mikephil.charting.data;

/** One point of a chart: x, y and the caller's own data. */
public class Entry {
    private final float x;
    private final float y;
    private final Object data;

    public Entry(float x, float y, Object data) {
        this.x = x;
        this.y = y;
        this.data = data;
    }

    /** The app's charts pass epoch-millisecond x values as they are. */
    public Entry(long x, float y, Object data) {
        this((float) x, y, data);
    }

    public float getX() { return x; }

    public float getY() { return y; }

    public Object getData() { return data; }
}
