/*
 * Shows a status label whose text and tint colours reflect one of three states: waiting,
 * successful or unsuccessful. At construction, initialize obtains the styled attributes, reads
 * status and title from them, applies them to the binding, then recycles them. That order matters
 * because getAttribute and applyStatus both read the shared TypedArray field before it is
 * recycled. After that, setStatus and setTitle write to the binding directly and leave the stored
 * status and title fields unchanged.
 */
package digital.kian.kiandigital.ui.customview.kdstatustextview

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import bindings.ViewStatusTextviewKdBinding

import digital.kian.kiandigital.R

import styleables.AppStyleables

class KDStatusTextView(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {
    private val binding: ViewStatusTextviewKdBinding =
        ViewStatusTextviewKdBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Stays WAITING when the XML gives no status value or one that fromValue does not match.
     */
    private var status: StatusTextStyle = StatusTextStyle.WAITING
    private var title: String = ""
    private var attributes: TypedArray? = null
    private var context: Context = getContext()

    init {
        initialize(context, attrs, null)
    }

    /**
     * init passes null for defStyleAttr, so obtainAttributes falls back to 0 for the default style
     * attribute.
     */
    private fun initialize(context: Context, attrs: AttributeSet?, defStyleAttr: Int?) {
        this.context = context
        obtainAttributes(attrs, defStyleAttr)
        getAttribute()
        applyStatus()
        recycleAttributes()
    }

    private fun recycleAttributes() {
        attributes?.recycle()
    }

    private fun showSuccess() {
        binding.setTitle(context.getString(R.string.kd_status_textview_success_full))
        val lightColor = ContextCompat.getColor(
            this.context,
            R.color.darkMode_lighterSuccess
        )
        val darkColor = ContextCompat.getColor(
            this.context,
            R.color.lightMode_darkerSuccess
        )
        // The light shade tints the background and the dark shade colours the text; the other two
        // show methods follow the same pattern with their own colour pair.
        binding.statusText.backgroundTintList = ColorStateList.valueOf(lightColor)
        binding.statusText.setTextColor(darkColor)
    }

    private fun showError() {
        binding.setTitle(context.getString(R.string.kd_status_textview_un_success_full))
        val lightColor = ContextCompat.getColor(
            this.context,
            R.color.darkMode_lighterError
        )
        val darkColor = ContextCompat.getColor(
            this.context,
            R.color.lightMode_darkerError
        )
        binding.statusText.backgroundTintList = ColorStateList.valueOf(lightColor)
        binding.statusText.setTextColor(darkColor)
    }

    private fun applyStatus() {
        if (attributes != null) {
            when (status) {
                StatusTextStyle.WAITING -> showWaiting()
                StatusTextStyle.SUCCESS_FULL -> showSuccess()
                StatusTextStyle.UN_SUCCESS_FULL -> showError()
            }

            // A non-empty XML title replaces the default status text set just above, so a custom
            // title wins over the status label.
            if (title.isNotEmpty()) {
                binding.setTitle(title)
            }
        }
    }

    private fun getAttribute() {
        attributes?.let { attribute ->
            val status = attribute.getInt(0, 0)
            this.status = StatusTextStyle.fromValue(status) ?: StatusTextStyle.WAITING
            this.title = attribute.getString(1) ?: ""
        }
    }

    private fun showWaiting() {
        binding.setTitle(context.getString(R.string.kd_status_textview_waiting))
        val lightColor = ContextCompat.getColor(
            this.context,
            R.color.lightMode_lighterWarning
        )
        val darkColor = ContextCompat.getColor(
            this.context,
            R.color.lightMode_darkerWarning
        )
        binding.statusText.backgroundTintList = ColorStateList.valueOf(lightColor)
        binding.statusText.setTextColor(darkColor)
    }

    /**
     * Unlike applyStatus, this always resets the title to the state's default string, replacing
     * any custom title, and does not update the stored status field.
     */
    fun setStatus(status: StatusTextStyle) {
        when (status) {
            StatusTextStyle.WAITING -> showWaiting()
            StatusTextStyle.SUCCESS_FULL -> showSuccess()
            StatusTextStyle.UN_SUCCESS_FULL -> showError()
        }
    }

    private fun obtainAttributes(attrs: AttributeSet?, defStyleAttr: Int?) {
        attrs?.let { attrSet ->
            attributes = context.obtainStyledAttributes(
                attrSet,
                AppStyleables.kdStatusTextView,
                defStyleAttr ?: 0,
                0
            )
        }
    }

    fun getTitle() = binding.getTitle()
    /**
     * A null value is shown as an empty string.
     */
    fun setTitle(value: String?) = binding.setTitle(value.orEmpty())
}
