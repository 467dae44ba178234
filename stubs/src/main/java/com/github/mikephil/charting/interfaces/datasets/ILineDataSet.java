// Stands in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// only the members the app's joined code calls.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/** A set of points drawn as one line. */
public interface ILineDataSet {
    List<Entry> getValues();

    int getColor(int index);

    float getLineWidth();
}
