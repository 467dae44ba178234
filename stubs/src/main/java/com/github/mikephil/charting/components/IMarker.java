// Stands in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// only the members the app's joined code calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/** What a chart shows over a selected value. */
public interface IMarker {
    void refreshContent(Entry e, Highlight highlight);
}
