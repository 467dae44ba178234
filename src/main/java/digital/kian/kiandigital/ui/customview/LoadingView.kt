package digital.kian.kiandigital.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar

/** A progress indicator that a screen starts (c) and stops (d). */
class LoadingView(context: Context, attrs: AttributeSet? = null) : ProgressBar(context, attrs) {

    fun c() {
        visibility = View.VISIBLE
    }

    fun d() {
        visibility = View.GONE
    }
}
