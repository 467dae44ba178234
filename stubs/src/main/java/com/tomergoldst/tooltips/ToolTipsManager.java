// Stands in for the tooltips library (com.tomergoldst.android:tooltips), which no registry here
// serves: the app clears the tips; its chart markers show them.
package com.tomergoldst.tooltips;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Shows text tips over a layout and takes them all away again. */
public class ToolTipsManager {
    private final List<View> shown = new ArrayList<>();

    /** Adds a tip with text to root and returns it. */
    public View show(ViewGroup root, CharSequence text) {
        TextView tip = new TextView(root.getContext());
        tip.setText(text);
        root.addView(tip);
        shown.add(tip);
        return tip;
    }

    /** Removes every tip shown. */
    public void clear() {
        for (View tip : shown) {
            if (tip.getParent() instanceof ViewGroup) ((ViewGroup) tip.getParent()).removeView(tip);
        }
        shown.clear();
    }
}
