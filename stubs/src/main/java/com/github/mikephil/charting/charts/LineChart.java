// Stands in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// only the members the app's joined code calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/** Draws each data set as straight segments (segment i in the set's colour i), scaled to the view. */
public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) { super(context); }

    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    /** labelCount x values spread evenly from the smallest to the largest x of the data. */
    private float[] xLabelValues() {
        float[] range = range();
        int count = getXAxis().getLabelCount();
        if (range == null || count < 1) return new float[0];
        float[] values = new float[count];
        for (int i = 0; i < count; i++) {
            values[i] = count == 1 ? range[0] : range[0] + (range[1] - range[0]) * i / (count - 1);
        }
        return values;
    }

    /** min x, max x, min y, max y over every entry, or null without entries. */
    private float[] range() {
        LineData data = getData();
        float[] r = null;
        if (data == null) return null;
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                if (r == null) r = new float[] {e.getX(), e.getX(), e.getY(), e.getY()};
                r[0] = Math.min(r[0], e.getX());
                r[1] = Math.max(r[1], e.getX());
                r[2] = Math.min(r[2], e.getY());
                r[3] = Math.max(r[3], e.getY());
            }
        }
        return r;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float[] r = range();
        if (r == null) return;
        float w = getWidth(), h = getHeight() * 0.85f;
        float dx = r[1] - r[0] == 0 ? 1 : r[1] - r[0], dy = r[3] - r[2] == 0 ? 1 : r[3] - r[2];
        for (ILineDataSet set : getData().getDataSets()) {
            List<Entry> values = set.getValues();
            paint.setStrokeWidth(set.getLineWidth());
            for (int i = 1; i < values.size(); i++) {
                Entry a = values.get(i - 1), b = values.get(i);
                paint.setColor(set.getColor(i - 1));
                canvas.drawLine((a.getX() - r[0]) / dx * w, h - (a.getY() - r[2]) / dy * h,
                        (b.getX() - r[0]) / dx * w, h - (b.getY() - r[2]) / dy * h, paint);
            }
        }
        XAxis xAxis = getXAxis();
        if (!xAxis.isDrawLabelsEnabled() || xAxis.getValueFormatter() == null) return;
        paint.setColor(xAxis.getTextColor());
        paint.setTextSize(xAxis.getTextSize() * getResources().getDisplayMetrics().density);
        for (float x : xLabelValues()) {
            String label = xAxis.getValueFormatter().getFormattedValue(x);
            float at = (x - r[0]) / dx * (w - paint.measureText(label));
            canvas.drawText(label, at, getHeight() - paint.descent(), paint);
        }
    }
}
