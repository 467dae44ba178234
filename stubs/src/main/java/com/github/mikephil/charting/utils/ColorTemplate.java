// Stands in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// only the members the app's joined code calls.
package com.github.mikephil.charting.utils;

import java.util.ArrayList;
import java.util.List;

/** Colour helpers. */
public final class ColorTemplate {
    private ColorTemplate() {
    }

    /** The colours as a list, in order. */
    public static List<Integer> createColors(int[] colors) {
        List<Integer> result = new ArrayList<>();
        for (int color : colors) result.add(color);
        return result;
    }
}
