/*
 * ViewPager whose swiping can be switched off and whose height can wrap its tallest page. When
 * pagingEnabled is false, both touch handlers return false without calling the superclass, so
 * drags neither intercept nor scroll. onMeasure measures every child with the mode read from
 * pvp_measureMode, then fixes the pager's height to the largest child height.
 */
package digital.kian.kiandigital.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import digital.kian.kiandigital.R

open class NonSwipeableViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {
    private var pagingEnabled = true
    private var measureMode = 0

    init {
        val styleAttrs = context.obtainStyledAttributes(
            attrs, R.styleable.NonSwipeableViewPager
        )
        // XML value 1 maps to EXACTLY, 2 to AT_MOST, and anything else to 0, which is
        // MeasureSpec.UNSPECIFIED.
        measureMode = try {
            styleAttrs.getInt(R.styleable.NonSwipeableViewPager_pvp_measureMode, 0).let {
                when (it) {
                    1 -> {
                        MeasureSpec.EXACTLY
                    }
                    2 -> {
                        MeasureSpec.AT_MOST
                    }
                    else -> 0
                }
            }
        } finally {
            styleAttrs.recycle()
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return pagingEnabled && super.onInterceptTouchEvent(event)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var measureSpec = heightMeasureSpec
        var height = 0
        val childCount = this.childCount
        for (index in 0 until childCount) {
            val child = this.getChildAt(/* index = */ index)
            child.measure(
                /* widthMeasureSpec = */ widthMeasureSpec,
                /* heightMeasureSpec = */ MeasureSpec.makeMeasureSpec(0, measureMode)
            )
            val mHeight = child.measuredHeight
            if (mHeight > height)
                height = mHeight
        }
        // For example, children measuring 120 and 300 px give an EXACTLY spec of 300; with no
        // children, or all of height 0, the incoming height spec is kept.
        if (height != 0) {
            measureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, measureSpec)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return pagingEnabled && super.onTouchEvent(event)
    }

    fun setPagingEnabled(enabled: Boolean) {
        pagingEnabled = enabled
    }
}
