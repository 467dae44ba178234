/*
 * Composite progress view that drives a title, description, alert flag, center icon and progress
 * drawing held in its inflated binding. Construction reads the KdProgressBar attributes once into
 * private fields, and applyState copies them into the binding. After that, the public getters and
 * setters talk to the binding or progressView directly, so the fields keep only the XML-time
 * values. Progress max and step each accept Int or Double and forward to the matching progressView
 * overload.
 */
package digital.kian.kiandigital.ui.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import bindings.ViewProgressBarKdBinding
import digital.kian.kiandigital.R

class KdProgressBar(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    /**
     * Replaced in readAttributes by the constructor's context; used to resolve color resources in
     * setProgressColorResource.
     */
    private var context: Context = getContext()
    private val binding = ViewProgressBarKdBinding.inflate(LayoutInflater.from(getContext()), this, true)

    private var title: String = ""

    private var description: String = ""

    /**
     * Defaults used when the XML omits max or current progress, so a bare view shows progress 1 of
     * 5.
     */
    private var maxProgress: Int = 5
    private var currentProgress: Int = 1

    private var showAlert: Boolean = false

    private var progressColorAttr: Int? = null
    private var progressColor: Int? = null

    private var centerIcon: Drawable? = null

    init {
        readAttributes(context, attrs, null)
    }

    private fun readAttributes(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int? = null
    ) {
        this.context = context
        attrs?.let {
            val attributes = context.obtainStyledAttributes(
                it, R.styleable.KdProgressBar, defStyleAttr ?: 0, 0
            )
            try {
                // Indices are raw positions in R.styleable.KdProgressBar rather than generated
                // KdProgressBar_ constants, so each read depends on the attribute order generated
                // for that styleable.
                this.title = attributes.getString(5) ?: ""

                this.description = attributes.getString(3) ?: ""

                this.showAlert = attributes.getBoolean(1, false)

                this.maxProgress = attributes.getInteger(4, 5)

                this.currentProgress = attributes.getInteger(6, 1)

                this.progressColorAttr = attributes.getColor(2, 0)
                // hasValue separates an omitted color from one that resolves to 0, falling back to
                // lightMode_secondary only when the attribute is absent.
                this.progressColor = if (attributes.hasValue(2)) this.progressColorAttr
                else ContextCompat.getColor(context, R.color.lightMode_secondary)

                val centerIcon = attributes.getResourceId(0, 0)
                val resources = getResources()
                val iconDrawable = VectorDrawableCompat.create(resources, centerIcon, null)
                this.centerIcon = iconDrawable
            } finally {
                applyState()
                attributes.recycle()
            }
        }
    }


    private fun applyState() {
        binding.setTitle(this.title)
        binding.setDescription(this.description)
        binding.setShowAlert(this.showAlert)
        binding.centerIconImage.setImageDrawable(centerIcon)
        // The let guards the case where a read threw before progressColor was assigned and it is
        // still null.
        this.progressColor?.let { binding.progressView.setProgressColor(it) }
        // Values are converted to Double for updateProgress; with no progress attributes this
        // passes 1.0 and 5.0.
        binding.progressView.updateProgress(this.currentProgress.toDouble(), this.maxProgress.toDouble())
    }

    fun getShowAlert(): Boolean {
        return binding.getShowAlert()
    }

    fun setShowAlert(showAlert: Boolean) {
        binding.setShowAlert(showAlert)
    }

    fun getTitle(): String {
        return binding.getTitle()
    }

    fun setTitle(title: String) {
        binding.setTitle(title)
    }

    fun getDescription(): String {
        return binding.getDescription()
    }

    fun setDescription(description: String) {
        binding.setDescription(description)
    }

    fun getProgressMax(): Double {
        return binding.progressView.getMaxProgress()
    }

    fun setProgressMax(maxProgress: Double) {
        binding.progressView.setMaxProgress(maxProgress)
    }

    fun setProgressMax(maxProgress: Int) {
        binding.progressView.setMaxProgress(maxProgress)
    }

    fun getProgressStep(): Double {
        return binding.progressView.getProgress()
    }

    fun setProgressStep(progress: Double) {
        binding.progressView.setCurrentProgress(progress)
    }

    fun setProgressStep(progress: Int) {
        binding.progressView.setCurrentProgress(progress)
    }

    fun setProgressColor(progressColor: Int) {
        binding.progressView.setProgressColor(progressColor)
    }

    fun setCenterIconDrawable(icon: Drawable) {
        binding.centerIconImage.setImageDrawable(icon)
    }

    /**
     * Builds the drawable with VectorDrawableCompat, the same way the constructor loads the XML
     * icon.
     */
    fun setCenterIconResource(@DrawableRes icon: Int) {
        val resources = getResources()
        val iconDrawable = VectorDrawableCompat.create(resources, icon, null)
        binding.centerIconImage.setImageDrawable(iconDrawable)
    }

    fun setProgressColorResource(@ColorRes color: Int) {
        val colorRes = ContextCompat.getColor(context, color)
        binding.progressView.setProgressColor(colorRes)
    }
}
