/*
 * GridLayoutManager that always reports a right-to-left layout, so spans fill from the right
 * regardless of the device's layout direction.
 */
package digital.kian.kiandigital.ui.customview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager

class RTLGridLayoutManager : GridLayoutManager {
    constructor (context: Context, spanCount: Int) : super(context, spanCount)

    constructor (
        context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun isLayoutRTL(): Boolean = true
}
