/*
 * Text view that is always as tall as it is wide and can be checked. Its checked flag is exposed
 * as android state_checked, so selector drawables and colours react to it.
 */
package digital.kian.kiandigital.ui.customview.sundatepicker.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable

import androidx.appcompat.widget.AppCompatTextView

class SquareTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs),
    Checkable {

    companion object {
        private val CHECKED_STATE = intArrayOf(android.R.attr.state_checked)
    }

    private var checked = false

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so that merging CHECKED_STATE fits in the returned state
        // array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            View.mergeDrawableStates(drawableState, CHECKED_STATE)
        }
        return drawableState
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        // refreshDrawableState makes onCreateDrawableState run again, so the new checked state is
        // drawn.
        refreshDrawableState()
    }

    override fun toggle() {
        checked = !checked
        refreshDrawableState()
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
