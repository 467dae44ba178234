// Stands in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// only the members the app's joined code calls.
package com.github.mikephil.charting.interfaces.dataprovider;

/** What draws line data: the line chart. */
public interface LineDataProvider {
}
