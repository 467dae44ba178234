package res;

import digital.kian.kiandigital.R;

/** Attribute sets that the custom views read. */
public final class Styleable {
    public static final int[] PAGER_INDICATOR = R.styleable.PagerIndicator;

    private Styleable() {
    }
}
