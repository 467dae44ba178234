/*
 * Draws a row of indicator images, one per page. The image at index current shows the enabled
 * drawable and all others show the disabled one. The drawables and the count come from XML
 * attributes, and setSize rebuilds the row. setCurrent swaps the two affected images without
 * rebuilding anything.
 */
package digital.kian.kiandigital.ui.customview.indicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import digital.kian.kiandigital.R;

import res.Styleable;

public class PagerIndicator extends LinearLayout {
    private Context context;
    private int current = 0;
    private int size;
    private Drawable disabledDrawable;
    private Drawable enabledDrawable;

    public PagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        readAttributes(attrs, 0);
    }


    private void readAttributes(AttributeSet attrs, int defStyleAttr) {
        // With a non-null root, inflate attaches the layout and returns that root, so myLayout is
        // this view and the indicators below are added to it directly.
        LinearLayout myLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.view_indicator, this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.PAGER_INDICATOR,
                defStyleAttr, 0);

        enabledDrawable = typedArray.getDrawable(1);
        disabledDrawable = typedArray.getDrawable(0);
        // Indices 0, 1 and 2 map to disabled drawable, enabled drawable and count. The count
        // defaults to 1 when the attribute is absent.
        size = typedArray.getInt(2, 1);
        addIndicators(myLayout);
        typedArray.recycle();
    }

    private void addIndicators(LinearLayout myLayout) {
        for (int i = 0; i < size; i++) {
            ImageView newDrawableImage = new ImageView(context);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // The 5dp left margin is converted to pixels using screen density; at density 2.0 this
            // gives 10px before each image.
            layoutParams.setMargins((int) (5 * context.getResources().getDisplayMetrics().density), 0, 0, 0);
            newDrawableImage.setLayoutParams(layoutParams);
            if (current == i) {
                newDrawableImage.setImageDrawable(enabledDrawable);
            } else
                newDrawableImage.setImageDrawable(disabledDrawable);
            myLayout.addView(newDrawableImage);
        }
    }

    public void setCurrent(final int current) {
        ImageView oldImage;
        ImageView newImage;
        oldImage = (ImageView) getChildAt(this.current);
        // The new index must name an existing child. getChildAt returns null otherwise, and the
        // setImageDrawable call below would throw.
        newImage = (ImageView) getChildAt(current);
        if (oldImage != null)
            oldImage.setImageDrawable(disabledDrawable);
        newImage.setImageDrawable(enabledDrawable);
        this.current = current;
        invalidate();
    }

    public void setDisabledDrawable(Drawable disabledDrawable) {
        // Only the field changes here; images already in the row keep their old drawable until
        // setCurrent or setSize sets them again.
        this.disabledDrawable = disabledDrawable;
        invalidate();
    }

    public void setEnabledDrawable(Drawable enabledDrawable) {
        this.enabledDrawable = enabledDrawable;
        invalidate();
    }

    public void setSize(int size) {
        this.size = size;
        // The rebuild keeps the current index. If current is not below the new size, no image
        // shows the enabled drawable.
        removeAllViewsInLayout();
        addIndicators(PagerIndicator.this);
        invalidate();
    }

    public int getCurrent() {
        return current;
    }

    public Drawable getDisabledDrawable() {
        return disabledDrawable;
    }

    public Drawable getEnabledDrawable() {
        return enabledDrawable;
    }

    public int getSize() {
        return size;
    }
}
