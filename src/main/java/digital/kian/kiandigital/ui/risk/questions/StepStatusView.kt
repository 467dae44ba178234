/*
 * Draws a row of stepCount circles, each with a radius of a quarter of the view's height and
 * centred vertically, joined by lines of lineLength. Each setter stores its value and calls
 * invalidate so that onDraw repaints. The first stepCount - currentCount circles are filled and
 * the rest are outlined.
 */
package digital.kian.kiandigital.ui.risk.questions

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The questionnaire's progress: one dot per step joined by lines of lineLength; the steps
 * done (stepCount - currentCount) are drawn filled.
 */
class StepStatusView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    var stepCount = 0
        private set
    var currentCount = 0
        private set
    private var lineLength = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 4f }

    fun setStepCount(count: Int) {
        stepCount = count
        invalidate()
    }

    fun setCurrentCount(count: Int) {
        currentCount = count
        invalidate()
    }

    fun setLineLength(length: Float) {
        lineLength = length
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val radius = height / 4f
        val done = stepCount - currentCount
        for (i in 0 until stepCount) {
            // Centres are lineLength plus two radii apart: a height of 40 and a lineLength of 20
            // put them at 10, 50 and 90.
            val x = radius + i * (lineLength + 2 * radius)
            paint.style = if (i < done) Paint.Style.FILL else Paint.Style.STROKE
            canvas.drawCircle(x, height / 2f, radius, paint)
            // No line follows the last circle.
            if (i < stepCount - 1) canvas.drawLine(x + radius, height / 2f, x + radius + lineLength, height / 2f, paint)
        }
    }
}
