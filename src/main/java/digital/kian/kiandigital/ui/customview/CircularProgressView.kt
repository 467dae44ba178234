/*
 * Draws a circular progress ring: a light grey full-circle track, with an arc on top covering
 * currentValue/maxValue of the circle, starting at the top and running clockwise. Every setter
 * stores its value and calls invalidate, so the next onDraw repaints with it. Only the arc's color
 * can be changed; the track stays grey.
 */
package digital.kian.kiandigital.ui.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The ring of KdProgressBar: a grey track with an arc over progress/max of it, drawn clockwise
 * from the top in the progress color.
 */
class CircularProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var maxValue = 1.0
    private var currentValue = 0.0
    /**
     * A 4dp stroke converted to pixels; both paints use it.
     */
    private val stroke = 4 * resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        color = Color.LTGRAY
    }
    /**
     * Copies trackPaint's style and stroke width, so only the color differs.
     */
    private val progressPaint = Paint(trackPaint).apply { color = Color.BLACK }
    private val bounds = RectF()

    fun getMaxProgress(): Double = maxValue

    fun setMaxProgress(maxProgress: Double) {
        maxValue = maxProgress
        invalidate()
    }

    fun setMaxProgress(maxProgress: Int) = setMaxProgress(maxProgress.toDouble())

    fun getProgress(): Double = currentValue

    fun setCurrentProgress(progress: Double) {
        currentValue = progress
        invalidate()
    }

    fun setCurrentProgress(progress: Int) = setCurrentProgress(progress.toDouble())

    /**
     * Sets the max without its own invalidate; the following setCurrentProgress redraws once for
     * both values.
     */
    fun updateProgress(progress: Double, maxProgress: Double) {
        maxValue = maxProgress
        setCurrentProgress(progress)
    }

    fun setProgressColor(color: Int) {
        progressPaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = stroke / 2
        // Inset by half the stroke so the outer edge of the ring stays inside the view.
        bounds.set(half, half, width - half, height - half)
        canvas.drawOval(bounds, trackPaint)
        // A max of zero or less draws no arc. Otherwise the ratio is clamped: 3 of 4 gives 0.75,
        // which is 270 degrees, and 5 of 4 gives a full circle.
        val fraction = if (maxValue > 0) (currentValue / maxValue).coerceIn(0.0, 1.0) else 0.0
        // -90 degrees starts the arc at twelve o'clock, and a positive sweep runs clockwise.
        canvas.drawArc(bounds, -90f, (360 * fraction).toFloat(), false, progressPaint)
    }
}
