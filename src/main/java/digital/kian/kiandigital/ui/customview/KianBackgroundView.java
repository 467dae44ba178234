/*
 * Fills its area with one fixed pattern drawable. A layout is inflated whose first child is an
 * ImageView, and the drawable is loaded into it with Glide once inflation from XML has finished.
 */
package digital.kian.kiandigital.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import digital.kian.kiandigital.R;

public class KianBackgroundView extends FrameLayout {
    private ImageView backgroundImage;

    public KianBackgroundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initViews();
    }

    private void loadBackground() {
        Glide.with(getContext())
                .load(R.drawable.background_blue_pattern)
                .into(backgroundImage);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate runs after the constructors, so backgroundImage is already set when the
        // load starts.
        loadBackground();
    }


    public KianBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_compound_kian_background_pattern, this);
        initViews();

    }

    private void initViews() {
        // Child 0 of view_compound_kian_background_pattern must be an ImageView.
        backgroundImage = (ImageView) getChildAt(0);
    }
}
