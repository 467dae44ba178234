package digital.kian.kiandigital.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * The spinner a fund screen shows over its content while its data loads: show/startLoading make it
 * visible, hide/stopLoading take it away.
 */
class KdLoadingView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    init {
        addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        visibility = GONE
    }

    fun show() {
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }

    fun startLoading() = show()

    fun stopLoading() = hide()

    fun start() = show()

    fun stop() = hide()
}
